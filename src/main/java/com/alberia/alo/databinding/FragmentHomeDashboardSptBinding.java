/*
 * Holds typed references to the views of a dashboard layout with check-in and check-out controls,
 * obtained by inflating that layout or by binding a tree already inflated. Both inflate overloads
 * funnel into bind, which looks up 19 required children in a fixed order and wraps the two
 * included sub-layouts in their own binding objects. It returns the instance only when every
 * lookup succeeds, and otherwise throws with the name of the first id it could not find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeDashboardSptBinding implements ViewBinding {
  /**
   * Root of the inflated layout, obtained in bind by casting the supplied view to ConstraintLayout
   * and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public view fields are set once in the constructor from the views bind found under ids of the
   * same names.
   */
  @NonNull
  public final MaterialCardView btnAddDevice;

  @NonNull
  public final MaterialCardView btnCheckIn;

  @NonNull
  public final MaterialCardView btnCheckOut;

  @NonNull
  public final FloatingActionButton btnFabBot;

  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  @NonNull
  public final LinearLayoutCompat childTrackerContainer;

  /**
   * Holds the binding over an included sub-layout, not a view; the views inside it are reached
   * through that object's fields.
   */
  @NonNull
  public final LayoutLocationServiceDashboardComponentBinding includeChildTrackerComponent;

  @NonNull
  public final LayoutPaymentDueDashboardBinding includePaymentDue;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayoutCompat lastCheckOutContainer;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final MaterialCardView pendingOrderContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final TextView tvAddNewDeviceNote;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvLastCheckInTime;

  @NonNull
  public final TextView tvLastCheckOutTime;

  @NonNull
  public final TextView tvTodaysDate;

  /**
   * Parameters are positional and several share a type, such as btnCheckIn and btnCheckOut or the
   * TextViews at the end, so their order must stay in step with the call in bind or fields would
   * point at the wrong views without any compile error.
   */
  public FragmentHomeDashboardSptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddDevice, @NonNull MaterialCardView btnCheckIn,
      @NonNull MaterialCardView btnCheckOut, @NonNull FloatingActionButton btnFabBot,
      @NonNull LinearLayoutCompat btnProfileInfo, @NonNull LinearLayoutCompat childTrackerContainer,
      @NonNull LayoutLocationServiceDashboardComponentBinding includeChildTrackerComponent,
      @NonNull LayoutPaymentDueDashboardBinding includePaymentDue,
      @NonNull CircleImageView ivProfilePic, @NonNull LinearLayoutCompat lastCheckOutContainer,
      @NonNull TextView notificationBadge, @NonNull MaterialCardView pendingOrderContainer,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout srHome,
      @NonNull TextView tvAddNewDeviceNote, @NonNull TextView tvCustomerName,
      @NonNull TextView tvLastCheckInTime, @NonNull TextView tvLastCheckOutTime,
      @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.btnFabBot = btnFabBot;
    this.btnProfileInfo = btnProfileInfo;
    this.childTrackerContainer = childTrackerContainer;
    this.includeChildTrackerComponent = includeChildTrackerComponent;
    this.includePaymentDue = includePaymentDue;
    this.ivProfilePic = ivProfilePic;
    this.lastCheckOutContainer = lastCheckOutContainer;
    this.notificationBadge = notificationBadge;
    this.pendingOrderContainer = pendingOrderContainer;
    this.progressBar = progressBar;
    this.srHome = srHome;
    this.tvAddNewDeviceNote = tvAddNewDeviceNote;
    this.tvCustomerName = tvCustomerName;
    this.tvLastCheckInTime = tvLastCheckInTime;
    this.tvLastCheckOutTime = tvLastCheckOutTime;
    this.tvTodaysDate = tvTodaysDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes yield no layout params until the
   * root is added somewhere.
   */
  @NonNull
  public static FragmentHomeDashboardSptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static FragmentHomeDashboardSptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself, which bind needs;
    // parent is still passed so layout params are built from it.
    View root = inflater.inflate(R.layout.fragment_home_dashboard_spt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardSptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing id; only the
    // return at the end leaves it normally, so no partial binding is built.
    missingId: {
      id = R.id.btnAddDevice;
      // A null result means no view under rootView has this id; a view of a different class under
      // the id fails with ClassCastException on assignment.
      MaterialCardView btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btnCheckIn;
      MaterialCardView btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnCheckOut;
      MaterialCardView btnCheckOut = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      id = R.id.btnFabBot;
      FloatingActionButton btnFabBot = ViewBindings.findChildViewById(rootView, id);
      if (btnFabBot == null) {
        break missingId;
      }

      id = R.id.btnProfileInfo;
      LinearLayoutCompat btnProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileInfo == null) {
        break missingId;
      }

      id = R.id.childTrackerContainer;
      LinearLayoutCompat childTrackerContainer = ViewBindings.findChildViewById(rootView, id);
      if (childTrackerContainer == null) {
        break missingId;
      }

      id = R.id.includeChildTrackerComponent;
      // Included sub-layouts are found as plain View and then wrapped by their own binding's bind
      // once the null check passes.
      View includeChildTrackerComponent = ViewBindings.findChildViewById(rootView, id);
      if (includeChildTrackerComponent == null) {
        break missingId;
      }
      LayoutLocationServiceDashboardComponentBinding binding_includeChildTrackerComponent = LayoutLocationServiceDashboardComponentBinding.bind(includeChildTrackerComponent);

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

      id = R.id.lastCheckOutContainer;
      LinearLayoutCompat lastCheckOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastCheckOutContainer == null) {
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

      id = R.id.tvLastCheckInTime;
      TextView tvLastCheckInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvLastCheckOutTime;
      TextView tvLastCheckOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastCheckOutTime == null) {
        break missingId;
      }

      // Final check of 19; if only this view were absent, the 18 earlier lookups would still run
      // before the exception names tvTodaysDate.
      id = R.id.tvTodaysDate;
      TextView tvTodaysDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysDate == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null; rootView is cast to ConstraintLayout
      // only here, so a root of another type fails with ClassCastException after every lookup has
      // run.
      return new FragmentHomeDashboardSptBinding((ConstraintLayout) rootView, btnAddDevice, btnCheckIn, btnCheckOut, btnFabBot, btnProfileInfo, childTrackerContainer, binding_includeChildTrackerComponent, binding_includePaymentDue, ivProfilePic, lastCheckOutContainer, notificationBadge, pendingOrderContainer, progressBar, srHome, tvAddNewDeviceNote, tvCustomerName, tvLastCheckInTime, tvLastCheckOutTime, tvTodaysDate);
    }
    // Reuses the label's name for a local String, which Java allows because labels and variables
    // live in separate namespaces; getResourceName produces a full name ending in :id/ followed by
    // the id's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException carrying the resolved id name after the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
