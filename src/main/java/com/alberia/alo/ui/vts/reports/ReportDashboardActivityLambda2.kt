/*
 * A second shared click listener that follows the same pattern. classId 0 through 3 forward the
 * clicked view to a static handler on the target's class, and any other value opens the gas
 * sniffer leakage history screen from a dashboard row. The target's runtime type must match the
 * type its branch casts to.
 */
package com.alberia.alo.ui.vts.reports

import android.content.Intent
import android.view.View
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.ui.add_device.gas_sniffer.WifiPasswordDialogFragmentGasSniffer
import com.alberia.alo.ui.alo_circle.places.CreatePolyGonPlacesActivity
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.home.DashboardDeviceListAdapter
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity

// Shared click listener; classId selects which handler runs for the target.
class ReportDashboardActivityLambda2(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (this.classId) {
            0 -> ReportDashboardActivity.onDashboardSecondaryClick(this.target as ReportDashboardActivity, view)
            1 -> WifiPasswordDialogFragmentGasSniffer.onWifiPasswordButtonClick(this.target as WifiPasswordDialogFragmentGasSniffer, view)
            2 -> CreatePolyGonPlacesActivity.onCreatePlaceButtonClick(this.target as CreatePolyGonPlacesActivity, view)
            3 -> CurrentDeviceListFragment.onDeviceListButtonClick(this.target as CurrentDeviceListFragment, view)
            else -> {
                // Every classId outside 0 to 3 lands here, so the target must then be a
                // GasSnifferViewHolder. The view argument is unused, and the row binding's context
                // starts the activity.
                val gasSnifferViewHolder = this.target as DashboardDeviceListAdapter.GasSnifferViewHolder
                val intent = Intent(
                    gasSnifferViewHolder.itemRowBinding.rootView.context,
                    GasSnifferLeakageHistoryActivity::class.java
                )
                // Same "device_category" key and gas detector value that the status-list branch of
                // the first listener sends.
                intent.putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category)
                gasSnifferViewHolder.itemRowBinding.rootView.context.startActivity(intent)
            }
        }
    }
}
