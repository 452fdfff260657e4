package com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.B2bFeatureRvItemLeaveHistoryBinding
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryDataItemModel
import java.text.SimpleDateFormat

/** My leave requests on LeaveHistoryActivity: type, dates, days, applied on and status; a tap opens one. */
class LeaveHistoryAdapter(private val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<LeaveHistoryAdapter.ListViewHolder>() {

    interface OnSelectClickListener {
        fun onSelectClick(model: LeaveHistoryDataItemModel)
        fun onLoadedOnLastPosition()
    }

    private var dataList = ArrayList<LeaveHistoryDataItemModel>()
    private val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    class ListViewHolder(val itemRowBinding: B2bFeatureRvItemLeaveHistoryBinding) :
        RecyclerView.ViewHolder(itemRowBinding.rootView)

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(data: ArrayList<LeaveHistoryDataItemModel>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ListViewHolder(B2bFeatureRvItemLeaveHistoryBinding.inflate(LayoutInflater.from(parent.context), parent))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = dataList[position]
        with(holder.itemRowBinding) {
            tvLeaveType.text = item.leaveType ?: ""
            val days = item.totalLeave
            val start = viewDate(item.startTime)
            tvNumberOfDays.text = when {
                days == null -> "--"
                days > 1 -> "${if (days % 1 == 0f) days.toInt() else days} days"
                else -> "${if (days % 1 == 0f) days.toInt() else days} day"
            }
            tvLeaveDates.text = if (days != null && days > 1) "$start-${viewDate(item.endTime)}" else start
            tvAppliedOn.text = if (item.appliedAt.isNullOrEmpty()) "" else viewDate(item.appliedAt)
            tvStatus.text = item.approvalStatus ?: ""
            tvStatus.setBackgroundColor(
                tvStatus.context.getColor(
                    when (item.approvalStatus?.lowercase()) {
                        "approved" -> R.color.green_accents_75
                        "pending" -> R.color.driver_details_blue_card_tint
                        "cancelled" -> R.color.grey_4_200
                        null, "", "rejected" -> R.color.red_40_percent
                        else -> R.color.primary_color_iot_light
                    }
                )
            )
            parent.setOnClickListener { onSelectClickListener.onSelectClick(item) }
        }
        if (position == dataList.lastIndex) onSelectClickListener.onLoadedOnLastPosition()
    }

    private fun viewDate(apiDate: String?): String =
        apiDate?.let { runCatching { viewDateFormat.format(apiDateFormat.parse(it)!!) }.getOrNull() } ?: "--"
}
