// Stand-in for the ad library's Navigator: a plain consent dialog; not the real library.
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import callback.FlowCallback;

/**
 * Consent dialogs: a message, two links (用户协议, 隐私政策) and the buttons 同意 and 不同意.
 * The dialog shown last stays in {@link #dialog}.
 */
public class Navigator {
    public static final String AGREEMENT_TEXT = "用户协议";
    public static final String POLICY_TEXT = "隐私政策";
    public static final String AGREE_TEXT = "同意";
    public static final String DISAGREE_TEXT = "不同意";

    public static AlertDialog dialog;

    /**
     * First-launch consent: agree and disagree close the dialog; the links leave it open.
     */
    public static void showPrivacyDialog(Activity activity, FlowCallback callback) {
        dialog = build(activity, "用户协议与隐私政策",
                "欢迎使用！请阅读并同意下方的用户协议与隐私政策后开始使用。",
                v -> callback.onAgreementClick(),
                v -> callback.onPolicyClick(),
                (d, which) -> callback.onAgree(),
                (d, which) -> callback.onDisagree());
        dialog.show();
    }

    /**
     * Consent reminder: calls onShow once shown, onConfirm on agree and onCancel on disagree; a
     * link calls onClick, then onAgreementClick or onPolicyClick, and leaves the dialog open.
     */
    public static void show(Activity activity, FlowCallback callback) {
        dialog = build(activity, "温馨提示",
                "您尚未同意用户协议与隐私政策，同意后即可使用全部功能。",
                v -> {
                    callback.onClick();
                    callback.onAgreementClick();
                },
                v -> {
                    callback.onClick();
                    callback.onPolicyClick();
                },
                (d, which) -> callback.onConfirm(),
                (d, which) -> callback.onCancel());
        dialog.show();
        callback.onShow();
    }

    /** Dismisses the dialog shown last, if it is still showing. */
    public static void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Leaves the home screen. */
    public static void goBack(Activity activity) {
        activity.finish();
    }

    public static AlertDialog build(Activity activity, String title, String message,
                                    View.OnClickListener onAgreement, View.OnClickListener onPolicy,
                                    DialogInterface.OnClickListener onAgree,
                                    DialogInterface.OnClickListener onDisagree) {
        int padding = DensityUtils.dpToPx(activity, 20);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);

        TextView messageView = new TextView(activity);
        messageView.setText(message);
        content.addView(messageView);

        LinearLayout links = new LinearLayout(activity);
        links.setOrientation(LinearLayout.HORIZONTAL);
        links.addView(link(activity, AGREEMENT_TEXT, onAgreement, padding));
        links.addView(link(activity, POLICY_TEXT, onPolicy, padding));
        content.addView(links);

        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(content)
                .setCancelable(false)
                .setPositiveButton(AGREE_TEXT, onAgree)
                .setNegativeButton(DISAGREE_TEXT, onDisagree)
                .create();
    }

    public static TextView link(Activity activity, String text, View.OnClickListener listener, int padding) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.parseColor("#1E88E5"));
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        view.setPadding(0, padding / 2, padding, padding / 2);
        view.setOnClickListener(listener);
        return view;
    }
}
