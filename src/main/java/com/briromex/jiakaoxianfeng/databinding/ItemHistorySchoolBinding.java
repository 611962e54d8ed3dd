/*
 * Holds typed references to the four TextViews of the item_history_school layout under its
 * LinearLayout root. inflate builds that layout and hands the root to bind. bind finds the
 * children in the order his_date, his_grade, his_score, his_time and throws at the first one
 * missing, so a binding it returns never holds a null view.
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

public final class ItemHistorySchoolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * 考试日期
   */
  @NonNull
  public final TextView hisDate;

  @NonNull
  public final TextView hisGrade;

  @NonNull
  public final TextView hisScore;

  /**
   * 考试时间
   */
  @NonNull
  public final TextView hisTime;

  public ItemHistorySchoolBinding(@NonNull LinearLayout rootView, @NonNull TextView hisDate,
      @NonNull TextView hisGrade, @NonNull TextView hisScore, @NonNull TextView hisTime) {
    this.rootView = rootView;
    this.hisDate = hisDate;
    this.hisGrade = hisGrade;
    this.hisScore = hisScore;
    this.hisTime = hisTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistorySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistorySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is done by addView afterwards so the
    // returned root is the inflated row, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistorySchoolBinding bind(@NonNull View rootView) {
    // If his_score is absent, the first two lookups pass, id is left at R.id.his_score, and the
    // message names that resource, for example <package>:id/his_score.
    int id;
    missingId: {
      id = R.id.his_date;
      TextView hisDate = ViewBindings.findChildViewById(rootView, id);
      if (hisDate == null) {
        break missingId;
      }

      id = R.id.his_grade;
      TextView hisGrade = ViewBindings.findChildViewById(rootView, id);
      if (hisGrade == null) {
        break missingId;
      }

      id = R.id.his_score;
      TextView hisScore = ViewBindings.findChildViewById(rootView, id);
      if (hisScore == null) {
        break missingId;
      }

      id = R.id.his_time;
      TextView hisTime = ViewBindings.findChildViewById(rootView, id);
      if (hisTime == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemHistorySchoolBinding((LinearLayout) rootView, hisDate, hisGrade, hisScore,
          hisTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
