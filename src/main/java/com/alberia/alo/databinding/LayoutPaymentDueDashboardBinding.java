/*
 * Binds the payment-due dashboard layout and keeps the reactivate card, two text views and the
 * ConstraintLayout root as typed fields. bind checks five IDs in order, casts the passed root, and
 * builds the binding. The first ID that cannot be found ends the search with an exception naming
 * it.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class LayoutPaymentDueDashboardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView btnReactivate;

  @NonNull
  public final ConstraintLayout paymentDueContainer;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvDeviceBlockNote;

  public LayoutPaymentDueDashboardBinding(@NonNull MaterialCardView btnReactivate,
      @NonNull ConstraintLayout paymentDueContainer, @NonNull TextView tvDeviceBlock,
      @NonNull TextView tvDeviceBlockNote) {
    this.btnReactivate = btnReactivate;
    this.paymentDueContainer = paymentDueContainer;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvDeviceBlockNote = tvDeviceBlockNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is a final constructor argument, so getRoot returns the same container for the
    // binding's whole life and needs no fallback.
    return paymentDueContainer;
  }

  @NonNull
  public static LayoutPaymentDueDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is written to id before its lookup, so breaking out leaves id pointing at the first
    // view that was not found.
    missingId: {
      id = R.id.btnReactivate;
      MaterialCardView btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.deviceBlockAlert;
      LinearLayoutCompat deviceBlockAlert = ViewBindings.findChildViewById(rootView, id);
      if (deviceBlockAlert == null) {
        break missingId;
      }

      id = R.id.ivDeviceBlockIcon;
      ImageView ivDeviceBlockIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceBlockIcon == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException. The
      // cast is reached only once the first three IDs resolve.
      ConstraintLayout paymentDueContainer = (ConstraintLayout) rootView;

      id = R.id.tvDeviceBlock;
      TextView tvDeviceBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlock == null) {
        break missingId;
      }

      id = R.id.tvDeviceBlockNote;
      TextView tvDeviceBlockNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlockNote == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. tvDeviceBlock and
      // tvDeviceBlockNote share a type, so swapping them would compile unnoticed.
      return new LayoutPaymentDueDashboardBinding(btnReactivate, paymentDueContainer,
          tvDeviceBlock, tvDeviceBlockNote);
    }
    // id still holds the ID whose lookup returned null, for example R.id.ivDeviceBlockIcon when
    // the first two were found. Its resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
