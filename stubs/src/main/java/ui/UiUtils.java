// Stand-in for the ad library's UiUtils; not the real library.
package ui;

import android.widget.Toast;

import com.xiaozhou.gremorelib.oututils.AppContextHolder;

public class UiUtils {

    /** Shows a short toast with the application context. */
    public static void showToast(String msg) {
        Toast.makeText(AppContextHolder.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
