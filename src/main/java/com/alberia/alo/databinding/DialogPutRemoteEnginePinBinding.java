package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogPutRemoteEnginePinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnConfirm;

  @NonNull
  public final TextInputLayout enterPinLayout;

  @NonNull
  public final TextInputEditText etPin;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTitle;

  public DialogPutRemoteEnginePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnConfirm, @NonNull TextInputLayout enterPinLayout,
      @NonNull TextInputEditText etPin, @NonNull TextView tvNote, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.enterPinLayout = enterPinLayout;
    this.etPin = etPin;
    this.tvNote = tvNote;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
