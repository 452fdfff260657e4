package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogNotificationDetailsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView dateTimeTV;

  @NonNull
  public final TextView notificationTV;

  @NonNull
  public final TextView notificationTitleTV;

  @NonNull
  public final TextView okButton;

  public DialogNotificationDetailsBinding(@NonNull CardView rootView,
      @NonNull TextView dateTimeTV, @NonNull TextView notificationTV,
      @NonNull TextView notificationTitleTV, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.dateTimeTV = dateTimeTV;
    this.notificationTV = notificationTV;
    this.notificationTitleTV = notificationTitleTV;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

}
