/*
 * Serves as one View.OnClickListener for several screens: onClick() casts target by classId and
 * passes the clicked view to that type's static click handler. Id 3 is the exception, because it
 * opens a screen itself.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.view.View

import com.alberia.alo.ui.alo_circle.places.CreatePolyGonPlacesActivity
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.map_and_location.MapMarkerInfoBottomSheetDialog
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity

class LoginWithCredentialsActivityLambda21(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (classId) {
            0 -> LoginWithCredentialsActivity.onSubmitClick(target as LoginWithCredentialsActivity, v)
            1 -> CreatePolyGonPlacesActivity.onSaveClick(target as CreatePolyGonPlacesActivity, v)
            2 -> AddVisitActivity.onSubmitClick(target as AddVisitActivity, v)
            // For id 3 the target is a gas sniffer view holder from the dashboard list, and the
            // clicked view v is not used.
            3 -> {
                val holder = target as DashboardDeviceListAdapter.GasSnifferViewHolder
                // The Intent takes its context from the item row's root view, because the holder
                // is not a Context, and it starts GasSnifferDashBoardActivity.
                val intent = Intent(holder.itemRowBinding.rootView.context, GasSnifferDashBoardActivity::class.java)
                holder.itemRowBinding.rootView.context.startActivity(intent)
            }
            4 -> MapMarkerInfoBottomSheetDialog.onCloseClick(target as MapMarkerInfoBottomSheetDialog, v)
            else -> ReportDashboardActivity.onReportClick(target as ReportDashboardActivity, v)
        }
    }
}
