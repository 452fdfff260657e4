/*
 * Gives typed access to a card row's tracker image and four texts named tvExpenseAmount,
 * tvExpenseType, tvLogDate and tvVehicleName. Both inflate overloads end in bind, which looks up
 * the five children in a fixed order. It builds the binding only when every child exists and the
 * root is a MaterialCardView.
 */
package com.alberia.alo.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

public final class ItemReportHarshAccelerationTabularListBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivTrackerImage;

  @NonNull
  public final TextView tvExpenseAmount;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvLogDate;

  @NonNull
  public final TextView tvVehicleName;

  public ItemReportHarshAccelerationTabularListBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivTrackerImage, @NonNull TextView tvExpenseAmount,
      @NonNull TextView tvExpenseType, @NonNull TextView tvLogDate, @NonNull TextView tvVehicleName) {
    // Stored as given, with no checks; bind is where each view's presence is verified.
    this.rootView = rootView;
    this.ivTrackerImage = ivTrackerImage;
    this.tvExpenseAmount = tvExpenseAmount;
    this.tvExpenseType = tvExpenseType;
    this.tvLogDate = tvLogDate;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHarshAccelerationTabularListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the row is detached and lacks parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHarshAccelerationTabularListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; addView below attaches and fails on a
    // null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_harsh_acceleration_tabular_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHarshAccelerationTabularListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Only the first missing view is reported: with tvExpenseAmount and tvVehicleName both absent,
    // the error names tvExpenseAmount.
    missingId: {
      id = R.id.ivTrackerImage;
      AppCompatImageView ivTrackerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackerImage == null) {
        break missingId;
      }

      id = R.id.tvExpenseAmount;
      TextView tvExpenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseAmount == null) {
        break missingId;
      }

      id = R.id.tvExpenseType;
      TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tvLogDate;
      TextView tvLogDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLogDate == null) {
        break missingId;
      }

      id = R.id.tvVehicleName;
      TextView tvVehicleName = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // All five children are present here; the card cast throws ClassCastException for a root of
      // another type.
      return new ItemReportHarshAccelerationTabularListBinding((MaterialCardView) rootView, ivTrackerImage, tvExpenseAmount, tvExpenseType, tvLogDate, tvVehicleName);
    }
    // getResourceName converts the saved id into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
