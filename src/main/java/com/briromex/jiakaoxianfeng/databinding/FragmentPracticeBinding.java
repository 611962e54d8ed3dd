package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds every required view of fragment_practice; bind either fills all fields or throws, so no
 * field is ever null.
 */
public final class FragmentPracticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView examImgIv;

  @NonNull
  public final TextView examSureTv;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RecyclerView practiceExamRv;

  @NonNull
  public final TextView tvAnswer;

  /**
   * 题目标题
   */
  @NonNull
  public final TextView tvExamTitle;

  /**
   * 选择答案
   */
  @NonNull
  public final TextView tvSelectAnswer;

  public FragmentPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView examImgIv, @NonNull TextView examSureTv,
      @NonNull LinearLayout llSuccess, @NonNull RecyclerView practiceExamRv,
      @NonNull TextView tvAnswer, @NonNull TextView tvExamTitle,
      @NonNull TextView tvSelectAnswer) {
    this.rootView = rootView;
    this.examImgIv = examImgIv;
    this.examSureTv = examSureTv;
    this.llSuccess = llSuccess;
    this.practiceExamRv = practiceExamRv;
    this.tvAnswer = tvAnswer;
    this.tvExamTitle = tvExamTitle;
    this.tvSelectAnswer = tvSelectAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root as the inflated layout rather
    // than the parent, so bind can cast it; attaching is done by hand afterwards. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it runs, so a break leaves id naming the first view not found and
    // the exception can report it. Lookups stop at the first miss.
    missingId: {
      id = R.id.exam_img_iv;
      RoundedImageView examImgIv = ViewBindings.findChildViewById(rootView, id);
      if (examImgIv == null) {
        break missingId;
      }

      id = R.id.exam_sure_tv;
      TextView examSureTv = ViewBindings.findChildViewById(rootView, id);
      if (examSureTv == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.practice_exam_rv;
      RecyclerView practiceExamRv = ViewBindings.findChildViewById(rootView, id);
      if (practiceExamRv == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView tvExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_answer;
      TextView tvSelectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAnswer == null) {
        break missingId;
      }

      // The cast assumes fragment_practice has a RelativeLayout root; binding any other view
      // throws ClassCastException after all seven children were found.
      return new FragmentPracticeBinding((RelativeLayout) rootView, examImgIv, examSureTv,
          llSuccess, practiceExamRv, tvAnswer, tvExamTitle, tvSelectAnswer);
    }
    // Resolves the numeric id to its resource name only on failure, so the message shows a
    // readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
