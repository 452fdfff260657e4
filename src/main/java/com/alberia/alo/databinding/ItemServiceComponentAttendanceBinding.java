/*
 * Binds an already inflated attendance component, rooted at a ConstraintLayout, to a holder with
 * its expand button and a nested LayoutServiceAttendanceOptionsBinding for the included options
 * layout. bind finds the button and the include's root, then resolves five option cards inside
 * that include to build the nested binding. It then checks the remaining outer views before
 * returning. Two labelled blocks track separate ids, so a missing option card is reported from
 * optionId and a missing outer view from id. No inflate method is offered, so callers must inflate
 * the layout themselves.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ItemServiceComponentAttendanceBinding implements ViewBinding {
  @NonNull
  public final ImageButton btnExpandable;

  @NonNull
  public final LayoutServiceAttendanceOptionsBinding includedOptions;

  @NonNull
  public final ConstraintLayout parent;

  public ItemServiceComponentAttendanceBinding(@NonNull ImageButton btnExpandable,
      @NonNull LayoutServiceAttendanceOptionsBinding includedOptions,
      @NonNull ConstraintLayout parent) {
    this.btnExpandable = btnExpandable;
    this.includedOptions = includedOptions;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // parent is the root passed to bind, cast to ConstraintLayout.
    return parent;
  }

  @NonNull
  public static ItemServiceComponentAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnExpandable;
      ImageButton btnExpandable = ViewBindings.findChildViewById(rootView, id);
      if (btnExpandable == null) {
        break missingId;
      }

      id = R.id.includedOptions;
      // Kept as a plain View until the nested binding casts it to ConstraintLayout.
      View includedOptions = ViewBindings.findChildViewById(rootView, id);
      if (includedOptions == null) {
        break missingId;
      }

      // Views of the included options layout are looked up inside that layout
      int optionId;
      missingOptionId: {
        optionId = R.id.btnAtHistory;
        // The search runs below includedOptions, not the outer root, so only cards inside the
        // include count.
        MaterialCardView btnAtHistory = ViewBindings.findChildViewById(includedOptions, optionId);
        if (btnAtHistory == null) {
          break missingOptionId;
        }

        optionId = R.id.btnAtOutOfOffice;
        MaterialCardView btnAtOutOfOffice = ViewBindings.findChildViewById(includedOptions, optionId);
        if (btnAtOutOfOffice == null) {
          break missingOptionId;
        }

        optionId = R.id.btnDashboard;
        MaterialCardView btnDashboard = ViewBindings.findChildViewById(includedOptions, optionId);
        if (btnDashboard == null) {
          break missingOptionId;
        }

        optionId = R.id.btnLeave;
        MaterialCardView btnLeave = ViewBindings.findChildViewById(includedOptions, optionId);
        if (btnLeave == null) {
          break missingOptionId;
        }

        optionId = R.id.btnShiftDetails;
        MaterialCardView btnShiftDetails = ViewBindings.findChildViewById(includedOptions, optionId);
        if (btnShiftDetails == null) {
          break missingOptionId;
        }

        // The nested binding exists before the outer checks below, but it is discarded if one of
        // them fails.
        LayoutServiceAttendanceOptionsBinding binding_includedOptions =
            new LayoutServiceAttendanceOptionsBinding(btnAtHistory, btnAtOutOfOffice, btnDashboard,
                btnLeave, btnShiftDetails, (ConstraintLayout) includedOptions);

        // break missingId from inside the options block skips the option error and reports this
        // outer id instead.
        id = R.id.ivDeviceIcon;
        AppCompatImageView ivDeviceIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivDeviceIcon == null) {
          break missingId;
        }

        ConstraintLayout parent = (ConstraintLayout) rootView;

        id = R.id.tvDeviceName;
        TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
        if (tvDeviceName == null) {
          break missingId;
        }

        return new ItemServiceComponentAttendanceBinding(btnExpandable, binding_includedOptions,
            parent);
      }
      // Example: if btnLeave is missing, optionId holds R.id.btnLeave, btnShiftDetails is not
      // searched, and the name is read through the include's resources.
      String missingOptionId = includedOptions.getResources().getResourceName(optionId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingOptionId));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
