/*
 * Wraps the item_car_type layout, whose root view is itself the only bound TextView, so no child
 * lookups take place and bind never reports a missing id.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.briromex.jiakaoxianfeng.R;

public final class ItemCarTypeBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView carTypeTv;

  public ItemCarTypeBinding(@NonNull TextView rootView, @NonNull TextView carTypeTv) {
    this.rootView = rootView;
    this.carTypeTv = carTypeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarTypeBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view is itself the car type TextView, so rootView and carTypeTv refer to one object
    // and no child lookup is needed.
    TextView carTypeTv = (TextView) rootView;

    // A root of another type has already failed at the earlier cast with ClassCastException.
    return new ItemCarTypeBinding((TextView) rootView, carTypeTv);
  }
}
