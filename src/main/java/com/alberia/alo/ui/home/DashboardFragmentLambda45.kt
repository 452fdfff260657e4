/*
 * Sends a view click, by classId, to one of six static handlers along with the stored target and
 * the view. The handlers belong to the dashboard, gas sniffer setup, out-of-office request, login,
 * tracker settings and vehicle highlights screens.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.ui.add_device.gas_sniffer.AddGasSnifferActivity
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.login.LoginActivityWithFirebase
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda45(val target: Any, val classId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only ids 0 through 4 are named, so any other id, including negative ones, runs
        // VehicleHighlightsActivity.handleClick6 with the target cast to that activity.
        when (classId) {
            0 -> DashboardFragment.handleClick7(target as DashboardFragment, view)
            1 -> AddGasSnifferActivity.handleClick(target as AddGasSnifferActivity, view)
            2 -> ApplyOutOfOfficeActivity.handleClick2(target as ApplyOutOfOfficeActivity, view)
            3 -> LoginActivityWithFirebase.handleClick3(target as LoginActivityWithFirebase, view)
            4 -> TrackerSettingsFragment.handleClick3(target as TrackerSettingsFragment, view)
            else -> VehicleHighlightsActivity.handleClick6(target as VehicleHighlightsActivity, view)
        }
    }
}
