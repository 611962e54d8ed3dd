package app.core;

import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.base.BaseApplication;

/**
 * The label the splash screen shows beside its progress bar.
 */
public class ProgressTextProvider {

    public static String getText() {
        // Reads through the static application instance, so it fails if called before
        // BaseApplication.onCreate has run.
        return BaseApplication.getContext().getString(R.string.splash_progress_text);
    }
}
