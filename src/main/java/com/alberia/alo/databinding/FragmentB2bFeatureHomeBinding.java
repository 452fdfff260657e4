/*
 * Binds the home layout, with its profile area, refresh container and date and employee text
 * views, to typed references. The inflate overloads create the tree and delegate to bind. bind
 * checks seven child IDs in order and either returns a filled holder or throws, naming the first
 * ID it could not find.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once by the constructor, so one instance always refers to the same
 * views for its whole life.
 */
@SuppressWarnings("ALL")
public final class FragmentB2bFeatureHomeBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayoutCompat exposed under a button-style name; only the view's real type decides
   * which methods are available on it.
   */
  @NonNull
  public final LinearLayoutCompat btnProfileInfo;

  @NonNull
  public final CircleImageView ivProfilePic;

  @NonNull
  public final SwipeRefreshLayout srHome;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmployeeDesignation;

  @NonNull
  public final TextView tvEmployeeName;

  @NonNull
  public final TextView tvMonth;

  public FragmentB2bFeatureHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnProfileInfo, @NonNull CircleImageView ivProfilePic,
      @NonNull SwipeRefreshLayout srHome, @NonNull TextView tvDate,
      @NonNull TextView tvEmployeeDesignation, @NonNull TextView tvEmployeeName,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.btnProfileInfo = btnProfileInfo;
    this.ivProfilePic = ivProfilePic;
    this.srHome = srHome;
    this.tvDate = tvDate;
    this.tvEmployeeDesignation = tvEmployeeDesignation;
    this.tvEmployeeName = tvEmployeeName;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static FragmentB2bFeatureHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentB2bFeatureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_b2b_feature_home, parent, false);
    // Manual attachment keeps root as the layout's own top view, which bind needs to cast and
    // search.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout and which contains all seven IDs; a tree
   * inflated from another layout fails at the first ID it lacks.
   */
  @NonNull
  public static FragmentB2bFeatureHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnProfileInfo;
      LinearLayoutCompat btnProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileInfo == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      // CircleImageView is a third-party widget; the result is cast to that type, so a plain
      // ImageView under this ID causes a ClassCastException.
      CircleImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.srHome;
      // The refresh layout is found as a child like any other view, so it must sit beneath the
      // root and not be the root.
      SwipeRefreshLayout srHome = ViewBindings.findChildViewById(rootView, id);
      if (srHome == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmployeeDesignation;
      TextView tvEmployeeDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeDesignation == null) {
        break missingId;
      }

      id = R.id.tvEmployeeName;
      TextView tvEmployeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeName == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      // Last check; when it passes, every local here is non-null and the constructor call below is
      // reached.
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a different root type throws here even though all
      // children were found.
      return new FragmentB2bFeatureHomeBinding((ConstraintLayout) rootView, btnProfileInfo, ivProfilePic, srHome, tvDate, tvEmployeeDesignation, tvEmployeeName, tvMonth);
    }
    // id still holds the first ID that was not found, so the message points at exactly one missing
    // view.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
