/*
 * Builds the more/about screen: it inflates its view binding, shows the app version and the chosen
 * car type, and wires taps to the privacy or user agreement pages, a car type picker dialog, the
 * feedback screen and an external browser. createView must run before initView and
 * getContentLayout, because both read the binding it creates. The car type label is first filled
 * from the stored index into ExamApplication.carTypeList, and the picker dialog later rewrites the
 * same label by list position.
 */
package com.briromex.jiakaoxianfeng.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.activity.FeedbackActivity;
import com.briromex.jiakaoxianfeng.activity.PrivacyActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.base.BaseFragment;
import com.briromex.jiakaoxianfeng.databinding.FragmentAboutBinding;

import app.ui.CarTypeDialog;
import app.util.CommonUtils;
import app.util.PreferenceStore;

/**
 * 更多
 */
public class AboutFragment extends BaseFragment {

    /**
     * Set in createView; null until that runs.
     */
    public FragmentAboutBinding binding;
    public CarTypeDialog carTypeDialog;

    @Override
    public FrameLayout getContentLayout() {
        return binding.adContainer;
    }

    @Override
    public View createView() {
        binding = FragmentAboutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        // Handles no event code and returns false for every one.
        return false;
    }

    @Override
    public void initView(View view) {
        carTypeDialog = new CarTypeDialog(getContext(), R.style.CustomDialog);
        binding.versionName.setText("当前版本:" + CommonUtils.getVersionName(getContext()));
        // The stored car type is used as an index into carTypeList, so it must lie in 0..size-1 or
        // get throws.
        binding.myCarTv.setText("我报考的车型（" + ExamApplication.carTypeList.get(PreferenceStore.getInstance().getCarType()) + "）");

        binding.privacyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // PrivacyActivity is told what to show by the type extra: 1 from the privacy view
                // here, 0 from the user view below.
                bundle.putInt("type", 1);
                openActivity(PrivacyActivity.class, bundle);
            }
        });

        binding.userTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                openActivity(PrivacyActivity.class, bundle);
            }
        });


        //报考车型
        binding.myCarTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                carTypeDialog.show();
            }
        });

        //意见反馈
        binding.feedbackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(FeedbackActivity.class);
            }
        });

        carTypeDialog.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is used directly as an index into carTypeList, so the
                // dialog's items must be in the same order; only the label text changes here.
                String carTypeName = ExamApplication.carTypeList.get(position);
                binding.myCarTv.setText("我报考的车型（" + carTypeName + "）");
                carTypeDialog.dismiss();
            }
        });

        /*
         *  工信部备案号
         **/
        binding.recordNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                // NEW_TASK starts the browser activity in its own task rather than on this app's
                // back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/"));
                startActivity(intent);
            }
        });
    }
}
