package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogAlertFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnApply;

  @NonNull
  public final LinearLayoutCompat btnCritical;

  @NonNull
  public final LinearLayoutCompat btnMajor;

  @NonNull
  public final LinearLayoutCompat btnMinor;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCritical;

  @NonNull
  public final TextView tvMajor;

  @NonNull
  public final TextView tvMinor;

  public DialogAlertFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnApply, @NonNull LinearLayoutCompat btnCritical,
      @NonNull LinearLayoutCompat btnMajor, @NonNull LinearLayoutCompat btnMinor,
      @NonNull AppCompatButton btnReset, @NonNull RecyclerView rvList, @NonNull TextView tvCritical,
      @NonNull TextView tvMajor, @NonNull TextView tvMinor) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCritical = btnCritical;
    this.btnMajor = btnMajor;
    this.btnMinor = btnMinor;
    this.btnReset = btnReset;
    this.rvList = rvList;
    this.tvCritical = tvCritical;
    this.tvMajor = tvMajor;
    this.tvMinor = tvMinor;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
