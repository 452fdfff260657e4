/*
 * Holds typed references to the views of a dashboard layout that shows devices in a RecyclerView,
 * with a noDeviceContainer card, tutorial and purchase cards, and four banner images. Both inflate
 * overloads inflate that layout and pass its root to bind, which can also be used on a tree
 * inflated elsewhere. bind finds 26 required children in a fixed order and wraps two included
 * sub-layouts in their own binding objects. It builds the instance only when all lookups succeed,
 * and otherwise throws with the first missing id's name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeDashboardV6Binding implements ViewBinding {
  /**
   * Layout root, obtained by casting bind's argument to ConstraintLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is set once by the constructor and refers to the child found under the id of
   * the same name.
   */
  @NonNull
  public final MaterialCardView btnAddDevice;

  @NonNull
  public final AppCompatImageView btnAlert;

  @NonNull
  public final FloatingActionButton btnFabBot;

  @NonNull
  public final MaterialCardView btnPlayTutorial1;

  @NonNull
  public final MaterialCardView btnPlayTutorial2;

  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartProducts;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartTrackers;

  /**
   * These two fields hold bindings over included sub-layouts, not views; the inner views are
   * reached through their own fields.
   */
  @NonNull
  public final LayoutPaymentDueDashboardBinding includePaymentDue;

  @NonNull
  public final LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer;

  @NonNull
  public final AppCompatImageView ivAddBanner1;

  @NonNull
  public final AppCompatImageView ivAddBanner2;

  @NonNull
  public final AppCompatImageView ivAddBanner3;

  @NonNull
  public final AppCompatImageView ivAddBanner4;

  @NonNull
  public final AppCompatImageView ivDashboardHeader;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final LinearLayoutCompat myDevicesContainer;

  @NonNull
  public final MaterialCardView noDeviceContainer;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final MaterialCardView pendingOrderContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The binding only exposes the RecyclerView; nothing here sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final TextView tvAddNewDeviceNote;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTodaysDate;

  /**
   * Takes the root and 26 positional arguments in bind's order. Neighbours such as ivAddBanner1 to
   * ivAddBanner4 or the MaterialCardView fields share a type, so a reordered parameter list not
   * matched in bind compiles yet routes views to the wrong fields.
   */
  public FragmentHomeDashboardV6Binding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddDevice, @NonNull AppCompatImageView btnAlert,
      @NonNull FloatingActionButton btnFabBot, @NonNull MaterialCardView btnPlayTutorial1,
      @NonNull MaterialCardView btnPlayTutorial2, @NonNull LinearLayoutCompat btnProfileInfo,
      @NonNull MaterialCardView btnPurchaseOnlineSmartProducts,
      @NonNull MaterialCardView btnPurchaseOnlineSmartTrackers,
      @NonNull LayoutPaymentDueDashboardBinding includePaymentDue,
      @NonNull LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer,
      @NonNull AppCompatImageView ivAddBanner1, @NonNull AppCompatImageView ivAddBanner2,
      @NonNull AppCompatImageView ivAddBanner3, @NonNull AppCompatImageView ivAddBanner4,
      @NonNull AppCompatImageView ivDashboardHeader, @NonNull CircleImageView ivProfilePic,
      @NonNull LinearLayoutCompat myDevicesContainer, @NonNull MaterialCardView noDeviceContainer,
      @NonNull TextView notificationBadge, @NonNull MaterialCardView pendingOrderContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvDevice,
      @NonNull SwipeRefreshLayout srHome, @NonNull TextView tvAddNewDeviceNote,
      @NonNull TextView tvCustomerName, @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnAlert = btnAlert;
    this.btnFabBot = btnFabBot;
    this.btnPlayTutorial1 = btnPlayTutorial1;
    this.btnPlayTutorial2 = btnPlayTutorial2;
    this.btnProfileInfo = btnProfileInfo;
    this.btnPurchaseOnlineSmartProducts = btnPurchaseOnlineSmartProducts;
    this.btnPurchaseOnlineSmartTrackers = btnPurchaseOnlineSmartTrackers;
    this.includePaymentDue = includePaymentDue;
    this.includedDevicesAllSummaryContainer = includedDevicesAllSummaryContainer;
    this.ivAddBanner1 = ivAddBanner1;
    this.ivAddBanner2 = ivAddBanner2;
    this.ivAddBanner3 = ivAddBanner3;
    this.ivAddBanner4 = ivAddBanner4;
    this.ivDashboardHeader = ivDashboardHeader;
    this.ivProfilePic = ivProfilePic;
    this.myDevicesContainer = myDevicesContainer;
    this.noDeviceContainer = noDeviceContainer;
    this.notificationBadge = notificationBadge;
    this.pendingOrderContainer = pendingOrderContainer;
    this.progressBar = progressBar;
    this.rvDevice = rvDevice;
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
  public static FragmentHomeDashboardV6Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root give no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; addView on a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeDashboardV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater returning the layout root rather than parent, while parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_home_dashboard_v6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardV6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Failed lookups break out with id set to the failing id; only the final return exits
    // normally, so no partial binding is built.
    missingId: {
      id = R.id.btnAddDevice;
      // A null result means no view under rootView has this id; a view of another class under it
      // fails at this assignment with ClassCastException.
      MaterialCardView btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btnAlert;
      AppCompatImageView btnAlert = ViewBindings.findChildViewById(rootView, id);
      if (btnAlert == null) {
        break missingId;
      }

      id = R.id.btnFabBot;
      FloatingActionButton btnFabBot = ViewBindings.findChildViewById(rootView, id);
      if (btnFabBot == null) {
        break missingId;
      }

      id = R.id.btnPlayTutorial1;
      MaterialCardView btnPlayTutorial1 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTutorial1 == null) {
        break missingId;
      }

      id = R.id.btnPlayTutorial2;
      MaterialCardView btnPlayTutorial2 = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayTutorial2 == null) {
        break missingId;
      }

      id = R.id.btnProfileInfo;
      LinearLayoutCompat btnProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileInfo == null) {
        break missingId;
      }

      id = R.id.btnPurchaseOnlineSmartProducts;
      MaterialCardView btnPurchaseOnlineSmartProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseOnlineSmartProducts == null) {
        break missingId;
      }

      id = R.id.btnPurchaseOnlineSmartTrackers;
      MaterialCardView btnPurchaseOnlineSmartTrackers = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseOnlineSmartTrackers == null) {
        break missingId;
      }

      id = R.id.includePaymentDue;
      // Includes are found as plain View, null-checked under their own id, then wrapped by their
      // binding's bind.
      View includePaymentDue = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentDue == null) {
        break missingId;
      }
      LayoutPaymentDueDashboardBinding binding_includePaymentDue = LayoutPaymentDueDashboardBinding.bind(includePaymentDue);

      id = R.id.includedDevicesAllSummaryContainer;
      View includedDevicesAllSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (includedDevicesAllSummaryContainer == null) {
        break missingId;
      }
      LayoutDashboardAllDevicesBinding binding_includedDevicesAllSummaryContainer = LayoutDashboardAllDevicesBinding.bind(includedDevicesAllSummaryContainer);

      id = R.id.ivAddBanner1;
      AppCompatImageView ivAddBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBanner1 == null) {
        break missingId;
      }

      id = R.id.ivAddBanner2;
      AppCompatImageView ivAddBanner2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBanner2 == null) {
        break missingId;
      }

      id = R.id.ivAddBanner3;
      AppCompatImageView ivAddBanner3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBanner3 == null) {
        break missingId;
      }

      id = R.id.ivAddBanner4;
      AppCompatImageView ivAddBanner4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBanner4 == null) {
        break missingId;
      }

      id = R.id.ivDashboardHeader;
      AppCompatImageView ivDashboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardHeader == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.myDevicesContainer;
      LinearLayoutCompat myDevicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDevicesContainer == null) {
        break missingId;
      }

      // If only noDeviceContainer were missing, its 17 predecessors would be found and the 8
      // lookups after it would never run, since this is the 18th check.
      id = R.id.noDeviceContainer;
      MaterialCardView noDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceContainer == null) {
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

      // rvDevice is checked like any other view; its RecyclerView type is enforced only by the
      // cast on assignment.
      id = R.id.rvDevice;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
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

      // The ConstraintLayout cast runs only after all 26 lookups, so a root of the wrong type
      // fails with ClassCastException, not with a missing-id message.
      return new FragmentHomeDashboardV6Binding((ConstraintLayout) rootView, btnAddDevice, btnAlert, btnFabBot, btnPlayTutorial1, btnPlayTutorial2, btnProfileInfo, btnPurchaseOnlineSmartProducts, btnPurchaseOnlineSmartTrackers, binding_includePaymentDue, binding_includedDevicesAllSummaryContainer, ivAddBanner1, ivAddBanner2, ivAddBanner3, ivAddBanner4, ivDashboardHeader, ivProfilePic, myDevicesContainer, noDeviceContainer, notificationBadge, pendingOrderContainer, progressBar, rvDevice, srHome, tvAddNewDeviceNote, tvCustomerName, tvTodaysDate);
    }
    // getResourceName returns the full name, ending in :id/noDeviceContainer for the example
    // above; an unresolvable id makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException with the resolved name after the fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
