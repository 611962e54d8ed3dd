package app.core;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.xiaozhou.gremorelib.AdConfig;
import com.xiaozhou.gremorelib.databinding.ToastViewBinding;

import java.util.ArrayList;
import java.util.List;

import adjust.AdjustManager;
import ads.LoadingAd;
import callback.AdLoadCallback;
import event.EventNames;
import listener.AdCallback;
import ui.UiUtils;

/**
 * Loading Toast 提示管理类
 */
public class LoadingToast {
    public static List<String> pendingMessages = new ArrayList<>();
    public static Toast currentToast = null;
    public static boolean loadingShown = false;

    /**
     * 带条件判断的广告加载
     */
    public static void loadWithGate(Activity activity, String from, AdCallback callback) {
        if (activity == null || activity.isDestroyed()) return;

        // The query runs before any gate, even when ads are disabled.
        AdjustManager.queryAdjustResult();

        // Each disabled path completes the callback at once so the caller can continue.
        if (!AdConfig.isAdEnabled()) {
            if (callback != null) callback.onComplete();
            return;
        }

        if (!AdConfig.isLoadingAdEnabled()) {
            if (callback != null) callback.onComplete();
            return;
        }

        if (AdConfig.useAltSplash()) {
            if (callback != null) callback.onComplete();
            return;
        }

        // 显示Toast
        UiUtils.showToast("加载中，请稍后...");

        LoadingAd.show(activity, new AdLoadCallback() {
            @Override
            public void onClosed(boolean success) {
                if (callback != null) callback.onComplete();
            }

            // An error only reports. The callback completes only through onClosed.
            @Override
            public void onError(String msg) {
                AdjustManager.reportAdEvent(EventNames.loadingAd, from, msg);
            }
        });
    }

    /**
     * 显示 Toast
     */
    public static void showToast(Activity activity, String msg) {
        if (activity == null || activity.isDestroyed()) return;

        // The previous toast is cancelled so that only one is visible.
        if (currentToast != null) {
            currentToast.cancel();
            currentToast = null;
        }

        ToastViewBinding toastBinding = ToastViewBinding.inflate(LayoutInflater.from(activity));
        Toast toast = new Toast(activity);
        // A custom view is used so the message sits in the inflated layout, centred on screen.
        toast.setView(toastBinding.getRoot());
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        toastBinding.textView.setText(msg);
        toast.show();
        currentToast = toast;
    }
}
