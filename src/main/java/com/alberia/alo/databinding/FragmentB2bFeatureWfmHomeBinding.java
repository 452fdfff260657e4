/*
 * Binds the WFM home layout, with its visit, check-in and check-out cards, the last check times
 * and an included tracker component, to typed references. The inflate overloads create the tree
 * and delegate to bind. bind resolves eight children in order, wrapping the include with its own
 * binding class, and throws on the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("ALL")
public final class FragmentB2bFeatureWfmHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btnAddVisit;

  @NonNull
  public final MaterialCardView btnCheckIn;

  @NonNull
  public final MaterialCardView btnCheckOut;

  /**
   * Holds the nested binding of the include, not the raw view, so the component's children are
   * reached through its fields.
   */
  @NonNull
  public final LayoutLocationServiceDashboardComponentCommonBinding includeChildTrackerComponent;

  /**
   * Only the check-out time has a separate container field; the check-in time is exposed as a bare
   * TextView.
   */
  @NonNull
  public final LinearLayoutCompat lastCheckOutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLastCheckInTime;

  @NonNull
  public final TextView tvLastCheckOutTime;

  public FragmentB2bFeatureWfmHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btnAddVisit, @NonNull MaterialCardView btnCheckIn,
      @NonNull MaterialCardView btnCheckOut,
      @NonNull LayoutLocationServiceDashboardComponentCommonBinding includeChildTrackerComponent,
      @NonNull LinearLayoutCompat lastCheckOutContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView tvLastCheckInTime, @NonNull TextView tvLastCheckOutTime) {
    this.rootView = rootView;
    this.btnAddVisit = btnAddVisit;
    this.btnCheckIn = btnCheckIn;
    this.btnCheckOut = btnCheckOut;
    this.includeChildTrackerComponent = includeChildTrackerComponent;
    this.lastCheckOutContainer = lastCheckOutContainer;
    this.progressBar = progressBar;
    this.tvLastCheckInTime = tvLastCheckInTime;
    this.tvLastCheckOutTime = tvLastCheckOutTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bFeatureWfmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is read only for layout params during inflation and for the optional manual addView;
   * bind then works on the returned root.
   */
  @NonNull
  public static FragmentB2bFeatureWfmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, so the value passed to bind
    // is always the inflated tree.
    View root = inflater.inflate(R.layout.fragment_b2b_feature_wfm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from elsewhere only if its root is a ConstraintLayout and all eight IDs sit
   * beneath it.
   */
  @NonNull
  public static FragmentB2bFeatureWfmHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three cards are checked first, so a missing card is reported ahead of any problem with
      // the include or the text views.
      id = R.id.btnAddVisit;
      MaterialCardView btnAddVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnAddVisit == null) {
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

      id = R.id.includeChildTrackerComponent;
      // Found as a plain View because the include's contents are handled by the nested binding
      // class on the next line.
      View includeChildTrackerComponent = ViewBindings.findChildViewById(rootView, id);
      if (includeChildTrackerComponent == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so the include is resolved completely
      // before lastCheckOutContainer is searched.
      LayoutLocationServiceDashboardComponentCommonBinding binding_includeChildTrackerComponent = LayoutLocationServiceDashboardComponentCommonBinding.bind(includeChildTrackerComponent);

      id = R.id.lastCheckOutContainer;
      LinearLayoutCompat lastCheckOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (lastCheckOutContainer == null) {
        break missingId;
      }

      // This progressBar ID is resolved only within this root, so it cannot collide with a view of
      // the same ID name in another layout's tree.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      // The constructor receives the nested binding, not the include view, for
      // includeChildTrackerComponent; the root is cast to ConstraintLayout here.
      return new FragmentB2bFeatureWfmHomeBinding((ConstraintLayout) rootView, btnAddVisit, btnCheckIn, btnCheckOut, binding_includeChildTrackerComponent, lastCheckOutContainer, progressBar, tvLastCheckInTime, tvLastCheckOutTime);
    }
    // id names the first view that was not found; every later view was never searched.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
