/*
 * Displays over-speeding report rows in a RecyclerView, one row per element of dataList.
 * onCreateViewHolder inflates a row binding and wraps it in ListViewHolder. onBindViewHolder then
 * fills that row from the item at the same position, showing "--" or an empty string when a field
 * is null or empty. The row count comes from dataList, so whoever replaces or edits the list must
 * notify the adapter before the rows change.
 */
package com.alberia.alo.ui.vts.reports.over_speeding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemReportOverSpeedingTabularListBinding
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingTabularDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat

class OverSpeedingTabularListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: ArrayList<OverSpeedingTabularDataModel> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemReportOverSpeedingTabularListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ListViewHolder instances.
        val itemRowBinding = (holder as ListViewHolder).itemRowBinding
        val dataItem = dataList[position]

        if (!dataItem.vehicleType.isNullOrEmpty())
            itemRowBinding.ivTrackerImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    itemRowBinding.ivTrackerImage.resources,
                    IotUtils.getVehicleTypeIcon(dataItem.vehicleType),
                    null
                )
            )

        itemRowBinding.tvVehicleName.text = if (dataItem.vehicleName.isNullOrEmpty()) {
            ""
        } else {
            dataItem.vehicleName
        }
        // The stored date is read with the pattern yyyy-MM-dd and shown as dd MMM, which is a
        // two-digit day followed by a short month name.
        itemRowBinding.tvLogDate.text = if (dataItem.date.isNullOrEmpty()) {
            "--"
        } else {
            IotUtils.parseDateTimeWithFormat(dataItem.date, "yyyy-MM-dd", "dd MMM")
        }

        itemRowBinding.tvExpenseType.text = if (dataItem.driverName.isNullOrEmpty()) {
            "--"
        } else {
            dataItem.driverName
        }


        // IotUtils.getDoublePrecised is given a precision of 0, and the unit is singular for any
        // value up to 1.0. For example, 1.0 and 0.0 take " occurrence", while 2.0 takes "
        // occurrences".
        itemRowBinding.tvExpenseAmount.text = if (dataItem.value != null) {
            IotUtils.getDoublePrecised(0, dataItem.value) + if (dataItem.value <= 1.0) {
                " occurrence"
            } else {
                " occurrences"
            }
        } else {
            "--"
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ListViewHolder(val itemRowBinding: ItemReportOverSpeedingTabularListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        private val dateFormat = SimpleDateFormat("MM dd, yyyy")
    }
}
