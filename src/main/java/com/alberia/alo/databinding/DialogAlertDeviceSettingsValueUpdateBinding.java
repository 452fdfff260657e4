package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogAlertDeviceSettingsValueUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextInputEditText etDetails;

  @NonNull
  public final TextInputLayout totalPriceLayout;

  public DialogAlertDeviceSettingsValueUpdateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull TextInputEditText etDetails,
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
}
