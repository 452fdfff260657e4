/*
 * Gives typed access to the activity_loggedout_home_dashboard layout, whose ConstraintLayout root
 * holds a login button, a next button, four card buttons, four banner images, a header image,
 * customer-name and date texts, and an included device-summary layout. inflate builds the tree and
 * always ends in bind, which looks up the fourteen entries in field order and turns the include
 * into a LayoutDashboardAllDevicesBinding. The holder is built only when every lookup succeeds, so
 * each field is non-null once it exists. Adding a view to the layout needs a new field, a
 * constructor parameter, a lookup step and a matching argument here, all in the same order.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.alberia.alo.R;

public final class ActivityLoggedoutHomeDashboardBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginToContinue;

  /**
   * Typed as a plain Button while the login button uses AppCompatButton, so each view's XML
   * element must match its own declared type.
   */
  @NonNull
  public final Button btnNext;

  /**
   * The four card fields are MaterialCardView instances, so the views with these ids must be card
   * views even though their names start with btn.
   */
  @NonNull
  public final MaterialCardView btnPlayTutorial1;

  @NonNull
  public final MaterialCardView btnPlayTutorial2;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartProducts;

  @NonNull
  public final MaterialCardView btnPurchaseOnlineSmartTrackers;

  /**
   * Nested binding for the included summary layout; the views inside it are reached through its
   * fields, not through this class.
   */
  @NonNull
  public final LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer;

  /**
   * The four banner fields are separate views with separate ids, each looked up and checked on its
   * own.
   */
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
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvTodaysDate;

  /**
   * Parameter order must match the argument order in bind's final return; each field is set from
   * the parameter of the same name.
   */
  public ActivityLoggedoutHomeDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLoginToContinue, @NonNull Button btnNext,
      @NonNull MaterialCardView btnPlayTutorial1, @NonNull MaterialCardView btnPlayTutorial2,
      @NonNull MaterialCardView btnPurchaseOnlineSmartProducts,
      @NonNull MaterialCardView btnPurchaseOnlineSmartTrackers,
      @NonNull LayoutDashboardAllDevicesBinding includedDevicesAllSummaryContainer,
      @NonNull AppCompatImageView ivAddBanner1, @NonNull AppCompatImageView ivAddBanner2,
      @NonNull AppCompatImageView ivAddBanner3, @NonNull AppCompatImageView ivAddBanner4,
      @NonNull AppCompatImageView ivDashboardHeader, @NonNull TextView tvCustomerName,
      @NonNull TextView tvTodaysDate) {
    this.rootView = rootView;
    this.btnLoginToContinue = btnLoginToContinue;
    this.btnNext = btnNext;
    this.btnPlayTutorial1 = btnPlayTutorial1;
    this.btnPlayTutorial2 = btnPlayTutorial2;
    this.btnPurchaseOnlineSmartProducts = btnPurchaseOnlineSmartProducts;
    this.btnPurchaseOnlineSmartTrackers = btnPurchaseOnlineSmartTrackers;
    this.includedDevicesAllSummaryContainer = includedDevicesAllSummaryContainer;
    this.ivAddBanner1 = ivAddBanner1;
    this.ivAddBanner2 = ivAddBanner2;
    this.ivAddBanner3 = ivAddBanner3;
    this.ivAddBanner4 = ivAddBanner4;
    this.ivDashboardHeader = ivDashboardHeader;
    this.tvCustomerName = tvCustomerName;
    this.tvTodaysDate = tvTodaysDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoggedoutHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the caller must place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoggedoutHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params; attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_loggedout_home_dashboard, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoggedoutHomeDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Thirteen direct lookups and one include run in field order, each stopping the block on a
    // miss. If ivAddBanner2 and tvTodaysDate were both absent, the message would name ivAddBanner2
    // and the five views after it would not be searched.
    missingId: {
      id = R.id.btnLoginToContinue;
      AppCompatButton btnLoginToContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginToContinue == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.includedDevicesAllSummaryContainer;
      // Only the included layout's root is found here; the views inside it are checked by the
      // nested bind below.
      View includedDevicesAllSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (includedDevicesAllSummaryContainer == null) {
        break missingId;
      }
      // Called only after the null check; if a view inside the include is absent, the nested bind
      // throws its own exception before the remaining banner and text lookups run.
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
      // The header image is looked up separately from the four banners, so its id must exist on
      // its own.
      AppCompatImageView ivDashboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboardHeader == null) {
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

      // Reached only when every lookup succeeded; the cast further requires a ConstraintLayout
      // root, otherwise ClassCastException is thrown.
      return new ActivityLoggedoutHomeDashboardBinding((ConstraintLayout) rootView, btnLoginToContinue, btnNext, btnPlayTutorial1, btnPlayTutorial2, btnPurchaseOnlineSmartProducts, btnPurchaseOnlineSmartTrackers, binding_includedDevicesAllSummaryContainer, ivAddBanner1, ivAddBanner2, ivAddBanner3, ivAddBanner4, ivDashboardHeader, tvCustomerName, tvTodaysDate);
    }
    // Turns the id of the first absent view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
