/*
 * Holds typed references to two TextViews in the item_practice layout, whose root is a
 * LinearLayout. Both inflate overloads funnel into bind, which looks up iv_exam_check, then
 * tv_exam_select, and throws on the first absent id. Callers therefore get either both views or an
 * exception.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class ItemPracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ivExamCheck;

  @NonNull
  public final TextView tvExamSelect;

  public ItemPracticeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivExamCheck,
      @NonNull TextView tvExamSelect) {
    this.rootView = rootView;
    // The id iv_exam_check is bound as a TextView; the layout view must actually be a TextView or
    // the lookup fails with ClassCastException.
    this.ivExamCheck = ivExamCheck;
    this.tvExamSelect = tvExamSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and attaching by hand keeps the returned root as the inflated
    // item while still using parent for its LayoutParams.
    View root = inflater.inflate(R.layout.item_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPracticeBinding bind(@NonNull View rootView) {
    // id tracks the current lookup. If iv_exam_check is found but tv_exam_select is not, the break
    // leaves id at R.id.tv_exam_select, which the message then names.
    int id;
    missingId: {
      id = R.id.iv_exam_check;
      TextView ivExamCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivExamCheck == null) {
        break missingId;
      }

      id = R.id.tv_exam_select;
      TextView tvExamSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvExamSelect == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException for any other root type.
      return new ItemPracticeBinding((LinearLayout) rootView, ivExamCheck, tvExamSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
