/*
 * Gives typed access to the child views of the fragment_error layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands the root to bind. bind looks up fourteen child
 * views by ID in a fixed order and either wraps them all in one object or throws with the name of
 * the first missing ID. Fields are public, final and set once, so callers read them directly after
 * binding.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class FragmentErrorBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to RelativeLayout, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView allErrorIv;

  @NonNull
  public final TextView allErrorNumTv;

  @NonNull
  public final RelativeLayout allErrorRl;

  @NonNull
  public final TextView allErrorTv;

  /**
   * Uses the same R.id.clear_collection_tv constant as FragmentCollectionBinding, so both layouts
   * expose a view under that one ID.
   */
  @NonNull
  public final TextView clearCollectionTv;

  @NonNull
  public final ImageView tackleNIv;

  @NonNull
  public final TextView tackleNNumTv;

  @NonNull
  public final RelativeLayout tackleNRl;

  @NonNull
  public final TextView tackleNTv;

  @NonNull
  public final ImageView tackleYIv;

  @NonNull
  public final TextView tackleYNumTv;

  @NonNull
  public final RelativeLayout tackleYRl;

  @NonNull
  public final TextView tackleYTv;

  /**
   * Takes views as given without checks; only bind guarantees none of them is null.
   */
  public FragmentErrorBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView allErrorIv, @NonNull TextView allErrorNumTv,
      @NonNull RelativeLayout allErrorRl, @NonNull TextView allErrorTv,
      @NonNull TextView clearCollectionTv, @NonNull ImageView tackleNIv,
      @NonNull TextView tackleNNumTv, @NonNull RelativeLayout tackleNRl,
      @NonNull TextView tackleNTv, @NonNull ImageView tackleYIv, @NonNull TextView tackleYNumTv,
      @NonNull RelativeLayout tackleYRl, @NonNull TextView tackleYTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.allErrorIv = allErrorIv;
    this.allErrorNumTv = allErrorNumTv;
    this.allErrorRl = allErrorRl;
    this.allErrorTv = allErrorTv;
    this.clearCollectionTv = clearCollectionTv;
    this.tackleNIv = tackleNIv;
    this.tackleNNumTv = tackleNNumTv;
    this.tackleNRl = tackleNRl;
    this.tackleNTv = tackleNTv;
    this.tackleYIv = tackleYIv;
    this.tackleYNumTv = tackleYNumTv;
    this.tackleYRl = tackleYRl;
    this.tackleYTv = tackleYTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching is done by addView
    // so that bind receives the layout root instead of parent.
    View root = inflater.inflate(R.layout.fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBinding bind(@NonNull View rootView) {
    // Assigned just before every lookup so the value left after a break names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches under rootView; the first null result breaks out of the labeled
      // block, and later lookups never run.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.all_error_iv;
      ImageView allErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (allErrorIv == null) {
        break missingId;
      }

      id = R.id.all_error_num_tv;
      TextView allErrorNumTv = ViewBindings.findChildViewById(rootView, id);
      if (allErrorNumTv == null) {
        break missingId;
      }

      id = R.id.all_error_rl;
      RelativeLayout allErrorRl = ViewBindings.findChildViewById(rootView, id);
      if (allErrorRl == null) {
        break missingId;
      }

      id = R.id.all_error_tv;
      TextView allErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (allErrorTv == null) {
        break missingId;
      }

      id = R.id.clear_collection_tv;
      TextView clearCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCollectionTv == null) {
        break missingId;
      }

      // The tackle_n and tackle_y groups below follow the same image, count, container, text
      // pattern as the all_error group.
      id = R.id.tackle_n_iv;
      ImageView tackleNIv = ViewBindings.findChildViewById(rootView, id);
      if (tackleNIv == null) {
        break missingId;
      }

      id = R.id.tackle_n_num_tv;
      TextView tackleNNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tackleNNumTv == null) {
        break missingId;
      }

      id = R.id.tackle_n_rl;
      RelativeLayout tackleNRl = ViewBindings.findChildViewById(rootView, id);
      if (tackleNRl == null) {
        break missingId;
      }

      id = R.id.tackle_n_tv;
      TextView tackleNTv = ViewBindings.findChildViewById(rootView, id);
      if (tackleNTv == null) {
        break missingId;
      }

      id = R.id.tackle_y_iv;
      ImageView tackleYIv = ViewBindings.findChildViewById(rootView, id);
      if (tackleYIv == null) {
        break missingId;
      }

      id = R.id.tackle_y_num_tv;
      TextView tackleYNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tackleYNumTv == null) {
        break missingId;
      }

      id = R.id.tackle_y_rl;
      RelativeLayout tackleYRl = ViewBindings.findChildViewById(rootView, id);
      if (tackleYRl == null) {
        break missingId;
      }

      id = R.id.tackle_y_tv;
      TextView tackleYTv = ViewBindings.findChildViewById(rootView, id);
      if (tackleYTv == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; the argument order must match the
      // constructor's parameter list.
      return new FragmentErrorBinding((RelativeLayout) rootView, adContainer, allErrorIv,
          allErrorNumTv, allErrorRl, allErrorTv, clearCollectionTv, tackleNIv, tackleNNumTv,
          tackleNRl, tackleNTv, tackleYIv, tackleYNumTv, tackleYRl, tackleYTv);
    }
    // For example, if tackle_y_rl is absent, lookups through tackle_y_num_tv succeed, id is left
    // at R.id.tackle_y_rl, and tackle_y_tv is never checked. getResourceName then yields a
    // package:id/tackle_y_rl name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
