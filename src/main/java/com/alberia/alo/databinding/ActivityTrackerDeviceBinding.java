package com.alberia.alo.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityTrackerDeviceBinding implements ViewBinding {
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
}
