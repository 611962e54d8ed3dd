package app.core;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.xiaozhou.gremorelib.AdConfig;
import com.xiaozhou.gremorelib.oututils.ThreadUtils;

import adjust.AdjustManager;
import ads.AltPreloadAd;
import ads.AltSplashAd;
import ads.BackupSplashAd;
import ads.PrimaryPreloadAd;
import ads.SecondaryPreloadAd;
import ads.SplashAd;
import callback.AdLoadCallback;
import callback.SimpleCallback;
import event.ActionEvent;
import event.EventNames;
import listener.AnimationEventListener;

/**
 * 广告管理类
 */
public class AdManager {
    /**
     * The splash and alt-splash "started" flags are per-instance, while the preload and failure
     * flags are static. resetState clears both kinds, and AppStats.onAppForeground calls it on
     * every foreground.
     */
    public boolean splashLoaded = false;
    public boolean backupSplashLoadStarted = false;
    public static boolean primaryPreloadStarted = false;
    public static boolean secondaryPreloadStarted = false;

    public static boolean splashFailed = false;
    public static boolean backupSplashFailed = false;
    public boolean altSplashLoadStarted = false;
    public static boolean altPreloadStarted = false;

    public static boolean adFailed = false;
    public static boolean adRequested = false;
    public static boolean backupSplashLoading = false;

    public boolean showCalled = false;
    public boolean adFinished = false;
    public boolean adInProgress = false;

    /**
     * The holder class is initialised on the first getInstance call, so the shared instance is
     * created once and lazily.
     */
    public static class InstanceHolder {
        public static AdManager instance = new AdManager();
    }

    public static AdManager getInstance() {
        return InstanceHolder.instance;
    }

    public AnimationEventListener loadingListener;

    public AdManager() {}

    /**
     * 请求广告
     */
    public void requestAd(Activity activity, ViewGroup container, AnimationEventListener listener) {
        // The listener is stored before any early return, so checkExpired and later callbacks use
        // the latest listener even when ads are off.
        this.loadingListener = listener;

        if (!AdConfig.isAdEnabled()) {
            if (AdjustManager.isBlocked()) {
                // The 100 ms delay runs checkExpired, which finishes only if more than 5000 ms
                // have passed since the last resume.
                ThreadUtils.runDelayed(this::checkExpired, 100);
            }
            return;
        }

        if (!AdConfig.isAdInitialized()) return;

        if (AdConfig.useAltSplash()) {
            if (adFailed) {
                checkExpired();
                return;
            }
            loadAndInit(activity, container);
            return;
        }

        // Loading counts as exhausted only when both splash paths have failed and both preloads
        // have been started. Any other mix goes on to showAdOrDefer.
        if (splashFailed && backupSplashFailed && primaryPreloadStarted && secondaryPreloadStarted) {
            checkExpired();
            return;
        }

        showAdOrDefer(activity, container);
    }

    /**
     * 检查是否应跳过广告
     */
    public boolean shouldSkipAd() {
        if (!AdConfig.isAdEnabled() && AdjustManager.isBlocked()) return true;
        if (!AdConfig.isAdInitialized()) return true;
        if (!AdConfig.isSplashOn()) return true;
        if (backupSplashFailed) return true;
        // This returns false only while a backup splash load is in flight. Before any backup load
        // starts it returns true.
        return !backupSplashLoading;
    }

    public final void preloadPrimaryOnce(Activity activity) {
        // The started flag stops a second preload while the first is pending. The isLoaded check
        // skips one that is already ready.
        if (!PrimaryPreloadAd.isLoaded() && !primaryPreloadStarted) {
            primaryPreloadStarted = true;
            PrimaryPreloadAd.preload(activity, null);
        }
    }

    public final void preloadSecondaryOnce(Activity activity) {
        if (!SecondaryPreloadAd.isLoaded() && !secondaryPreloadStarted) {
            secondaryPreloadStarted = true;
            SecondaryPreloadAd.preload(activity, null);
        }
    }

    public final void loadBackupSplashOnce(Activity activity) {
        if (!AdConfig.isAdInitialized()) return;
        if (backupSplashLoadStarted) return;
        // Both flags are set before load is called, so a callback that fires at once sees them.
        // The loading flag is cleared on either outcome.
        backupSplashLoadStarted = true;
        backupSplashLoading = true;

        BackupSplashAd.load(activity, new SimpleCallback() {
            @Override
            public void onFail() {
                // Once this is set, showCachedAd finishes the listener instead of waiting for a
                // backup ad.
                backupSplashFailed = true;
                backupSplashLoading = false;
                AdjustManager.trackEventWithInfo(ActionEvent.backupSplashLoad, "fail");
            }

            @Override
            public void onSuccess() {
                backupSplashLoading = false;
                AdjustManager.trackEventWithInfo(ActionEvent.backupSplashLoad, "success");
            }
        });
    }

    public void loadAltSplashOnce(Activity activity) {
        if (!AdConfig.isAdInitialized()) return;
        if (altSplashLoadStarted) return;
        altSplashLoadStarted = true;

        AltSplashAd.load(activity, new SimpleCallback() {
            @Override
            public void onFail() {
                // In alt mode, the next requestAd then goes straight to checkExpired.
                adFailed = true;
                AdjustManager.trackEventWithInfo(ActionEvent.altSplashLoad, "fail");
            }

            @Override
            public void onSuccess() {
                AdjustManager.trackEventWithInfo(ActionEvent.altSplashLoad, "success");
            }
        });
    }

    public final void loadAndInit(@NonNull Activity activity, @NonNull ViewGroup container) {
        loadAltSplashOnce(activity);

        if (!AltPreloadAd.isLoaded() && !altPreloadStarted) {
            altPreloadStarted = true;
            AltPreloadAd.preload(activity, null);
        }

        // If the alt splash is not ready, this call shows nothing and tells the listener nothing.
        // A later requestAd call can show it.
        if (AltSplashAd.isReady()) {
            if (loadingListener != null) loadingListener.onHideLoading();

            AltSplashAd.show(container, new AdLoadCallback() {
                @Override
                public void onError(String msg) {
                    AppStats.recordPauseTime();
                    AdjustManager.reportAdEvent(EventNames.altSplash, "page_loading", msg);
                }

                @Override
                public void onClosed(boolean success) {
                    AppStats.recordPauseTime();
                    if (loadingListener != null) loadingListener.onFinish();
                }
            });
        }
    }

    public final void requestSplash(Activity activity, ViewGroup container) {
        // adRequested is static and shared with showAdOrDefer. Whichever runs first blocks a fresh
        // load by the other until resetState.
        if (adRequested) return;
        adRequested = true;
        adInProgress = true;

        if (activity != null && !activity.isDestroyed()) {
            SplashAd.loadAndShow(activity, container, new AdLoadCallback() {
                @Override
                public void onLoaded(boolean success) {
                    if (success) {
                        AdjustManager.trackEventWithInfo(ActionEvent.splashLoad, "success");
                    } else {
                        AdjustManager.trackEventWithInfo(ActionEvent.splashLoad, "fail");
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    if (loadingListener != null) loadingListener.onHideLoading();
                    AdjustManager.reportAdEvent(EventNames.splash, "page_loading", msg);
                }

                @Override
                public void onClosed(boolean success) {
                    showAd(activity, container);
                }
            });
            return;
        }
        // This is reached only when the activity is null or destroyed.
        adInProgress = false;
    }

    public final void showAdOrDefer(Activity activity, ViewGroup container) {
        // On repeat requests only an already cached backup splash is tried.
        if (adRequested) {
            showCachedAd(activity, container);
        } else {
            adRequested = true;
            adInProgress = true;
            loadAdWithRetry(activity, container);
        }
    }

    public final void loadAdWithRetry(Activity activity, ViewGroup container) {
        // splashLoaded guards the load, but the primary preload is scheduled on every call.
        // preloadPrimaryOnce prevents a second start.
        if (!splashLoaded) {
            splashLoaded = true;

            SplashAd.loadAndShow(activity, container, new AdLoadCallback() {
                @Override
                public void onLoaded(boolean success) {
                    super.onLoaded(success);
                    if (!success) {
                        splashFailed = true;
                        AdjustManager.trackEventWithInfo(ActionEvent.splashLoad, "fail");
                    } else {
                        AdjustManager.trackEventWithInfo(ActionEvent.splashLoad, "success");
                    }
                }

                @Override
                public void onError(String msg) {
                    if (loadingListener != null) loadingListener.onHideLoading();
                    AdjustManager.reportAdEvent(EventNames.splash, "page_loading", msg);
                    // A splash error starts the backup load early, so it may be ready when
                    // showCachedAd runs.
                    loadBackupSplashOnce(activity);
                }

                @Override
                public void onClosed(boolean success) {
                    loadAdFallback(activity, container);
                }
            });
        }

        ThreadUtils.runDelayed(() -> preloadPrimaryOnce(activity), 500);
    }

    public final void loadAdFallback(Activity activity, ViewGroup container) {
        if (AdjustManager.isSingleSplash()) {
            if (loadingListener != null) loadingListener.onFinish();
            return;
        }

        if (loadingListener != null) loadingListener.onAdShow();
        loadBackupSplashOnce(activity);
        showCachedAd(activity, container);
    }

    public final void showCachedAd(Activity activity, ViewGroup container) {
        if (AdjustManager.isSingleSplash()) return;

        // If the backup is neither ready nor failed, nothing happens and the listener gets no
        // callback from this call.
        if (BackupSplashAd.isReady() || backupSplashFailed) {
            if (backupSplashFailed) {
                if (loadingListener != null) loadingListener.onFinish();
            } else {
                BackupSplashAd.show(container, new AdLoadCallback() {
                    @Override
                    public void onError(String msg) {
                        if (loadingListener != null) loadingListener.onHideLoading();
                        AdjustManager.reportAdEvent(EventNames.backupSplash, "page_loading", msg);
                    }

                    @Override
                    public void onClosed(boolean success) {
                        if (loadingListener != null) loadingListener.onFinish();
                        adInProgress = false;
                        preloadSecondaryOnce(activity);
                    }
                });
            }
        }
    }

    public final void showAd(Activity activity, ViewGroup container) {
        // This is set even when the method returns early below.
        showCalled = true;

        if (activity == null || activity.isDestroyed()) {
            adInProgress = false;
            return;
        }

        if (AdjustManager.isSingleSplash()) {
            adInProgress = false;
            if (loadingListener != null) loadingListener.onFinish();
            return;
        }

        if (loadingListener != null) {
            adInProgress = false;
            loadingListener.onAdShow();
        }

        BackupSplashAd.loadAndShow(activity, container, new AdLoadCallback() {
                    @Override
                    public void onLoaded(boolean success) {
                        adInProgress = false;
                        if (!success) {
                            AdjustManager.trackEventWithInfo(ActionEvent.backupSplashLoad, "fail");
                        } else {
                            AdjustManager.trackEventWithInfo(ActionEvent.backupSplashLoad, "success");
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (loadingListener != null) loadingListener.onHideLoading();
                        AdjustManager.reportAdEvent(EventNames.backupSplash, "page_loading", msg);
                    }

                    @Override
                    public void onClosed(boolean success) {
                        adFinished = true;
                        adInProgress = false;
                        if (loadingListener != null) loadingListener.onFinish();
                    }
                });
    }

    public final void checkExpired() {
        long currentTime = System.currentTimeMillis();
        // It finishes once more than 5000 ms have passed, e.g. a resume at 10000 and now 15001.
        // The second test catches a clock set back before the last resume.
        if (currentTime - AppStats.getLastResumeTime() > 5000 || currentTime < AppStats.getLastResumeTime()) {
            if (loadingListener != null) loadingListener.onFinish();
        }
    }

    /**
     * The stored loadingListener is kept.
     */
    public void resetState() {
        splashLoaded = false;
        backupSplashLoadStarted = false;
        primaryPreloadStarted = false;
        secondaryPreloadStarted = false;
        splashFailed = false;
        backupSplashFailed = false;
        altSplashLoadStarted = false;
        altPreloadStarted = false;
        adFailed = false;
        adRequested = false;
        backupSplashLoading = false;
        showCalled = false;
        adFinished = false;
        adInProgress = false;
    }

    /**
     * Only the loading flag is cleared, so shouldSkipAd returns true afterwards even if a backup
     * load is still running.
     */
    public void resetSkipFlag() {
        backupSplashLoading = false;
    }
}
