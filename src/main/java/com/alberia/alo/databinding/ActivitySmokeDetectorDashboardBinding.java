/*
 * Gives typed access to the views of the activity_smoke_detector_dashboard layout: buttons, cards,
 * containers, a spinner, a SwipeRefreshLayout, many text views and one nested
 * ItemDeviceListSmokeDetectorBinding. inflate creates the layout and passes it to bind, which
 * looks up twenty-two required ids in a fixed order. The first missing id stops the lookup and is
 * reported by name in a NullPointerException. When all are found, the constructor stores them and
 * getRoot returns the LinearLayout root.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ActivitySmokeDetectorDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDeviceList;

  /**
   * AppCompatButton rather than Button, so the view with this id must be an AppCompatButton or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final MaterialCardView btnTodaysAlert;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  @NonNull
  public final LinearLayoutCompat deviceCurrentStatusContainer;

  /**
   * A nested binding over the included view with id includeSmokeOptions; its children are reached
   * through this object, not through fields of this class.
   */
  @NonNull
  public final ItemDeviceListSmokeDetectorBinding includeSmokeOptions;

  /**
   * Typed as LinearLayout whatever its name suggests; the lookup casts to LinearLayout, so the
   * layout must declare that class or a subclass for this id.
   */
  @NonNull
  public final LinearLayout mcvDeviceStatus;

  @NonNull
  public final LinearLayoutCompat safeStatusContainer;

  @NonNull
  public final Spinner spinnerDeviceList;

  /**
   * Found below the root, which is a LinearLayout, so this SwipeRefreshLayout wraps only part of
   * the screen rather than being the root.
   */
  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvAlertValues;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvDeviceCategory;

  @NonNull
  public final TextView tvDeviceStatus;

  @NonNull
  public final TextView tvSafeDevices;

  @NonNull
  public final TextView tvSafeStatus;

  @NonNull
  public final TextView tvSafeStatusNote;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalDevices;

  @NonNull
  public final TextView tvUnsafeDevices;

  /**
   * Stores each argument unchecked; callers that skip bind are responsible for giving views from
   * one inflated tree.
   */
  public ActivitySmokeDetectorDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDeviceList,
      @NonNull AppCompatButton btnReactivate, @NonNull MaterialCardView btnTodaysAlert,
      @NonNull LinearLayoutCompat deviceBlockAlert,
      @NonNull LinearLayoutCompat deviceCurrentStatusContainer,
      @NonNull ItemDeviceListSmokeDetectorBinding includeSmokeOptions,
      @NonNull LinearLayout mcvDeviceStatus, @NonNull LinearLayoutCompat safeStatusContainer,
      @NonNull Spinner spinnerDeviceList, @NonNull SwipeRefreshLayout srList,
      @NonNull TextView tvAlertValues, @NonNull TextView tvDate, @NonNull TextView tvDeviceBlock,
      @NonNull TextView tvDeviceCategory, @NonNull TextView tvDeviceStatus,
      @NonNull TextView tvSafeDevices, @NonNull TextView tvSafeStatus,
      @NonNull TextView tvSafeStatusNote, @NonNull TextView tvTime,
      @NonNull TextView tvTotalDevices, @NonNull TextView tvUnsafeDevices) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDeviceList = btnDeviceList;
    this.btnReactivate = btnReactivate;
    this.btnTodaysAlert = btnTodaysAlert;
    this.deviceBlockAlert = deviceBlockAlert;
    this.deviceCurrentStatusContainer = deviceCurrentStatusContainer;
    this.includeSmokeOptions = includeSmokeOptions;
    this.mcvDeviceStatus = mcvDeviceStatus;
    this.safeStatusContainer = safeStatusContainer;
    this.spinnerDeviceList = spinnerDeviceList;
    this.srList = srList;
    this.tvAlertValues = tvAlertValues;
    this.tvDate = tvDate;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvDeviceCategory = tvDeviceCategory;
    this.tvDeviceStatus = tvDeviceStatus;
    this.tvSafeDevices = tvSafeDevices;
    this.tvSafeStatus = tvSafeStatus;
    this.tvSafeStatusNote = tvSafeStatusNote;
    this.tvTime = tvTime;
    this.tvTotalDevices = tvTotalDevices;
    this.tvUnsafeDevices = tvUnsafeDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmokeDetectorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmokeDetectorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the layout itself, then adds it to
    // the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_smoke_detector_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id, so rootView must be the layout's top view. The same
   * binding can wrap a view inflated by other code.
   */
  @NonNull
  public static ActivitySmokeDetectorDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Example: if the first six ids are found but includeSmokeOptions is missing, id stays
    // R.id.includeSmokeOptions and the nested binding is never built.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnDeviceList;
      MaterialCardView btnDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (btnDeviceList == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      AppCompatButton btnReactivate = ViewBindings.findChildViewById(rootView, id);
      if (btnReactivate == null) {
        break missingId;
      }

      id = R.id.btnTodaysAlert;
      MaterialCardView btnTodaysAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnTodaysAlert == null) {
        break missingId;
      }

      id = R.id.deviceBlockAlert;
      LinearLayoutCompat deviceBlockAlert = ViewBindings.findChildViewById(rootView, id);
      if (deviceBlockAlert == null) {
        break missingId;
      }

      id = R.id.deviceCurrentStatusContainer;
      LinearLayoutCompat deviceCurrentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceCurrentStatusContainer == null) {
        break missingId;
      }

      id = R.id.includeSmokeOptions;
      // Kept as a plain View here because it is only passed on to the nested binding's bind, not
      // stored directly.
      View includeSmokeOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSmokeOptions == null) {
        break missingId;
      }
      // Comes after the null check so bind always gets a found view; the lookups that follow
      // continue on the outer root.
      ItemDeviceListSmokeDetectorBinding binding_includeSmokeOptions = ItemDeviceListSmokeDetectorBinding.bind(includeSmokeOptions);

      id = R.id.mcvDeviceStatus;
      LinearLayout mcvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (mcvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.safeStatusContainer;
      LinearLayoutCompat safeStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (safeStatusContainer == null) {
        break missingId;
      }

      id = R.id.spinnerDeviceList;
      Spinner spinnerDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.tvAlertValues;
      TextView tvAlertValues = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertValues == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDeviceBlock;
      TextView tvDeviceBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlock == null) {
        break missingId;
      }

      id = R.id.tvDeviceCategory;
      TextView tvDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCategory == null) {
        break missingId;
      }

      id = R.id.tvDeviceStatus;
      TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceStatus == null) {
        break missingId;
      }

      id = R.id.tvSafeDevices;
      TextView tvSafeDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeDevices == null) {
        break missingId;
      }

      id = R.id.tvSafeStatus;
      TextView tvSafeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeStatus == null) {
        break missingId;
      }

      id = R.id.tvSafeStatusNote;
      TextView tvSafeStatusNote = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeStatusNote == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalDevices;
      TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevices == null) {
        break missingId;
      }

      id = R.id.tvUnsafeDevices;
      TextView tvUnsafeDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsafeDevices == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding takes the slot of the raw
      // included view.
      return new ActivitySmokeDetectorDashboardBinding((LinearLayout) rootView, backButton, btnDeviceList, btnReactivate, btnTodaysAlert, deviceBlockAlert, deviceCurrentStatusContainer, binding_includeSmokeOptions, mcvDeviceStatus, safeStatusContainer, spinnerDeviceList, srList, tvAlertValues, tvDate, tvDeviceBlock, tvDeviceCategory, tvDeviceStatus, tvSafeDevices, tvSafeStatus, tvSafeStatusNote, tvTime, tvTotalDevices, tvUnsafeDevices);
    }
    // Resolves the id left by the break into a name such as com.alberia.alo:id/tvTime for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
