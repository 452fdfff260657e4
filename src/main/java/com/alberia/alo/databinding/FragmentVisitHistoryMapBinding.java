package com.alberia.alo.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

public final class FragmentVisitHistoryMapBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView btnCalender;

    @NonNull
    public final PlaceHolderEmptyViewBinding emptyViewPlaceHolder;

    @NonNull
    public final MapView mapTrackerDevice;

    @NonNull
    public final ProgressBar pbLoadDevices;

    public FragmentVisitHistoryMapBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull TextView btnCalender, @NonNull PlaceHolderEmptyViewBinding emptyViewPlaceHolder,
            @NonNull MapView mapTrackerDevice, @NonNull ProgressBar pbLoadDevices) {
        this.rootView = rootView;
        this.btnCalender = btnCalender;
        this.emptyViewPlaceHolder = emptyViewPlaceHolder;
        this.mapTrackerDevice = mapTrackerDevice;
        this.pbLoadDevices = pbLoadDevices;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
