package com.alberia.alo.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityAloCircleTasksListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAddExpenseLog;

  @NonNull
  public final MaterialCardView btnAll;

  @NonNull
  public final MaterialCardView btnDone;

  @NonNull
  public final MaterialCardView btnInProgress;

  @NonNull
  public final MaterialCardView btnPending;

  @NonNull
  public final MaterialCardView btnTodo;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srlList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvInProgress;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvTodo;

  public ActivityAloCircleTasksListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddExpenseLog,
      @NonNull MaterialCardView btnAll, @NonNull MaterialCardView btnDone,
      @NonNull MaterialCardView btnInProgress, @NonNull MaterialCardView btnPending,
      @NonNull MaterialCardView btnTodo,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder, @NonNull EditText etSearch,
      @NonNull RecyclerView rvList, @NonNull SwipeRefreshLayout srlList, @NonNull TextView tvAll,
      @NonNull TextView tvDone, @NonNull TextView tvInProgress, @NonNull TextView tvPending,
      @NonNull TextView tvTodo) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAddExpenseLog = btnAddExpenseLog;
    this.btnAll = btnAll;
    this.btnDone = btnDone;
    this.btnInProgress = btnInProgress;
    this.btnPending = btnPending;
    this.btnTodo = btnTodo;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvAll = tvAll;
    this.tvDone = tvDone;
    this.tvInProgress = tvInProgress;
    this.tvPending = tvPending;
    this.tvTodo = tvTodo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
