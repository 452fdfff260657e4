/*
 * Shows idle-time report records as RecyclerView rows, one row per item in dataList.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder fills it with the vehicle icon,
 * vehicle name, driver name, idle duration, idle time range and address. Any missing text value
 * shows "--". dataList is a plain property, so assigning it does not refresh rows that are already
 * bound.
 */
package com.alberia.alo.ui.vts.reports.idle_time

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemReportIdleTimeTabularListBinding
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeTabularDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat
import java.util.ArrayList

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class IdleTimeTabularListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in getItemCount and onBindViewHolder, so its size and order decide what
     * rows appear.
     */
    var dataList: ArrayList<IdleTimeTabularDataModel> = arrayListOf()

    class ListViewHolder(val itemRowBinding: ItemReportIdleTimeTabularListBinding) : RecyclerView.ViewHolder(
        itemRowBinding.root
    ) {
        private val outputPattern = "MM dd, yyyy"
        private val inputFormat = SimpleDateFormat(outputPattern)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReportIdleTimeTabularListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder creates only ListViewHolder, whatever the
        // viewType.
        val viewHolder = holder as ListViewHolder
        val dataItem = dataList[position]

        // The icon is set only when vehicleType is non-empty; there is no else branch, so
        // otherwise the image view is not touched.
        if (dataItem.vehicleType.isNullOrEmpty().not()) {
            viewHolder.itemRowBinding.ivTrackerImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    viewHolder.itemRowBinding.ivTrackerImage.resources,
                    IotUtils.getVehicleTypeIcon(dataItem.vehicleType),
                    null
                )
            )
        }

        if (dataItem.deviceName.isNullOrEmpty().not()) {
            viewHolder.itemRowBinding.tvVehicleName.text = dataItem.deviceName
        } else {
            viewHolder.itemRowBinding.tvVehicleName.text = "--"
        }

        if (dataItem.driverName.isNullOrEmpty().not()) {
            viewHolder.itemRowBinding.tvDriverName.text = dataItem.driverName
        } else {
            viewHolder.itemRowBinding.tvDriverName.text = "--"
        }

        // The duration is read as minutes, so 135 gives "2h 15m 0s" and 45 gives "45m 0s",
        // dropping the hour part when it is zero.
        if (dataItem.reportData?.duration != null) {
            val minutes = dataItem.reportData?.duration!!
            val duration: Duration = minutes.toDuration(DurationUnit.MINUTES)
            // Extract hours, minutes, seconds, and nanoseconds
            val hours = duration.inWholeHours
            // Taken modulo 60 because whole hours are already shown; seconds are non-zero only
            // when the value holds a fraction of a minute.
            val remainingMinutes = (duration.inWholeMinutes % 60)
            val seconds = (duration.inWholeSeconds % 60)
            @Suppress("UNUSED_VARIABLE")
            val nanoseconds = (duration.inWholeNanoseconds % 1_000_000_000)
            // Use if statement to format the output
            val formattedTime = if (hours > 0) {
                "${hours}h $remainingMinutes" + "m" + " $seconds" + "s"
            } else {
                "${remainingMinutes}m $seconds" + "s"
            }
            viewHolder.itemRowBinding.tvDuration.text = formattedTime
        } else {
            viewHolder.itemRowBinding.tvDuration.text = "--"
        }

        // Both ends are needed; the start shows day, month, year and clock time, the end only
        // clock time, joined by " - ".
        if (dataItem.reportData?.startTime.isNullOrEmpty().not() && dataItem.reportData?.endTime.isNullOrEmpty().not()) {
            viewHolder.itemRowBinding.tvIdleTime.text = IotUtils.parseDateTimeWithFormat(
                givenValue = dataItem.reportData?.startTime!!,
                incomingFormat = "yyyy-MM-dd HH:mm:ss", outgoingFormat = "dd MMM, yyyy h:mm a") + " - " +
                    IotUtils.parseDateTimeWithFormat(
                        givenValue = dataItem.reportData?.endTime!!,
                        incomingFormat = "yyyy-MM-dd HH:mm:ss", outgoingFormat = "h:mm a")
        } else {
            viewHolder.itemRowBinding.tvIdleTime.text = "--"
        }

        if (dataItem.reportData?.address.isNullOrEmpty().not()) {
            viewHolder.itemRowBinding.tvLocation.text = dataItem.reportData?.address
        } else {
            viewHolder.itemRowBinding.tvLocation.text = "--"
        }
    }
}
