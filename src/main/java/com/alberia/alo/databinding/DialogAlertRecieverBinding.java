/*
 * Binds the dialog_alert_reciever layout to an update control, a text field and its wrapping
 * layout, all under a LinearLayoutCompat root. The inflate overloads build the tree detached and
 * pass it to bind, which returns a binding only if all three ids resolve.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAlertRecieverBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView btnUpdate;

  @NonNull
  public final TextInputEditText etDetails;

  @NonNull
  public final TextInputLayout totalPriceLayout;

  public DialogAlertRecieverBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView btnUpdate, @NonNull TextInputEditText etDetails,
      @NonNull TextInputLayout totalPriceLayout) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.etDetails = etDetails;
    this.totalPriceLayout = totalPriceLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertRecieverBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertRecieverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_alert_reciever, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertRecieverBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to the missing view's
    // id.
    missingId: {
      id = R.id.btnUpdate;
      MaterialCardView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.etDetails;
      TextInputEditText etDetails = ViewBindings.findChildViewById(rootView, id);
      if (etDetails == null) {
        break missingId;
      }

      id = R.id.totalPriceLayout;
      TextInputLayout totalPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      // Only reachable after all three views are non-null; the root cast requires the layout's
      // root to be a LinearLayoutCompat.
      return new DialogAlertRecieverBinding((LinearLayoutCompat) rootView, btnUpdate, etDetails, totalPriceLayout);
    }
    // Example: if etDetails is absent, the lookup stops before totalPriceLayout is tried and the
    // message names etDetails.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
