/*
 * Shows expenditure points as rows of date and value, inflating one row binding per view holder
 * and filling it from dataList when each row is bound. onCreateViewHolder only ever returns
 * ListViewHolder, so the cast in onBindViewHolder holds. getItemCount reads dataList.size, so the
 * rows follow whatever dataList holds when RecyclerView asks.
 */
package com.alberia.alo.ui.vts.reports.expenditure

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemReportExpenditureGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureGraphicalDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat

class ExpenditureGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ListViewHolder(val itemRowBinding: ItemReportExpenditureGraphicalListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        private val formatter = SimpleDateFormat("MM dd, yyyy")
    }

    /**
     * Callers fill or replace this list directly, and RecyclerView sees the change only after the
     * caller notifies the adapter.
     */
    @JvmField
    var dataList = arrayListOf<ExpenditureGraphicalDataModel>()


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRowBinding: ItemReportExpenditureGraphicalListBinding =
            ItemReportExpenditureGraphicalListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ListViewHolder(itemRowBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listViewHolder = holder as ListViewHolder
        val listItem = dataList[position]

        // A null date and an empty date both blank the text, so a recycled row never keeps the
        // date of an earlier row.
        val dateEmpty = listItem.date.isNullOrEmpty()
        listViewHolder.itemRowBinding.apply {
            if (!dateEmpty) {
                // The stored date is read as year-month-day and shown as the day plus a short
                // month name.
                tvDate.text = IotUtils.parseDateTimeWithFormat(
                    listItem.date,
                    "yyyy-MM-dd",
                    "dd MMM"
                )
            } else {
                tvDate.text = ""
            }
            // A null value clears the text for the same reason that an empty date does.
            listItem.value?.let {
                tvValue.text = IotUtils.getDoublePrecised(2, it)
            } ?: kotlin.run {
                tvValue.text = ""
            }
        }
    }
}
