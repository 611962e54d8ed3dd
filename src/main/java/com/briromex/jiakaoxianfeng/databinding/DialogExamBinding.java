/*
 * Holds typed, final references to the root and seven child views of the dialog_exam layout. The
 * two inflate methods share one path: inflate, optionally add to the parent, then bind. bind looks
 * up every child id under the root and fails with a NullPointerException naming the first absent
 * one.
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

public final class DialogExamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final TextView examErrorTv;

  @NonNull
  public final TextView noAnswerTv;

  @NonNull
  public final TextView scoreTv;

  /**
   * Plain field assignment. Nothing here checks the views, so a direct caller can break the
   * NonNull promise.
   */
  public DialogExamBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull ImageView closeIv, @NonNull TextView dialogTitleTv,
      @NonNull TextView examErrorTv, @NonNull TextView noAnswerTv, @NonNull TextView scoreTv) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.closeIv = closeIv;
    this.dialogTitleTv = dialogTitleTv;
    this.examErrorTv = examErrorTv;
    this.noAnswerTv = noAnswerTv;
    this.scoreTv = scoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exam, parent, false);
    if (attachToParent) {
      // Adds the root only after inflating it detached. parent must be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Seven lookups run in field order, each reusing id. When no_answer_tv is absent, six views
    // were already found, id equals R.id.no_answer_tv, and the break skips score_tv and the
    // constructor.
    missingId: {
      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.exam_error_tv;
      TextView examErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (examErrorTv == null) {
        break missingId;
      }

      id = R.id.no_answer_tv;
      TextView noAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (noAnswerTv == null) {
        break missingId;
      }

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogExamBinding((LinearLayout) rootView, btnNegative, btnPositive, closeIv,
          dialogTitleTv, examErrorTv, noAnswerTv, scoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
