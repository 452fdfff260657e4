/*
 * Binds a ConstraintLayout dashboard section: three MaterialCardView buttons, a last check-in
 * TextView, and a nested binding built from views inside an included layout. bind looks up ids
 * first under the root, then under the included view, then under the root again. It stops at the
 * first missing id and throws with that id's resource name. Only when every lookup succeeds does
 * it build the nested binding and then this one. The constructor only stores references, and
 * getRoot returns the root that bind cast.
 */
package com.alberia.alo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class LayoutFullAttendanceServiceDashboardComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnLeaveApprovals;

  @NonNull
  public final MaterialCardView btnLeaveDetails;

  @NonNull
  public final MaterialCardView btnShiftDetails;

  /**
   * Not a view but a nested binding whose views live under the included view, so its lookups are
   * scoped there rather than to this root.
   */
  @NonNull
  public final LayoutAttendanceServiceDashboardComponentBinding includeMonthlySummaryComponent;

  @NonNull
  public final TextView tvLastCheckInTime;

  public LayoutFullAttendanceServiceDashboardComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnLeaveApprovals, @NonNull MaterialCardView btnLeaveDetails,
      @NonNull MaterialCardView btnShiftDetails,
      @NonNull LayoutAttendanceServiceDashboardComponentBinding includeMonthlySummaryComponent,
      @NonNull TextView tvLastCheckInTime) {
    this.rootView = rootView;
    this.btnLeaveApprovals = btnLeaveApprovals;
    this.btnLeaveDetails = btnLeaveDetails;
    this.btnShiftDetails = btnShiftDetails;
    this.includeMonthlySummaryComponent = includeMonthlySummaryComponent;
    this.tvLastCheckInTime = tvLastCheckInTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullAttendanceServiceDashboardComponentBinding bind(@NonNull View rootView) {
    // Tracks the latest id looked up; after any break it names the missing view in the exception
    // message.
    int id;
    missingId: {
      id = R.id.btnCheckIn;
      MaterialCardView btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnLeaveApprovals;
      MaterialCardView btnLeaveApprovals = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveApprovals == null) {
        break missingId;
      }

      id = R.id.btnLeaveDetails;
      MaterialCardView btnLeaveDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveDetails == null) {
        break missingId;
      }

      id = R.id.btnShiftDetails;
      MaterialCardView btnShiftDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnShiftDetails == null) {
        break missingId;
      }

      id = R.id.checkInOutContainer;
      LinearLayoutCompat checkInOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInOutContainer == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even if later ids would also be missing.
      ConstraintLayout rootView5 = (ConstraintLayout) rootView;

      id = R.id.deviceTitle;
      LinearLayoutCompat deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.includeMonthlySummaryComponent;
      // Typed as plain View because it serves both as a required child and as the search scope for
      // the next group of lookups.
      View includeMonthlySummaryComponent = ViewBindings.findChildViewById(rootView, id);
      if (includeMonthlySummaryComponent == null) {
        break missingId;
      }

      // Required views of the included monthly summary layout
      id = R.id.blockedWarningContainer;
      // From here on, lookups search under the included view rather than the outer root, so a view
      // with the same id elsewhere in the outer layout does not satisfy them.
      LinearLayoutCompat blockedWarningContainer = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (blockedWarningContainer == null) {
        break missingId;
      }

      id = R.id.btnControlPanel;
      LinearLayoutCompat btnControlPanel = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (btnControlPanel == null) {
        break missingId;
      }

      id = R.id.btnDashBoardCircle;
      LinearLayoutCompat btnDashBoardCircle = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (btnDashBoardCircle == null) {
        break missingId;
      }

      id = R.id.btnReactivate;
      MaterialCardView btnReactivate = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (btnReactivate == null) {
        break missingId;
      }

      // The included root must be a ConstraintLayout; otherwise this cast throws before the
      // remaining included ids are checked.
      ConstraintLayout includeMonthlySummaryRoot = (ConstraintLayout) includeMonthlySummaryComponent;

      id = R.id.dashboardCircleContainer;
      LinearLayoutCompat dashboardCircleContainer = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (dashboardCircleContainer == null) {
        break missingId;
      }

      id = R.id.ic_notice;
      ImageView icNotice = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (icNotice == null) {
        break missingId;
      }

      id = R.id.tvCurrentDate;
      TextView tvCurrentDate = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tvLateDays;
      TextView tvLateDays = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (tvLateDays == null) {
        break missingId;
      }

      id = R.id.tvMonthName;
      TextView tvMonthName = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tvOnTimeDays;
      TextView tvOnTimeDays = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (tvOnTimeDays == null) {
        break missingId;
      }

      id = R.id.tvReactivate;
      TextView tvReactivate = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (tvReactivate == null) {
        break missingId;
      }

      id = R.id.tvWorkingDays;
      TextView tvWorkingDays = ViewBindings.findChildViewById(includeMonthlySummaryComponent, id);
      if (tvWorkingDays == null) {
        break missingId;
      }

      // Built only after every included view was found. It receives the five text views in this
      // order: current date, late days, month name, on-time days, working days.
      LayoutAttendanceServiceDashboardComponentBinding binding_includeMonthlySummaryComponent = new LayoutAttendanceServiceDashboardComponentBinding(
          tvCurrentDate, tvLateDays, tvMonthName, tvOnTimeDays, tvWorkingDays);

      // Lookups return to the outer root once the included group is finished.
      id = R.id.tvCategoryNameVTS;
      TextView tvCategoryNameVTS = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameVTS == null) {
        break missingId;
      }

      id = R.id.tvLastCheckInTime;
      TextView tvLastCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCheckInTime == null) {
        break missingId;
      }

      // The nested binding is passed in whole, so callers reach the summary text views through
      // includeMonthlySummaryComponent.
      return new LayoutFullAttendanceServiceDashboardComponentBinding(rootView5,
          btnLeaveApprovals, btnLeaveDetails, btnShiftDetails,
          binding_includeMonthlySummaryComponent, tvLastCheckInTime);
    }
    // For example, if tvLateDays is missing inside the included layout, id still holds
    // R.id.tvLateDays and the message gives its qualified resource name, even though that search
    // was scoped to the included view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
