/*
 * Inflates or wraps activity_order_practice and finds its six child views by id, keeping them in
 * final fields beside the LinearLayout root. Both inflate overloads go through bind, which either
 * returns a binding with every field set or throws. No field of a returned binding is therefore
 * null.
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
 * Holds the views of activity_order_practice: done and wrong counts, accuracy, the progress
 * ring and the start button.
 */
public final class ActivityOrderPracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accuracyTv;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView completeNumTv;

  @NonNull
  public final TextView errorNumTv;

  @NonNull
  public final NiceProgressBar progressBar;

  @NonNull
  public final TextView sureBtn;

  public ActivityOrderPracticeBinding(@NonNull LinearLayout rootView, @NonNull TextView accuracyTv,
      @NonNull ImageView backIcon, @NonNull TextView completeNumTv, @NonNull TextView errorNumTv,
      @NonNull NiceProgressBar progressBar, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.accuracyTv = accuracyTv;
    this.backIcon = backIcon;
    this.completeNumTv = completeNumTv;
    this.errorNumTv = errorNumTv;
    this.progressBar = progressBar;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back unattached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view; the manual addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPracticeBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break jumps past the return with id still holding that view's
    // id. Later views are not checked, so only the earliest missing id in this order is reported.
    missingId: {
      id = R.id.accuracy_tv;
      TextView accuracyTv = ViewBindings.findChildViewById(rootView, id);
      if (accuracyTv == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.complete_num_tv;
      TextView completeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (completeNumTv == null) {
        break missingId;
      }

      id = R.id.error_num_tv;
      TextView errorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The generic lookup is cast to NiceProgressBar on assignment, so a view of another class
      // under progress_bar throws ClassCastException here.
      NiceProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      return new ActivityOrderPracticeBinding((LinearLayout) rootView, accuracyTv, backIcon,
          completeNumTv, errorNumTv, progressBar, sureBtn);
    }
    // getResourceName turns the int id into its resource name for the message. The exception type
    // is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
