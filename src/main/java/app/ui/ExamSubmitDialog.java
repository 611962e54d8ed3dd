/*
 * Shows a full-width, non-cancelable summary of unanswered questions, wrong answers and score,
 * with two action buttons and a close icon. onCreate binds the views from dialog_exam and wires
 * the buttons through initListeners. updateStats writes into those views, so onCreate must have
 * run first. The negative button calls its listener then dismisses, the positive one only calls
 * its listener, and the close icon just dismisses.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.briromex.jiakaoxianfeng.R;

public class ExamSubmitDialog extends Dialog {
    public ImageView closeButton;
    public TextView titleText;
    public TextView noAnswerText;
    public TextView errorText;
    public TextView scoreText;
    public TextView negativeButton;
    public TextView positiveButton;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public ExamSubmitDialog(Context context) {
        super(context);
    }

    public ExamSubmitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Dismisses after the listener runs, and also when none is set.
     */
    private void onNegativeClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Leaves the dialog open; the caller's listener decides whether to dismiss it.
     */
    private void onPositiveClick(View view) {
        if (positiveListener != null) {
            positiveListener.onClick(view);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public final void initListeners() {
        // Back and outside taps are ignored, so only the negative button and the close icon
        // dismiss the dialog here.
        setCancelable(false);
        negativeButton.setOnClickListener(view -> onNegativeClick(view));
        positiveButton.setOnClickListener(view -> onPositiveClick(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * noAnswerCount is used twice, in the title sentence and in its own counter; e.g. (3, 5, 85)
     * gives a title naming 3 unanswered questions and counters 3, 5 and 85.
     */
    public void updateStats(int noAnswerCount, int errorCount, int score) {
        titleText.setText("您还有"+noAnswerCount+"道题未作答");
        noAnswerText.setText(noAnswerCount + "");
        errorText.setText(errorCount + "");
        scoreText.setText(score + "");
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negativeListener = listener;
    }

    public void setPositiveListener(View.OnClickListener listener) {
        positiveListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exam);
        closeButton = findViewById(R.id.close_iv);
        titleText = findViewById(R.id.dialog_title_tv);
        noAnswerText = findViewById(R.id.no_answer_tv);
        errorText = findViewById(R.id.exam_error_tv);
        scoreText = findViewById(R.id.score_tv);
        negativeButton = findViewById(R.id.btn_negative);
        positiveButton = findViewById(R.id.btn_positive);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }

        initListeners();
    }
}
