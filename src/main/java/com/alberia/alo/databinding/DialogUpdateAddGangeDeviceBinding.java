package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogUpdateAddGangeDeviceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etDeviceName;

  @NonNull
  public final TextInputEditText etFirstDevice;

  @NonNull
  public final TextInputEditText etSecondDevice;

  @NonNull
  public final TextInputEditText etThirdDevice;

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
}
