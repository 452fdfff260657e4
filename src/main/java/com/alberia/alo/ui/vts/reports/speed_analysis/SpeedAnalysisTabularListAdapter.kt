/*
 * Turns each SpeedAnalysisTabularDataModel in dataList into one row of the speed analysis table.
 * onCreateViewHolder inflates the row binding and wraps it in a ListViewHolder, and
 * onBindViewHolder fills that row's image and text views from the model at the same position.
 * Missing text values show "--", except the log date, which is left blank.
 */
package com.alberia.alo.ui.vts.reports.speed_analysis

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportSpeedAnalysisTabularListBinding
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisTabularDataModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat

class SpeedAnalysisTabularListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder read this list directly, so after replacing or changing it
     * the caller has to notify the adapter itself.
     */
    var dataList = ArrayList<SpeedAnalysisTabularDataModel>()

    class ListViewHolder(@SuppressLint("InvalidSetTextI18n") val itemRowBinding: ItemReportSpeedAnalysisTabularListBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {
        @SuppressLint("SimpleDateFormat")
        val simpleDateFormat = SimpleDateFormat("MM dd, yyyy")
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a ListViewHolder.
        holder as ListViewHolder
        val localModel = dataList[position]
        localModel.apply {
            with(holder.itemRowBinding) {
                // With a null or empty vehicleType the icon is never set, so the image view keeps
                // whatever it already shows.
                if (!vehicleType.isNullOrEmpty()) ivTrackerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(ivTrackerImage.resources, IotUtils.getVehicleTypeIcon(localModel.vehicleType), null)
                )

                if (deviceName.isNullOrEmpty().not()) {
                    tvVehicleName.text = localModel.deviceName
                } else {
                    tvVehicleName.text = "--"
                }

                // A null reportData makes the safe call yield null, so the date falls back to an
                // empty string. Otherwise a smart cast lets reportData.date be passed directly,
                // converted with the patterns yyyy-MM-dd and dd MMM.
                if (reportData?.date.isNullOrEmpty().not()) {
                    tvLogDate.text = IotUtils.parseDateTimeWithFormat(reportData.date, "yyyy-MM-dd", "dd MMM")
                } else {
                    tvLogDate.text = ""
                }

                if (driverName.isNullOrEmpty().not()) {
                    tvDriverName.text = localModel.driverName
                } else {
                    tvDriverName.text = "--"
                }

                if (vehicleNo.isNullOrEmpty().not()) {
                    tvLicenseNumber.text = localModel.vehicleNo
                } else {
                    tvLicenseNumber.text = "--"
                }

                // avgSpeed and distance go through getDoublePrecised with 2 as its first argument.
                // A null reportData or a null value shows "--".
                if (localModel.reportData?.avgSpeed != null) {
                    tvAvgSpeed.text = IotUtils.getDoublePrecised(2, localModel.reportData.avgSpeed)
                } else {
                    tvAvgSpeed.text = "--"
                }

                if (localModel.reportData?.distance != null) {
                    tvDistance.text = IotUtils.getDoublePrecised(2, localModel.reportData.distance)
                } else {
                    tvDistance.text = "--"
                }
            }

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemReportSpeedAnalysisTabularListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }
}
