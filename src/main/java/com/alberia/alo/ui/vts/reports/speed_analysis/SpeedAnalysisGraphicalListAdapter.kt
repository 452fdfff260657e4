package com.alberia.alo.ui.vts.reports.speed_analysis

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportSpeedAnalysisGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisGraphicalDataModel
import com.alberia.alo.util.IotUtils

/** The graph tab's rows of the speed analysis report: distance and average speed per day. */
class SpeedAnalysisGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<SpeedAnalysisGraphicalDataModel>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(ItemReportSpeedAnalysisGraphicalListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowBinding = (holder as ListViewHolder).itemRowBinding
        val item = dataList[position]
        itemRowBinding.tvDate.text =
            if (item.date.isNullOrEmpty()) "" else IotUtils.parseDateTimeWithFormat(item.date, "yyyy-MM-dd", "dd MMM")
        itemRowBinding.tvDistance.text = IotUtils.getDoublePrecised(2, item.distance)
        itemRowBinding.tvAvgSpeed.text = IotUtils.getDoublePrecised(2, item.avgSpeed)
    }

    class ListViewHolder(val itemRowBinding: ItemReportSpeedAnalysisGraphicalListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
