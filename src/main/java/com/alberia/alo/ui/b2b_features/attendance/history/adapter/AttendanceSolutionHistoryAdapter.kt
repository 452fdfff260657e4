package com.alberia.alo.ui.b2b_features.attendance.history.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemAttendanceSolutionHistoryBinding
import com.alberia.alo.model.device_attendance.attendance.AttendanceHistoryDataModel
import java.text.SimpleDateFormat

/** The days of AttendanceSolutionHistoryActivity: date, weekday, check-in and check-out, time spent, remarks. */
class AttendanceSolutionHistoryAdapter(private val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<AttendanceSolutionHistoryAdapter.ListViewHolder>() {

    interface OnSelectClickListener {
        fun onLoadedOnLastPosition()
    }

    private var dataList = ArrayList<AttendanceHistoryDataModel>()
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val apiDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private val viewDateFormat = SimpleDateFormat("dd MMM")
    private val weekDayFormat = SimpleDateFormat("EEE")
    private val viewTimeFormat = SimpleDateFormat("hh:mma")

    class ListViewHolder(val itemRowBinding: ItemAttendanceSolutionHistoryBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(data: ArrayList<AttendanceHistoryDataModel>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ListViewHolder(
        ItemAttendanceSolutionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = dataList[position]
        with(holder.itemRowBinding) {
            val date = item.attDate?.let { runCatching { apiDateFormat.parse(it) }.getOrNull() }
            tvDate.text = date?.let { viewDateFormat.format(it) } ?: "--"
            tvWeekDay.text = date?.let { weekDayFormat.format(it).uppercase() } ?: "--"
            tvCheckIn.text = viewTime(item.checkInTime)
            tvCheckOut.text = viewTime(item.checkOutTime)
            val spent = item.timeSpent?.split(":")
            tvWorkingHr.text = if (spent != null && spent.size >= 2) "${spent[0]}h ${spent[1]}m" else "--"
            remarksContainer.visibility = if (item.remarks.isNullOrEmpty()) View.GONE else View.VISIBLE
            tvRemarks.text = item.remarks
        }
        if (position == dataList.lastIndex) onSelectClickListener.onLoadedOnLastPosition()
    }

    private fun viewTime(dateTime: String?): String =
        dateTime?.let { runCatching { viewTimeFormat.format(apiDateTimeFormat.parse(it)!!) }.getOrNull() } ?: "--"
}
