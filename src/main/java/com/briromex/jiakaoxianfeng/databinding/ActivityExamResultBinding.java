/*
 * Gives typed access to the six required views of activity_exam_result. bind checks the IDs one by
 * one in the order written and throws a NullPointerException naming the first absent one; only
 * when all are found does it build the binding, casting the root to LinearLayout.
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
import com.briromex.jiakaoxianfeng.view.NiceProgressIntBar;

/**
 * Holds the views of activity_exam_result; the score ring is the whole-number variant.
 */
public final class ActivityExamResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final NiceProgressIntBar examProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView noNumTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView startExamBtn;

  /**
   * Stores the views without checks; unlike bind, a direct call does not verify that any of them
   * exist.
   */
  public ActivityExamResultBinding(@NonNull LinearLayout rootView, @NonNull TextView errorTv,
      @NonNull NiceProgressIntBar examProgress, @NonNull ImageView ivBack,
      @NonNull TextView noNumTv, @NonNull TextView resultTv, @NonNull TextView startExamBtn) {
    this.rootView = rootView;
    this.errorTv = errorTv;
    this.examProgress = examProgress;
    this.ivBack = ivBack;
    this.noNumTv = noNumTv;
    this.resultTv = resultTv;
    this.startExamBtn = startExamBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the result is the layout's root and not
    // parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamResultBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and leaves id set to the missing view's ID, which
    // the throw below reports.
    missingId: {
      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.exam_progress;
      // The view at exam_progress must be a NiceProgressIntBar; any other type throws
      // ClassCastException on this assignment.
      NiceProgressIntBar examProgress = ViewBindings.findChildViewById(rootView, id);
      if (examProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.no_num_tv;
      TextView noNumTv = ViewBindings.findChildViewById(rootView, id);
      if (noNumTv == null) {
        break missingId;
      }

      id = R.id.result_tv;
      TextView resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.start_exam_btn;
      TextView startExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (startExamBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityExamResultBinding((LinearLayout) rootView, errorTv, examProgress, ivBack,
          noNumTv, resultTv, startExamBtn);
    }
    // Reached only by a break; the resource name of id makes the error point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
