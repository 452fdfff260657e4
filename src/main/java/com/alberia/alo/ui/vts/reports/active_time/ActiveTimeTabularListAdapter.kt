/*
 * Binds per-vehicle active-time summaries to RecyclerView rows: a vehicle-type icon, vehicle and
 * driver names, active time, trip and alert counts, and average trip duration. onCreateViewHolder
 * inflates the tabular row layout and wraps its binding in ListViewHolder, and onBindViewHolder
 * fills each view from the dataList entry at that position. Each text field whose value is null or
 * empty is set to an empty string, so a recycled row does not show another vehicle's text.
 */
package com.alberia.alo.ui.vts.reports.active_time

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemReportActiveTimeTabularListBinding
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeTabularDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ActiveTimeTabularListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are shown in list order; callers set or mutate this list and must notify the adapter,
     * since nothing here does.
     */
    var dataList: ArrayList<ActiveTimeTabularDataModel> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ListViewHolder
        val rowData = dataList[position]

        // The icon is a drawable resource id from IotUtils.getVehicleTypeIcon, loaded through the
        // view's own resources with no theme.
        if (!rowData.vehicleType.isNullOrEmpty()) {
            viewHolder.itemRowBinding.ivTrackerImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    viewHolder.itemRowBinding.ivTrackerImage.resources,
                    IotUtils.getVehicleTypeIcon(rowData.vehicleType),
                    null
                )
            )
        }

        //Vehicle Name
        if (!rowData.deviceName.isNullOrEmpty()) {
            viewHolder.itemRowBinding.tvVehicleName.text = rowData.deviceName
        } else {
            viewHolder.itemRowBinding.tvVehicleName.text = ""
        }

        //Driver Name
        if (!rowData.driverName.isNullOrEmpty()) {
            viewHolder.itemRowBinding.tvDriverName.text = rowData.driverName
        } else {
            viewHolder.itemRowBinding.tvDriverName.text = ""
        }

        //Active Time
        rowData.reportData?.activeTime?.let {
            // activeTime is in minutes: 90 gives 1h 30m 0s, while 59 gives 59m 0s because the
            // hours part appears only from one whole hour up.
            val timeDuration = it.toDuration(DurationUnit.MINUTES)
            viewHolder.itemRowBinding.tvActiveTime.text = if (timeDuration.inWholeHours > 0) {
                "${timeDuration.inWholeHours}h ${(timeDuration.inWholeMinutes % 60)}m ${(timeDuration.inWholeSeconds % 60)}s"
            } else {
                "${(timeDuration.inWholeMinutes % 60)}m ${(timeDuration.inWholeSeconds % 60)}s"
            }
        } ?: run {
            viewHolder.itemRowBinding.tvActiveTime.text = ""
        }

        //Trips
        rowData.reportData?.tripCount?.let {
            // Counts go through getDoublePrecised with zero decimal places; the let body runs only
            // when reportData and tripCount were non-null when read.
            viewHolder.itemRowBinding.tvTrips.text = IotUtils.getDoublePrecised(0, rowData.reportData!!.tripCount)
        } ?: run {
            viewHolder.itemRowBinding.tvTrips.text = ""
        }

        //Alerts
        rowData.reportData?.alertCount?.let {
            // Same zero-decimal formatting as trips, left blank when reportData or alertCount is
            // null.
            viewHolder.itemRowBinding.tvAlerts.text = IotUtils.getDoublePrecised(0, rowData.reportData!!.alertCount)
        } ?: run {
            viewHolder.itemRowBinding.tvAlerts.text = ""
        }

        //Avg. Duration
        rowData.reportData?.tripDuration?.let {
            // tripDuration is also in minutes and uses the same hour, minute and second layout as
            // active time, so 135 shows 2h 15m 0s.
            val timeDuration = rowData.reportData!!.tripDuration!!.toDuration(DurationUnit.MINUTES)
            viewHolder.itemRowBinding.tvAvgDuration.text = if (timeDuration.inWholeHours > 0) {
                "${timeDuration.inWholeHours}h ${(timeDuration.inWholeMinutes % 60)}m ${(timeDuration.inWholeSeconds % 60)}s"
            } else {
                "${(timeDuration.inWholeMinutes % 60)}m ${(timeDuration.inWholeSeconds % 60)}s"
            }
        } ?: run {
            // Reached when reportData or tripDuration is null, clearing any duration left from a
            // recycled row.
            viewHolder.itemRowBinding.tvAvgDuration.text = ""
        }
    }

    class ListViewHolder(val itemRowBinding: ItemReportActiveTimeTabularListBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {

        init {
            SimpleDateFormat("MM dd, yyyy")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_active_time_tabular_list, parent, false)
        val listItemBinding = ItemReportActiveTimeTabularListBinding.bind(view)
        return ListViewHolder(listItemBinding)
    }
}
