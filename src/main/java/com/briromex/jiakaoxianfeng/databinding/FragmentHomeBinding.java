/*
 * Gives typed access to the child views of the fragment_home layout, whose root is a LinearLayout.
 * inflate builds the tree from that layout and passes its root to bind. bind looks up twenty-five
 * child views by ID in a fixed order and either returns them all in one object or throws naming
 * the first ID it could not find. The result holds no other state: its public final fields and
 * getRoot are the whole interface.
 */
package com.briromex.jiakaoxianfeng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briromex.jiakaoxianfeng.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the tree; unlike the other two bindings in this package it is a LinearLayout, and bind
   * casts to that type, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each child field is set once; through bind none is null, since bind throws before construction
   * if a lookup fails.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView englishIv;

  @NonNull
  public final RelativeLayout englishRl;

  @NonNull
  public final TextView englishTv;

  /**
   * The exam and order rows have a count text view, a container and a label, but no image view
   * field, unlike the english, fallible, fine, random and shorthand rows.
   */
  @NonNull
  public final TextView examNumTv;

  @NonNull
  public final RelativeLayout examRl;

  @NonNull
  public final TextView examTv;

  @NonNull
  public final ImageView fallibleIv;

  @NonNull
  public final RelativeLayout fallibleRl;

  @NonNull
  public final TextView fallibleTv;

  @NonNull
  public final ImageView fineIv;

  @NonNull
  public final RelativeLayout fineRl;

  @NonNull
  public final TextView fineTv;

  @NonNull
  public final TextView orderNumTv;

  @NonNull
  public final RelativeLayout orderRl;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final ImageView randomIv;

  @NonNull
  public final RelativeLayout randomRl;

  @NonNull
  public final TextView randomTv;

  @NonNull
  public final ImageView shorthandIv;

  @NonNull
  public final RelativeLayout shorthandRl;

  @NonNull
  public final TextView shorthandTv;

  /**
   * studyTv, subjectFourTv and subjectOneTv stand alone, outside the row groups.
   */
  @NonNull
  public final TextView studyTv;

  @NonNull
  public final TextView subjectFourTv;

  @NonNull
  public final TextView subjectOneTv;

  /**
   * Stores all twenty-six views without checks; the parameter order is the one bind passes them
   * in.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ImageView englishIv, @NonNull RelativeLayout englishRl, @NonNull TextView englishTv,
      @NonNull TextView examNumTv, @NonNull RelativeLayout examRl, @NonNull TextView examTv,
      @NonNull ImageView fallibleIv, @NonNull RelativeLayout fallibleRl,
      @NonNull TextView fallibleTv, @NonNull ImageView fineIv, @NonNull RelativeLayout fineRl,
      @NonNull TextView fineTv, @NonNull TextView orderNumTv, @NonNull RelativeLayout orderRl,
      @NonNull TextView orderTv, @NonNull ImageView randomIv, @NonNull RelativeLayout randomRl,
      @NonNull TextView randomTv, @NonNull ImageView shorthandIv,
      @NonNull RelativeLayout shorthandRl, @NonNull TextView shorthandTv,
      @NonNull TextView studyTv, @NonNull TextView subjectFourTv, @NonNull TextView subjectOneTv) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.englishIv = englishIv;
    this.englishRl = englishRl;
    this.englishTv = englishTv;
    this.examNumTv = examNumTv;
    this.examRl = examRl;
    this.examTv = examTv;
    this.fallibleIv = fallibleIv;
    this.fallibleRl = fallibleRl;
    this.fallibleTv = fallibleTv;
    this.fineIv = fineIv;
    this.fineRl = fineRl;
    this.fineTv = fineTv;
    this.orderNumTv = orderNumTv;
    this.orderRl = orderRl;
    this.orderTv = orderTv;
    this.randomIv = randomIv;
    this.randomRl = randomRl;
    this.randomTv = randomTv;
    this.shorthandIv = shorthandIv;
    this.shorthandRl = shorthandRl;
    this.shorthandTv = shorthandTv;
    this.studyTv = studyTv;
    this.subjectFourTv = subjectFourTv;
    this.subjectOneTv = subjectOneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build layout params that fit it; with
    // attachToRoot false, inflate returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout root whether or not the caller
      // asked to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the views beneath rootView; a null result exits the labeled
      // block and skips every later lookup.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.english_iv;
      ImageView englishIv = ViewBindings.findChildViewById(rootView, id);
      if (englishIv == null) {
        break missingId;
      }

      id = R.id.english_rl;
      RelativeLayout englishRl = ViewBindings.findChildViewById(rootView, id);
      if (englishRl == null) {
        break missingId;
      }

      id = R.id.english_tv;
      TextView englishTv = ViewBindings.findChildViewById(rootView, id);
      if (englishTv == null) {
        break missingId;
      }

      id = R.id.exam_num_tv;
      TextView examNumTv = ViewBindings.findChildViewById(rootView, id);
      if (examNumTv == null) {
        break missingId;
      }

      id = R.id.exam_rl;
      RelativeLayout examRl = ViewBindings.findChildViewById(rootView, id);
      if (examRl == null) {
        break missingId;
      }

      id = R.id.exam_tv;
      TextView examTv = ViewBindings.findChildViewById(rootView, id);
      if (examTv == null) {
        break missingId;
      }

      id = R.id.fallible_iv;
      ImageView fallibleIv = ViewBindings.findChildViewById(rootView, id);
      if (fallibleIv == null) {
        break missingId;
      }

      id = R.id.fallible_rl;
      RelativeLayout fallibleRl = ViewBindings.findChildViewById(rootView, id);
      if (fallibleRl == null) {
        break missingId;
      }

      id = R.id.fallible_tv;
      TextView fallibleTv = ViewBindings.findChildViewById(rootView, id);
      if (fallibleTv == null) {
        break missingId;
      }

      id = R.id.fine_iv;
      ImageView fineIv = ViewBindings.findChildViewById(rootView, id);
      if (fineIv == null) {
        break missingId;
      }

      id = R.id.fine_rl;
      RelativeLayout fineRl = ViewBindings.findChildViewById(rootView, id);
      if (fineRl == null) {
        break missingId;
      }

      id = R.id.fine_tv;
      TextView fineTv = ViewBindings.findChildViewById(rootView, id);
      if (fineTv == null) {
        break missingId;
      }

      id = R.id.order_num_tv;
      TextView orderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTv == null) {
        break missingId;
      }

      id = R.id.order_rl;
      RelativeLayout orderRl = ViewBindings.findChildViewById(rootView, id);
      if (orderRl == null) {
        break missingId;
      }

      id = R.id.order_tv;
      TextView orderTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
        break missingId;
      }

      id = R.id.random_iv;
      ImageView randomIv = ViewBindings.findChildViewById(rootView, id);
      if (randomIv == null) {
        break missingId;
      }

      id = R.id.random_rl;
      RelativeLayout randomRl = ViewBindings.findChildViewById(rootView, id);
      if (randomRl == null) {
        break missingId;
      }

      id = R.id.random_tv;
      TextView randomTv = ViewBindings.findChildViewById(rootView, id);
      if (randomTv == null) {
        break missingId;
      }

      id = R.id.shorthand_iv;
      ImageView shorthandIv = ViewBindings.findChildViewById(rootView, id);
      if (shorthandIv == null) {
        break missingId;
      }

      id = R.id.shorthand_rl;
      RelativeLayout shorthandRl = ViewBindings.findChildViewById(rootView, id);
      if (shorthandRl == null) {
        break missingId;
      }

      id = R.id.shorthand_tv;
      TextView shorthandTv = ViewBindings.findChildViewById(rootView, id);
      if (shorthandTv == null) {
        break missingId;
      }

      // These three lookups come last, so a layout missing one of them is reported only if all row
      // views were found first.
      id = R.id.study_tv;
      TextView studyTv = ViewBindings.findChildViewById(rootView, id);
      if (studyTv == null) {
        break missingId;
      }

      id = R.id.subject_four_tv;
      TextView subjectFourTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectFourTv == null) {
        break missingId;
      }

      id = R.id.subject_one_tv;
      TextView subjectOneTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectOneTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, adContainer, englishIv, englishRl,
          englishTv, examNumTv, examRl, examTv, fallibleIv, fallibleRl, fallibleTv, fineIv, fineRl,
          fineTv, orderNumTv, orderRl, orderTv, randomIv, randomRl, randomTv, shorthandIv,
          shorthandRl, shorthandTv, studyTv, subjectFourTv, subjectOneTv);
    }
    // Builds the message from the ID left in id; for example, if fine_iv and study_tv are both
    // absent, the break happens at fine_iv, so the message ends in id/fine_iv and study_tv is
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
