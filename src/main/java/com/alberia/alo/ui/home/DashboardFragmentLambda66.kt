/*
 * Lets ten different screens reuse one click listener type. The creating code passes the screen as
 * target along with a classId, and onClick hands the view to the matching static handler. Both
 * constructor values are read-only vals, so one instance keeps calling the same handler for its
 * whole life.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.b2b_features.home.fragment.AttendanceHomeFragment
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity
import com.alberia.alo.ui.map_and_location.TripDetailsActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.ui.vts.driver.DriverListActivity
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity

class DashboardFragmentLambda66(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 through 8 map to explicit branches. The else branch covers 9 and any other value
        // and casts to UpdateFuelLogActivity. A wrong pairing of id and target therefore fails
        // with ClassCastException only when the click happens, not when the listener is built.
        when (classId) {
            0 -> DashboardFragment.onLambda66Click(target as DashboardFragment, view)
            1 -> TaskDetailsActivity.onLambda66Click(target as TaskDetailsActivity, view)
            2 -> AttendanceHomeFragment.onLambda66Click(target as AttendanceHomeFragment, view)
            3 -> GasSnifferDashBoardActivity.onLambda66Click(target as GasSnifferDashBoardActivity, view)
            4 -> CreateRadiusGeoFenceActivity.onLambda66Click(target as CreateRadiusGeoFenceActivity, view)
            5 -> TrackerCurrentLocationDetailsActivity.onLambda66Click(
                target as TrackerCurrentLocationDetailsActivity,
                view
            )
            6 -> TripDetailsActivity.onLambda66Click(target as TripDetailsActivity, view)
            7 -> OnBoardingActivity.onLambda66Click(target as OnBoardingActivity, view)
            8 -> DriverListActivity.onLambda66Click(target as DriverListActivity, view)
            else -> UpdateFuelLogActivity.onLambda66Click(target as UpdateFuelLogActivity, view)
        }
    }
}
