package com.alberia.alo.ui.vts.reports.harsh_break

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportHarshBreakGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakGraphicalDataModel
import com.alberia.alo.util.IotUtils

/** The graph tab's rows of the harsh braking report: occurrences per day. */
class HarshBreakGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<HarshBreakGraphicalDataModel>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(ItemReportHarshBreakGraphicalListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowBinding = (holder as ListViewHolder).itemRowBinding
        val item = dataList[position]
        itemRowBinding.tvDate.text =
            if (item.date.isNullOrEmpty()) "" else IotUtils.parseDateTimeWithFormat(item.date, "yyyy-MM-dd", "dd MMM")
        itemRowBinding.tvValue.text = IotUtils.getDoublePrecised(0, item.value)
    }

    class ListViewHolder(val itemRowBinding: ItemReportHarshBreakGraphicalListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
