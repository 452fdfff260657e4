/*
 * Serves as one click listener class for several screens. It picks the handler by classId and
 * casts target to the type that branch expects.
 */
package com.alberia.alo.ui.vts.driver

import android.content.Intent
import android.view.View
import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.alo_circle.places.CreatePolyGonPlacesActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.vts.reports.ReportDashboardActivity

class GeneralInfoFragmentLambda6(
    private val target: Any,
    private val classId: Int,
): View.OnClickListener {
    override fun onClick(view: View?) {
        // target must be of the type its classId branch casts to, or the cast throws on click.
        // Values other than 0 to 3 take the ReportDashboardActivity branch.
        when (classId) {
            0 -> GeneralInfoFragment.handleClick(target as GeneralInfoFragment, view)
            1 -> ACDeviceCalibrationActivity.handleClick(target as ACDeviceCalibrationActivity, view)
            2 -> CreatePolyGonPlacesActivity.handleClick(target as CreatePolyGonPlacesActivity, view)
            // Branch 3 handles the click inline, starting the gas sniffer dashboard from the
            // context of the holder's row root view.
            3 -> (target as DashboardDeviceListAdapter.GasSnifferViewHolder).itemRowBinding.rootView.context.startActivity(
                Intent(
                    target.itemRowBinding.rootView.context,
                    GasSnifferDashBoardActivity::class.java
                )
            )

            else -> ReportDashboardActivity.handleClick(target as ReportDashboardActivity, view)
        }
    }
}
