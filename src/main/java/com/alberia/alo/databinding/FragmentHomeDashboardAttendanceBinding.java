/*
 * Holds typed references to the views of the fragment_home_dashboard_attendance layout, whose root
 * is a ConstraintLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each child by ID, turns the two included sections into their own bindings, and calls the
 * constructor only when every lookup succeeded. The first missing child stops binding with a
 * NullPointerException naming its ID. Fields are final, so each instance stays tied to one
 * inflated tree.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeDashboardAttendanceBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind sets it by casting the received view to
   * ConstraintLayout after all lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnFabBot;

  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  /**
   * This field and includePaymentDue hold bindings for included layouts rather than single views;
   * bind builds each from the view found under its include ID.
   */
  @NonNull
  public final LayoutFullAttendanceServiceDashboardComponentBinding includeAttendanceService;

  @NonNull
  public final LayoutPaymentDueDashboardBinding includePaymentDue;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final MaterialCardView pendingOrderContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Found by ID below the root. This differs from the alert and attendance bindings, whose
   * SwipeRefreshLayout is the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final TextView tvAddNewDeviceNote;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTodaysDate;

  public FragmentHomeDashboardAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnFabBot, @NonNull LinearLayoutCompat btnProfileInfo,
      @NonNull LayoutFullAttendanceServiceDashboardComponentBinding includeAttendanceService,
      @NonNull LayoutPaymentDueDashboardBinding includePaymentDue,
      @NonNull CircleImageView ivProfilePic, @NonNull TextView notificationBadge,
      @NonNull MaterialCardView pendingOrderContainer, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout srHome, @NonNull TextView tvAddNewDeviceNote,
      @NonNull TextView tvCustomerName, @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnFabBot = btnFabBot;
    this.btnProfileInfo = btnProfileInfo;
    this.includeAttendanceService = includeAttendanceService;
    this.includePaymentDue = includePaymentDue;
    this.ivProfilePic = ivProfilePic;
    this.notificationBadge = notificationBadge;
    this.pendingOrderContainer = pendingOrderContainer;
    this.progressBar = progressBar;
    this.srHome = srHome;
    this.tvAddNewDeviceNote = tvAddNewDeviceNote;
    this.tvCustomerName = tvCustomerName;
    this.tvTodaysDate = tvTodaysDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboardAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root tag are not turned into LayoutParams, and
    // the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboardAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which bind needs, while parent
    // still lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_dashboard_attendance, parent, false);
    // Needs a non-null parent when true; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardAttendanceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the ID just tried. For example, if progressBar is
    // absent, the seven lookups before it succeed, id is R.id.progressBar, and the exception after
    // the block names it.
    missingId: {
      id = R.id.btnFabBot;
      // findChildViewById searches the descendants of rootView and never matches rootView itself.
      FloatingActionButton btnFabBot = ViewBindings.findChildViewById(rootView, id);
      if (btnFabBot == null) {
        break missingId;
      }

      id = R.id.btnProfileInfo;
      LinearLayoutCompat btnProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileInfo == null) {
        break missingId;
      }

      id = R.id.includeAttendanceService;
      View includeAttendanceService = ViewBindings.findChildViewById(rootView, id);
      if (includeAttendanceService == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's bind before the next lookup, and
      // that binding is what the constructor stores.
      LayoutFullAttendanceServiceDashboardComponentBinding binding_includeAttendanceService = LayoutFullAttendanceServiceDashboardComponentBinding.bind(includeAttendanceService);

      id = R.id.includePaymentDue;
      View includePaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentDue == null) {
        break missingId;
      }
      LayoutPaymentDueDashboardBinding binding_includePaymentDue = LayoutPaymentDueDashboardBinding.bind(includePaymentDue);

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.notificationBadge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.pendingOrderContainer;
      MaterialCardView pendingOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srHome;
      SwipeRefreshLayout srHome = ViewBindings.findChildViewById(rootView, id);
      if (srHome == null) {
        break missingId;
      }

      id = R.id.tvAddNewDeviceNote;
      TextView tvAddNewDeviceNote = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewDeviceNote == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvTodaysDate;
      TextView tvTodaysDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysDate == null) {
        break missingId;
      }

      // Reached only when all twelve ID lookups found a view; the nested bindings and views are
      // passed in field order.
      return new FragmentHomeDashboardAttendanceBinding((ConstraintLayout) rootView, btnFabBot, btnProfileInfo, binding_includeAttendanceService, binding_includePaymentDue, ivProfilePic, notificationBadge, pendingOrderContainer, progressBar, srHome, tvAddNewDeviceNote, tvCustomerName, tvTodaysDate);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // ends with text such as id/progressBar.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
