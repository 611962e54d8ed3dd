/*
 * Shows a screen whose content comes from its inflated layout; the only behaviour set in code is
 * the back icon, which closes the activity. It hides the base toolbar and gives no title text, so
 * that icon is the on-screen way back.
 */
package com.briromex.jiakaoxianfeng.activity;

import android.view.View;

import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityEnglishBinding;

public class EnglishActivity extends BaseActivity {

    public ActivityEnglishBinding englishBinding;

    @Override
    public View createView() {
        englishBinding = ActivityEnglishBinding.inflate(getLayoutInflater());
        return englishBinding.getRoot();
    }

    @Override
    public void initView() {
        englishBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This screen has its own back button, so the title bar is hidden.
     */
    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        // Returns false for every event, so this screen reacts to none of them.
        return false;
    }

    @Override
    public String getTitleText() {
        return null;
    }
}
