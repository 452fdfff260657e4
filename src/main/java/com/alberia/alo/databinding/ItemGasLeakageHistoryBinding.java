/*
 * Binds the R.layout.item_gas_leakage_history card and exposes its date, device name, PPM and time
 * text views to whatever fills a gas-leakage history row. inflate creates the tree and hands it to
 * bind, which looks up the four ids in order and returns a binding only when all of them exist.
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

public final class ItemGasLeakageHistoryBinding implements ViewBinding {
    /**
     * The card itself. bind casts the passed view to MaterialCardView only after all four children
     * have been found.
     */
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvPPM;
    @NonNull
    public final TextView tvTime;

    public ItemGasLeakageHistoryBinding(
            @NonNull MaterialCardView rootView,
            @NonNull TextView tvDate,
            @NonNull TextView tvDeviceName,
            @NonNull TextView tvPPM,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDeviceName = tvDeviceName;
        this.tvPPM = tvPPM;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

  @NonNull
  public static ItemGasLeakageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGasLeakageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at inflate time; whether the row is attached is
    // decided by attachToParent.
    View root = inflater.inflate(R.layout.item_gas_leakage_history, parent, false);
    // Requires a non-null parent when true. inflate(inflater) passes null with false, so that
    // overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGasLeakageHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order date, device name, PPM, time, and the first one that returns null
      // decides which id is reported.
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

      id = R.id.tvPPM;
      TextView tvPPM = ViewBindings.findChildViewById(rootView, id);
      if (tvPPM == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Because the cast comes last, a layout that is missing a child reports the missing id even
      // if its root is not a MaterialCardView.
      return new ItemGasLeakageHistoryBinding((MaterialCardView) rootView, tvDate, tvDeviceName, tvPPM, tvTime);
    }
    // Resolves the integer id to its resource name so the message names the view, for example
    // com.alberia.alo:id/tvPPM when the PPM text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
