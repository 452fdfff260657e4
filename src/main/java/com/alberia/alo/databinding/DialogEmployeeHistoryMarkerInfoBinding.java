/*
 * Binds the employee history marker info layout: a LinearLayoutCompat root holding four TextViews,
 * tvBatteryStatus, tvLastLocation, tvLastLocationTime and tvSpeedStatus. inflate creates the tree
 * and passes it to bind. bind finds the four children by id, in that order, and builds the holder,
 * or throws a NullPointerException naming the first id it cannot find. The holder keeps references
 * only; setting the texts is left to the caller.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from the public constructor or bind. Only bind checks that each view exists
 * before construction.
 */
public final class DialogEmployeeHistoryMarkerInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvBatteryStatus;

  @NonNull
  public final TextView tvLastLocation;

  @NonNull
  public final TextView tvLastLocationTime;

  @NonNull
  public final TextView tvSpeedStatus;

  public DialogEmployeeHistoryMarkerInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvBatteryStatus, @NonNull TextView tvLastLocation,
      @NonNull TextView tvLastLocationTime, @NonNull TextView tvSpeedStatus) {
    this.rootView = rootView;
    this.tvBatteryStatus = tvBatteryStatus;
    this.tvLastLocation = tvLastLocation;
    this.tvLastLocationTime = tvLastLocationTime;
    this.tvSpeedStatus = tvSpeedStatus;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root comes back detached and its XML layout
   * attributes have no parent to resolve against.
   */
  @NonNull
  public static DialogEmployeeHistoryMarkerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater itself never attaches. When attachToParent is true the root is added with addView
   * afterwards, which needs a non-null parent or it throws a NullPointerException.
   */
  @NonNull
  public static DialogEmployeeHistoryMarkerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_employee_history_marker_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the four ids. rootView itself must be a LinearLayoutCompat,
   * or the cast in the return throws a ClassCastException after all lookups succeed.
   */
  @NonNull
  public static DialogEmployeeHistoryMarkerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tvBatteryStatus;
      TextView tvBatteryStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tvLastLocation;
      TextView tvLastLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocation == null) {
        break missingId;
      }

      id = R.id.tvLastLocationTime;
      TextView tvLastLocationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLocationTime == null) {
        break missingId;
      }

      id = R.id.tvSpeedStatus;
      TextView tvSpeedStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new DialogEmployeeHistoryMarkerInfoBinding((LinearLayoutCompat) rootView, tvBatteryStatus, tvLastLocation, tvLastLocationTime, tvSpeedStatus);
    }
    // getResourceName turns the int id into its package:id/entry form. If tvLastLocationTime is
    // the first child absent, the message ends with that entry name; tvSpeedStatus is then never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
