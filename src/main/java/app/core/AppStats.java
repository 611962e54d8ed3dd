package app.core;

import android.app.Activity;
import android.app.Application;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xiaozhou.gremorelib.AdConfig;
import com.xiaozhou.gremorelib.oututils.PrefsUtils;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;

import java.util.Map;

import adjust.AdjustManager;
import adjust.StatsWriter;
import ads.AltPreloadAd;
import ads.PrimaryPreloadAd;
import ads.SecondaryPreloadAd;
import app.analytics.SolarEngineHelper;
import callback.AdLoadCallback;
import callback.FlowCallback;
import callback.ScreenCallback;
import consent.ConsentState;
import event.ActionEvent;
import listener.AnimationEventListener;
import listener.CompleteCallback;
import util.AppLogger;
import util.Navigator;

/**
 * 应用统计核心类
 */
public class AppStats {

    /**
     * There is one static timer, so only one countdown runs at a time.
     */
    public static CountDownTimer countdownTimer;
    public static int countdownSeconds;
    public static boolean privacyFlowShowing;

    public static Application application;
    public static boolean enabled = true;
    public static String referrerAuthority = "";
    public static boolean referrerHandled = false;

    public static String channelKey = "channel";
    public static String expireKey = "expireTime";
    public static String debugKey = "debug";

    public static String channelValue = "";
    public static long expireTime = 0L;
    public static boolean debugEnabled = false;

    public static int openCount = 0;
    public static long lastPauseTime = 0L;
    public static long lastResumeTime = 0L;

    public static long scrollStartTime = 0;
    public static boolean firstLaunch = true;

    public static String percentKey = "keyYsPercent";
    public static String timeKey = "keyYsTime";
    public static boolean disabledFlag = false;

    public static int tabIndex = 0;

    public interface CountdownListener {
        void onTick(int seconds);
        void onFinish();
    }

    // ==================== 初始化 ====================

    public static void init(Application app, Map<String, Object> config) {
        // A null app returns before config is read. config itself must be non-null, and each
        // present value must have the cast type, e.g. a Long for expireKey, or the cast throws.
        if (app == null) return;
        application = app;

        if (config.containsKey(channelKey)) channelValue = (String) config.get(channelKey);
        if (config.containsKey(expireKey)) expireTime = (long) config.get(expireKey);
        if (config.containsKey(debugKey)) debugEnabled = (boolean) config.get(debugKey);

        AdjustManager.init(app);

        ((DisplayManager) app.getSystemService(app.DISPLAY_SERVICE))
                .registerDisplayListener(new DisplayManager.DisplayListener() {
                    @Override
                    public void onDisplayAdded(int displayId) {
                        // Recording is flagged only when the disable switch for the current
                        // channel type, natural or promotion, is on.
                        AdjustManager.trackEvent(ActionEvent.displayAdded);
                        if (AdjustManager.isNaturalChannel()) {
                            if (AdjustManager.isOrganicRecordDisabled()) {
                                AdConfig.flagRisk(AdConfig.riskType, "开始录屏");
                            }
                        } else {
                            if (AdjustManager.isPromotionRecordDisabled()) {
                                AdConfig.flagRisk(AdConfig.riskType, "开始录屏");
                            }
                        }

                        PrefsUtils.getInstance().putBoolean("isRecord", true);
                    }

                    @Override
                    public void onDisplayRemoved(int displayId) {
                        AdjustManager.trackEvent(ActionEvent.displayRemoved);
                        // isRecord is set true on removal as well. Nothing here clears it, so
                        // onAppForeground flags on every later foreground.
                        PrefsUtils.getInstance().putBoolean("isRecord", true);
                        if (AdjustManager.isNaturalChannel()) {
                            if (AdjustManager.isOrganicRecordDisabled()) {
                                AdConfig.flagRisk(AdConfig.riskType, "结束录屏");
                            }
                        } else {
                            if (AdjustManager.isPromotionRecordDisabled()) {
                                AdConfig.flagRisk(AdConfig.riskType, "结束录屏");
                            }
                        }
                    }

                    @Override
                    public void onDisplayChanged(int displayId) {}
                }, null);

        // The crash is tracked, then handed on to the handler that was there before, which ends the
        // process.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(@NonNull Thread thread, @NonNull Throwable throwable) {
                // The log text records whether consent had already been given when the crash
                // happened.
                String log = ConsentState.isAgreed() ?
                        ("同意隐私后:cause:" + throwable.getCause() + ",message:" + throwable.getMessage()) :
                        ("同意隐私前:cause:" + throwable.getCause() + ",message:" + throwable.getMessage());
                AdjustManager.trackEventWithInfo(ActionEvent.crash, log);
                if (previousHandler != null) {
                    previousHandler.uncaughtException(thread, throwable);
                }
            }
        });
    }

    // ==================== 应用生命周期 ====================

    public static void onAppForeground(Activity activity) {
        if (activity == null || activity.isDestroyed()) return;

        // 检查录屏
        if (PrefsUtils.getInstance().getBoolean("isRecord", false)) {
            if (AdjustManager.isNaturalChannel()) {
                if (AdjustManager.isOrganicRecordDisabled()) {
                    AdConfig.flagRisk(AdConfig.riskType, "录屏过");
                }
            } else {
                if (AdjustManager.isPromotionRecordDisabled()) {
                    AdConfig.flagRisk(AdConfig.riskType, "录屏过");
                }
            }
        }

        AdjustManager.trackEvent(ActionEvent.appStart);
        StatsWriter.write();

        // checkExpired measures its 5000 ms window from this time.
        lastResumeTime = System.currentTimeMillis();

        SolarEngineHelper.init();
        // Every foreground clears all AdManager flags, so a splash can be requested again.
        AdManager.getInstance().resetState();

        // The source is resolved once per process, because referrerHandled is never cleared.
        if (!referrerHandled) {
            referrerHandled = true;
            Uri referrer = activity.getReferrer();
            // Fallback order is the referrer authority, then the calling package, then "unKnown".
            // Only a real value is checked against the lists.
            String from = referrer != null ? referrer.getAuthority() : "";

            if (TextUtils.isEmpty(from)) {
                from = activity.getCallingPackage();
            }

            if (TextUtils.isEmpty(from)) {
                from = "unKnown";
            } else if (AdjustManager.matchesBmList(from) || AdjustManager.matchesWbmList(from)) {
                AdConfig.flagRisk(AdConfig.riskType, "fromBlackKey");
            }

            AppLogger.log("austfrom", from);
            referrerAuthority = from;
            AdjustManager.trackEventWithInfo(ActionEvent.appFrom, from);
        }

        AdjustManager.loadOaid();
    }

    public static void onStop() {
        AdjustManager.clearRequesting();
        ConsentState.setForeground(false);
    }

    public static void onPrivacyAgreed() {
        ConsentState.agree();
        AdjustManager.trackEvent(ActionEvent.privacyAgreed);
    }

    public static void onSplashDone(Activity activity, CompleteCallback callback) {
        if (callback != null) callback.onComplete();
        AdjustManager.stopAdjust();
        AdjustManager.trackEvent(ActionEvent.splashDone);
    }

    public static void shutdown() {
        firstLaunch = false;
        PrimaryPreloadAd.destroy();
        SecondaryPreloadAd.destroy();
        AltPreloadAd.destroy();
    }

    // ==================== 隐私流程 ====================

    /**
     * 启动隐私流程
     */
    public static void startPrivacyFlow(Activity activity, FlowCallback callback) {
        if (activity == null || activity.isDestroyed()) return;

        if (ConsentState.isAgreed() || !AdjustManager.isGuideEnabled()) return;

        // The flag blocks a second flow. It is cleared on cancel or confirm, and onShow leaves it
        // set.
        if (privacyFlowShowing) return;
        privacyFlowShowing = true;

        Navigator.show(activity, new FlowCallback() {
            @Override
            public void onShow() {
                if (callback != null) callback.onShow();
            }

            @Override
            public void onCancel() {
                privacyFlowShowing = false;
                if (callback != null) callback.onCancel();
            }

            @Override
            public void onClick() {
                if (callback != null) callback.onClick();
            }

            @Override
            public void onAgreementClick() {
                if (callback != null) callback.onAgreementClick();
            }

            @Override
            public void onPolicyClick() {
                if (callback != null) callback.onPolicyClick();
            }

            @Override
            public void onConfirm() {
                privacyFlowShowing = false;
                onPrivacyAgreed();
                if (callback != null) callback.onConfirm();
                AnalyticsReporter.report(activity, "page_home");
            }
        });
        // This is scheduled once the flow is shown. scheduleHomeReport returns at once if consent
        // is given or the home ad is off.
        scheduleHomeReport(activity);
    }

    /**
     * 打开首页
     */
    public static void openHome(Activity activity, FlowCallback callback) {
        if (activity == null || activity.isDestroyed()) return;

        firstLaunch = true;
        AdjustManager.trackEvent(ActionEvent.homeOpen);

        ConsentState.setForeground(true);

        AnalyticsReporter.reportThen(activity, "page_home", new AdLoadCallback() {
            @Override
            public void onClosed(boolean success) {
                startPrivacyFlow(activity, callback);
            }
        });
    }

    /**
     * 重置隐私设置
     */
    public static void resetPrivacy() {
        if (!ConsentState.ready) return;
        AdjustManager.requestAdjust(false);
    }

    // ==================== 统计事件 ====================

    public static void trackScroll(android.webkit.WebView webView) {
        scrollStartTime = System.currentTimeMillis();
        webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldX, int oldY) {
                int contentHeight = Math.round(webView.getContentHeight() * webView.getScale());
                // This is the visible bottom as a percentage of the scaled content. For example, a
                // height of 1000, scrollY 1000 and content 4000 gives 50.
                int rate = Math.round(1f * (webView.getHeight() + webView.getScrollY()) * 100 / contentHeight);
                // Only a new maximum is passed on, and savePercent checks again, so the stored
                // value never drops.
                if (rate > getPercentThreshold()) {
                    savePercent(rate);
                }
            }
        });
    }

    // ==================== 广告相关 ====================

    public static void showSplash(Activity activity, ViewGroup container, AnimationEventListener listener) {
        if (activity == null || activity.isDestroyed()) return;

        // The bypass needs a listener. With a null listener the request goes ahead.
        if (AdConfig.shouldBypassSplash() && !ConsentState.isAgreed() && listener != null) {
            listener.onHideLoading();
            listener.onSkip();
            return;
        }

        AdConfig.checkScreen(new ScreenCallback() {
            @Override
            public void onResult(boolean recording, boolean inBackground) {
                if (!recording && inBackground) {
                    AdjustManager.trackEvent(ActionEvent.screenCheck);
                }
            }
        });

        AdManager.getInstance().requestAd(activity, container, listener);
    }

    public static boolean shouldSkipSplash() {
        return AdManager.getInstance().shouldSkipAd();
    }

    public static boolean isSplashEnabled() {
        if (!enabled) return false;
        return AdConfig.isSplashOn();
    }

    public static void resetAdState() {
        AdManager.getInstance().resetSkipFlag();
    }

    // ==================== 工具方法 ====================

    public static void startCountdown(CountdownListener listener) {
        // A call while a timer runs is ignored, along with its listener.
        if (countdownTimer == null) {
            countdownSeconds = 0;
            // The timer runs 4000 ms with 100 ms ticks, and each tick adds 1. The counter
            // therefore rises every 100 ms and can reach about 40.
            countdownTimer = new CountDownTimer(4000, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    addCountdownSeconds(1);
                    if (listener != null) listener.onTick(getCountdownSeconds());
                    if (AdjustManager.isConfigLoaded()) {
                        // cancel stops further ticks. The manual onFinish clears the timer and
                        // tells the listener once when config arrives early.
                        cancel();
                        onFinish();
                    }
                }

                @Override
                public void onFinish() {
                    setCountdownTimer(null);
                    if (listener != null) listener.onFinish();
                }
            }.start();
        }
    }

    public static void scheduleHomeReport(Activity activity) {
        if (ConsentState.isAgreed() || !AdjustManager.isHomeAdEnabled()) return;

        ThreadUtils.runDelayed(() -> {
            if (activity == null || activity.isDestroyed()) return;
            // Consent is checked again because the user may agree during the 1000 ms delay.
            if (ConsentState.isAgreed()) return;

            Navigator.hide();
            AnalyticsReporter.report(activity, "page_home");
        }, 1000);
    }

    public static void reportHomeShown() {
        AdjustManager.trackEvent(ActionEvent.homeShown);
    }

    public static void reportHomeHidden() {
        AdjustManager.trackEvent(ActionEvent.homeHidden);
    }

    public static void reportHome(Activity activity) {
        if (activity == null || activity.isDestroyed()) return;
        // openCount-style tracking is not used here. firstLaunch is set true by openHome and false
        // by shutdown, so reports are skipped between those calls.
        if (firstLaunch) return;
        AnalyticsReporter.report(activity, "home");
    }

    public static void reportHomeBack(Activity activity) {
        if (activity == null || activity.isDestroyed()) return;
        AnalyticsReporter.reportThen(activity, "home_back", new AdLoadCallback() {
            @Override
            public void onClosed(boolean success) {
                Navigator.goBack(activity);
            }
        });
    }

    public static void switchTab(Activity activity, int tab) {
        if (activity == null || activity.isDestroyed()) return;
        // tabIndex starts at 0, so a first switch to tab 0 reports nothing.
        if (tabIndex == tab) return;
        tabIndex = tab;
        AnalyticsReporter.report(activity, "tab_" + tab);
    }

    // ==================== 存取方法 ====================

    public static void setDisabled(boolean value) {
        disabledFlag = value;
    }

    public static boolean isDisabled() {
        return disabledFlag;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void incrementOpenCount() {
        openCount++;
    }

    public static void decrementOpenCount() {
        openCount--;
        // The count is clamped so extra decrements never make it negative.
        if (openCount <= 0) openCount = 0;
    }

    public static int getOpenCount() {
        return openCount;
    }

    public static void resetOpenCount() {
        openCount = 0;
    }

    public static Application getApplication() {
        return application;
    }

    public static String getReferrer() {
        return referrerAuthority;
    }

    public static String getChannel() {
        return channelValue;
    }

    public static long getExpireTime() {
        return expireTime;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static void recordPauseTime() {
        lastPauseTime = System.currentTimeMillis();
    }

    public static long getLastPauseTime() {
        return lastPauseTime;
    }

    public static long getLastResumeTime() {
        return lastResumeTime;
    }

    public static void savePercent(int percent) {
        if (percent > getPercentThreshold()) {
            PrefsUtils.getInstance().putInt(percentKey, percent);
        }
    }

    public static int getPercentThreshold() {
        // This defaults to 0 when nothing is stored, so any positive rate is saved.
        return PrefsUtils.getInstance().getInt(percentKey, 0);
    }

    public static void saveTime(int time) {
        if (time > getTimeThreshold()) {
            PrefsUtils.getInstance().putInt(timeKey, time);
        }
    }

    /**
     * 记录自开始滚动统计以来的停留秒数
     */
    public static void saveStayTime() {
        // The saved value is whole seconds. For example, 12345 ms since scrollStartTime saves 12,
        // and only if 12 exceeds the stored value.
        if (System.currentTimeMillis() - scrollStartTime > getTimeThreshold()) {
            saveTime((int) ((System.currentTimeMillis() - scrollStartTime) / 1000L));
        }
    }

    public static int getTimeThreshold() {
        return PrefsUtils.getInstance().getInt(timeKey, 0);
    }

    public static int getCountdownSeconds() {
        return countdownSeconds;
    }

    public static int addCountdownSeconds(int seconds) {
        return countdownSeconds += seconds;
    }

    public static CountDownTimer setCountdownTimer(CountDownTimer timer) {
        return countdownTimer = timer;
    }

    public static boolean setPrivacyFlowShowing(boolean value) {
        return privacyFlowShowing = value;
    }
}
