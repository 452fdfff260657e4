/*
 * Binds harsh acceleration tabular entries to rows that show a vehicle icon, vehicle name, date,
 * driver name and a count of occurrences. getItemCount and onBindViewHolder read the public
 * dataList directly, so whoever changes it must notify the adapter. onCreateViewHolder inflates a
 * single row type, and onBindViewHolder fills it, writing -- for each missing text field.
 */
package com.alberia.alo.ui.vts.reports.harsh_acceleration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemReportHarshAccelerationTabularListBinding
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationTabularDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat

class HarshAccelerationTabularListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList = ArrayList<HarshAccelerationTabularDataModel>()


    class ListViewHolder(val itemRowBinding: ItemReportHarshAccelerationTabularListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        private val dateFormat: SimpleDateFormat = SimpleDateFormat("MM dd, yyyy")

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder ignores viewType and always returns
        // ListViewHolder.
        val viewHolder = holder as ListViewHolder

        val data = dataList[position]

        // There is no else branch, so with a null or empty vehicleType the image view keeps
        // whatever drawable it already shows.
        if (!data.vehicleType.isNullOrEmpty()) {
            viewHolder.itemRowBinding.ivTrackerImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    viewHolder.itemRowBinding.ivTrackerImage.resources,
                    IotUtils.getVehicleTypeIcon(data.vehicleType),
                    null
                )
            )
        }
        if (!data.vehicleName.isNullOrEmpty()) {
            viewHolder.itemRowBinding.tvVehicleName.text = data.vehicleName
        } else viewHolder.itemRowBinding.tvVehicleName.text = "--"

        if (!data.date.isNullOrEmpty()) {
            viewHolder.itemRowBinding.tvLogDate.text =
                IotUtils.parseDateTimeWithFormat(data.date, "yyyy-MM-dd HH:mm:ss", "dd MMM")
        } else viewHolder.itemRowBinding.tvLogDate.text = "--"

        if (!data.driverName.isNullOrEmpty()) {
            // The driver name goes into the view named tvExpenseType, and the count below goes
            // into tvExpenseAmount.
            viewHolder.itemRowBinding.tvExpenseType.text = data.driverName
        } else viewHolder.itemRowBinding.tvExpenseType.text = "--"

        // The word is singular unless the value exceeds 1: a value of 3 ends in " occurrences",
        // while 1 or 0 ends in " occurrence".
        if (data.value != null) {
            viewHolder.itemRowBinding.tvExpenseAmount.text =
                IotUtils.getDoublePrecised(0, data.value!!)
                    .plus(if (data.value!! > 1) " occurrences" else " occurrence")
        } else viewHolder.itemRowBinding.tvExpenseAmount.text = "--"

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemReportHarshAccelerationTabularListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListViewHolder(binding)
    }
}
