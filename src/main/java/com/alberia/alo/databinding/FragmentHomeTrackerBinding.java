/*
 * Holds four views of a layout with a ConstraintLayout root: a floating action button, a map view,
 * a card and a progress bar. The only way to build one is the public constructor, which stores
 * each view in a final field. There is no inflate or bind method, so callers must find the views
 * themselves and pass them in.
 */
package com.alberia.alo.databinding;

import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHomeTrackerBinding implements ViewBinding {
    /**
     * Set once in the constructor and never reassigned, like the other three view fields.
     */
    @NonNull
    public final FloatingActionButton fabRefresh;
    /**
     * A MapView expects its host to forward lifecycle calls to it, and nothing in this type does
     * that.
     */
    @NonNull
    public final MapView mapChildTracker;
    @NonNull
    public final CardView noDataView;
    @NonNull
    public final ProgressBar pbKeepInTouch;

    /**
     * Takes views the caller has already located; nothing here checks that they belong to the same
     * layout.
     */
    public FragmentHomeTrackerBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull FloatingActionButton fabRefresh,
                                      @NonNull MapView mapChildTracker,
                                      @NonNull CardView noDataView,
                                      @NonNull ProgressBar pbKeepInTouch) {
        this.fabRefresh = fabRefresh;
        this.mapChildTracker = mapChildTracker;
        this.noDataView = noDataView;
        this.pbKeepInTouch = pbKeepInTouch;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return null;
    }
}
