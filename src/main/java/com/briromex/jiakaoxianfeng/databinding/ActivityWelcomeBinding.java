/*
 * Holds typed, final references to the root and five child views of the activity_welcome layout.
 * Both inflate methods end in bind, which can also take a view inflated elsewhere. bind finds each
 * child by id in a fixed order and throws, naming the first id it cannot find.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressLine;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvDevInfo;

  /**
   * Only stores the references. NonNull is not checked at runtime, so direct callers must pass
   * real views.
   */
  public ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progressLine, @NonNull TextView tvAppName,
      @NonNull TextView tvDevInfo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivLogo = ivLogo;
    this.progressLine = progressLine;
    this.tvAppName = tvAppName;
    this.tvDevInfo = tvDevInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so parent only supplies layout params. The
    // root is added below instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A null lookup breaks out to the throw below. For example, with ad_container found but
    // iv_logo absent, id still holds R.id.iv_logo, and the message names that id.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progress_line;
      ProgressBar progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_dev_info;
      TextView tvDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevInfo == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((RelativeLayout) rootView, adContainer, ivLogo,
          progressLine, tvAppName, tvDevInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
