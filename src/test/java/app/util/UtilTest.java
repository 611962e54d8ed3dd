/*
 * These tests check that PreferenceStore keeps score lists apart by key and that they survive a
 * round trip. They also check CommonUtils' random sublist, time formats, rounding, random number
 * and text highlight, and that ToastUtil reuses a single short toast. Each test uses its own keys
 * or inputs, and the toast test clears ToastUtil.toast first so that the first call builds a new
 * toast.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import com.briromex.jiakaoxianfeng.bean.ScoreBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** PreferenceStore with JsonPrefStore, CommonUtils and ToastUtil on the started app. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {

    /**
     * This helper fills in only the three fields that the round-trip checks read back.
     */
    private static ScoreBean score(String date, long millis, int grade) {
        ScoreBean s = new ScoreBean();
        s.setDate(date);
        s.setTimeMillis(millis);
        s.setGrade(grade);
        return s;
    }

    @Test
    public void scoreListsAreKeptPerKey() {
        // A key that was never saved gives null, not an empty list.
        assertNull(PreferenceStore.getScoreList("user科目一"));
        PreferenceStore.saveScoreList(Arrays.asList(score("2024/01/02", 61000, 92), score("2024/01/03", 5000, 80)), "user科目一");
        PreferenceStore.saveScoreList(Arrays.asList(score("2024/02/01", 1000, 40)), "user科目四");

        List<ScoreBean> one = PreferenceStore.getScoreList("user科目一");
        assertEquals(2, one.size());
        assertEquals("2024/01/02", one.get(0).getDate());
        assertEquals(61000, one.get(0).getTimeMillis());
        assertEquals(92, one.get(0).getGrade());
        assertEquals(80, one.get(1).getGrade());
        assertEquals(40, PreferenceStore.getScoreList("user科目四").get(0).getGrade());

        // An empty list saved under one key reads back as empty rather than null, and the other
        // key's two scores are left alone.
        PreferenceStore.saveScoreList(new ArrayList<>(), "user科目四");
        assertTrue(PreferenceStore.getScoreList("user科目四").isEmpty());
        assertEquals(2, PreferenceStore.getScoreList("user科目一").size());
    }

    @Test
    public void randomSubListPicksDistinctItemsAndLeavesTheSource() {
        List<Integer> source = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8);
        // Five of the eight are picked; the checks that follow require the picks to be distinct
        // and taken from the source.
        List<Integer> picked = CommonUtils.randomSubList(source, 5);
        assertEquals(5, picked.size());
        assertEquals(5, picked.stream().distinct().count());
        assertTrue(source.containsAll(picked));
        // The source keeps its order, so the picking works on something other than the list passed
        // in.
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), source);

        // Asking for more than the list holds returns all 8 items.
        assertEquals(8, CommonUtils.randomSubList(source, 500).size());
        // Both null and an empty source give an empty list rather than null.
        assertTrue(CommonUtils.randomSubList(null, 5).isEmpty());
        assertTrue(CommonUtils.randomSubList(new ArrayList<Integer>(), 5).isEmpty());
    }

    @Test
    public void formatsRoundingAndHighlight() {
        // 3725000 ms is 3725 s, which is 1 h, 2 min and 5 s.
        assertEquals("01:02:05", CommonUtils.formatHourMinuteSecond(3725000));
        // The hours are dropped rather than folded into the minutes, so 62 minutes shows as 02,
        // not 62.
        assertEquals("02:05", CommonUtils.formatMinuteSecond(3725000));
        assertTrue(CommonUtils.getCurrentDate().matches("\\d{4}/\\d{2}/\\d{2}"));
        assertEquals(2.4f, CommonUtils.roundToOneDecimal(2.35f), 0f);
        // 2/3 × 100 is about 66.67, which rounds to 66.7.
        assertEquals(66.7f, CommonUtils.roundToOneDecimal(2f / 3 * 100f), 0f);
        long n = CommonUtils.randomNumber();
        // The value always has ten digits.
        assertTrue(n >= 1000000000L && n <= 9999999999L);

        // "aa" occurs at 0 and, overlapping that, at 1, yet only one span is set, covering 0 to 2.
        SpannableString s = CommonUtils.highlightText("aaa限速a", "aa", 0xFFFF0000);
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(0, s.getSpanStart(spans[0]));
        assertEquals(2, s.getSpanEnd(spans[0]));
        assertEquals(0xFFFF0000, spans[0].getForegroundColor());
        // An empty keyword sets no span.
        SpannableString none = CommonUtils.highlightText("text", "", 1);
        assertEquals(0, none.getSpans(0, none.length(), ForegroundColorSpan.class).length);
    }

    @Test
    public void toastShowsTheMessageAndReusesOneShortToast() {
        // The shared toast is cleared so that this call has to create a new one.
        ToastUtil.toast = null;
        ToastUtil.showShort("暂无错题");
        Toast first = ShadowToast.getLatestToast();
        assertEquals("暂无错题", ShadowToast.getTextOfLatestToast());

        ToastUtil.showWithDuration("提交成功", true);
        // The second call reuses the same Toast object and only changes its text, and even with
        // true passed the duration stays short.
        assertSame(first, ShadowToast.getLatestToast());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, first.getDuration());
    }
}
