package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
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
}
