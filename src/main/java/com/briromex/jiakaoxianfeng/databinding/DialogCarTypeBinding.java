/*
 * Holds typed, final references to the root and two child views of the dialog_car_type layout. The
 * inflate methods end in bind, which finds car_type_rv and then close_iv under the root and builds
 * the object only when both exist.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class DialogCarTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView carTypeRv;

  @NonNull
  public final ImageView closeIv;

  public DialogCarTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView carTypeRv,
      @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.carTypeRv = carTypeRv;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarTypeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // If car_type_rv is missing, the check for close_iv never runs, so only the first missing id
    // is reported.
    missingId: {
      id = R.id.car_type_rv;
      RecyclerView carTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (carTypeRv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout after both children were found; a root of another type
      // throws ClassCastException here.
      return new DialogCarTypeBinding((LinearLayout) rootView, carTypeRv, closeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
