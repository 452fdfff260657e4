/*
 * Dispatches clicks for nine cases chosen by classId. Most cases cast target and pass the view on,
 * but two act directly: one toggles the options panel of an asset tracker row, and the other opens
 * AloDetectorListActivity.
 */
package com.alberia.alo.ui.home

import android.content.Intent
import android.view.View

import com.alberia.alo.R
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.map_and_location.TrackerHealthFragment

class DashboardFragmentLambda83(
    val target: Any,
    val classId: Int
) : View.OnClickListener {
    /**
     * Ids beyond 0 to 7 run the TrackerHealthFragment branch. A target of the wrong type throws
     * ClassCastException on click.
     */
    override fun onClick(view: View?) {
        when (classId) {
            0 -> (target as DashboardFragment).setupOnDeviceClickListener(view)
            1 -> (target as DashboardFragmentB2BAttendance).checkOutClickListener(view)
            2 -> (target as com.alberia.alo.ui.b2b_features.home.fragment.HomeAccountFragment).changePasswordClickListener(view)
            3 -> (target as SmokeDetectorDashBoardActivity).closeAddNewDeviceLayoutClickListener(view)
            // The toggle reads the panel's current visibility rather than keeping its own flag, so
            // the state lives in the view. VISIBLE becomes GONE with the down arrow, and anything
            // else, GONE or INVISIBLE, becomes VISIBLE with the up arrow.
            4 -> with(target as DeviceExpandableListAdapter.AssetTrackerViewHolder) {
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

            5 -> (target as GeoFenceListActivity).setupClickListener(view)
            // The view argument is not used here. The holder's root view context starts the
            // activity and is also given to the intent.
            6 -> with(target as DashboardDeviceListAdapter.CircleViewHolder) {
                this.itemRowBinding.rootView.context.startActivity(
                    Intent(
                        this.itemRowBinding.rootView.context, AloDetectorListActivity::class.java
                    )
                )
            }

            7 -> (target as DashboardFragmenB2B).addNewDeviceClickListener(view)
            else -> (target as TrackerHealthFragment).refreshClickListener(view)
        }
    }
}
