/*
 * One listener object implements three unrelated callback interfaces, each casting the same stored
 * activity to a different screen. A swipe refresh goes to the task-details screen, a Volley error
 * to the polygon geofence screen, and a confirm from the remote-engine dialog to the vehicle
 * screen. Only the callback matching the owner's actual class can run without a
 * ClassCastException.
 */
package com.alberia.alo.ui.vts.vehicle

import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.volley.Response
import com.android.volley.VolleyError
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity

// One listener class shared by several activities; each callback casts the owner to its activity.
class VehicleDetailsActivityLambda9(val `$owner`: AppCompatActivity) : SwipeRefreshLayout.OnRefreshListener,
    Response.ErrorListener, RemoteEngineConfirmDialogFragment.OnConfirm {
    override fun onRefresh() = TaskDetailsActivity.onSwipeRefresh(`$owner` as TaskDetailsActivity)

    /**
     * The nullable VolleyError is forwarded without a check.
     */
    override fun onErrorResponse(error: VolleyError?) =
        CreatePolyGonGeoFenceActivity.onVolleyError(
            `$owner` as CreatePolyGonGeoFenceActivity,
            error
        )

    /**
     * The password may be null and is passed through unchanged.
     */
    override fun onConfirm(password: String?) =
        VehicleDetailsActivity.onRemoteEngineConfirm(`$owner` as VehicleDetailsActivity, password)

}
