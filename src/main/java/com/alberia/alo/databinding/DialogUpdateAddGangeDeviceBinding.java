/*
 * Wraps the dialog_update_add_gange_device layout and exposes a name field, three numbered device
 * fields, each with its own TextInputLayout, and two text views. Both inflate overloads end in
 * bind. bind finds every child by id and throws a NullPointerException that names the first id it
 * cannot find. The binding holds only references and adds no listeners or text, so the calling
 * dialog code must read and validate the fields.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class DialogUpdateAddGangeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This edit text has no matching TextInputLayout field, unlike the three numbered device fields.
   * Hint or error display for it must go through the edit text itself.
   */
  @NonNull
  public final TextInputEditText etDeviceName;

  @NonNull
  public final TextInputEditText etFirstDevice;

  @NonNull
  public final TextInputEditText etSecondDevice;

  @NonNull
  public final TextInputEditText etThirdDevice;

  /**
   * Each til field pairs with the et field of the same number. The layout carries the error and
   * hint, and the edit text carries the typed value.
   */
  @NonNull
  public final TextInputLayout tilFirstDevice;

  @NonNull
  public final TextInputLayout tilSecondDevice;

  @NonNull
  public final TextInputLayout tilThirdDevice;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNext;

  /**
   * Parameters follow field order: four edit texts, then three layouts, then the two text views.
   */
  public DialogUpdateAddGangeDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etDeviceName, @NonNull TextInputEditText etFirstDevice,
      @NonNull TextInputEditText etSecondDevice, @NonNull TextInputEditText etThirdDevice,
      @NonNull TextInputLayout tilFirstDevice, @NonNull TextInputLayout tilSecondDevice,
      @NonNull TextInputLayout tilThirdDevice, @NonNull TextView tvCancel, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.etFirstDevice = etFirstDevice;
    this.etSecondDevice = etSecondDevice;
    this.etThirdDevice = etThirdDevice;
    this.tilFirstDevice = tilFirstDevice;
    this.tilSecondDevice = tilSecondDevice;
    this.tilThirdDevice = tilThirdDevice;
    this.tvCancel = tvCancel;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and false, so the root comes back detached and
   * without parent-derived layout parameters.
   */
  @NonNull
  public static DialogUpdateAddGangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added by addView after inflation. A null parent in that
   * case throws NullPointerException.
   */
  @NonNull
  public static DialogUpdateAddGangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_add_gange_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAddGangeDeviceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // All four edit texts are checked before any TextInputLayout. With etThirdDevice and
    // tilFirstDevice both missing, etThirdDevice is the id reported.
    missingId: {
      id = R.id.etDeviceName;
      TextInputEditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.etFirstDevice;
      TextInputEditText etFirstDevice = ViewBindings.findChildViewById(rootView, id);
      if (etFirstDevice == null) {
        break missingId;
      }

      id = R.id.etSecondDevice;
      TextInputEditText etSecondDevice = ViewBindings.findChildViewById(rootView, id);
      if (etSecondDevice == null) {
        break missingId;
      }

      id = R.id.etThirdDevice;
      TextInputEditText etThirdDevice = ViewBindings.findChildViewById(rootView, id);
      if (etThirdDevice == null) {
        break missingId;
      }

      id = R.id.tilFirstDevice;
      TextInputLayout tilFirstDevice = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstDevice == null) {
        break missingId;
      }

      id = R.id.tilSecondDevice;
      TextInputLayout tilSecondDevice = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondDevice == null) {
        break missingId;
      }

      id = R.id.tilThirdDevice;
      TextInputLayout tilThirdDevice = ViewBindings.findChildViewById(rootView, id);
      if (tilThirdDevice == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // This line is reached only when all nine views exist. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new DialogUpdateAddGangeDeviceBinding((ConstraintLayout) rootView, etDeviceName, etFirstDevice, etSecondDevice, etThirdDevice, tilFirstDevice, tilSecondDevice, tilThirdDevice, tvCancel, tvNext);
    }
    // The message ends with getResourceName of the failing id, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
