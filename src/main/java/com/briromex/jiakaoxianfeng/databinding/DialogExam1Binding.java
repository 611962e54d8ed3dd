/*
 * Holds typed, final references to the root and six child views of the dialog_exam1 layout. Either
 * inflate method inflates the layout and hands the root to bind. bind resolves the six ids in
 * field order and either returns a fully filled object or throws for the first id it cannot find.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class DialogExam1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dialogAnwerTv;

  @NonNull
  public final TextView examBtnNegative;

  @NonNull
  public final TextView examBtnPositive;

  @NonNull
  public final TextView examTime;

  @NonNull
  public final TextView presentScoreTv;

  /**
   * Stores the views as given without checking them. bind is the path that guarantees none is
   * null.
   */
  public DialogExam1Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView dialogAnwerTv, @NonNull TextView examBtnNegative,
      @NonNull TextView examBtnPositive, @NonNull TextView examTime,
      @NonNull TextView presentScoreTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dialogAnwerTv = dialogAnwerTv;
    this.examBtnNegative = examBtnNegative;
    this.examBtnPositive = examBtnPositive;
    this.examTime = examTime;
    this.presentScoreTv = presentScoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExam1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExam1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params without adding the
    // view. Attaching happens below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_exam1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExam1Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run in the order close_iv, dialog_anwer_tv, exam_btn_negative, exam_btn_positive,
    // exam_time, present_score_tv. If, say, exam_time is absent, the first four are found, id is
    // left as R.id.exam_time, and control jumps to the throw.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dialog_anwer_tv;
      TextView dialogAnwerTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnwerTv == null) {
        break missingId;
      }

      id = R.id.exam_btn_negative;
      TextView examBtnNegative = ViewBindings.findChildViewById(rootView, id);
      if (examBtnNegative == null) {
        break missingId;
      }

      id = R.id.exam_btn_positive;
      TextView examBtnPositive = ViewBindings.findChildViewById(rootView, id);
      if (examBtnPositive == null) {
        break missingId;
      }

      id = R.id.exam_time;
      TextView examTime = ViewBindings.findChildViewById(rootView, id);
      if (examTime == null) {
        break missingId;
      }

      id = R.id.present_score_tv;
      TextView presentScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (presentScoreTv == null) {
        break missingId;
      }

      return new DialogExam1Binding((LinearLayout) rootView, closeIv, dialogAnwerTv,
          examBtnNegative, examBtnPositive, examTime, presentScoreTv);
    }
    // getResourceName gives the full package:type/name form of the id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
