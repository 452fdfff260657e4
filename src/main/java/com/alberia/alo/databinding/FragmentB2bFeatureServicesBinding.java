/*
 * Binds the services layout, which consists of two included sub-layouts, to their own binding
 * objects. The inflate overloads create the tree and delegate to bind. bind finds each include by
 * ID and wraps it with the matching binding class, and an absent include stops the process with an
 * exception naming its ID.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.alberia.alo.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class FragmentB2bFeatureServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as the nested binding of the include, so callers reach the included views through this
   * object's fields.
   */
  @NonNull
  public final ItemDeviceListLocationServiceBeximcoBinding includeAloCircle;

  @NonNull
  public final ItemServiceComponentAttendanceBinding includeAttendanceService;

  public FragmentB2bFeatureServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemDeviceListLocationServiceBeximcoBinding includeAloCircle,
      @NonNull ItemServiceComponentAttendanceBinding includeAttendanceService) {
    this.rootView = rootView;
    this.includeAloCircle = includeAloCircle;
    this.includeAttendanceService = includeAttendanceService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentB2bFeatureServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens after inflation, so bind always receives the layout's own root and not the
   * parent.
   */
  @NonNull
  public static FragmentB2bFeatureServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_b2b_feature_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentB2bFeatureServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The include's ID is what is searched here, so it must be set on the include tag or on the
      // included layout's root.
      id = R.id.includeAloCircle;
      View includeAloCircle = ViewBindings.findChildViewById(rootView, id);
      if (includeAloCircle == null) {
        break missingId;
      }
      // Wraps the found view with its own binding class before the next include is searched, so
      // the first include is resolved completely before the second is looked up.
      ItemDeviceListLocationServiceBeximcoBinding binding_includeAloCircle = ItemDeviceListLocationServiceBeximcoBinding.bind(includeAloCircle);

      id = R.id.includeAttendanceService;
      View includeAttendanceService = ViewBindings.findChildViewById(rootView, id);
      if (includeAttendanceService == null) {
        break missingId;
      }
      // Resolved in the same way as the first include; the order decides which failure surfaces
      // first when both includes are faulty.
      ItemServiceComponentAttendanceBinding binding_includeAttendanceService = ItemServiceComponentAttendanceBinding.bind(includeAttendanceService);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentB2bFeatureServicesBinding((ConstraintLayout) rootView, binding_includeAloCircle, binding_includeAttendanceService);
    }
    // Reached only through a break, so id names the include that was not found.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
