/*
 * Holds direct references to the views of the socket dashboard layout, so callers don't repeat id
 * lookups. A screen gets an instance from one of the inflate methods, which inflate the layout and
 * pass its root to bind, or calls bind on a root it already has. bind looks up each required child
 * by id in a fixed order and wraps the two included sub-layouts in their own binding classes. Only
 * when every lookup succeeds does it build the instance, whose public final fields expose the
 * views. A missing child stops binding with a NullPointerException that names that child's
 * resource.
 */
package com.alberia.alo.databinding;

import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

/**
 * Every field points into the one view tree rooted at rootView, and all fields are final, so a
 * layout that is inflated again needs a new binding from inflate or bind.
 */
public final class ActivitySocketDashboardBinding implements ViewBinding {
  /**
   * Public here, and getRoot returns this same object; bind obtains it by casting the view it was
   * given, so the layout's root element must be a LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final MaterialCardView btnDeviceList;

  @NonNull
  public final AppCompatButton btnReactivate;

  @NonNull
  public final MaterialCardView btnSwitch1;

  @NonNull
  public final MaterialCardView btnSwitchEdit;

  @NonNull
  public final MaterialCardView btnTodaysAlert;

  @NonNull
  public final LinearLayoutCompat deviceBlockAlert;

  /**
   * Not a view but the binding of an included layout, so its children are reached through this
   * object rather than through fields of this class.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  /**
   * Also a nested binding, built by ItemDeviceListSmartSocketBinding.bind from the included view
   * that bind finds under the includeSwitchOptions id.
   */
  @NonNull
  public final ItemDeviceListSmartSocketBinding includeSwitchOptions;

  @NonNull
  public final SwitchCompat scSwitch1;

  @NonNull
  public final Spinner spinnerSwitchList;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final LinearLayoutCompat switch1Container;

  @NonNull
  public final LinearLayoutCompat switchContainer;

  @NonNull
  public final TextView tvAlertValues;

  @NonNull
  public final TextView tvCBStatusSwitch1;

  @NonNull
  public final TextView tvDeviceBlock;

  @NonNull
  public final TextView tvLastUpdated;

  @NonNull
  public final TextView tvNameSwitch1;

  @NonNull
  public final TextView tvOffDevices;

  @NonNull
  public final TextView tvOnDevices;

  @NonNull
  public final TextView tvStatusSwitch1;

  @NonNull
  public final TextView tvTotalDevices;

  public ActivitySocketDashboardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView backButton, @NonNull MaterialCardView btnDeviceList,
      @NonNull AppCompatButton btnReactivate, @NonNull MaterialCardView btnSwitch1,
      @NonNull MaterialCardView btnSwitchEdit, @NonNull MaterialCardView btnTodaysAlert,
      @NonNull LinearLayoutCompat deviceBlockAlert,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull ItemDeviceListSmartSocketBinding includeSwitchOptions,
      @NonNull SwitchCompat scSwitch1, @NonNull Spinner spinnerSwitchList,
      @NonNull SwipeRefreshLayout srList, @NonNull LinearLayoutCompat switch1Container,
      @NonNull LinearLayoutCompat switchContainer, @NonNull TextView tvAlertValues,
      @NonNull TextView tvCBStatusSwitch1, @NonNull TextView tvDeviceBlock,
      @NonNull TextView tvLastUpdated, @NonNull TextView tvNameSwitch1,
      @NonNull TextView tvOffDevices, @NonNull TextView tvOnDevices,
      @NonNull TextView tvStatusSwitch1, @NonNull TextView tvTotalDevices) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btnDeviceList = btnDeviceList;
    this.btnReactivate = btnReactivate;
    this.btnSwitch1 = btnSwitch1;
    this.btnSwitchEdit = btnSwitchEdit;
    this.btnTodaysAlert = btnTodaysAlert;
    this.deviceBlockAlert = deviceBlockAlert;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.includeSwitchOptions = includeSwitchOptions;
    this.scSwitch1 = scSwitch1;
    this.spinnerSwitchList = spinnerSwitchList;
    this.srList = srList;
    this.switch1Container = switch1Container;
    this.switchContainer = switchContainer;
    this.tvAlertValues = tvAlertValues;
    this.tvCBStatusSwitch1 = tvCBStatusSwitch1;
    this.tvDeviceBlock = tvDeviceBlock;
    this.tvLastUpdated = tvLastUpdated;
    this.tvNameSwitch1 = tvNameSwitch1;
    this.tvOffDevices = tvOffDevices;
    this.tvOnDevices = tvOnDevices;
    this.tvStatusSwitch1 = tvStatusSwitch1;
    this.tvTotalDevices = tvTotalDevices;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayoutCompat return type, so callers can use the
   * root as that type without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the case with no parent: the same as inflate(inflater, null, false), so the
   * returned root is not attached to anything.
   */
  @NonNull
  public static ActivitySocketDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never lets the inflater attach. Attaching happens afterwards with addView, so bind always
   * receives the layout's own root and not the parent. When attachToParent is true, parent must be
   * non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivitySocketDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams from parent for the
    // root element's layout attributes, while the return value stays the inflated root.
    View root = inflater.inflate(R.layout.activity_socket_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, a root already added to parent stays in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids below. The lookups run in the order written, so
   * when several children are missing only the first of them in this order is named, and the views
   * found before the failure are discarded.
   */
  @NonNull
  public static ActivitySocketDashboardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // The labeled block lets every check share one error path: finishing the block means success
    // through the return, and any break drops to the lines after the block with id still set to
    // the failed lookup.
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

      id = R.id.btnSwitch1;
      MaterialCardView btnSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch1 == null) {
        break missingId;
      }

      id = R.id.btnSwitchEdit;
      MaterialCardView btnSwitchEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchEdit == null) {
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

      // The id here belongs to an include, so the lookup returns the included layout's root as a
      // plain View; it is checked for null before it goes to the nested bind.
      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The nested bind runs before the rest of this layout's lookups, so if it throws, that
      // exception leaves this method and the later lookups never run.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.includeSwitchOptions;
      View includeSwitchOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSwitchOptions == null) {
        break missingId;
      }
      // Same pattern for the second include: a null check first, then wrapping the found view in
      // its own binding type.
      ItemDeviceListSmartSocketBinding binding_includeSwitchOptions = ItemDeviceListSmartSocketBinding.bind(includeSwitchOptions);

      id = R.id.scSwitch1;
      SwitchCompat scSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (scSwitch1 == null) {
        break missingId;
      }

      id = R.id.spinnerSwitchList;
      Spinner spinnerSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSwitchList == null) {
        break missingId;
      }

      id = R.id.srList;
      SwipeRefreshLayout srList = ViewBindings.findChildViewById(rootView, id);
      if (srList == null) {
        break missingId;
      }

      id = R.id.switch1Container;
      LinearLayoutCompat switch1Container = ViewBindings.findChildViewById(rootView, id);
      if (switch1Container == null) {
        break missingId;
      }

      id = R.id.switchContainer;
      LinearLayoutCompat switchContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchContainer == null) {
        break missingId;
      }

      id = R.id.tvAlertValues;
      TextView tvAlertValues = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertValues == null) {
        break missingId;
      }

      id = R.id.tvCBStatusSwitch1;
      TextView tvCBStatusSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCBStatusSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvDeviceBlock;
      TextView tvDeviceBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceBlock == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      TextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvNameSwitch1;
      TextView tvNameSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvOffDevices;
      TextView tvOffDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDevices == null) {
        break missingId;
      }

      id = R.id.tvOnDevices;
      TextView tvOnDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvOnDevices == null) {
        break missingId;
      }

      id = R.id.tvStatusSwitch1;
      TextView tvStatusSwitch1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSwitch1 == null) {
        break missingId;
      }

      id = R.id.tvTotalDevices;
      TextView tvTotalDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDevices == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast still throws ClassCastException if the
      // root passed in is not a LinearLayoutCompat.
      return new ActivitySocketDashboardBinding((LinearLayoutCompat) rootView, backButton, btnDeviceList, btnReactivate, btnSwitch1, btnSwitchEdit, btnTodaysAlert, deviceBlockAlert, binding_emptyViewPlaceHolder, binding_includeSwitchOptions, scSwitch1, spinnerSwitchList, srList, switch1Container, switchContainer, tvAlertValues, tvCBStatusSwitch1, tvDeviceBlock, tvLastUpdated, tvNameSwitch1, tvOffDevices, tvOnDevices, tvStatusSwitch1, tvTotalDevices);
    }
    // Example: if btnReactivate is absent, id holds R.id.btnReactivate at the break,
    // getResourceName turns it into a name of the form package:id/btnReactivate, and the message
    // is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
