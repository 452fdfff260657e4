package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAlertDeviceSettingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayoutCompat criticalAlertContainer;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final LinearLayoutCompat majorAlertContainer;

  @NonNull
  public final LinearLayoutCompat minorAlertContainer;

  @NonNull
  public final LinearLayoutCompat rvContainer;

  @NonNull
  public final RecyclerView rvListCriticalAlert;

  @NonNull
  public final RecyclerView rvListMajorAlert;

  @NonNull
  public final RecyclerView rvListMinorAlert;

  @NonNull
  public final Spinner spinnerDeviceCategory;

  @NonNull
  public final SwipeRefreshLayout srList;

  public FragmentAlertDeviceSettingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayoutCompat criticalAlertContainer,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull LinearLayoutCompat majorAlertContainer,
      @NonNull LinearLayoutCompat minorAlertContainer,
      @NonNull LinearLayoutCompat rvContainer,
      @NonNull RecyclerView rvListCriticalAlert,
      @NonNull RecyclerView rvListMajorAlert,
      @NonNull RecyclerView rvListMinorAlert,
      @NonNull Spinner spinnerDeviceCategory,
      @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.criticalAlertContainer = criticalAlertContainer;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.majorAlertContainer = majorAlertContainer;
    this.minorAlertContainer = minorAlertContainer;
    this.rvContainer = rvContainer;
    this.rvListCriticalAlert = rvListCriticalAlert;
    this.rvListMajorAlert = rvListMajorAlert;
    this.rvListMinorAlert = rvListMinorAlert;
    this.spinnerDeviceCategory = spinnerDeviceCategory;
    this.srList = srList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDeviceSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.criticalAlertContainer;
      LinearLayoutCompat criticalAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (criticalAlertContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.majorAlertContainer;
      LinearLayoutCompat majorAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (majorAlertContainer == null) {
        break missingId;
      }

      id = R.id.minorAlertContainer;
      LinearLayoutCompat minorAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (minorAlertContainer == null) {
        break missingId;
      }

      id = R.id.rvContainer;
      LinearLayoutCompat rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rvListCriticalAlert;
      RecyclerView rvListCriticalAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvListCriticalAlert == null) {
        break missingId;
      }

      id = R.id.rvListMajorAlert;
      RecyclerView rvListMajorAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvListMajorAlert == null) {
        break missingId;
      }

      id = R.id.rvListMinorAlert;
      RecyclerView rvListMinorAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvListMinorAlert == null) {
        break missingId;
      }

      id = R.id.spinnerDeviceCategory;
      Spinner spinnerDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceCategory == null) {
        break missingId;
      }

      SwipeRefreshLayout srList = (SwipeRefreshLayout) rootView;

      return new FragmentAlertDeviceSettingsBinding((SwipeRefreshLayout) rootView, criticalAlertContainer, binding_emptyViewPlaceHolder, majorAlertContainer, minorAlertContainer, rvContainer, rvListCriticalAlert, rvListMajorAlert, rvListMinorAlert, spinnerDeviceCategory, srList);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
