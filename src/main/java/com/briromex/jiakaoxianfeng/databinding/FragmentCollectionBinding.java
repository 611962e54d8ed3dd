/*
 * Gives typed access to the child views of the fragment_collection layout. Either inflate overload
 * builds the tree from that layout and passes its root to bind. bind finds each required view by
 * ID under the root and returns one object holding all ten, or throws naming the first ID it could
 * not find. Callers read the public final fields and put getRoot on screen; nothing here changes
 * after construction.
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

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it is given to RelativeLayout, so binding a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Each child field is assigned once and, when built through bind, is never null, because bind
   * throws before calling the constructor if any lookup comes back empty.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final TextView clearCollectionTv;

  @NonNull
  public final ImageView estimateIv;

  @NonNull
  public final TextView estimateNumTv;

  @NonNull
  public final RelativeLayout estimateRl;

  @NonNull
  public final TextView estimateTv;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final TextView selectNumTv;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TextView selectTv;

  /**
   * Stores its arguments as given without checks; bind is the path that guarantees each one was
   * found under rootView.
   */
  public FragmentCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull TextView clearCollectionTv,
      @NonNull ImageView estimateIv, @NonNull TextView estimateNumTv,
      @NonNull RelativeLayout estimateRl, @NonNull TextView estimateTv, @NonNull ImageView selectIv,
      @NonNull TextView selectNumTv, @NonNull RelativeLayout selectRl, @NonNull TextView selectTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.clearCollectionTv = clearCollectionTv;
    this.estimateIv = estimateIv;
    this.estimateNumTv = estimateNumTv;
    this.estimateRl = estimateRl;
    this.estimateTv = estimateTv;
    this.selectIv = selectIv;
    this.selectNumTv = selectNumTv;
    this.selectRl = selectRl;
    this.selectTv = selectTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // for parent while the attach step happens separately below, so bind always sees the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID whose view was missing.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views beneath rootView; a null result leaves the labeled
      // block at once, skipping the remaining lookups.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.clear_collection_tv;
      TextView clearCollectionTv = ViewBindings.findChildViewById(rootView, id);
      if (clearCollectionTv == null) {
        break missingId;
      }

      id = R.id.estimate_iv;
      ImageView estimateIv = ViewBindings.findChildViewById(rootView, id);
      if (estimateIv == null) {
        break missingId;
      }

      id = R.id.estimate_num_tv;
      TextView estimateNumTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateNumTv == null) {
        break missingId;
      }

      id = R.id.estimate_rl;
      RelativeLayout estimateRl = ViewBindings.findChildViewById(rootView, id);
      if (estimateRl == null) {
        break missingId;
      }

      id = R.id.estimate_tv;
      TextView estimateTv = ViewBindings.findChildViewById(rootView, id);
      if (estimateTv == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.select_num_tv;
      TextView selectNumTv = ViewBindings.findChildViewById(rootView, id);
      if (selectNumTv == null) {
        break missingId;
      }

      id = R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = R.id.select_tv;
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FragmentCollectionBinding((RelativeLayout) rootView, adContainer, clearCollectionTv,
          estimateIv, estimateNumTv, estimateRl, estimateTv, selectIv, selectNumTv, selectRl,
          selectTv);
    }
    // getResourceName returns the full package:type/entry name; if estimate_iv is absent,
    // ad_container and clear_collection_tv pass, id stays R.id.estimate_iv, and the message ends
    // in id/estimate_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
