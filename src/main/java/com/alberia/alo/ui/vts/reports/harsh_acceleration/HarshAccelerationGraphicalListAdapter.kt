/*
 * Binds harsh acceleration graphical entries to rows that show a date and a value. getItemCount
 * and onBindViewHolder read the public list directly. onCreateViewHolder inflates a single row
 * type, and onBindViewHolder fills it, writing an empty string where a field is missing.
 */
package com.alberia.alo.ui.vts.reports.harsh_acceleration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemReportHarshAccelerationGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationGraphicalDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat

class HarshAccelerationGraphicalListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here calls a notify method, so code that fills or replaces this list must tell the
     * adapter itself.
     */
    var dataList = ArrayList<HarshAccelerationGraphicalDataModel>()

    class ListViewHolder(val itemRowBinding: ItemReportHarshAccelerationGraphicalListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        private val dateFormat: SimpleDateFormat = SimpleDateFormat("MM dd, yyyy")

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder ignores viewType and only builds
        // ListViewHolder.
        val viewHolder = holder as ListViewHolder

        val data = dataList[position]

        // Both branches set the text, so a reused row never keeps the previous item's date; the
        // date goes to IotUtils with the patterns yyyy-MM-dd and dd MMM.
        if (!data.date.isNullOrEmpty()) {
            viewHolder.itemRowBinding.tvDate.text =
                IotUtils.parseDateTimeWithFormat(data.date, "yyyy-MM-dd", "dd MMM")
        } else viewHolder.itemRowBinding.tvDate.text = ""

        if (data.value != null) {
            viewHolder.itemRowBinding.tvValue.text =
                IotUtils.getDoublePrecised(0, data.value!!)
        } else viewHolder.itemRowBinding.tvValue.text = ""
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = ItemReportHarshAccelerationGraphicalListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListViewHolder(binding)
    }
}
