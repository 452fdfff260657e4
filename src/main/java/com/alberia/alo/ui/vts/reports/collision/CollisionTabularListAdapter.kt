/*
 * Shows collision tabular report entries in a RecyclerView, with one row per element of dataList.
 * Each row shows a vehicle type icon, vehicle name, date, driver name and occurrence count.
 * onCreateViewHolder inflates the row binding into ListViewHolder. onBindViewHolder fills each
 * view from the element at its position and writes "--" for a missing text field.
 */
package com.alberia.alo.ui.vts.reports.collision

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportCollisionTabularListBinding
import com.alberia.alo.model.vts.vts_report.collision.CollisionTabularDataModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.ArrayList

class CollisionTabularListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read for every count and bind, so after replacing or editing it the caller has to notify the
     * adapter.
     */
    var dataList = ArrayList<CollisionTabularDataModel>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val listRow = ItemReportCollisionTabularListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(listRow)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder returns only ListViewHolder, whatever the view
        // type.
        val listItem = (holder as ListViewHolder)
        val itemRowBinding = listItem.itemRowBinding

        val item = dataList[position]

        // Set Vehicle Type Icon
        if (!TextUtils.isEmpty(item.vehicleType)) {
            // The vehicle type picks a drawable resource through IotUtils.getVehicleTypeIcon,
            // which is loaded with the image view's own resources and no theme.
            itemRowBinding.ivTrackerImage.setImageDrawable(
                ResourcesCompat.getDrawable(itemRowBinding.ivTrackerImage.resources, IotUtils.getVehicleTypeIcon(item.vehicleType), null)
            )
        }

        // Set Vehicle Name
        if (!TextUtils.isEmpty(item.vehicleName)) {
            itemRowBinding.tvVehicleName.text = item.vehicleName
        } else {
            itemRowBinding.tvVehicleName.text = "--"
        }

        // Set Date
        if (!TextUtils.isEmpty(item.date)) {
            // Reparses the date from year-month-day into day and abbreviated month name.
            itemRowBinding.tvLogDate.text = IotUtils.parseDateTimeWithFormat(
                item.date,
                "yyyy-MM-dd",
                "dd MMM"
            )
        } else {
            itemRowBinding.tvLogDate.text = "--"
        }

        // Set Driver Name
        if (!TextUtils.isEmpty(item.driverName)) {
            itemRowBinding.tvDriverName.text = item.driverName
        } else {
            itemRowBinding.tvDriverName.text = "--"
        }

        // Set Value
        if (item.value != null) {
            // Values of 1 or less, including 0, get the singular label, so 1.0 reads as occurrence
            // while 2.0 takes the plural branch.
            if (item.value!! <= 1) {
                itemRowBinding.tvOccurrences.text = "${IotUtils.getDoublePrecised(0, item.value!!)} occurrence"
            } else {
                itemRowBinding.tvOccurrences.text = "${IotUtils.getDoublePrecised(0, item.value!!)} occurrences"
            }
        } else {
            itemRowBinding.tvOccurrences.text = "--"
        }
    }

    class ListViewHolder(val itemRowBinding: ItemReportCollisionTabularListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        val sdfIn = SimpleDateFormat("MM dd, yyyy")
    }
}
