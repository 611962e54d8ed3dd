/*
 * Shows a full-width, non-cancelable dialog with the exam's answer progress, remaining time and
 * current score, plus two buttons and a close icon. onCreate binds the views from dialog_exam1 and
 * then wires the buttons through initListeners, so updateProgress only works once the dialog has
 * been created. The negative button runs its listener and then dismisses. The positive button only
 * runs its listener and leaves dismissing to the caller.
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

public class ExamProgressDialog extends Dialog {
    public ImageView closeButton;
    public TextView answerText;
    public TextView timeText;
    public TextView scoreText;
    public TextView negativeButton;
    public TextView positiveButton;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;

    public ExamProgressDialog(Context context) {
        super(context);
    }

    public ExamProgressDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Dismisses after the listener runs, and also when no listener is set.
     */
    private void onNegativeClick(View view) {
        if (negativeListener != null) {
            negativeListener.onClick(view);
        }
        dismiss();
    }

    /**
     * Does not dismiss; with no listener the tap does nothing.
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
        setCancelable(false);
        negativeButton.setOnClickListener(view -> onNegativeClick(view));
        positiveButton.setOnClickListener(view -> onPositiveClick(view));
        closeButton.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Example: (12, 100, "30:00", 88) shows progress 12/100, the countdown 30:00 and score 88; the
     * values are shown as given, unchecked.
     */
    public void updateProgress(int currentProgress, int totalProgress, String timeString, int currentScore) {
        answerText.setText("当前做题进度" + currentProgress + "/" + totalProgress);
        timeText.setText("倒计时"+timeString);
        scoreText.setText(currentScore + "");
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
        setContentView(R.layout.dialog_exam1);
        closeButton = findViewById(R.id.close_iv);
        answerText = findViewById(R.id.dialog_anwer_tv);
        timeText = findViewById(R.id.exam_time);
        scoreText = findViewById(R.id.present_score_tv);
        negativeButton = findViewById(R.id.exam_btn_negative);
        positiveButton = findViewById(R.id.exam_btn_positive);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // MATCH_PARENT width stretches the dialog across the screen instead of the theme's
            // default width.
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
        }
        initListeners();
    }
}
