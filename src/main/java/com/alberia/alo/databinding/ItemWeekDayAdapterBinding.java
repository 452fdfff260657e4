/*
 * Holds the LinearLayout root of one week-day item from item_week_day_adapter, along with its text
 * view, a CardView and an inner LinearLayout. bind looks up weekName, weekNameCont and
 * weekNameParent by id and builds the holder only when all three exist. Otherwise it throws a
 * NullPointerException with the first missing id.
 */
package com.alberia.alo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemWeekDayAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView weekName;

  @NonNull
  public final CardView weekNameCont;

  /**
   * A descendant found by id, separate from rootView even though both are LinearLayout.
   */
  @NonNull
  public final LinearLayout weekNameParent;

  public ItemWeekDayAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView weekName,
      @NonNull CardView weekNameCont, @NonNull LinearLayout weekNameParent) {
    this.rootView = rootView;
    this.weekName = weekName;
    this.weekNameCont = weekNameCont;
    this.weekNameParent = weekNameParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDayAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the row is attached by addView when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_week_day_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDayAdapterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.weekName;
      TextView weekName = ViewBindings.findChildViewById(rootView, id);
      if (weekName == null) {
        break missingId;
      }

      id = R.id.weekNameCont;
      // This is the androidx CardView, not a MaterialCardView, so code expecting Material card
      // methods cannot use it.
      CardView weekNameCont = ViewBindings.findChildViewById(rootView, id);
      if (weekNameCont == null) {
        break missingId;
      }

      id = R.id.weekNameParent;
      LinearLayout weekNameParent = ViewBindings.findChildViewById(rootView, id);
      if (weekNameParent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemWeekDayAdapterBinding((LinearLayout) rootView, weekName, weekNameCont, weekNameParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
