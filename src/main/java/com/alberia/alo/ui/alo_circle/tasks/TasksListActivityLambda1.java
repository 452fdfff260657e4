/*
 * One stored activity backs both callbacks, and each callback casts it to a different class. An
 * instance built for one screen must therefore only be registered for that screen's callback, or
 * the other callback throws ClassCastException. The tapped LatLng is passed through unchanged.
 */
package com.alberia.alo.ui.alo_circle.tasks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity;

/* Shared listener: map clicks go to CreateRadiusPlaceActivity, refreshes to TasksListActivity. */
public final class TasksListActivityLambda1 implements SwipeRefreshLayout.OnRefreshListener, GoogleMap.OnMapClickListener {
    public final AppCompatActivity activity;

    public TasksListActivityLambda1(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.maps.GoogleMap.OnMapClickListener
    public final void onMapClick(LatLng latLng) {
        CreateRadiusPlaceActivity.onCreateLambda21Lambda20((CreateRadiusPlaceActivity) this.activity, latLng);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        TasksListActivity.setRecyclerViewLambda5((TasksListActivity) this.activity);
    }
}
