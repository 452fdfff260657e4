/*
 * Fills a RecyclerView with one row per harsh-break record held in dataList, showing a
 * vehicle-type icon, the vehicle name, a short date, the driver name and an occurrence count. Each
 * text field falls back to "--" when its value is null or empty. Rows are inflated from the view
 * binding in onCreateViewHolder and filled field by field in onBindViewHolder.
 */
package com.alberia.alo.ui.vts.reports.harsh_break

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportHarshBreakTabularListBinding
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakTabularDataModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat

class HarshBreakTabularListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list is public and may be replaced or changed by callers, and nothing here calls a
     * notify method, so whoever changes it must refresh the adapter.
     */
    var dataList = ArrayList<HarshBreakTabularDataModel>()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemReportHarshBreakTabularListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as ListViewHolder
        val obj = dataList[position]
        val invalidDeviceType = obj.vehicleType.isNullOrEmpty()
        mHolder.itemRowBinding.apply {
            // The icon is set only when vehicleType has text; otherwise the image view keeps
            // whatever drawable it already holds.
            if (!invalidDeviceType) {
                ivTrackerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivTrackerImage.resources,
                        IotUtils.getVehicleTypeIcon(obj.vehicleType),
                        null
                    )
                )
            }
            obj.vehicleName.also { vehicleName ->
                if (vehicleName.isNullOrEmpty()) {
                    tvVehicleName.text = "--"
                } else {
                    tvVehicleName.text = obj.vehicleName
                }
            }
            obj.date.also { date ->
                if (date.isNullOrEmpty()) {
                    tvLogDate.text = "--"
                } else {
                    // Rewrites a timestamp given as "yyyy-MM-dd HH:mm:ss" into a
                    // day-and-short-month label in the "dd MMM" pattern.
                    tvLogDate.text = IotUtils.parseDateTimeWithFormat(
                        date, "yyyy-MM-dd HH:mm:ss", "dd MMM"
                    )
                }
            }
            obj.driverName.also { driverName ->
                if (driverName.isNullOrEmpty()) {
                    // The driver name is shown in the view bound as tvExpenseType.
                    tvExpenseType.text = "--"
                } else {
                    tvExpenseType.text = obj.driverName
                }
            }
            obj.value.also { occurrences ->
                if (occurrences != null) {
                    // Values up to 1.0, including 0, take the singular word, so 1 gives "1
                    // occurrence" and 0 gives "0 occurrence"; 3 gives "3 occurrences".
                    if (occurrences.toDouble() <= 1.0) {
                        tvExpenseAmount.text = "${IotUtils.getDoublePrecised(0, occurrences)} occurrence"
                    } else {
                        tvExpenseAmount.text =
                            "${IotUtils.getDoublePrecised(0, occurrences)} occurrences"
                    }
                } else
                    tvExpenseAmount.text = "--"
            }
        }
    }

    class ListViewHolder(val itemRowBinding: ItemReportHarshBreakTabularListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        private val sdf = SimpleDateFormat("MM dd, yyyy")
    }
}
