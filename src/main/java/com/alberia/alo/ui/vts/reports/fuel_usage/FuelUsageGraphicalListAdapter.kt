package com.alberia.alo.ui.vts.reports.fuel_usage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportFuelUsageGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageGraphicalDataModel
import com.alberia.alo.util.IotUtils

/** The graph tab's rows of the fuel usage report: distance and fuel used per day. */
class FuelUsageGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<FuelUsageGraphicalDataModel>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(ItemReportFuelUsageGraphicalListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowBinding = (holder as ListViewHolder).itemRowBinding
        val item = dataList[position]
        itemRowBinding.tvDate.text =
            if (item.date.isNullOrEmpty()) "" else IotUtils.parseDateTimeWithFormat(item.date, "yyyy-MM-dd", "dd MMM")
        itemRowBinding.tvDistance.text = IotUtils.getDoublePrecised(2, item.distance)
        itemRowBinding.tvFuelUsed.text = IotUtils.getDoublePrecised(2, item.fuelConsumed)
    }

    fun updateList(list: List<FuelUsageGraphicalDataModel>) {
        dataList = ArrayList(list)
        notifyDataSetChanged()
    }

    class ListViewHolder(val itemRowBinding: ItemReportFuelUsageGraphicalListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
