/*
 * Maps seven case numbers to onClick48 click handlers, casting the stored target to the owning
 * type before each call. Case 3 is handled here instead. The target must be a smoke detector row
 * holder, whose row view's context starts the smoke detector dashboard.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.alo_circle.tasks.LocationPickerActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda48(target: Any?, caseId: Int) : View.OnClickListener {
    val caseId: Int = caseId
    val target: Any? = target

    override fun onClick(view: View) {
        // Values 6 and above, and negative values, all reach the else branch, so an unused number
        // silently becomes a VehicleHighlightsActivity click.
        when (caseId) {
            0 -> DashboardFragment.onClick48(target as DashboardFragment, view)
            1 -> AddIncidentActivity.onClick48(target as AddIncidentActivity, view)
            2 -> LocationPickerActivity.onClick48(target as LocationPickerActivity, view)
            3 -> {
                // The cast is to the nested holder type, so passing the adapter or its fragment
                // here would throw.
                val holder = target as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                holder.itemRowBinding.rootView.context
                    .startActivity(Intent(holder.itemRowBinding.rootView.context, SmokeDetectorDashBoardActivity::class.java))
            }
            4 -> TrackerSettingsFragment.onClick48(target as TrackerSettingsFragment, view)
            5 -> DriverDetailsActivity.onClick48(target as DriverDetailsActivity, view)
            else -> VehicleHighlightsActivity.onClick48(target as VehicleHighlightsActivity, view)
        }
    }
}
