/*
 * Binds records that carry a vehicle type, vehicle and driver names and nested idle data to
 * RecyclerView rows. The flow is the same as in the graphical adapter: the caller fills dataList,
 * onCreateViewHolder inflates each row, and onBindViewHolder fills it. Idle time and occurrences
 * are read from the nested reportData. Absent text fields show as "--" rather than as empty text.
 */
package com.alberia.alo.ui.vts.reports.excessive_idling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportExcessiveIdlingTabularListBinding
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingTabularDataModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import kotlin.time.Duration.Companion.minutes

class ExcessiveIdlingTabularListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning or changing this list does not redraw the rows by itself, because no notify method
     * is called here, so the caller must call one.
     */
    var dataList: ArrayList<ExcessiveIdlingTabularDataModel> = arrayListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemReportExcessiveIdlingTabularListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid because onCreateViewHolder only ever returns ListViewHolder, whatever
        // the viewType.
        val viewHolder = holder as ListViewHolder
        val item = dataList[position]

        // The drawable comes from IotUtils.getVehicleTypeIcon for the given type. When vehicleType
        // is null or empty, the image view is not touched at all.
        if (!item.vehicleType.isNullOrEmpty()) {
            viewHolder.itemRowBinding.ivTrackerImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    viewHolder.itemRowBinding.ivTrackerImage.resources,
                    IotUtils.getVehicleTypeIcon(item.vehicleType),
                    null
                )
            )
        }

        // Each text field is written in both branches, so a recycled row never shows the previous
        // record's name.
        if (!item.deviceName.isNullOrEmpty()) viewHolder.itemRowBinding.tvVehicleName.text =
            item.deviceName
        else viewHolder.itemRowBinding.tvVehicleName.text = "--"

        if (!item.driverName.isNullOrEmpty()) viewHolder.itemRowBinding.tvDriverName.text =
            item.driverName
        else viewHolder.itemRowBinding.tvDriverName.text = "--"

        // The ?. check covers both a null reportData and a null duration. The !! on the next line
        // only repeats that check, because a nullable property chain cannot be smart-cast. The
        // minutes are split as in the graphical list, so 130 shows as 2h 10m 0s.
        if (item.reportData?.duration != null) {
            val duration = item.reportData!!.duration!!.toDouble().minutes
            viewHolder.itemRowBinding.tvTotalIdleTime.text =
                duration.toComponents { hours, minutes, seconds, nanoseconds ->
                    if (hours > 0) {
                        "${hours}h ${minutes}m ${seconds}s"
                    } else "${minutes}m ${seconds}s"
                }
        } else viewHolder.itemRowBinding.tvTotalIdleTime.text = "--"

        // Shows "--" when either reportData or its occurrence is null.
        if (item.reportData?.occurrence != null)
            viewHolder.itemRowBinding.tvOccurrences.text = IotUtils.getDoublePrecised(0, item.reportData?.occurrence)
        else viewHolder.itemRowBinding.tvOccurrences.text = "--"
    }

    class ListViewHolder(val itemRowBinding: ItemReportExcessiveIdlingTabularListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        private val dateFormatter = SimpleDateFormat("MM dd, yyyy")
    }
}
