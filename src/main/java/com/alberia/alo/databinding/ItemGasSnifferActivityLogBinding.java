/*
 * Binds the R.layout.item_gas_sniffer_activity_log card and hands out its date, device name, note
 * and updated-by text views for one activity-log row. Every inflate goes through bind, which
 * checks the four child ids in order and throws on the first absent one instead of returning a
 * partial binding.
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

public final class ItemGasSnifferActivityLogBinding implements ViewBinding {
    /**
     * The root card returned by getRoot; it is the same view that was inflated or passed to bind.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvUpdatedBy;

    /**
     * Plain assignment. Callers other than bind must supply non-null views themselves.
     */
    public ItemGasSnifferActivityLogBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextView tvDate,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvNote,
            @NonNull TextView tvUpdatedBy) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDeviceName = tvDeviceName;
        this.tvNote = tvNote;
        this.tvUpdatedBy = tvUpdatedBy;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemGasSnifferActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row; the caller adds getRoot() to a container if one is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasSnifferActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, the row is added to parent before bind runs,
    // so a failing bind still leaves the row inside parent.
    View root = inflater.inflate(R.layout.item_gas_sniffer_activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasSnifferActivityLogBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // tvUpdatedBy is checked last, so it is reported only if the date, device name and note
      // views were all found.
      id = R.id.tvUpdatedBy;
      TextView tvUpdatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedBy == null) {
        break missingId;
      }

      return new ItemGasSnifferActivityLogBinding((MaterialCardView) rootView, tvDate, tvDeviceName, tvNote, tvUpdatedBy);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null,
    // so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
