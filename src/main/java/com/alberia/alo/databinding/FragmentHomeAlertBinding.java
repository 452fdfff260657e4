/*
 * Holds typed references to the views of the fragment_home_alert layout, whose root is a
 * SwipeRefreshLayout. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each child by ID, wraps the included empty-state view in its own binding, and reuses the
 * root itself as srList instead of searching for it. The first missing child stops binding with a
 * NullPointerException naming its ID, so the constructor runs only with a complete set of views.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alberia.alo.R;

import com.google.android.material.card.MaterialCardView;

public final class FragmentHomeAlertBinding implements ViewBinding {
  /**
   * Root of the layout. bind passes the same object here and as srList, so getRoot() and srList
   * refer to one view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialCardView btnCalender;

  @NonNull
  public final MaterialCardView btnFilter;

  @NonNull
  public final ImageButton btnSettings;

  /**
   * Binding for an included layout, built by PlaceHolderEmptyViewBinding.bind from the view found
   * under the emptyViewPlaceHolder ID.
   */
  @NonNull
  public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

  @NonNull
  public final LinearLayoutCompat notificationUnreadContainer;

  @NonNull
  public final ProgressBar pbLoadDevices;

  @NonNull
  public final RecyclerView rvAlert;

  @NonNull
  public final LinearLayoutCompat rvAlertContainer;

  @NonNull
  public final SwipeRefreshLayout srList;

  @NonNull
  public final TextView tvCalender;

  @NonNull
  public final TextView tvMarkAllRead;

  @NonNull
  public final TextView tvUncheckedAlerts;

  public FragmentHomeAlertBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialCardView btnCalender, @NonNull MaterialCardView btnFilter,
      @NonNull ImageButton btnSettings, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
      @NonNull LinearLayoutCompat notificationUnreadContainer, @NonNull ProgressBar pbLoadDevices,
      @NonNull RecyclerView rvAlert, @NonNull LinearLayoutCompat rvAlertContainer,
      @NonNull SwipeRefreshLayout srList, @NonNull TextView tvCalender,
      @NonNull TextView tvMarkAllRead, @NonNull TextView tvUncheckedAlerts) {
    this.rootView = rootView;
    this.btnCalender = btnCalender;
    this.btnFilter = btnFilter;
    this.btnSettings = btnSettings;
    this.emptyViewPlaceHolder = emptyViewPlaceHolder;
    this.notificationUnreadContainer = notificationUnreadContainer;
    this.pbLoadDevices = pbLoadDevices;
    this.rvAlert = rvAlert;
    this.rvAlertContainer = rvAlertContainer;
    this.srList = srList;
    this.tvCalender = tvCalender;
    this.tvMarkAllRead = tvMarkAllRead;
    this.tvUncheckedAlerts = tvUncheckedAlerts;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }


  @NonNull
  public static FragmentHomeAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout attributes on the root tag are not turned into LayoutParams, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which bind needs; parent still
    // lets the inflater build matching LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home_alert, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed check breaks out with id holding the ID just tried. For example, if
    // pbLoadDevices is absent, the lookups through notificationUnreadContainer succeed, id is
    // R.id.pbLoadDevices, and the exception after the block names it.
    missingId: {
      id = R.id.btnCalender;
      MaterialCardView btnCalender = ViewBindings.findChildViewById(rootView, id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      MaterialCardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.emptyViewPlaceHolder;
      View emptyViewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewPlaceHolder == null) {
        break missingId;
      }
      // The include's root view is handed to PlaceHolderEmptyViewBinding.bind, and the resulting
      // binding, not the raw view, is passed to the constructor.
      PlaceHolderEmptyViewBinding binding_emptyViewPlaceHolder = PlaceHolderEmptyViewBinding.bind(emptyViewPlaceHolder);

      id = R.id.notificationUnreadContainer;
      LinearLayoutCompat notificationUnreadContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnreadContainer == null) {
        break missingId;
      }

      id = R.id.pbLoadDevices;
      ProgressBar pbLoadDevices = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadDevices == null) {
        break missingId;
      }

      id = R.id.rvAlert;
      RecyclerView rvAlert = ViewBindings.findChildViewById(rootView, id);
      if (rvAlert == null) {
        break missingId;
      }

      id = R.id.rvAlertContainer;
      LinearLayoutCompat rvAlertContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvAlertContainer == null) {
        break missingId;
      }

      // srList is not looked up by ID; it is the root cast to SwipeRefreshLayout, so it gets no
      // missing-view check. A root of another type throws ClassCastException here, before the
      // remaining lookups run.
      SwipeRefreshLayout srList = (SwipeRefreshLayout) rootView;

      id = R.id.tvCalender;
      TextView tvCalender = ViewBindings.findChildViewById(rootView, id);
      if (tvCalender == null) {
        break missingId;
      }

      id = R.id.tvMarkAllRead;
      TextView tvMarkAllRead = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkAllRead == null) {
        break missingId;
      }

      id = R.id.tvUncheckedAlerts;
      TextView tvUncheckedAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvUncheckedAlerts == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the root is cast again here for the rootView
      // field.
      return new FragmentHomeAlertBinding((SwipeRefreshLayout) rootView, btnCalender, btnFilter,
          btnSettings, binding_emptyViewPlaceHolder, notificationUnreadContainer, pbLoadDevices,
          rvAlert, rvAlertContainer, srList, tvCalender, tvMarkAllRead, tvUncheckedAlerts);
    }
    // getResourceName converts the numeric ID into its package:type/entry name, so the message
    // ends with text such as id/pbLoadDevices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
