/*
 * Shows expense entries with one row per dataList item: vehicle type icon, vehicle name, expense
 * date, expense type and amount. onCreateViewHolder only creates ListViewHolder, so the unchecked
 * cast in onBindViewHolder holds. Each text field falls back to "--" when its source is null or
 * empty. The row count comes straight from dataList.size.
 */
package com.alberia.alo.ui.vts.reports.expenditure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemReportExpenditureTabularListBinding
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureTabularDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat

class ExpenditureTabularListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ListViewHolder(val itemRowBinding: ItemReportExpenditureTabularListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        private val formatter = SimpleDateFormat("MM dd, yyyy")
    }

    /**
     * Callers fill or replace this list directly, and RecyclerView sees the change only after the
     * caller notifies the adapter.
     */
    @JvmField
    var dataList = arrayListOf<ExpenditureTabularDataModel>()


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRowBinding: ItemReportExpenditureTabularListBinding =
            ItemReportExpenditureTabularListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ListViewHolder(itemRowBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        val listItem = dataList[position]

        val vehicleTypeEmpty = listItem.vehicleType.isNullOrEmpty()
        listViewHolder.itemRowBinding.apply {
            if (!vehicleTypeEmpty) {
                // IotUtils.getVehicleTypeIcon turns the type string into a drawable resource id,
                // which ResourcesCompat resolves with no theme.
                ivTrackerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivTrackerImage.resources,
                        IotUtils.getVehicleTypeIcon(listItem.vehicleType),
                        null
                    )
                )
            }
            // The text views below are set on both branches, so a recycled row never shows text
            // left over from a previous row.
            val vehicleNameEmpty= listItem.vehicleName.isNullOrEmpty()
            if (!vehicleNameEmpty) {
                tvVehicleName.text = listItem.vehicleName
            } else {
                tvVehicleName.text = "--"
            }
            val logDateEmpty = listItem.expenseDate.isNullOrEmpty()
            if (!logDateEmpty) {
                // Unlike the date in the graphical list, expenseDate has a time part. It is read
                // as year-month-day hours:minutes:seconds and shown as the day plus a short month
                // name.
                tvLogDate.text = IotUtils.parseDateTimeWithFormat(
                    listItem.expenseDate,
                    "yyyy-MM-dd HH:mm:ss",
                    "dd MMM"
                )
            } else {
                tvLogDate.text = "--"
            }
            val typeEmpty = listItem.expenseType.isNullOrEmpty()
            if (!typeEmpty) {
                tvExpenseType.text = listItem.expenseType
            } else {
                tvExpenseType.text = "--"
            }
            listItem.amount?.let {
                // The amount goes through getDoublePrecised with precision argument 2 and is
                // wrapped as "Total Price: … BDT". A null amount shows "--".
                tvExpenseAmount.text = "Total Price: ${IotUtils.getDoublePrecised(2, it)} BDT"
            } ?: kotlin.run {
                tvExpenseAmount.text = "--"
            }
        }
    }
}
