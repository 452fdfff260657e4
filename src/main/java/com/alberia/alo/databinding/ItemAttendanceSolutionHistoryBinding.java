/*
 * Inflates item_attendance_solution_history, a MaterialCardView row, and binds a remarks container
 * and six text views covering check-in, check-out, date, remarks, week day and working hours. It
 * keeps no separate cardView field, so the card is reached through rootView or getRoot. Both
 * inflate overloads end in bind, which resolves the seven children in field order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemAttendanceSolutionHistoryBinding implements ViewBinding {
  /**
   * The only card reference in this binding; it is the inflated root cast to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView rootView;

  /**
   * Typed as LinearLayoutCompat, so the view under this id must be that class or a subclass, or
   * bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final LinearLayoutCompat remarksContainer;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvCheckOut;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvWeekDay;

  @NonNull
  public final TextView tvWorkingHr;

  /**
   * Parameter order matches field order.
   */
  public ItemAttendanceSolutionHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat remarksContainer, @NonNull TextView tvCheckIn,
      @NonNull TextView tvCheckOut, @NonNull TextView tvDate, @NonNull TextView tvRemarks,
      @NonNull TextView tvWeekDay, @NonNull TextView tvWorkingHr) {
    this.rootView = rootView;
    this.remarksContainer = remarksContainer;
    this.tvCheckIn = tvCheckIn;
    this.tvCheckOut = tvCheckOut;
    this.tvDate = tvDate;
    this.tvRemarks = tvRemarks;
    this.tvWeekDay = tvWeekDay;
    this.tvWorkingHr = tvWorkingHr;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttendanceSolutionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttendanceSolutionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so root is the card itself; attaching is left to addView below.
    View root = inflater.inflate(R.layout.item_attendance_solution_history, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttendanceSolutionHistoryBinding bind(@NonNull View rootView) {
    // id is written before every break, so after the block it holds the id of the first child that
    // was missing.
    int id;
    missingId: {
      id = R.id.remarksContainer;
      LinearLayoutCompat remarksContainer = ViewBindings.findChildViewById(rootView, id);
      if (remarksContainer == null) {
        break missingId;
      }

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

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvWeekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      id = R.id.tvWorkingHr;
      TextView tvWorkingHr = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHr == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed.
      return new ItemAttendanceSolutionHistoryBinding((MaterialCardView) rootView, remarksContainer, tvCheckIn, tvCheckOut, tvDate, tvRemarks, tvWeekDay, tvWorkingHr);
    }
    // Example: if tvRemarks is missing but the four views before it are found, id is
    // R.id.tvRemarks and the message ends in id/tvRemarks.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
