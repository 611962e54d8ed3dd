// Stand-in for the ad library's BottomSheetDialog: a plain dialog at the bottom of the window; not the real library.
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Full-width sheet at the bottom of the window holding one content view.
 */
public class BottomSheetDialog {
    public static final int STATE_EXPANDED = 3;

    public final Dialog dialog;
    public final View contentView;

    public BottomSheetDialog(Activity activity, View contentView) {
        this.contentView = contentView;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static BottomSheetDialog create(Activity activity, View contentView) {
        return new BottomSheetDialog(activity, contentView);
    }

    /**
     * The sheet is at least peekHeight pixels tall; animate slides it in from the bottom.
     */
    public void setPeekHeight(int peekHeight, boolean animate) {
        contentView.setMinimumHeight(peekHeight);
        if (animate) {
            dialog.getWindow().setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }

    /** STATE_EXPANDED shows the sheet. */
    public void setState(int state) {
        if (state == STATE_EXPANDED) {
            dialog.show();
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
