/*
 * Collects a suggestion and a contact value, checking that both are filled in. It passes them to
 * FeedbackSubmitter and closes the screen with a success toast.
 */
package com.briromex.jiakaoxianfeng.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.databinding.ActivityFeedBackBinding;

import app.core.FeedbackSubmitter;

import app.util.ToastUtil;

public class FeedbackActivity extends BaseActivity {

    /**
     * A message with what == 1 shows the success toast and closes the screen; any other message
     * only reaches the default handling.
     */
    public final Handler messageHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtil.showShort("提交成功");
                finish();
            }
            super.handleMessage(msg);
        }
    };

    public ActivityFeedBackBinding binding;

    @Override
    public boolean handleEvent(BaseEventBean eventBean) {
        return false;
    }

    @Override
    public View createView() {
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The suggestion is checked before the contact field, so only the first empty
                // field's toast appears and nothing is submitted.
                if (TextUtils.isEmpty(binding.feedContentEt.getText().toString())) {
                    ToastUtil.showShort("请填写功能建议");
                    return;
                }
                if (TextUtils.isEmpty(binding.feedPhoneEt.getText().toString())) {
                    ToastUtil.showShort("请填写联系方式");
                    return;
                }

                // The submit call's outcome is not checked, so the screen closes and the success
                // toast shows right after the call returns.
                FeedbackSubmitter.submit(binding.feedContentEt.getText().toString(), binding.feedPhoneEt.getText().toString());
                finish();
                ToastUtil.showShort("提交成功");
            }
        });
    }

    @Override
    public String getTitleText() {
        // Title returned to BaseActivity for this screen.
        return "意见反馈";
    }
}
