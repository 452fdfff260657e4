/*
 * Chooses among seven onClick49 handlers by caseId and hands each one its target, cast from Any?
 * at click time, together with the clicked view. Case 2 opens the smoke detector dashboard
 * directly, using the context of the smoke detector row holder's root view. The caseId ordering
 * differs from the other listener classes, so the same number means a different screen in each.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.alo_circle.incidents.AddIncidentActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerSettingsFragment
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity

class DashboardFragmentLambda49(target: Any?, caseId: Int) : View.OnClickListener {
    val caseId: Int = caseId
    val target: Any? = target

    override fun onClick(view: View) {
        // Only 0 to 5 are matched explicitly, so every other value, for example 9, is treated as a
        // VehicleHighlightsActivity click.
        when (caseId) {
            0 -> DashboardFragment.onClick49(target as DashboardFragment, view)
            1 -> AddIncidentActivity.onClick49(target as AddIncidentActivity, view)
            2 -> {
                val holder = target as DashboardDeviceListAdapter.SmokeDetectorViewHolder
                // No extras are attached, so the started screen gets only its class name from this
                // intent.
                val intent = Intent(holder.itemRowBinding.rootView.context, SmokeDetectorDashBoardActivity::class.java)
                holder.itemRowBinding.rootView.context.startActivity(intent)
            }
            3 -> TrackerSettingsFragment.onClick49(target as TrackerSettingsFragment, view)
            4 -> GasSnifferLeakageHistoryActivity.onClick49(target as GasSnifferLeakageHistoryActivity, view)
            5 -> VTSAlertDetailsActivity.onClick49(target as VTSAlertDetailsActivity, view)
            else -> VehicleHighlightsActivity.onClick49(target as VehicleHighlightsActivity, view)
        }
    }
}
