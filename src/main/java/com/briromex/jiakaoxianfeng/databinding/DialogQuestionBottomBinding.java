/*
 * Holds typed, final references to the root and six child views of the dialog_question_bottom
 * layout, including a nested LinearLayout and a RecyclerView. Inflating goes through bind, which
 * also accepts an existing view. bind resolves every id below the root in a fixed order and throws
 * naming the first one it cannot find, so an object returned by bind has every field set.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class DialogQuestionBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogAnswerNumLl;

  @NonNull
  public final RecyclerView dialogRv;

  @NonNull
  public final TextView positonNumTv;

  @NonNull
  public final TextView tvDialogErrorNum;

  @NonNull
  public final TextView tvDialogSuccessNum;

  @NonNull
  public final TextView tvDialogTotalNum;

  /**
   * Takes the views in field order and keeps them as given. No lookup or check happens here.
   */
  public DialogQuestionBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogAnswerNumLl, @NonNull RecyclerView dialogRv,
      @NonNull TextView positonNumTv, @NonNull TextView tvDialogErrorNum,
      @NonNull TextView tvDialogSuccessNum, @NonNull TextView tvDialogTotalNum) {
    this.rootView = rootView;
    this.dialogAnswerNumLl = dialogAnswerNumLl;
    this.dialogRv = dialogRv;
    this.positonNumTv = positonNumTv;
    this.tvDialogErrorNum = tvDialogErrorNum;
    this.tvDialogSuccessNum = tvDialogSuccessNum;
    this.tvDialogTotalNum = tvDialogTotalNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. That step is done below only when asked, and it
    // dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_question_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionBottomBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id pointing at the view that was not found. For example,
    // a missing tv_dialog_error_num leaves three views found, id equal to
    // R.id.tv_dialog_error_num, and the last two lookups skipped.
    missingId: {
      id = R.id.dialog_answer_num_ll;
      LinearLayout dialogAnswerNumLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnswerNumLl == null) {
        break missingId;
      }

      id = R.id.dialog_rv;
      RecyclerView dialogRv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRv == null) {
        break missingId;
      }

      id = R.id.positon_num_tv;
      TextView positonNumTv = ViewBindings.findChildViewById(rootView, id);
      if (positonNumTv == null) {
        break missingId;
      }

      id = R.id.tv_dialog_error_num;
      TextView tvDialogErrorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogErrorNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_success_num;
      TextView tvDialogSuccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSuccessNum == null) {
        break missingId;
      }

      id = R.id.tv_dialog_total_num;
      TextView tvDialogTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTotalNum == null) {
        break missingId;
      }

      return new DialogQuestionBottomBinding((LinearLayout) rootView, dialogAnswerNumLl, dialogRv,
          positonNumTv, tvDialogErrorNum, tvDialogSuccessNum, tvDialogTotalNum);
    }
    // The readable resource name of the missing id is fetched only on the failure path, so a
    // successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
