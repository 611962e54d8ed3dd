/*
 * Inflates or wraps the activity_home_page layout and finds its four tab TextViews by id, keeping
 * them in final fields beside the LinearLayout root. Both inflate overloads end in bind, so each
 * binding comes out of the same lookup. bind throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

/**
 * Holds the four bottom tab labels of activity_home_page; the fragment container main_content
 * is reached by id through the fragment manager, not through this binding.
 */
public final class ActivityHomePageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final TextView indexTv;

  public ActivityHomePageBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView collectionTv, @NonNull TextView errorTv, @NonNull TextView indexTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.collectionTv = collectionTv;
    this.errorTv = errorTv;
    this.indexTv = indexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the addView below does that by hand, so here the parent
    // only supplies layout params. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view's id.
    // Lookups run in the fixed order about, collection, error, index, so only the first missing id
    // is reported.
    missingId: {
      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.collection_tv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.index_tv;
      TextView indexTv = ViewBindings.findChildViewById(rootView, id);
      if (indexTv == null) {
        break missingId;
      }

      return new ActivityHomePageBinding((LinearLayout) rootView, aboutTv, collectionTv, errorTv,
          indexTv);
    }
    // getResourceName turns the int id into its resource name so the message names the layout id
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
