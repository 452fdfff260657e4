package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityIncidentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAddTask;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvExpenseList;

  @NonNull
  public final SwipeRefreshLayout srlList;

  public ActivityIncidentListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddTask,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull RecyclerView rvExpenseList, @NonNull SwipeRefreshLayout srlList) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAddTask = btnAddTask;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvExpenseList = rvExpenseList;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
