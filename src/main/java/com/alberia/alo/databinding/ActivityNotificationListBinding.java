package com.alberia.alo.databinding;

import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityNotificationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FloatingActionButton fabNotSettings;

  @NonNull
  public final RecyclerView notificationListView;

  public ActivityNotificationListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnBack, @NonNull FloatingActionButton fabNotSettings,
      @NonNull RecyclerView notificationListView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.fabNotSettings = fabNotSettings;
    this.notificationListView = notificationListView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
