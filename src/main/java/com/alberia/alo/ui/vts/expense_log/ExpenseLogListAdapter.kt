/*
 * Displays expense log entries in a RecyclerView. Each row shows the vehicle name, a vehicle-type
 * icon, a reformatted log date and a two-decimal price, and the list can be narrowed by a text
 * query on expenseTypeName. setDataAndNotify stores the full list in dateList and also makes it
 * the displayed list. The Filter builds a subset from dateList, and publishResults swaps that
 * subset in as filteredDataList, which getItemCount and onBindViewHolder read. Tapping a row's
 * card passes that row's model to the OnSelectClickListener given at construction.
 */
package com.alberia.alo.ui.vts.expense_log

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemAllExpenseListBinding
import com.alberia.alo.model.vts.expense_log.ExpenseLogModel
import com.alberia.alo.util.IotUtils

class ExpenseLogListAdapter(
    val onSelectClickListener: OnSelectClickListener
) : RecyclerView.Adapter<ExpenseLogListAdapter.ListViewHolder>(), Filterable {

    /**
     * Full, unfiltered list; every query searches this, so successive queries never narrow an
     * earlier result.
     */
    private var dateList = ArrayList<ExpenseLogModel>()
    /**
     * Rows currently shown; adapter positions index into this list, not dateList.
     */
    private var filteredDataList = ArrayList<ExpenseLogModel>()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null or empty query returns dateList itself, which brings back every row.
                val resultData = if (charSequence == null || charSequence.isEmpty()) {
                    dateList
                } else {
                    val resultList = ArrayList<ExpenseLogModel>()
                    for (row in dateList) {
                        // Case-insensitive substring match, so a query of "fu" keeps a row named
                        // "Fuel"; a null name becomes "" and so never matches a non-empty query.
                        val rowName = (row.expenseTypeName ?: "").lowercase()
                        val charSequenceName = charSequence.toString().lowercase()
                        if (rowName.contains(charSequenceName)) {
                            resultList.add(row)
                        }
                    }
                    resultList
                }
                val filterResults = FilterResults()
                filterResults.values = resultData
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                filteredDataList = filterResults?.values as ArrayList<ExpenseLogModel>? ?: ArrayList()
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemView = ItemAllExpenseListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(itemView, onSelectClickListener)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(data: ArrayList<ExpenseLogModel>) {
        // Both fields point at the same passed-in list, so any active query is dropped until the
        // filter runs again.
        dateList = data
        filteredDataList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(viewHolder: ListViewHolder, i: Int) {

        val deviceModel = filteredDataList[i]

        // Text is cleared explicitly because view holders are reused, and a recycled row would
        // otherwise keep the previous name.
        if(!deviceModel.vehicleName.isNullOrEmpty()) {
            viewHolder.itemRowBinding.tvVehicleName.text = deviceModel.vehicleName
        } else {
            viewHolder.itemRowBinding.tvVehicleName.text = ""
        }

        val resources = viewHolder.itemRowBinding.ivTrackerImage.resources
        val vehicleTypeIcon = IotUtils.getVehicleTypeIcon(deviceModel.vehicleType)
        viewHolder.itemRowBinding.ivTrackerImage.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                vehicleTypeIcon,
                null
            )
        )

        if(!deviceModel.expenseLogDt.isNullOrEmpty()) {
            // Converts from "yyyy-MM-dd HH:mm:ss" to "MMM dd, yyyy"; a parse failure is only
            // printed, and the text view keeps whatever it held before.
            try {
                viewHolder.itemRowBinding.tvLogDate.text = IotUtils.parseDateTimeWithFormat(deviceModel.expenseLogDt, "yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy")
            } catch (e : Exception) {
                e.printStackTrace()
            }
        } else {
            viewHolder.itemRowBinding.tvLogDate.text = ""
        }

        val price = IotUtils.getDoublePrecised(2, deviceModel.totalPriceBdt)
        viewHolder.itemRowBinding.tvVehiclePrice.text = price

        // The listener captures the model bound at this position, so a tap reports the item that
        // was on screen when the row was last bound.
        viewHolder.itemRowBinding.cardView.setOnClickListener {
            viewHolder.onSelectClickListener.onSelectClick(deviceModel)
        }
    }

    class ListViewHolder(
        val itemRowBinding: ItemAllExpenseListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    interface OnSelectClickListener {
        fun onSelectClick(model: ExpenseLogModel)
    }
}
