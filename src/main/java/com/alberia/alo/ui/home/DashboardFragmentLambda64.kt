/*
 * Shares one View.OnClickListener class among seven screens. The classId picks which screen's
 * static handler receives the click, and target is cast to that screen's type before it is passed
 * on with the clicked view.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.alo_circle.tasks.TaskDetailsActivity
import com.alberia.alo.ui.bximco_features.visit.VisitMapMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity
import com.alberia.alo.ui.vts.driver.DriverListActivity

class DashboardFragmentLambda64(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Ids 0 to 5 select fixed screens. Every other value, including 6 and negatives, lands in
        // the else branch and needs a DriverListActivity target, or the cast throws
        // ClassCastException.
        when (classId) {
            0 -> DashboardFragment.onLambda64Click(target as DashboardFragment, view)
            1 -> TaskDetailsActivity.onLambda64Click(target as TaskDetailsActivity, view)
            2 -> VisitMapMarkerInfoBottomSheetDialog.onLambda64Click(
                target as VisitMapMarkerInfoBottomSheetDialog,
                view
            )
            3 -> GasSnifferDashBoardActivity.onLambda64Click(target as GasSnifferDashBoardActivity, view)
            4 -> CreateRadiusGeoFenceActivity.onLambda64Click(target as CreateRadiusGeoFenceActivity, view)
            5 -> AddScheduleActivity.onLambda64Click(target as AddScheduleActivity, view)
            else -> DriverListActivity.onLambda64Click(target as DriverListActivity, view)
        }
    }
}
