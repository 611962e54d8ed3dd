// Stand-in for the ad library's DensityUtils; not the real library.
package util;

import android.content.Context;

public class DensityUtils {

    /** Converts dp to whole pixels, rounded. */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
