/*
 * Binds a list of excessive-idling records to RecyclerView rows that show a date, the total idle
 * time and an occurrence count. The caller fills dataList. RecyclerView then calls getItemCount,
 * uses onCreateViewHolder to inflate each row binding, and uses onBindViewHolder to write one
 * record's fields into that row. Missing fields show as empty text.
 */
package com.alberia.alo.ui.vts.reports.excessive_idling

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemReportExcessiveIdlingGraphicalListBinding
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingGraphicalDataModel
import com.alberia.alo.util.IotUtils
import java.text.SimpleDateFormat
import kotlin.time.Duration.Companion.minutes

class ExcessiveIdlingGraphicalListAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changing or replacing this list does not refresh the rows on its own, because nothing here
     * calls a notify method, so the caller must do it.
     */
    var dataList: ArrayList<ExcessiveIdlingGraphicalDataModel> = arrayListOf()

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemReportExcessiveIdlingGraphicalListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ListViewHolder, and viewType
        // is ignored.
        val viewHolder = holder as ListViewHolder
        val item = dataList[position]

        // Each field sets text in both branches, because a recycled holder would otherwise keep
        // the previous row's value.
        if (!item.date.isNullOrEmpty()) viewHolder.itemRowBinding.tvDate.text =
            IotUtils.parseDateTimeWithFormat(item.date, "yyyy-MM-dd", "dd MMM")
        else viewHolder.itemRowBinding.tvDate.text = ""

        if (item.duration != null) {
            // The stored value is read as minutes and split into parts, and the nanoseconds are
            // dropped. So 75.5 shows as 1h 15m 30s, and 0.5 shows as 0m 30s with no hour part.
            val duration = item.duration!!.toDouble().minutes
            viewHolder.itemRowBinding.tvTotalIdleTime.text = duration.toComponents { hours, minutes, seconds, nanoseconds ->
                if (hours > 0) {
                    "${hours}h ${minutes}m ${seconds}s"
                } else
                    "${minutes}m ${seconds}s"
            }
        }
        else viewHolder.itemRowBinding.tvTotalIdleTime.text = ""

        if (item.occurrence != null)
            viewHolder.itemRowBinding.tvOccurrences.text = IotUtils.getDoublePrecised(0, item.occurrence)
        else viewHolder.itemRowBinding.tvOccurrences.text = ""
    }

    class ListViewHolder(val itemRowBinding: ItemReportExcessiveIdlingGraphicalListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        private val dateFormatter = SimpleDateFormat("MM dd, yyyy")
    }
}
