/*
 * Forwards a view click to one of four handlers, so one listener class can serve several screens.
 * classId decides which type the stored handler is cast to before that handler's onClick receives
 * the view.
 */
package com.alberia.alo.ui.vts.vehicle

import android.view.View
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.attendance_features.home.HomeAccountFragmentAttendance
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity

// Shared click listener; classId picks which handler receives the click
class VehicleListActivityLambda6(private val handler: Any, private val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Ids outside 0 to 2 assume a ReportDashboardActivity, and a handler of any other type
        // throws ClassCastException.
        when (classId) {
            0 -> (handler as VehicleListActivity).onClick(view)
            1 -> (handler as ACDeviceCalibrationActivity).onClick(view)
            2 -> (handler as HomeAccountFragmentAttendance).onClick(view)
            else -> (handler as ReportDashboardActivity).onClick(view)
        }
    }
}
