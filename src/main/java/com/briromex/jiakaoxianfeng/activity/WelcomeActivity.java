/*
 * Runs the splash screen. While the stored first-run flag is unset, it posts eight asynchronous
 * question-bank requests, one for each vehicle type and stage pair. Each parsed list is written to
 * the question database on a new thread. Meanwhile an AppStats countdown fills the progress bar.
 * When the countdown ends, either the splash animation starts or the privacy dialog comes first.
 * The animator field is shared by the animation, the splash listener and the dialog: they pause,
 * resume or cancel it, and its end or cancel callback decides between replaying and calling
 * goToIndex.
 */
package com.briromex.jiakaoxianfeng.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.briromex.jiakaoxianfeng.ExamApplication;
import com.briromex.jiakaoxianfeng.base.BaseActivity;
import com.briromex.jiakaoxianfeng.base.BaseEventBean;
import com.briromex.jiakaoxianfeng.bean.QuestionType;
import com.briromex.jiakaoxianfeng.databinding.ActivityWelcomeBinding;

import callback.FlowCallback;

import java.io.IOException;
import java.util.List;

import adjust.AdjustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.core.AppStats;
import app.core.ProgressTextProvider;

import listener.AnimationEventListener;
import listener.CompleteCallback;

import app.util.CommonUtils;
import app.util.PreferenceStore;

import util.Navigator;

/**
 * Splash screen: fetches the question bank on the first launch only, runs a countdown, shows the
 * privacy dialog or splash animation, then always ends by opening IndexActivity and finishing
 * itself.
 */
public class WelcomeActivity extends BaseActivity {
    /**
     * Replaced by each startSplashAnimation call and null before the first one, so callbacks that
     * can run outside the animation check it for null before use.
     */
    public ValueAnimator animator;
    /**
     * Assigned in createView; every later method assumes it is already non-null.
     */
    public ActivityWelcomeBinding binding;

    @Override
    public View createView() {
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public String getTitleText() {
        return null;
    }

    @Override
    public void initView() {
        // isFirst() is true only after goToIndex has run once, so the bank is fetched on the first
        // launch, not on later ones.
        if (!PreferenceStore.getInstance().isFirst()) {
            fetchDriverTestList("小车", "科目一");
            fetchDriverTestList("货车", "科目一");
            fetchDriverTestList("客车", "科目一");
            fetchDriverTestList("摩托车", "科目一");
            fetchDriverTestList("小车", "科目四");
            fetchDriverTestList("货车", "科目四");
            fetchDriverTestList("客车", "科目四");
            fetchDriverTestList("摩托车", "科目四");
        }
        // The countdown starts at once, without waiting for the fetches above, which finish in the
        // background.
        startLoadingProgress();
    }

    public void fetchDriverTestList(String vehicleType, String stage) {
        // Each call builds its own client, so the eight requests in initView each get a separate
        // one.
        OkHttpClient httpClient = new OkHttpClient();
        // The empty string makes the + join the two values as text instead of adding them.
        String token = CommonUtils.randomNumber() + "" + CommonUtils.getCurrentTimeSeconds();

        JSONObject json = new JSONObject();
        json.put("vehicleType", vehicleType);
        json.put("learningStage", stage);
        json.put("isTest", false);

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(ExamApplication.apiBaseUrl + "/app/api/getDriverTestList?token=" + token)
                .post(body)
                .build();

        // A failed request, an error status or a body without a question list is ignored, so that
        // pair is simply not cached on this launch.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp background thread, where an exception would end the app.
                String jsonData = response.body().string();
                // The body has already been read into a string here, so it is consumed even when
                // the status is an error.
                if (!response.isSuccessful()) {
                    return;
                }
                List<QuestionType> questionList;
                try {
                    JSONObject responseJson = JSON.parseObject(jsonData);
                    // The list comes from the response's "data" field; a null parsed object leaves
                    // the list null and the method returns below.
                    questionList = responseJson == null ? null : JSON.parseArray(responseJson.getString("data"), QuestionType.class);
                } catch (JSONException e) {
                    // Malformed JSON is dropped in the same way as a failed request.
                    return;
                }
                if (questionList == null) {
                    return;
                }

                // The database insert is moved off the OkHttp callback thread onto a new thread.
                new Thread(() -> cacheQuestions(questionList)).start();
            }

            private void cacheQuestions(List<QuestionType> questions) {
                // The list is inserted as a whole into the static question database held by
                // ExamApplication.
                ExamApplication.questionDb.insertAll(questions);
            }
        });
    }

    public final void goToIndex() {
        // When AppStats calls onComplete, the animator's listeners are removed, so a later end or
        // cancel can no longer re-enter goToIndex.
        AppStats.onSplashDone(
                WelcomeActivity.this,
                new CompleteCallback() {
                    @Override
                    public void onComplete() {
                        if (null != animator) {
                            animator.removeAllListeners();
                        }
                    }
                }
        );
        // The flag is set only here, so a launch that never reaches goToIndex, such as one ended
        // by disagreeing, fetches the bank again next time.
        PreferenceStore.getInstance().setFirst(true);
        openActivity(IndexActivity.class);
        // Finishing removes the splash from the back stack, so Back from IndexActivity does not
        // return here.
        finish();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        hideSystemUi();
    }

    /**
     * The flags are ORed into the current visibility so that existing flags are kept; IMMERSIVE
     * keeps the navigation bar hidden until the user swipes from the screen edge.
     */
    public void hideSystemUi() {
        int uiFlags = getWindow().getDecorView().getSystemUiVisibility();
        uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        uiFlags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        uiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE;

        getWindow().getDecorView().setSystemUiVisibility(uiFlags);
    }

    public void startLoadingProgress() {
        AppStats.startCountdown(new AppStats.CountdownListener() {
            @Override
            public void onTick(int progress) {
                binding.progressLine.setProgress(progress);
                // The text is filled on the first tick; if the provider still returns empty text,
                // the view stays empty and the next tick tries again.
                if (TextUtils.isEmpty(binding.tvDevInfo.getText())) {
                    binding.tvDevInfo.setText(ProgressTextProvider.getText());
                }
            }

            @Override
            public void onFinish() {
                // When AdjustManager allows it, the animation starts straight away. Otherwise the
                // dialog opens with isSplashShow false, so agreeing starts a fresh animation.
                if (AdjustManager.canGotoStartLoading()) {
                    startSplashAnimation();
                    return;
                }
                openPrivacyDialog(false);
            }
        });
    }

    /**
     * isSplashShow is true only when the call comes from the splash listener's onSkip, the one
     * case where agreeing may resume a paused animator instead of building a new one.
     */
    public final void openPrivacyDialog(boolean isSplashShow) {
        Navigator.showPrivacyDialog(this, new FlowCallback() {
            @Override
            public void onDisagree() {
                // Disagreeing finishes without calling goToIndex, so the first-run flag stays
                // unset.
                finish();
            }

            @Override
            public void onAgreementClick() {
                Intent it = new Intent();
                // type 0 opens the agreement page and type 1 the privacy policy page in
                // PrivacyActivity.
                it.putExtra("type", 0);
                it.setClass(WelcomeActivity.this, PrivacyActivity.class);
                startActivity(it);
            }

            @Override
            public void onPolicyClick() {
                Intent it = new Intent();
                it.putExtra("type", 1);
                it.setClass(WelcomeActivity.this, PrivacyActivity.class);
                startActivity(it);
            }

            @Override
            public void onAgree() {
                AppStats.onPrivacyAgreed();
                // Resume a paused splash instead of restarting it
                if (isSplashShow && null != animator) {
                    if (animator.isPaused()) {
                        animator.resume();
                        return;
                    }
                }
                // Whenever the animator is not paused, a new animator replaces the field.
                startSplashAnimation();
            }
        });
    }

    public void startSplashAnimation() {
        AppStats.onAppForeground(WelcomeActivity.this);
        // Each run animates from 0 to 100 over 3.3 s. A repeat count of 2 means three plays, about
        // 9.9 s in total, before onAnimationEnd fires.
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3300);
        animator.setRepeatCount(2);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                binding.progressLine.setProgress((int) animation.getAnimatedValue());

                if (!TextUtils.isEmpty(ProgressTextProvider.getText())) {
                    binding.tvDevInfo.setText(ProgressTextProvider.getText());
                }

                // showSplash is called on every update frame rather than once, each time with a
                // new listener instance.
                AppStats.showSplash(WelcomeActivity.this, binding.adContainer, new AnimationEventListener() {
                    @Override
                    public void onFinish() {
                        if (null != animator) {
                            animator.cancel();
                        }
                    }

                    @Override
                    public void onHideLoading() {
                        if (null != animator) {
                            // Pausing freezes the progress bar until onAdShow or the privacy
                            // dialog resumes the animator.
                            animator.pause();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (null != animator) {
                            animator.resume();
                        }
                    }

                    @Override
                    public void onSkip() {
                        openPrivacyDialog(true);
                    }
                });
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each end checks again. While skipping is not allowed, the same animator reruns
                // once from 0 to 100 over 4 s with no repeats, the progress bar is reset to 0, and
                // the next end repeats this check.
                if (AppStats.shouldSkipSplash()) {
                    goToIndex();
                    return;
                }
                animator.setDuration(4000);
                animator.setRepeatCount(0);
                animator.start();
                AppStats.resetAdState();
                binding.progressLine.setProgress(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancelling, as the splash listener's onFinish does, leaves the splash immediately.
                goToIndex();
            }
        });
        animator.start();
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean handleEvent(BaseEventBean event) {
        return false;
    }
}
