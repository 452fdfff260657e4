/*
 * Gives typed access to the views of the activity_schedule_list layout, so callers do not look
 * each view up by id themselves. The static inflate builds the layout with no parent, then
 * searches below the root for each required id in a fixed order and stops at the first one that is
 * absent. If every view is found, the constructor stores them in public final fields, and getRoot
 * returns the top LinearLayoutCompat. If any is absent, inflate throws a NullPointerException that
 * names the missing id instead of returning a binding with an empty field.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.alberia.alo.R;

public final class ActivityScheduleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FloatingActionButton btnAddSwitchSchedule;

  @NonNull
  public final MaterialCardView btnAll;

  @NonNull
  public final MaterialCardView btnCritical;

  @NonNull
  public final MaterialCardView btnMajor;

  /**
   * Holds a nested binding rather than a raw View: inflate finds the included placeholder view and
   * wraps it with PlaceHolderEmptyViewBinding.bind, so that layout's children are reached through
   * this object.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayoutCompat scheduleContainer;

  @NonNull
  public final Spinner spinnerTrackerList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvAlertCount;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvInactive;

  /**
   * Only stores what it is given and checks nothing, so a caller that skips inflate must pass
   * views from one inflated layout. The placeholder arrives already wrapped in its own binding.
   */
  public ActivityScheduleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull FloatingActionButton btnAddSwitchSchedule,
      @NonNull MaterialCardView btnAll, @NonNull MaterialCardView btnCritical,
      @NonNull MaterialCardView btnMajor, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull RecyclerView rvList, @NonNull LinearLayoutCompat scheduleContainer,
      @NonNull Spinner spinnerTrackerList, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvActive, @NonNull TextView tvAlertCount, @NonNull TextView tvAll,
      @NonNull TextView tvInactive) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnAddSwitchSchedule = btnAddSwitchSchedule;
    this.btnAll = btnAll;
    this.btnCritical = btnCritical;
    this.btnMajor = btnMajor;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvList = rvList;
    this.scheduleContainer = scheduleContainer;
    this.spinnerTrackerList = spinnerTrackerList;
    this.srList = srList;
    this.tvActive = tvActive;
    this.tvAlertCount = tvAlertCount;
    this.tvAll = tvAll;
    this.tvInactive = tvInactive;
  }

  /**
   * Returns the same instance on every call, the view that inflate created, so it can be handed to
   * a window or parent as the screen's content.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and attachToRoot false, so the root gets no layout params from a container
   * and is attached nowhere; the caller decides where it goes. Unlike the other bindings here,
   * this class has only this one entry point and no separate bind method, so it cannot wrap a view
   * inflated elsewhere.
   */
  @NonNull
  public static ActivityScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_schedule_list, null, false);
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Every success path ends with the return inside this block, so the code after it runs only
    // after a break, with id holding the id whose lookup returned null. For example, if backButton
    // is found but btnAddSwitchSchedule is not, the second check breaks and id stays
    // R.id.btnAddSwitchSchedule. Later lookups such as rvList are never tried.
    missingId: {
      id = R.id.backButton;
      // Each typed local makes the generic lookup cast its result, so a view that has the right id
      // but an incompatible class throws ClassCastException here rather than the missing-view
      // error.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnAddSwitchSchedule;
      FloatingActionButton btnAddSwitchSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSwitchSchedule == null) {
        break missingId;
      }

      id = R.id.btnAll;
      MaterialCardView btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnCritical;
      MaterialCardView btnCritical = ViewBindings.findChildViewById(rootView, id);
      if (btnCritical == null) {
        break missingId;
      }

      id = R.id.btnMajor;
      MaterialCardView btnMajor = ViewBindings.findChildViewById(rootView, id);
      if (btnMajor == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // Wrapping happens only after the null check because bind is given the view just found; the
      // nested binding is built before the remaining lookups run.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.pbLoadDevices;
      ProgressBar pbLoadDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadDevices == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      ConstraintLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scheduleContainer;
      LinearLayoutCompat scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.scheduleTrackerList;
      LinearLayoutCompat scheduleTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTrackerList == null) {
        break missingId;
      }

      id = R.id.spinnerTrackerList;
      Spinner spinnerTrackerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTrackerList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvAlertCount;
      TextView tvAlertCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertCount == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvInactive;
      TextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a LinearLayoutCompat; any other root type
      // throws ClassCastException here even when every child was found.
      return new ActivityScheduleListBinding((LinearLayoutCompat) rootView, backButton,
          btnAddSwitchSchedule, btnAll, btnCritical, btnMajor, binding_emptyViewPlaceHolder,
          rvList, scheduleContainer, spinnerTrackerList, srList, tvActive, tvAlertCount, tvAll,
          tvInactive);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string, for example
    // com.alberia.alo:id/rvList when rvList was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
