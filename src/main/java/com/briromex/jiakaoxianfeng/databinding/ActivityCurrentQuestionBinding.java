/*
 * Wraps the views of activity_current_question in final fields: inflate builds the layout and
 * hands its root to bind, which finds each required child by ID and passes them to the
 * constructor. bind checks the five IDs in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it, so bind never returns a binding with a
 * missing view.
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
import com.briromex.jiakaoxianfeng.view.NiceProgressBar;

/**
 * Holds the views of activity_current_question, the tally shown when sequential practice is
 * left.
 */
public final class ActivityCurrentQuestionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView currentQuestionNumTv;

  @NonNull
  public final TextView errorNumTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NiceProgressBar progressbar;

  @NonNull
  public final TextView sureBtn;

  /**
   * Stores the views as given and checks nothing; bind is the path that verifies they exist.
   */
  public ActivityCurrentQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentQuestionNumTv, @NonNull TextView errorNumTv,
      @NonNull ImageView ivBack, @NonNull NiceProgressBar progressbar, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.currentQuestionNumTv = currentQuestionNumTv;
    this.errorNumTv = errorNumTv;
    this.ivBack = ivBack;
    this.progressbar = progressbar;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root tag are not applied until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach, then adds the view by hand, so
    // the returned root is the inflated view and not the parent; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_current_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, skipping the return below.
    missingId: {
      id = R.id.current_question_num_tv;
      TextView currentQuestionNumTv = ViewBindings.findChildViewById(rootView, id);
      if (currentQuestionNumTv == null) {
        break missingId;
      }

      id = R.id.error_num_tv;
      TextView errorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressbar;
      NiceProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityCurrentQuestionBinding((LinearLayout) rootView, currentQuestionNumTv,
          errorNumTv, ivBack, progressbar, sureBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource's name
    // so the message tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
