/*
 * Inflates or wraps activity_privacy and finds its single WebView by id beside the LinearLayout
 * root. Both inflate overloads end in bind, which throws if user_webview is missing.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

/**
 * Binding for activity_privacy, which holds the WebView showing the agreement or policy page.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView userWebview;

  public ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull WebView userWebview) {
    this.rootView = rootView;
    this.userWebview = userWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block gives the missing-id path a single exit and leaves
    // id set for the message.
    missingId: {
      id = R.id.user_webview;
      WebView userWebview = ViewBindings.findChildViewById(rootView, id);
      if (userWebview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPrivacyBinding((LinearLayout) rootView, userWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
