/*
 * Gives typed access to the content field, the phone field and the submit button of
 * activity_feed_back. inflate builds the layout and bind finds the three IDs in order, throwing a
 * NullPointerException with the first missing ID's resource name, so a returned binding has all
 * three views.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

/**
 * Holds the two input fields and the submit button of activity_feed_back.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText feedContentEt;

  @NonNull
  public final EditText feedPhoneEt;

  @NonNull
  public final TextView sureBtn;

  public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText feedContentEt,
      @NonNull EditText feedPhoneEt, @NonNull TextView sureBtn) {
    this.rootView = rootView;
    this.feedContentEt = feedContentEt;
    this.feedPhoneEt = feedPhoneEt;
    this.sureBtn = sureBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the method returns the layout root; a true attachToParent
    // adds it afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id naming that view and skips the return.
    missingId: {
      id = R.id.feed_content_et;
      EditText feedContentEt = ViewBindings.findChildViewById(rootView, id);
      if (feedContentEt == null) {
        break missingId;
      }

      id = R.id.feed_phone_et;
      EditText feedPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (feedPhoneEt == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      // The root view must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityFeedBackBinding((LinearLayout) rootView, feedContentEt, feedPhoneEt,
          sureBtn);
    }
    // getResourceName maps id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
