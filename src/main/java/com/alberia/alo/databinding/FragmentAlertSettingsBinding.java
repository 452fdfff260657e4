package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentAlertSettingsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final Spinner spinnerDeviceCategory;

  @NonNull
  public final Spinner spinnerDeviceList;

  @NonNull
  public final SwipeRefreshLayout srList;

  public FragmentAlertSettingsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull RecyclerView rvAlert,
      @NonNull Spinner spinnerDeviceCategory,
      @NonNull Spinner spinnerDeviceList,
      @NonNull SwipeRefreshLayout srList) {
    this.rootView = rootView;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.rvAlert = rvAlert;
    this.spinnerDeviceCategory = spinnerDeviceCategory;
    this.spinnerDeviceList = spinnerDeviceList;
    this.srList = srList;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_alert_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.rvAlert;
      RecyclerView rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.spinnerDeviceCategory;
      Spinner spinnerDeviceCategory = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceCategory == null) {
        break missingId;
      }

      id = R.id.spinnerDeviceList;
      Spinner spinnerDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceList == null) {
        break missingId;
      }

      SwipeRefreshLayout srList = (SwipeRefreshLayout) rootView;

      return new FragmentAlertSettingsBinding((SwipeRefreshLayout) rootView, binding_emptyViewPlaceHolder, rvAlert, spinnerDeviceCategory, spinnerDeviceList, srList);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
