/*
 * Routes a view click to one of eight handlers chosen by a case number fixed when the listener is
 * built. The target is stored untyped, and onClick casts it to the class that owns the chosen
 * case, then passes it and the clicked view to that class's onClick46 function. The caseId and the
 * real type of the target must therefore agree, or the cast fails only when a click arrives.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.add_device.gas_sniffer.AddGasSnifferDialogFragment
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.login.LoginActivityWithFirebase
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda46(target: Any?, caseId: Int) : View.OnClickListener {
    val caseId: Int = caseId
    val target: Any? = target

    override fun onClick(view: View) {
        // Any value not listed, such as 7, 12 or -1, falls through to VehicleHighlightsActivity.
        when (caseId) {
            0 -> DashboardFragment.onClick46(target as DashboardFragment, view)
            1 -> AddGasSnifferDialogFragment.onClick46(target as AddGasSnifferDialogFragment, view)
            2 -> ACAttendanceLogActivity.onClick46(target as ACAttendanceLogActivity, view)
            3 -> FragmentVisitHistoryTabular.onClick46(target as FragmentVisitHistoryTabular, view)
            4 -> LoginActivityWithFirebase.onClick46(target as LoginActivityWithFirebase, view)
            5 -> TrackerSettingsFragment.onClick46(target as TrackerSettingsFragment, view)
            6 -> DriverDetailsActivity.onClick46(target as DriverDetailsActivity, view)
            else -> VehicleHighlightsActivity.onClick46(target as VehicleHighlightsActivity, view)
        }
    }
}
