/*
 * Shows one fuel usage row in a RecyclerView for each entry of dataList. onCreateViewHolder
 * inflates the row binding into a ListViewHolder, and onBindViewHolder fills its views from the
 * item at that position. Missing text and numeric values are shown as "--".
 */
package com.alberia.alo.ui.vts.reports.fuel_usage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportFuelUsageTabularListBinding
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageTabularDataModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.ArrayList

class FuelUsageTabularListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter reads this list directly by position and never notifies RecyclerView itself, so
     * callers must notify it after they replace or change the list.
     */
    var dataList: ArrayList<FuelUsageTabularDataModel> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a ListViewHolder; any other
        // holder type would throw ClassCastException.
        val viewHolder = (holder as ListViewHolder)
        viewHolder.itemRowBinding.run {

            val item = dataList[position]
            // The icon is set only when vehicleType has text; IotUtils.getVehicleTypeIcon supplies
            // the drawable resource id that getDrawable loads.
            if (item.vehicleType.isNullOrEmpty().not()) {
                ivTrackerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivTrackerImage.resources, IotUtils.getVehicleTypeIcon(item.vehicleType),
                        null
                    )
                )
            }
            if (!item.deviceName.isNullOrEmpty()) {
                tvVehicleName.text = item.deviceName
            } else {
                tvVehicleName.text = "--"
            }

            if (!item.driverName.isNullOrEmpty()) {
                tvDriverName.text = item.driverName
            } else {
                tvDriverName.text = "--"
            }

            // fuelConsumed and distance are both formatted by IotUtils.getDoublePrecised with a
            // precision argument of 2. A null reportData or a null value shows "--" instead.
            if (item.reportData?.fuelConsumed != null) {
                tvFuelUsed.text = IotUtils.getDoublePrecised(2, item.reportData?.fuelConsumed)
            } else {
                tvFuelUsed.text = "--"
            }

            if (item.reportData?.distance != null) {
                tvDistance.text = IotUtils.getDoublePrecised(2, item.reportData?.distance)
            } else {
                tvDistance.text = "--"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemReportFuelUsageTabularListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ListViewHolder(val itemRowBinding: ItemReportFuelUsageTabularListBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {
        val outputDateFormat = SimpleDateFormat("MM dd, yyyy")
    }
}
