/*
 * Binds the activity_tracker_device layout, whose ConstraintLayout root holds one required
 * BottomNavigationView. Both inflate methods end in bind, which throws a NullPointerException
 * naming bottomNavTracker if that view is absent.
 */
package com.alberia.alo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.alberia.alo.R;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTrackerDeviceBinding implements ViewBinding {
    /**
     * The root is a public field here as well as being returned by getRoot, so callers can read it
     * either way.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavTracker;

    public ActivityTrackerDeviceBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomNavigationView bottomNavTracker) {
        this.rootView = rootView;
        this.bottomNavTracker = bottomNavTracker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static ActivityTrackerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below attaches only when asked,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracker_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.bottomNavTracker;
      BottomNavigationView bottomNavTracker = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavTracker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the navigation view is found. A top
      // element of another class throws a ClassCastException here.
      return new ActivityTrackerDeviceBinding((ConstraintLayout) rootView, bottomNavTracker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
