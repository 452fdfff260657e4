package com.alberia.alo.ui.vts.reports.alert_summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportAlertSummaryTabularListBinding
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertResponseDataModel

/** The rows of the alert summary's table: each alert and how often it came. */
class AlertSummaryTabularListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<MQTTCommonAlertResponseDataModel>()

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ListViewHolder(ItemReportAlertSummaryTabularListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemRowBinding = (holder as ListViewHolder).itemRowBinding
        val item = dataList[position]
        itemRowBinding.tvAlertName.text = item.key.orEmpty()
        itemRowBinding.tvAlertCount.text = item.value?.toString().orEmpty()
    }

    class ListViewHolder(val itemRowBinding: ItemReportAlertSummaryTabularListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
