package com.alberia.alo.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemWeekDayAdapterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView weekName;

  @NonNull
  public final CardView weekNameCont;

  @NonNull
  public final LinearLayout weekNameParent;

  public ItemWeekDayAdapterBinding(@NonNull LinearLayout rootView, @NonNull TextView weekName,
      @NonNull CardView weekNameCont, @NonNull LinearLayout weekNameParent) {
    this.rootView = rootView;
    this.weekName = weekName;
    this.weekNameCont = weekNameCont;
    this.weekNameParent = weekNameParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
