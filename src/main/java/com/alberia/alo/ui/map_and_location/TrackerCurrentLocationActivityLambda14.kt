/*
 * Click listener that holds a caseId, a target and an argument and, on click, casts both to the
 * types that id expects before calling the handler.
 */
package com.alberia.alo.ui.map_and_location

import android.view.View

import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter

import java.util.concurrent.atomic.AtomicReference

// Shared click listener that dispatches to the handler selected by caseId.
class TrackerCurrentLocationActivityLambda14(val caseId: Int, val target: Any, val argument: Any) : View.OnClickListener {
    /**
     * The generic cast is unchecked at runtime, so a wrong element type in the AtomicReference is
     * not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (this.caseId) {
            0 -> TrackerCurrentLocationActivity.handleClick(this.target as TrackerCurrentLocationActivity, this.argument as AtomicReference<Int?>, view)
            else -> {
                val holder = this.target as DeviceExpandableListAdapter.VehicleTrackerViewHolder
                holder.onSelectClickListener.onSelectClick(this.argument as DeviceCategoryGroupModel, "HealthScan")
            }
        }
    }
}
