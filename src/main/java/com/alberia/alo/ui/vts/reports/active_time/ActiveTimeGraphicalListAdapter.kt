/*
 * Binds a list of daily active-time values to RecyclerView rows, each showing a short date label
 * and a formatted duration. onCreateViewHolder inflates the row layout and wraps its binding in
 * ListViewHolder, then onBindViewHolder reads the entry at that position from dataList and fills
 * both text views. Callers replace or fill dataList directly and must notify the adapter
 * themselves.
 */
package com.alberia.alo.ui.vts.reports.active_time

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemReportActiveTimeGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeGraphicalDataModel
import com.alberia.alo.util.IotUtils

import java.text.SimpleDateFormat

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ActiveTimeGraphicalListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are shown in list order, and changing this list does not redraw anything by itself.
     */
    var dataList: ArrayList<ActiveTimeGraphicalDataModel> = ArrayList()

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ListViewHolder
        val rowData = dataList[position]

        //Date
        if (!rowData.date.isNullOrEmpty()) {
            // Converts a yyyy-MM-dd day into a day-and-month label; a null or empty date clears
            // the text so a recycled row keeps no stale date.
            viewHolder.itemRowBinding.tvDate.text = IotUtils.parseDateTimeWithFormat(rowData.date, "yyyy-MM-dd", "dd MMM")
        } else {
            viewHolder.itemRowBinding.tvDate.text = ""
        }

        rowData.value?.let {
            // value is read as minutes: 125 gives 2h 5m 0s, while 45 has no whole hour, so the
            // hours part is dropped and it shows 45m 0s.
            val timeDuration = it.toDuration(DurationUnit.MINUTES)
            viewHolder.itemRowBinding.tvValue.text = if (timeDuration.inWholeHours > 0) {
                "${timeDuration.inWholeHours}h ${(timeDuration.inWholeMinutes % 60)}m ${(timeDuration.inWholeSeconds % 60)}s"
            } else {
                "${(timeDuration.inWholeMinutes % 60)}m ${(timeDuration.inWholeSeconds % 60)}s"
            }
        } ?: run {
            // A null value clears the text rather than leaving a recycled row's previous duration.
            viewHolder.itemRowBinding.tvValue.text = ""
        }
    }

    class ListViewHolder(val itemRowBinding: ItemReportActiveTimeGraphicalListBinding) : RecyclerView.ViewHolder(itemRowBinding.root) {

        init {
            SimpleDateFormat("MM dd, yyyy")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_report_active_time_graphical_list, parent, false)
        val listItemBinding = ItemReportActiveTimeGraphicalListBinding.bind(view)
        return ListViewHolder(listItemBinding)
    }
}
