/*
 * Hosts four tabbed fragments (index, error, collection and about) in one main_content container
 * and switches between them from the tab views. Each tab click runs the same steps: set the status
 * bar style, clear every tab's selected state, hide all fragments in one transaction, mark the
 * clicked tab, then show or create the target fragment in a second transaction. Fragments are
 * created on first use and kept in fields, and the null checks in showFragment and
 * hideAllFragments decide whether each one is added, shown or hidden. Lifecycle callbacks and back
 * presses are passed on to AppStats.
 */
package com.briromex.jiakaoxianfeng.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityHomePageBinding;
import com.briromex.jiakaoxianfeng.fragment.AboutFragment;
import com.briromex.jiakaoxianfeng.fragment.CollectionFragment;
import com.briromex.jiakaoxianfeng.fragment.ErrorFragment;
import com.briromex.jiakaoxianfeng.fragment.IndexFragment;

import app.core.AppStats;
import callback.FlowCallback;

public class IndexActivity extends BaseActivity {

    public ActivityHomePageBinding binding;
    public FragmentManager fragmentManager;
    /**
     * Each fragment field stays null until its tab is first shown. hideAllFragments skips null
     * fields, and showFragment adds a fragment when its field is null and shows it otherwise.
     */
    public IndexFragment indexFragment;

    public ErrorFragment errorFragment;
    public CollectionFragment collectionFragment;
    public AboutFragment aboutFragment;

    public int currentTab = 0;
    public boolean isActive = false; // 标记页面是否处于激活状态

    @Override
    public View createView() {
        binding = ActivityHomePageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Must run before showFragment below, because showFragment and hideAllFragments both begin
        // transactions on fragmentManager.
        initFragmentManager();

        // The callback opens PrivacyActivity for two choices, told apart by the "type" extra (0 or
        // 1), and finishes this activity on cancel.
        AppStats.openHome(this, new FlowCallback() {
            @Override
            public void onAgreementClick() {
                Intent intent=new Intent();
                intent.putExtra("type",0);
                intent.setClass(IndexActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void onPolicyClick() {
                Intent intent=new Intent();
                intent.putExtra("type",1);
                intent.setClass(IndexActivity.this, PrivacyActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {
                finish();
            }
        });

        // The first tab is selected without hiding anything first, because no fragment exists yet
        // at start.
        binding.indexTv.setSelected(true);
        showFragment(0);
        binding.indexTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLightStatusBar(true);
                clearTabSelection();
                // Hiding runs in a transaction that is committed before showFragment's, so the
                // previously visible fragment is hidden first. Without this step, two fragments
                // would overlap in main_content.
                hideAllFragments();
                binding.indexTv.setSelected(true);
                showFragment(0);
            }
        });

        binding.errorTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLightStatusBar(true);
                clearTabSelection();
                hideAllFragments();
                binding.errorTv.setSelected(true);
                showFragment(1);
            }
        });

        binding.collectionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLightStatusBar(true);
                clearTabSelection();
                hideAllFragments();
                binding.collectionTv.setSelected(true);
                showFragment(2);
            }
        });

        binding.aboutTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLightStatusBar(true);
                clearTabSelection();
                hideAllFragments();
                binding.aboutTv.setSelected(true);
                showFragment(3);
            }
        });


    }

    /**
     * Resets all four tab views, so only the tab selected after this call appears selected.
     */
    public final void clearTabSelection() {
        binding.indexTv.setSelected(false);
        binding.errorTv.setSelected(false);
        binding.collectionTv.setSelected(false);
        binding.aboutTv.setSelected(false);
    }

    /**
     * Tab 0 to 3 maps to index, error, collection and about. Any other value adds nothing, but
     * the empty transaction is still committed and the switch is still reported. Each fragment is
     * added to R.id.main_content only once, and later calls just show it.
     */
    public final void showFragment(int tab) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (tab) {
            case 0:
                if (indexFragment == null) {
                    indexFragment = new IndexFragment();
                    transaction.add(R.id.main_content, indexFragment);
                } else {
                    transaction.show(indexFragment);
                }
                break;
            case 1:
                if (errorFragment == null) {
                    errorFragment = new ErrorFragment();
                    transaction.add(R.id.main_content, errorFragment);
                } else {
                    transaction.show(errorFragment);
                }
                break;
            case 2:
                if (collectionFragment == null) {
                    collectionFragment = new CollectionFragment();
                    transaction.add(R.id.main_content, collectionFragment);
                } else {
                    transaction.show(collectionFragment);
                }
                break;
            case 3:
                if (aboutFragment == null) {
                    aboutFragment = new AboutFragment();
                    transaction.add(R.id.main_content, aboutFragment);
                } else {
                    transaction.show(aboutFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the switch commit even after the activity state has been
        // saved, with the cost that the change can be lost on state restore.
        transaction.commitAllowingStateLoss();
        AppStats.switchTab(this,tab);
    }

    /**
     * 隐藏所有 Fragment
     */
    public final void hideAllFragments() {
        // Only fragments that already exist are hidden. When none exist, the transaction is empty
        // and is still committed.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (indexFragment != null) {
            transaction.hide(indexFragment);
        }
        if (errorFragment != null) {
            transaction.hide(errorFragment);
        }
        if (collectionFragment != null) {
            transaction.hide(collectionFragment);
        }
        if (aboutFragment != null) {
            transaction.hide(aboutFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    public final void initFragmentManager() {
        fragmentManager = getSupportFragmentManager();
    }


    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        return false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }


    @Override
    public void onBackPressed() {
        // super is not called, so a back press here only reports to AppStats and does not finish
        // the activity.
        AppStats.reportHomeBack(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // AppStats.onStop runs on destroy, while onStop below calls AppStats.shutdown, so the two
        // calls happen at separate lifecycle steps.
        AppStats.onStop();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // When an intent is delivered again to this existing instance, it is reported to AppStats
        // after the framework call.
        AppStats.reportHome(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 标记页面不再激活
        isActive = false;
        AppStats.shutdown();
    }
}
