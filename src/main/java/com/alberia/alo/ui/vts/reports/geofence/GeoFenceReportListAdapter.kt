/*
 * Shows geofence report entries from dataList as RecyclerView rows. onCreateViewHolder inflates
 * the row binding, and onBindViewHolder writes every view for the item at that position. Fields
 * with missing values are cleared, so a recycled row keeps none of its previous data. The geofence
 * type badge is green for named types and orange for Radius.
 */
package com.alberia.alo.ui.vts.reports.geofence

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemReportGeofenceListBinding
import com.alberia.alo.model.vts.vts_report.geofence.GeoFenceReportDataItemModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import java.util.ArrayList

class GeoFenceReportListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter reads this list directly by position and never notifies RecyclerView itself, so
     * callers must notify it after changing the list.
     */
    var dataList: ArrayList<GeoFenceReportDataItemModel> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ListViewHolder)
        viewHolder.itemRowBinding.run {

            val item = dataList[position]
            if (item.vehicleType.isNullOrEmpty().not()) {
                ivTrackerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivTrackerImage.resources, IotUtils.getVehicleTypeIcon(item.vehicleType),
                        null
                    )
                )
            } else {
                // Clearing the image stops a recycled row from showing the previous item's icon.
                ivTrackerImage.setImageDrawable(null)
            }
            if (!item.vehicleName.isNullOrEmpty()) {
                tvDeviceName.text = item.vehicleName
            } else {
                tvDeviceName.text = ""
            }

            // The same stored date, in yyyy-MM-dd HH:mm:ss form, is parsed twice. tvLogDate
            // receives the clock time (hh:mm a) and tvLogTime receives the day and month (dd MMM).
            // A null or empty date clears both views.
            if (!item.date.isNullOrEmpty()) {
                tvLogDate.text = IotUtils.parseDateTimeWithFormat(item.date,"yyyy-MM-dd HH:mm:ss","hh:mm a")
            } else {
                tvLogDate.text = ""
            }

            if (!item.date.isNullOrEmpty()) {
                tvLogTime.text = IotUtils.parseDateTimeWithFormat(item.date,"yyyy-MM-dd HH:mm:ss","dd MMM")
            } else {
                tvLogTime.text = ""
            }
            if (!item.body.isNullOrEmpty()) {
                tvBody.text = item.body
            } else {
                tvBody.text = ""
            }
            if (!item.driverName.isNullOrEmpty()) {
                tvDriverName.text = item.driverName
            } else {
                tvDriverName.text = ""
            }
            // Any non-empty type other than "Radius" is shown as given in the green style. Null,
            // empty and "Radius" all fall through to the orange style labelled Radius, so a
            // missing type is displayed as Radius.
            if (!item.geoType.isNullOrEmpty() && item.geoType != "Radius") {
                tvGeofenceType.text = item.geoType
                geoTypeContainer.setBackgroundColor(geoTypeContainer.context.getColor(R.color.accent_green_10_percent))
                tvGeofenceType
                    .setTextColor(geoTypeContainer.context.getColor(R.color.accent_green))
            } else {
                tvGeofenceType.text = "Radius"
                geoTypeContainer.setBackgroundColor(geoTypeContainer.context.getColor(R.color.accent_orange_10_percent))
                tvGeofenceType
                    .setTextColor(geoTypeContainer.context.getColor(R.color.accent_orange))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemReportGeofenceListBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class ListViewHolder(val itemRowBinding: ItemReportGeofenceListBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {
        val outputDateFormat = SimpleDateFormat("MM dd, yyyy")
    }
}
