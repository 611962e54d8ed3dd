/*
 * Inflates or wraps the activity_mock_exam layout and finds seven child views by id, among them
 * the NiceProgressBar ring and the history RecyclerView. Each view is kept in a final field beside
 * the LinearLayout root. Both inflate overloads end in bind, so every binding comes from the same
 * lookup, which either fills all fields or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;
import com.briromex.jiakaoxianfeng.view.NiceProgressBar;

/**
 * Holds the views of activity_mock_exam: the pass figures, the pass-rate ring, the history list
 * and the start button.
 */
public final class ActivityMockExamBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView averageTv;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView examContent;

  /**
   * Typed as the app's own NiceProgressBar, so the view under exam_progress in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final NiceProgressBar examProgress;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView passNumTv;

  @NonNull
  public final TextView startExamBtn;

  public ActivityMockExamBinding(@NonNull LinearLayout rootView, @NonNull TextView averageTv,
      @NonNull ImageView backIcon, @NonNull TextView examContent,
      @NonNull NiceProgressBar examProgress, @NonNull RecyclerView historyList,
      @NonNull TextView passNumTv, @NonNull TextView startExamBtn) {
    this.rootView = rootView;
    this.averageTv = averageTv;
    this.backIcon = backIcon;
    this.examContent = examContent;
    this.examProgress = examProgress;
    this.historyList = historyList;
    this.passNumTv = passNumTv;
    this.startExamBtn = startExamBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; attachToParent only controls the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mock_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockExamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when one returns null the break leaves id naming that view
    // for the message below. Checking stops at the first missing view in this order.
    missingId: {
      id = R.id.average_tv;
      TextView averageTv = ViewBindings.findChildViewById(rootView, id);
      if (averageTv == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.exam_content;
      TextView examContent = ViewBindings.findChildViewById(rootView, id);
      if (examContent == null) {
        break missingId;
      }

      id = R.id.exam_progress;
      // findChildViewById is generic, so the cast to NiceProgressBar happens at this assignment. A
      // view of another class under this id throws ClassCastException instead of reaching the null
      // check.
      NiceProgressBar examProgress = ViewBindings.findChildViewById(rootView, id);
      if (examProgress == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.pass_num_tv;
      TextView passNumTv = ViewBindings.findChildViewById(rootView, id);
      if (passNumTv == null) {
        break missingId;
      }

      id = R.id.start_exam_btn;
      TextView startExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (startExamBtn == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityMockExamBinding((LinearLayout) rootView, averageTv, backIcon, examContent,
          examProgress, historyList, passNumTv, startExamBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
