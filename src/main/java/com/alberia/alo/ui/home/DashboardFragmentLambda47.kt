/*
 * Dispatches clicks to onClick47 handlers in the same way, with caseId picking the branch and the
 * untyped target cast to the owning class. One branch acts inline instead of delegating. It treats
 * the target as a smoke detector row holder from DashboardDeviceListAdapter and opens the smoke
 * detector dashboard. Because Kotlin's as throws on a null or mismatched target, a wrong pairing
 * of caseId and target surfaces as an exception in onClick.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.alo_circle.tasks.LocationPickerActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.login.LoginActivityWithFirebase
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda47(target: Any?, caseId: Int) : View.OnClickListener {
    val caseId: Int = caseId
    val target: Any? = target

    override fun onClick(view: View) {
        when (caseId) {
            0 -> DashboardFragment.onClick47(target as DashboardFragment, view)
            1 -> LocationPickerActivity.onClick47(target as LocationPickerActivity, view)
            2 -> {
                val holder = target as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                // The context comes from the holder's bound row view, not from the clicked view
                // argument. The intent carries no extras, so nothing about the tapped row is
                // passed to the dashboard.
                holder.itemRowBinding.rootView.context
                    .startActivity(Intent(holder.itemRowBinding.rootView.context, SmokeDetectorDashBoardActivity::class.java))
            }
            3 -> LoginActivityWithFirebase.onClick47(target as LoginActivityWithFirebase, view)
            4 -> TrackerSettingsFragment.onClick47(target as TrackerSettingsFragment, view)
            5 -> VTSAlertDetailsActivity.onClick47(target as VTSAlertDetailsActivity, view)
            6 -> DriverDetailsActivity.onClick47(target as DriverDetailsActivity, view)
            else -> VehicleHighlightsActivity.onClick47(target as VehicleHighlightsActivity, view)
        }
    }
}
