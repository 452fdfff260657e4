/*
 * Handles a click in one of two ways: it forwards the click to a screen's static handler, or, for
 * classId 3, starts the detector dashboard itself. The classId chooses among eight cases, and
 * target is cast to the type that case expects, throwing ClassCastException on a mismatch.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationDetailsActivity
import com.alberia.alo.ui.map_and_location.TripDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity

class DashboardFragmentLambda68(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> DashboardFragment.onLambda68Click(target as DashboardFragment, view)
            1 -> OutOfOfficeHistoryActivity.onLambda68Click(target as OutOfOfficeHistoryActivity, view)
            2 -> GasSnifferDashBoardActivity.onLambda68Click(target as GasSnifferDashBoardActivity, view)
            // Unlike the other branches, this one expects target to be an adapter view holder
            // rather than a screen. It ignores the clicked view and takes the Context from the
            // holder's row binding to build the explicit Intent.
            3 -> {
                // Opens the Alo detector dashboard from the asset tracker row
                (target as DashboardDeviceListAdapter.AssetTrackerViewHolder).apply {
                    // The Intent carries the ALO_DETECTOR_TAG category value under the
                    // device_category extra key. startActivity is called on the row's own context,
                    // not on a screen's.
                    itemRowBinding.rootView.context.startActivity(
                        Intent(
                            itemRowBinding.rootView.context,
                            ActivityAloDetectorDashBoard::class.java
                        ).putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
                    )
                }
            }
            4 -> TrackerCurrentLocationDetailsActivity.onLambda68Click(
                target as TrackerCurrentLocationDetailsActivity,
                view
            )
            5 -> TripDetailsActivity.onLambda68Click(target as TripDetailsActivity, view)
            6 -> ReportActiveTimeActivity.onLambda68Click(target as ReportActiveTimeActivity, view)
            else -> VehicleDetailsUpdateActivity.onLambda68Click(target as VehicleDetailsUpdateActivity, view)
        }
    }
}
