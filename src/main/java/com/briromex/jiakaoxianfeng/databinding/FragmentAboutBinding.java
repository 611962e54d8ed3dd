/*
 * Holds typed, final references to the root and ten child views of the fragment_about layout,
 * whose root is a NestedScrollView. Both inflate methods funnel into bind. bind searches the root
 * for each of the ten ids in field order and stops at the first one absent with a
 * NullPointerException naming it. Otherwise it passes all ten views to the constructor.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type. bind's cast makes any other root type fail with
   * ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView copyrightTv;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final TextView myCarTv;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final TextView recordNumber;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView userTv;

  @NonNull
  public final TextView versionName;

  /**
   * Takes eleven views in field order and stores them without checks. Argument order must match
   * the field list, because most arguments share the TextView type and a swap would still compile.
   */
  public FragmentAboutBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView copyrightTv,
      @NonNull TextView feedbackTv, @NonNull LinearLayout llAbout, @NonNull TextView myCarTv,
      @NonNull TextView privacyTv, @NonNull TextView recordNumber, @NonNull TextView tvAppName,
      @NonNull TextView userTv, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.copyrightTv = copyrightTv;
    this.feedbackTv = feedbackTv;
    this.llAbout = llAbout;
    this.myCarTv = myCarTv;
    this.privacyTv = privacyTv;
    this.recordNumber = recordNumber;
    this.tvAppName = tvAppName;
    this.userTv = userTv;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is left to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params. The add below needs a non-null
    // parent whenever attachToParent is true, and bind then runs on the new root.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Lookups run from ad_container first to version_name last. If privacy_tv is absent, five
    // views were found, id is R.id.privacy_tv, and the remaining four lookups never run.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.copyright_tv;
      TextView copyrightTv = ViewBindings.findChildViewById(rootView, id);
      if (copyrightTv == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.my_car_tv;
      TextView myCarTv = ViewBindings.findChildViewById(rootView, id);
      if (myCarTv == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      id = R.id.record_number;
      TextView recordNumber = ViewBindings.findChildViewById(rootView, id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.user_tv;
      TextView userTv = ViewBindings.findChildViewById(rootView, id);
      if (userTv == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // Only reached when all ten lookups found a view. The arguments follow the constructor's
      // field order exactly.
      return new FragmentAboutBinding((NestedScrollView) rootView, adContainer, copyrightTv,
          feedbackTv, llAbout, myCarTv, privacyTv, recordNumber, tvAppName, userTv, versionName);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
