/*
 * Gives typed access to the nine required views of activity_exam. inflate creates the layout and
 * passes its root to bind; bind looks up each ID in a fixed order, and the first one it fails to
 * find ends the search with a NullPointerException naming that ID, so a returned binding has every
 * field filled. Field names follow the layout IDs with underscores removed and camel case applied,
 * so renaming an ID renames the field for every caller.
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
 * Holds the views of activity_exam: the countdown, the question pager, the position label, the
 * right and wrong counters and the hand-in button.
 */
public final class ActivityExamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView correctNumTv;

  @NonNull
  public final TextView coutdownTv;

  @NonNull
  public final TextView errorNumTv;

  @NonNull
  public final TextView examPaperTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView positonNumTv;

  @NonNull
  public final ViewPager2 practiceViewpager;

  @NonNull
  public final LinearLayout totalNumLl;

  @NonNull
  public final TextView totalNumTv;

  /**
   * Takes the views in the same order bind finds them; it stores them without checking, so only
   * bind guarantees they are present.
   */
  public ActivityExamBinding(@NonNull LinearLayout rootView, @NonNull TextView correctNumTv,
      @NonNull TextView coutdownTv, @NonNull TextView errorNumTv, @NonNull TextView examPaperTv,
      @NonNull ImageView ivBack, @NonNull TextView positonNumTv,
      @NonNull ViewPager2 practiceViewpager, @NonNull LinearLayout totalNumLl,
      @NonNull TextView totalNumTv) {
    this.rootView = rootView;
    this.correctNumTv = correctNumTv;
    this.coutdownTv = coutdownTv;
    this.errorNumTv = errorNumTv;
    this.examPaperTv = examPaperTv;
    this.ivBack = ivBack;
    this.positonNumTv = positonNumTv;
    this.practiceViewpager = practiceViewpager;
    this.totalNumLl = totalNumLl;
    this.totalNumTv = totalNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root instead of the
    // parent; attaching is done by addView, which needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the ID that was not
    // found, which skips the return and reaches the throw.
    missingId: {
      id = R.id.correct_num_tv;
      TextView correctNumTv = ViewBindings.findChildViewById(rootView, id);
      if (correctNumTv == null) {
        break missingId;
      }

      id = R.id.coutdown_tv;
      TextView coutdownTv = ViewBindings.findChildViewById(rootView, id);
      if (coutdownTv == null) {
        break missingId;
      }

      id = R.id.error_num_tv;
      TextView errorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (errorNumTv == null) {
        break missingId;
      }

      id = R.id.exam_paper_tv;
      TextView examPaperTv = ViewBindings.findChildViewById(rootView, id);
      if (examPaperTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.positon_num_tv;
      TextView positonNumTv = ViewBindings.findChildViewById(rootView, id);
      if (positonNumTv == null) {
        break missingId;
      }

      id = R.id.practice_viewpager;
      // The lookup is cast to the assigned type, so a view with this ID that is not a ViewPager2
      // fails here with ClassCastException instead of being reported as missing.
      ViewPager2 practiceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (practiceViewpager == null) {
        break missingId;
      }

      id = R.id.total_num_ll;
      LinearLayout totalNumLl = ViewBindings.findChildViewById(rootView, id);
      if (totalNumLl == null) {
        break missingId;
      }

      id = R.id.total_num_tv;
      TextView totalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (totalNumTv == null) {
        break missingId;
      }

      return new ActivityExamBinding((LinearLayout) rootView, correctNumTv, coutdownTv, errorNumTv,
          examPaperTv, ivBack, positonNumTv, practiceViewpager, totalNumLl, totalNumTv);
    }
    // getResourceName turns the int ID into its resource name, so the message names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
