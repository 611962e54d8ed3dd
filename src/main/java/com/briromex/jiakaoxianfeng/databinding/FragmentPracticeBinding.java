/*
 * Holds typed references to the views of the fragment_practice layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and bind can also be given a root inflated
 * elsewhere. bind looks up each child by id in a fixed order and either returns a binding with
 * every field set or throws, so a binding that bind returns never holds a null view.
 */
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

public final class FragmentPracticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView examImage;

  @NonNull
  public final TextView examSure;

  @NonNull
  public final LinearLayout successLayout;

  @NonNull
  public final RecyclerView practiceList;

  @NonNull
  public final TextView answer;

  /**
   * 题目标题
   */
  @NonNull
  public final TextView examTitle;

  /**
   * 选择答案
   */
  @NonNull
  public final TextView selectAnswer;

  public FragmentPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView examImage, @NonNull TextView examSure,
      @NonNull LinearLayout successLayout, @NonNull RecyclerView practiceList,
      @NonNull TextView answer, @NonNull TextView examTitle,
      @NonNull TextView selectAnswer) {
    this.rootView = rootView;
    this.examImage = examImage;
    this.examSure = examSure;
    this.successLayout = successLayout;
    this.practiceList = practiceList;
    this.answer = answer;
    this.examTitle = examTitle;
    this.selectAnswer = selectAnswer;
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
    // Giving the parent while forcing attach to false lets the inflater give the root LayoutParams
    // suited to the parent yet still return the root itself. Attaching then happens by hand, and
    // needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_practice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPracticeBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup's id, so after a break it names the first missing
    // view. If only tv_answer is absent, the four earlier lookups succeed and the message ends
    // with a name such as <package>:id/tv_answer.
    int id;
    missingId: {
      id = R.id.exam_img_iv;
      // A null result means no view under rootView has this id, which ends the lookups at once
      // without trying the remaining ids.
      RoundedImageView examImage = ViewBindings.findChildViewById(rootView, id);
      if (examImage == null) {
        break missingId;
      }

      id = R.id.exam_sure_tv;
      TextView examSure = ViewBindings.findChildViewById(rootView, id);
      if (examSure == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = R.id.practice_exam_rv;
      RecyclerView practiceList = ViewBindings.findChildViewById(rootView, id);
      if (practiceList == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.tv_exam_title;
      TextView examTitle = ViewBindings.findChildViewById(rootView, id);
      if (examTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_answer;
      TextView selectAnswer = ViewBindings.findChildViewById(rootView, id);
      if (selectAnswer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout, even when
      // every child was found.
      return new FragmentPracticeBinding((RelativeLayout) rootView, examImage, examSure,
          successLayout, practiceList, answer, examTitle, selectAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
