/*
 * Routes RxJava consumer values, swipe-to-refresh events and map clicks to static handlers on
 * several screens, along with the stored target. Each interface method reads classId on its own,
 * so an instance works only through the methods whose casts fit its target. For example, with
 * classId 1 and a Function1 target, accept succeeds but onRefresh throws ClassCastException.
 */
package com.alberia.alo.ui.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.dashboard.DashboardTodaysAlertActivity
import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureGraphical
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Shared callback class; classId selects which screen's handler is called with target.
class HomeActivityLambda26(val target: Any, val classId: Int) : SwipeRefreshLayout.OnRefreshListener, GoogleMap.OnMapClickListener, Consumer<Any?> {
    override fun accept(t: Any?) {
        // Ids 0 to 4 cast target to a function, and because the generic cast is unchecked, only
        // the Function1 type is verified. Any other id, such as 5 or -1, goes to
        // FragmentExpenditureGraphical.
        when (classId) {
            0 -> HomeActivity.invokeConsumerCallback(target as Function1<Any?, Unit?>, t)
            1 -> ConfigurationGasSniffer.invokeConsumerCallback(target as Function1<Any?, Unit?>, t)
            2 -> TaskDetailsActivity.invokeConsumerCallback(target as Function1<Any?, Unit?>, t)
            3 -> DashboardFragmentB2BAttendance.invokeConsumerCallback(target as Function1<Any?, Unit?>, t)
            4 -> UpdateFuelLogActivity.invokeConsumerCallback(target as Function1<Any?, Unit?>, t)
            else -> FragmentExpenditureGraphical.onResponseReceived(target as FragmentExpenditureGraphical, t)
        }
    }

    override fun onRefresh() {
        // Only id 1 is handled separately, and 0 and every other value refresh
        // DashboardTodaysAlertActivity.
        when (classId) {
            1 -> AssignedPlacesListFragment.onSwipeRefresh(target as AssignedPlacesListFragment)
            else -> DashboardTodaysAlertActivity.onSwipeRefresh(target as DashboardTodaysAlertActivity)
        }
    }

    /**
     * classId is not read here, and every click goes to CreateRadiusGeoFenceActivity with its
     * coordinates.
     */
    override fun onMapClick(latLng: LatLng) {
        CreateRadiusGeoFenceActivity.onMapClicked(target as CreateRadiusGeoFenceActivity, latLng)
    }
}
