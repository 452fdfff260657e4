package com.alberia.alo.databinding;

import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class DialogLocationPermissionConsentBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final CheckBox cbAccept;

  public DialogLocationPermissionConsentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull Button btnAccept, @NonNull CheckBox cbAccept) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cbAccept = cbAccept;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

}
