/*
 * Holds typed references to the six child views of the dialog_select_wifi_add_device_config layout
 * and to its ConstraintLayout root. Callers can then use the password field, the save checkbox and
 * the two card buttons without further lookups. The static inflate method builds the tree, finds
 * each child by id in a fixed order and passes them to the constructor. There is no bind method,
 * and inflate never attaches the root, so the caller must place getRoot() into a dialog or
 * container.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.alberia.alo.R;

public final class DialogSelectWifiAddDeviceConfigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnCancel;

  @NonNull
  public final MaterialCardView btnNext;

  @NonNull
  public final CheckBox cbSavePassword;

  /**
   * This field and wifiPasswordLayout are kept separately: the TextInputLayout shows hints and
   * errors, while this edit text holds the typed text.
   */
  @NonNull
  public final TextInputEditText etWifiPassword;

  @NonNull
  public final TextView tvSourceWifi;

  @NonNull
  public final TextInputLayout wifiPasswordLayout;

  /**
   * This constructor only assigns fields. NonNull is not checked at run time, but inflate only
   * passes views it has found.
   */
  public DialogSelectWifiAddDeviceConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnCancel, @NonNull MaterialCardView btnNext,
      @NonNull CheckBox cbSavePassword, @NonNull TextInputEditText etWifiPassword,
      @NonNull TextView tvSourceWifi, @NonNull TextInputLayout wifiPasswordLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.cbSavePassword = cbSavePassword;
    this.etWifiPassword = etWifiPassword;
    this.tvSourceWifi = tvSourceWifi;
    this.wifiPasswordLayout = wifiPasswordLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent only supplies layout parameters for the root and may be null. Because attachToRoot is
   * false, the returned root has no parent yet.
   */
  @NonNull
  public static DialogSelectWifiAddDeviceConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.dialog_select_wifi_add_device_config, parent, false);
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      MaterialCardView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialCardView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbSavePassword;
      CheckBox cbSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (cbSavePassword == null) {
        break missingId;
      }

      id = R.id.etWifiPassword;
      TextInputEditText etWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (etWifiPassword == null) {
        break missingId;
      }

      id = R.id.tvSourceWifi;
      TextView tvSourceWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceWifi == null) {
        break missingId;
      }

      id = R.id.wifiPasswordLayout;
      TextInputLayout wifiPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiPasswordLayout == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. The cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new DialogSelectWifiAddDeviceConfigBinding((ConstraintLayout) rootView, btnCancel,
          btnNext, cbSavePassword, etWifiPassword, tvSourceWifi, wifiPasswordLayout);
    }
    // id still holds the lookup that failed. If both btnNext and tvSourceWifi are missing, the
    // message names btnNext because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
