/*
 * Gives typed access to the activity_location_service_common_dashboard layout: a back image and an
 * included location-options layout under a LinearLayout root. bind finds the back image and the
 * included root by id, then delegates the include to
 * ItemDeviceListLocationServiceBeximcoBinding.bind, so this holder exposes a nested binding for
 * the inner views. A missing view at either level stops binding with an exception.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLocationServiceCommonDashboardBinding implements ViewBinding {
  /**
   * Public, so the root can be read directly as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * Nested binding whose fields reach the views inside the included layout.
   */
  @NonNull
  public final ItemDeviceListLocationServiceBeximcoBinding includeLocationOptions;

  public ActivityLocationServiceCommonDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton,
      @NonNull ItemDeviceListLocationServiceBeximcoBinding includeLocationOptions) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.includeLocationOptions = includeLocationOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationServiceCommonDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationServiceCommonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is decided below.
    View root = inflater.inflate(R.layout.activity_location_service_common_dashboard, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because this runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationServiceCommonDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // backButton comes first, so with both views absent the message names backButton.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.includeLocationOptions;
      // Only the included layout's root is found here, as a plain View; its children are resolved
      // by the nested bind.
      View includeLocationOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeLocationOptions == null) {
        break missingId;
      }
      // Reached only with a non-null view; the nested bind can throw on its own if a view inside
      // the include is absent, and that exception passes out of this method.
      ItemDeviceListLocationServiceBeximcoBinding binding_includeLocationOptions = ItemDeviceListLocationServiceBeximcoBinding.bind(includeLocationOptions);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityLocationServiceCommonDashboardBinding((LinearLayout) rootView, backButton, binding_includeLocationOptions);
    }
    // Maps the absent id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
