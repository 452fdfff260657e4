/*
 * Binds geofence report rows from dataList into ItemReportGeofenceListBinding rows for a
 * RecyclerView. It uses one view type and one ListViewHolder. Each bind sets every field of the
 * row, because a recycled holder still shows the previous row's values. Vehicle icons and date
 * text come from IotUtils helpers.
 */
package com.alberia.alo.ui.alo_detector.reports

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemReportGeofenceListBinding
import com.alberia.alo.model.vts.vts_report.geofence.GeoFenceReportDataItemModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat

class GeoFenceReportListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter reads this list directly and never calls a notify method. A caller that replaces
     * or changes it must notify the adapter itself.
     */
    var dataList = ArrayList<GeoFenceReportDataItemModel>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemReportGeofenceListBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holders = holder as ListViewHolder
        val currentItem = dataList[position]
        // A vehicle type counts as present only when it is neither null nor empty. Otherwise the
        // branch below clears the icon.
        val isVehicleTypeNotNull: Boolean = !(currentItem.vehicleType==null || currentItem.vehicleType!!.isEmpty())
        if (isVehicleTypeNotNull) {
            holders.itemRowBinding.ivTrackerImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    holders.itemRowBinding.ivTrackerImage.resources,
                    IotUtils.getVehicleTypeIcon(currentItem.vehicleType), null
                )
            )
        } else {
            // The image is cleared so that a recycled row does not keep the icon of an earlier
            // vehicle.
            holders.itemRowBinding.ivTrackerImage.setImageDrawable(null)
        }
        // This blank-or-value pattern repeats for each text field. A null or empty value writes an
        // empty string rather than leaving the old text in place.
        if (currentItem.vehicleName == null || currentItem.vehicleName!!.isEmpty()) {
            holders.itemRowBinding.tvDeviceName.text = ""
        } else {
            holders.itemRowBinding.tvDeviceName.text = currentItem.vehicleName
        }
        if (currentItem.date == null || currentItem.date!!.isEmpty()) {
            holders.itemRowBinding.tvLogDate.text = ""
        } else {
            // The stored date must match the "yyyy-MM-dd HH:mm:ss" pattern. This label gets the
            // 12-hour time with an AM/PM marker.
            holders.itemRowBinding.tvLogDate.text = IotUtils.parseDateTimeWithFormat(currentItem.date, "yyyy-MM-dd HH:mm:ss", "hh:mm a")
        }
        if (currentItem.date == null || currentItem.date!!.isEmpty()) {
            holders.itemRowBinding.tvLogTime.text = ""
        } else {
            // This label parses the same date string again but formats it as day and short month
            // name.
            holders.itemRowBinding.tvLogTime.text = IotUtils.parseDateTimeWithFormat(currentItem.date, "yyyy-MM-dd HH:mm:ss", "dd MMM")
        }
        if (currentItem.body == null || currentItem.body!!.isEmpty()) {
            holders.itemRowBinding.tvBody.text = ""
        } else {
            holders.itemRowBinding.tvBody.text = currentItem.body
        }
        if (currentItem.driverName == null || currentItem.driverName!!.isEmpty()) {
            holders.itemRowBinding.tvDriverName.text = ""
        } else {
            holders.itemRowBinding.tvDriverName.text = currentItem.driverName
        }
        // A null type, an empty type and the literal "Radius" all render as "Radius" with orange
        // colours.
        if (currentItem.geoType == null || currentItem.geoType!!.isEmpty() || currentItem.geoType == "Radius") {
            holders.itemRowBinding.tvGeofenceType.text = "Radius"
            holders.itemRowBinding.geoTypeContainer.setBackgroundColor(
                holders.itemRowBinding.geoTypeContainer.context.getColor(
                    R.color.accent_orange_10_percent
                )
            )
            holders.itemRowBinding.tvGeofenceType.setTextColor(
                holders.itemRowBinding.geoTypeContainer.context.getColor(
                    R.color.accent_orange
                )
            )
        } else {
            // Any other geoType is shown unchanged, with green colours.
            holders.itemRowBinding.tvGeofenceType.text = currentItem.geoType
            holders.itemRowBinding.geoTypeContainer.setBackgroundColor(
                holders.itemRowBinding.geoTypeContainer.context.getColor(
                    R.color.accent_green_10_percent
                )
            )
            holders.itemRowBinding.tvGeofenceType.setTextColor(
                holders.itemRowBinding.geoTypeContainer.context.getColor(
                    R.color.accent_green
                )
            )
        }
    }

    /**
     * The holder only exposes the binding. onBindViewHolder casts every holder to this class.
     */
    class ListViewHolder(val itemRowBinding: ItemReportGeofenceListBinding) : RecyclerView.ViewHolder(
        itemRowBinding.root
    ) {
        @SuppressLint("SimpleDateFormat")
        private val simpleDateFormat = SimpleDateFormat("MM dd, yyyy")
    }
}
