/*
 * Binds the views of layout activity_alo_circle_tasks_list to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload creates the view tree and hands its
 * root to bind. bind looks up every child by id, stops at the first one that is absent and throws,
 * and otherwise builds one instance that holds all of them. The included empty-view layout is
 * found as a plain View and wrapped in its own PlaceHolderEmptyViewBinding. The root must be a
 * LinearLayoutCompat, because bind casts it after the lookups succeed.
 */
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityAloCircleTasksListBinding implements ViewBinding {
  /**
   * Public here, so callers can use it directly; it is the same object that getRoot returns.
   */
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

  /**
   * A nested binding, not a View: the included layout's own views are reached through this object,
   * and its root is the view found under the emptyViewPlaceHolder id.
   */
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

  /**
   * Stores the references as given, with no null checks; only bind verifies that each one was
   * found, so code that calls this constructor directly takes on that duty.
   */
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

  @NonNull
  public static ActivityAloCircleTasksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAloCircleTasksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so parent only supplies layout parameters
    // for the root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_alo_circle_tasks_list, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the root is already attached to the
    // parent when the exception leaves this method.
    return bind(root);
  }

  @NonNull
  public static ActivityAloCircleTasksListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so at a break it still names the view that failed.
      // The checks run in alphabetical order of id names, so when several views are missing the
      // report names the first of them in that order, not the first in the layout.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAddExpenseLog;
      FloatingActionButton btnAddExpenseLog = ViewBindings.findChildViewById(rootView, id);
      if (btnAddExpenseLog == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialCardView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btnInProgress;
      MaterialCardView btnInProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnInProgress == null) {
        break missingId;
      }

      id = R.id.btnPending;
      MaterialCardView btnPending = ViewBindings.findChildViewById(rootView, id);
      if (btnPending == null) {
        break missingId;
      }

      id = R.id.btnTodo;
      MaterialCardView btnTodo = ViewBindings.findChildViewById(rootView, id);
      if (btnTodo == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Runs only after the null check above, and before etSearch and the later views are looked
      // up.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvInProgress;
      TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvTodo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; if the root passed in is not a
      // LinearLayoutCompat, this cast throws ClassCastException instead of the missing-view error.
      return new ActivityAloCircleTasksListBinding((LinearLayoutCompat) rootView, backButton, btnAddExpenseLog, btnAll, btnDone, btnInProgress, btnPending, btnTodo, binding_emptyViewPlaceHolder, etSearch, rvList, srlList, tvAll, tvDone, tvInProgress, tvPending, tvTodo);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so a
    // missing tvTodo is reported with entry tvTodo in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
