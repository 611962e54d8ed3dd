/*
 * Inflates or wraps activity_practice and finds nine child views by id, including the ViewPager2
 * and the nested LinearLayout countLayout. Each view is kept in a final field beside the
 * LinearLayout root. Both inflate overloads end in bind, so a returned binding always has every
 * field set; a missing id makes bind throw instead.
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
import androidx.viewpager2.widget.ViewPager2;

import com.briromex.jiakaoxianfeng.R;

/**
 * Holds the views of activity_practice: the question pager, the position label, the right and
 * wrong counters, the collect toggle and the answer card button.
 */
public final class ActivityPracticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView answerCardBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView correctNumTv;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView errorNumTv;

  /**
   * The field and the id both keep the spelling positon. Renaming either one alone breaks the
   * match with positon_num_tv in the layout, or with code that reads the field.
   */
  @NonNull
  public final TextView positonNumTv;

  @NonNull
  public final TextView totalNumTv;

  @NonNull
  public final ViewPager2 viewpager;

  public ActivityPracticeBinding(@NonNull LinearLayout rootView, @NonNull TextView answerCardBtn,
      @NonNull ImageView backBtn, @NonNull TextView collectionTv, @NonNull TextView correctNumTv,
      @NonNull LinearLayout countLayout, @NonNull TextView errorNumTv,
      @NonNull TextView positonNumTv, @NonNull TextView totalNumTv, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.answerCardBtn = answerCardBtn;
    this.backBtn = backBtn;
    this.collectionTv = collectionTv;
    this.correctNumTv = correctNumTv;
    this.countLayout = countLayout;
    this.errorNumTv = errorNumTv;
    this.positonNumTv = positonNumTv;
    this.totalNumTv = totalNumTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand below; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result breaks out of this block with id
    // naming that view. The nine lookups run in this order and stop at the first missing one.
    missingId: {
      id = R.id.answer_card_btn;
      TextView answerCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerCardBtn == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.correct_num_tv;
      TextView correctNumTv = ViewBindings.findChildViewById(rootView, id);
      if (correctNumTv == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = ViewBindings.findChildViewById(rootView, id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.error_num_tv;
      TextView errorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.positon_num_tv;
      TextView positonNumTv = ViewBindings.findChildViewById(rootView, id);
      if (positonNumTv == null) {
        break missingId;
      }

      id = R.id.total_num_tv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The generic lookup casts to ViewPager2 on assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Casting rootView requires the layout root to be
      // a LinearLayout, or a ClassCastException results.
      return new ActivityPracticeBinding((LinearLayout) rootView, answerCardBtn, backBtn,
          collectionTv, correctNumTv, countLayout, errorNumTv, positonNumTv, totalNumTv, viewpager);
    }
    // Resource name of the first missing id, put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
