/*
 * Shows messages through one shared Toast, created on first use and reused after that.
 */
package app.util;

import android.widget.Toast;

import com.briromex.jiakaoxianfeng.base.BaseApplication;

public class ToastUtil {

    public static Toast toast;

    public static void showShort(String msg) {
        showWithDuration(msg, false);
    }

    public static void showWithDuration(String msg, boolean isLong) {
        if (toast == null) {
            // The duration is fixed when the toast is created, so isLong only matters on the first
            // call.
            toast = Toast.makeText(BaseApplication.getInstance(), "", isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.setText(msg);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }

}
