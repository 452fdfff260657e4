package com.alberia.alo.ui.vts.reports.idle_time

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportIdleTimeGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeGraphicalDataModel
import com.alberia.alo.util.IotUtils

/** The graph tab's rows of the idle time report: idle minutes per day. */
class IdleTimeGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<IdleTimeGraphicalDataModel>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(ItemReportIdleTimeGraphicalListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowBinding = (holder as ListViewHolder).itemRowBinding
        val item = dataList[position]
        itemRowBinding.tvDate.text =
            if (item.date.isNullOrEmpty()) "" else IotUtils.parseDateTimeWithFormat(item.date, "yyyy-MM-dd", "dd MMM")
        itemRowBinding.tvValue.text = IotUtils.getDoublePrecised(2, item.value)
    }

    class ListViewHolder(val itemRowBinding: ItemReportIdleTimeGraphicalListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
