/*
 * Inflates item_schedule_list and resolves its children in the same method, since this binding has
 * no bind method and its only inflate overload never attaches the row. Each lookup must succeed,
 * or a NullPointerException names the first missing id. The holder keeps the switch, two text
 * views and the root.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemScheduleListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final SwitchCompat scSchedule;

  @NonNull
  public final TextView tvScheduleName;

  @NonNull
  public final TextView tvScheduleStatus;

  public ItemScheduleListBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull SwitchCompat scSchedule,
      @NonNull TextView tvScheduleName, @NonNull TextView tvScheduleStatus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.scSchedule = scSchedule;
    this.tvScheduleName = tvScheduleName;
    this.tvScheduleStatus = tvScheduleStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent may be null and only supplies layout params here; adding the returned root to a
    // container is left to the caller.
    View rootView = inflater.inflate(R.layout.item_schedule_list, parent, false);
    int id;
    missingId: {
      // cardView is the root itself, so rootView and cardView point to one object. This cast runs
      // before any lookup, so a root of another type throws ClassCastException even when all
      // children exist.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.scSchedule;
      SwitchCompat scSchedule = ViewBindings.findChildViewById(rootView, id);
      if (scSchedule == null) {
        break missingId;
      }

      id = R.id.tvScheduleName;
      TextView tvScheduleName = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tvScheduleStatus;
      TextView tvScheduleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvScheduleStatus == null) {
        break missingId;
      }

      return new ItemScheduleListBinding((MaterialCardView) rootView, cardView, scSchedule,
          tvScheduleName, tvScheduleStatus);
    }
    // Example: if scSchedule is missing, id holds R.id.scSchedule, neither text view is searched,
    // and the message names scSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
