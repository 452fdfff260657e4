/*
 * Inflates item_alo_circle_attendance_log, a MaterialCardView row, and binds four text views:
 * check-in, check-out, date and working hours. Both inflate overloads end in bind. bind casts the
 * root, looks the texts up in that order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemAloCircleAttendanceLogBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Same object as rootView, because both are taken from the root cast.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvWorkingHr;

  /**
   * Parameter order matches field order.
   */
  public ItemAloCircleAttendanceLogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView tvCheckIn, @NonNull TextView tvCheckOut,
      @NonNull TextView tvDate, @NonNull TextView tvWorkingHr) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvDate = tvDate;
    this.tvWorkingHr = tvWorkingHr;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAloCircleAttendanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAloCircleAttendanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so root is the card that bind casts; the explicit addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_alo_circle_attendance_log, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAloCircleAttendanceLogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs first, so a wrong root type fails with ClassCastException before any child
      // is checked.
      MaterialCardView cardView = (MaterialCardView) rootView;
      id = R.id.tvCheckIn;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tvCheckOut;
      TextView tvCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOut == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvWorkingHr;
      TextView tvWorkingHr = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHr == null) {
        break missingId;
      }

      // Casting rootView again gives the same reference already held in cardView.
      return new ItemAloCircleAttendanceLogBinding((MaterialCardView) rootView, cardView, tvCheckIn, tvCheckOut, tvDate, tvWorkingHr);
    }
    // Example: if tvCheckIn and tvCheckOut are found but tvDate is not, id is R.id.tvDate and the
    // message ends in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
