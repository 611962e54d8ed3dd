/*
 * These tests check three dialogs, each shown over a fresh FeedbackActivity. For CarTypeDialog
 * they cover the list of car types, the white text on the saved choice, a tap that saves nothing
 * when no listener is set, and cancelling, which the close icon does and Back does not.
 * ExamProgressDialog and ExamSubmitDialog share checkButtons, which checks that positive only
 * calls its listener, that negative calls its listener and then dismisses, and that close
 * dismisses without calling any listener. The short idle calls give the RecyclerView time to lay
 * out its rows before they are read or tapped.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briromex.jiakaoxianfeng.AppDriver;
import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.activity.FeedbackActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private FeedbackActivity screen;

    @Before
    public void openScreen() {
        // A new activity is built for each test, so dialogs from one test never share a window
        // with another.
        screen = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    /**
     * The idle before the lookup lets the list lay out, since findViewHolderForAdapterPosition
     * gives null for rows not laid out yet; the idle after lets any posted work from the click
     * run.
     */
    private static void tapRow(CarTypeDialog dialog, int position) {
        AppDriver.idle(100);
        RecyclerView.ViewHolder row = dialog.recyclerView.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        AppDriver.idle(100);
    }

    @Test
    public void carTypeDialogShowsTheSavedChoiceAndClosesWithoutSaving() {
        // 3 is the fourth row, 摩托车, in the list asserted below.
        PreferenceStore.getInstance().setCarType(3);
        CarTypeDialog dialog = new CarTypeDialog(screen, R.style.CustomDialog);
        dialog.show();
        AppDriver.idle(100);
        assertEquals(List.of("小车", "货车", "客车", "摩托车"), AppDriver.visibleTexts(dialog.recyclerView));
        // The row at position 3 is the saved choice and is the only row checked for the white text
        // colour.
        TextView saved = dialog.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.car_type_tv);
        assertEquals(screen.getColor(R.color.white), saved.getCurrentTextColor());

        // With no listener set a tap saves nothing.
        tapRow(dialog, 1);
        // The stored type is still 3 after tapping row 1.
        assertEquals(3, PreferenceStore.getInstance().getCarType());

        // Back does not cancel it; the close icon does.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        // Only the close icon dismisses the dialog, and the stored type is still unchanged.
        dialog.closeButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, PreferenceStore.getInstance().getCarType());
    }

    /** Negative and close dismiss (negative after its listener), positive only calls its listener. */
    private void checkButtons(Dialog dialog, TextView negative, TextView positive, View close, List<String> calls) {
        // Positive comes first, so that the dialog being still shown afterwards proves positive
        // does not dismiss it.
        positive.performClick();
        assertEquals(List.of("positive"), calls);
        assertTrue(dialog.isShowing());

        // Back is ignored, as it is for CarTypeDialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());

        negative.performClick();
        assertEquals(List.of("positive", "negative"), calls);
        assertFalse(dialog.isShowing());

        // The dialog is shown again so that close can be tested from a showing state.
        dialog.show();
        close.performClick();
        assertFalse(dialog.isShowing());
        // The count stays at two, so close calls neither listener.
        assertEquals(2, calls.size());
    }

    @Test
    public void examProgressDialogLeavesPositiveToItsListener() {
        ExamProgressDialog dialog = new ExamProgressDialog(screen, R.style.CustomDialog);
        List<String> calls = new ArrayList<>();
        // Both listeners are set before show, so the buttons have them in place from the first
        // click.
        dialog.setPositiveListener(v -> calls.add("positive"));
        dialog.setNegativeListener(v -> calls.add("negative"));
        dialog.show();

        checkButtons(dialog, dialog.negativeButton, dialog.positiveButton, dialog.closeButton, calls);
    }

    @Test
    public void examSubmitDialogLeavesPositiveToItsListener() {
        ExamSubmitDialog dialog = new ExamSubmitDialog(screen, R.style.CustomDialog);
        List<String> calls = new ArrayList<>();
        // This dialog gets the same listeners and the same checks as ExamProgressDialog.
        dialog.setPositiveListener(v -> calls.add("positive"));
        dialog.setNegativeListener(v -> calls.add("negative"));
        dialog.show();

        checkButtons(dialog, dialog.negativeButton, dialog.positiveButton, dialog.closeButton, calls);
    }
}
