package com.alberia.alo.ui.vts.reports.over_speeding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportOverSpeedingGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingGraphicalDataModel
import com.alberia.alo.util.IotUtils

/** The graph tab's rows of the over-speeding report: occurrences per day. */
class OverSpeedingGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<OverSpeedingGraphicalDataModel>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(ItemReportOverSpeedingGraphicalListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowBinding = (holder as ListViewHolder).itemRowBinding
        val item = dataList[position]
        itemRowBinding.tvDate.text =
            if (item.date.isNullOrEmpty()) "" else IotUtils.parseDateTimeWithFormat(item.date, "yyyy-MM-dd", "dd MMM")
        itemRowBinding.tvValue.text = IotUtils.getDoublePrecised(0, item.value)
    }

    class ListViewHolder(val itemRowBinding: ItemReportOverSpeedingGraphicalListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
