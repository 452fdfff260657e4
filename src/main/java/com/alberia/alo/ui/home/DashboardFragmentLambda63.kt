/*
 * Routes one view click to a static click handler on one of four screens, chosen by classId. The
 * target is the screen instance that handler receives, and its type must match the chosen branch,
 * or the cast throws ClassCastException.
 */
package com.alberia.alo.ui.home

import android.view.View
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity

class DashboardFragmentLambda63(val target: Any, val classId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (classId) {
            0 -> DashboardFragment.onLambda63Click(target as DashboardFragment, view)
            1 -> AssetListActivity.onLambda63Click(target as AssetListActivity, view)
            2 -> GasSnifferDashBoardActivity.onLambda63Click(target as GasSnifferDashBoardActivity, view)
            else -> DriverDetailsActivity.onLambda63Click(target as DriverDetailsActivity, view)
        }
    }
}
