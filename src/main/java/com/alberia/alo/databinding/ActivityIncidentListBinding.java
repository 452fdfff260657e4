/*
 * Gives typed access to the activity_incident_list layout, whose LinearLayoutCompat root holds a
 * back image, a floating add button, a RecyclerView, a SwipeRefreshLayout and an included
 * empty-view placeholder. bind finds the direct views itself, and for the include it finds the
 * included root and hands it to PlaceHolderEmptyViewBinding.bind, so this holder carries a nested
 * binding rather than a plain view. Any absent view, at either level, makes binding fail with an
 * exception.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivityIncidentListBinding implements ViewBinding {
  /**
   * Public, so the root is readable as a field as well as through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAddTask;

  /**
   * A nested binding, not a view; its own fields give access to the views inside the included
   * layout.
   */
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

  @NonNull
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncidentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is decided below.
    View root = inflater.inflate(R.layout.activity_incident_list, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncidentListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // If btnAddTask and srlList were both absent, the block would exit at btnAddTask and the
    // message would name it.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAddTask;
      FloatingActionButton btnAddTask = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTask == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      // Found as a plain View because only its id is known here; its contents are checked by the
      // nested bind below.
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a real view; it can still
      // throw for a missing view inside the included layout, and that exception then passes
      // through this method.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvExpenseList;
      RecyclerView rvExpenseList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenseList == null) {
        break missingId;
      }

      id = R.id.srlList;
      SwipeRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // The cast demands a LinearLayoutCompat root, otherwise ClassCastException is thrown.
      return new ActivityIncidentListBinding((LinearLayoutCompat) rootView, backButton, btnAddTask, binding_emptyViewPlaceHolder, rvExpenseList, srlList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
