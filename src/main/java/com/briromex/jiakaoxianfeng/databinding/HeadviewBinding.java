/*
 * Holds typed references to the views of the headview layout: a LinearLayout root with four
 * TextViews, three RelativeLayouts and two plain Views. The inflate overloads inflate that layout
 * and pass the root to bind, which checks all nine children in a fixed order and throws on the
 * first one absent. A binding returned by bind therefore has every field non-null.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class HeadviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView btnRightSecond;

  @NonNull
  public final RelativeLayout personalMyAboutRela;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so the element with id view_bottom may be any widget kind without a cast
   * failure.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final RelativeLayout viewRight;

  @NonNull
  public final RelativeLayout viewRightSecond;

  @NonNull
  public final View viewTop;

  /**
   * Assigns the ten views in parameter order without checking them; only bind ensures they were
   * all found under one root.
   */
  public HeadviewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView btnRightSecond,
      @NonNull RelativeLayout personalMyAboutRela, @NonNull TextView title, @NonNull View viewBottom,
      @NonNull RelativeLayout viewRight, @NonNull RelativeLayout viewRightSecond,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnRightSecond = btnRightSecond;
    this.personalMyAboutRela = personalMyAboutRela;
    this.title = title;
    this.viewBottom = viewBottom;
    this.viewRight = viewRight;
    this.viewRightSecond = viewRightSecond;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root LayoutParams suited to parent
    // while still returning the root, not the parent. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept outside the labeled block so the error path can name it. If
    // all views but view_top exist, eight lookups pass, the ninth breaks, and the message names
    // the view_top id.
    int id;
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_right_second;
      TextView btnRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnRightSecond == null) {
        break missingId;
      }

      id = R.id.personal_my_about_rela;
      RelativeLayout personalMyAboutRela = ViewBindings.findChildViewById(rootView, id);
      if (personalMyAboutRela == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_right;
      // The lookup result is assigned straight to RelativeLayout, so a view with this id of
      // another type throws ClassCastException here rather than returning null.
      RelativeLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_right_second;
      RelativeLayout viewRightSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewRightSecond == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the inflated root is a LinearLayout.
      return new HeadviewBinding((LinearLayout) rootView, btnLeft, btnRight, btnRightSecond,
          personalMyAboutRela, title, viewBottom, viewRight, viewRightSecond, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
