/*
 * Static helpers with no shared state: app version lookup, date and duration formatting, random
 * picks, a time-of-day greeting, keyboard hiding, text highlighting, view removal, and number and
 * unit conversion.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.briromex.jiakaoxianfeng.base.BaseApplication;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class CommonUtils {
    /**
     * Returns null when the package manager cannot find this app's own package.
     */
    public static String getVersionName(Context context) {
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static String getCurrentDate() {
        Date date = new Date(System.currentTimeMillis());
        // A new SimpleDateFormat on each call uses the device's default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        return sdf.format(date);
    }

    public static String getCurrentDateTime(long timestamp) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }

    public static String getCurrentDateTimeSeconds(long timestamp) {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Works on a shuffled copy, so the caller's list keeps its order. A null or empty list gives a
     * new empty list. The result is a subList view over that copy. A negative maxSize makes subList
     * throw.
     */
    public static <T> List<T> randomSubList(List<T> originalList, int maxSize) {
        // 检查输入参数是否有效
        if (originalList == null || originalList.isEmpty() ) {
            return new ArrayList<>();
        }

        // 创建一个新的列表副本
        List<T> randomList = new ArrayList<>(originalList);

        // 随机打乱列表顺序
        Collections.shuffle(randomList);

        // 获取子列表，长度为min(maxSize, originalList.size())
        return randomList.subList(0, Math.min(maxSize, randomList.size()));

    }

    public static long randomNumber() {
        // The 1000000000 offset keeps the lower end at ten digits; e.g. nextDouble 0.5 gives
        // 4500000000 + 1000000000 = 5500000000.
        return (long) (new Random().nextDouble() * 9000000000.0) + 1000000000L;
    }

    public static String getGreeting() {
        String greeting;
        int hour = LocalTime.now().getHour();

        // Hours 6–11, 12–13 and 14–17 pick the first three greetings; every other hour, 18–23 and
        // 0–5, falls to the last.
        if (hour >= 6 && hour < 12) {
            greeting = "早上好";
        } else if (hour >= 12 && hour < 14) {
            greeting = "中午好";
        } else if (hour >= 14 && hour < 18) {
            greeting = "下午好";
        } else {
            greeting = "晚上好";
        }
        return greeting;
    }

    public static String formatHourMinuteSecond(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        // Hours are not capped at 24 and %02d only pads, so 3725500 ms gives 01:02:05 and
        // 360000000 ms gives 100:00:00.
        return String.format("%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static long getCurrentTimeSeconds() {
        // Epoch seconds; the UTC offset does not shift the instant, so this equals the current
        // epoch second.
        return Instant.from(Instant.now().atOffset(ZoneOffset.UTC)).getLong(ChronoField.INSTANT_SECONDS);
    }

    public static String formatMinuteSecond(long milliseconds) {
        long totalSeconds = milliseconds / 1000;
        // Whole hours are dropped: 3725500 ms is 3725 s, 3725 % 3600 = 125, giving 02:05.
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    // 通过InputMethodManager隐藏输入法
    public static void hideKeyboard(View view) {
        if (view != null) {
            // The view only supplies its window token; the service comes from the application
            // instance.
            InputMethodManager imm = (InputMethodManager) BaseApplication.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 高亮文本中特定的词语
    public static SpannableString highlightText(String text, String key, int color) {
        SpannableString spannableString = new SpannableString(text);
        // A null or empty key returns the text with no spans, which also keeps indexOf from
        // matching at every position.
        if (key != null && !key.isEmpty()) {
            int startIndex = 0;
            // Matching resumes at the end of each hit, so matches never overlap: key "aa" in
            // "aaaa" gives spans at 0–2 and 2–4, and in "aaa" only 0–2.
            while (startIndex < text.length()) {
                int index = text.indexOf(key, startIndex);
                if (index == -1) {
                    break;
                }
                int end = index + key.length();
                ForegroundColorSpan span = new ForegroundColorSpan(color);
                spannableString.setSpan(span, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                startIndex = end;
            }
            return spannableString;
        } else {
            return spannableString;
        }
    }

    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        // Only a FrameLayout parent is handled; a view under any other parent stays attached.
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    // 保留一位小数
    public static float roundToOneDecimal(float value) {
        // Math.round rounds halves upward: 1.26 gives 12.6, 13, then 1.3, and -1.25 gives -12.5,
        // -12, then -1.2.
        return ((float) Math.round(value * 10)) / 10;
    }

    public static int spToPx(float spValue, Context context) {
        return spToPxByMetrics(spValue, context.getResources().getDisplayMetrics());
    }

    public static int spToPxByMetrics(float spValue, DisplayMetrics displayMetrics) {
        // Adding 0.5 before truncation rounds positive results to nearest: 14.3 sp at
        // scaledDensity 2 gives 28.6 + 0.5, so 29.
        return (int) ((spValue * displayMetrics.scaledDensity) + 0.5f);
    }
}
