/*
 * Dispatches clicks by classId across nine cases. Eight pass the view to a handler on the cast
 * target, and one toggles the expandable options panel of an asset tracker row in place.
 */
package com.alberia.alo.ui.home

import android.view.View

import com.alberia.alo.R
import com.alberia.alo.ui.alo_circle.places.CreatePlacesTypeSelectionDialog
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity

class DashboardFragmentLambda85(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * Ids outside 0 to 7 land on ReportOverSpeedingAlertsActivity. A target of the wrong type
     * throws ClassCastException at click time.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DashboardFragment).fenceStatusClickListener(view)
            1 -> (target as CreatePlacesTypeSelectionDialog).ThresholdChangeHomeClickListener(view)
            2 -> (target as com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment).settingsClickListener(view)
            // Visibility is read from the view on each click, so repeated clicks alternate.
            // VISIBLE goes to GONE with the down arrow, and GONE or INVISIBLE goes to VISIBLE with
            // the up arrow.
            3 -> with(target as DeviceExpandableListAdapter.AssetTrackerViewHolder) {
                // Toggle the tracker options panel and its arrow
                if (this.itemRowBinding.includedATOptions.vtsOptionContainer.visibility == View.VISIBLE) {
                    this.itemRowBinding.includedATOptions.vtsOptionContainer.visibility = View.GONE
                    this.itemRowBinding.btnExpandable.setImageResource(R.drawable.expandable_down_arrow)
                } else {
                    this.itemRowBinding.includedATOptions.vtsOptionContainer.visibility =
                        View.VISIBLE
                    this.itemRowBinding.btnExpandable.setImageResource(R.drawable.up_arrow_expandable)
                }
            }

            4 -> (target as GeoFenceListFragment).setupClickListener(view)
            // HomeDevicesFragment is used without an import, so it is declared in this same
            // package.
            5 -> (target as HomeDevicesFragment).addNewDeviceClickListener(view)
            6 -> (target as ProfileDetailsActivity).setupPinRemoveBtnListener(view)
            7 -> (target as ReportAverageSpeedActivity).setupButtonClickListener(view)
            else -> (target as ReportOverSpeedingAlertsActivity).setupButtonClickListeners(view)
        }
    }
}
