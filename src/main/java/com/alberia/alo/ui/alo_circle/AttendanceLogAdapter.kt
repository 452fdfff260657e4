/*
 * Shows a list of attendance log entries, one row per day with its date, check-in and check-out
 * clock times and the worked span between them. Rows are read by position from dataList, which is
 * filled from outside. Each row's card passes its entry to the listener given at construction.
 * Dates arrive as text in fixed patterns and are parsed and reformatted with formats held by each
 * view holder.
 */
package com.alberia.alo.ui.alo_circle

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemAloCircleAttendanceLogBinding
import com.alberia.alo.model.alo_circle.attendance.AttendanceHistoryLogModel
import java.text.SimpleDateFormat
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class AttendanceLogAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read from this list by position; nothing here signals the adapter when it is
     * replaced or edited, so changes show only once the adapter is told.
     */
    var dataList: ArrayList<AttendanceHistoryLogModel> = ArrayList()

    class ListViewHolder(
        val itemRowBinding: ItemAloCircleAttendanceLogBinding,
        val onSelectClickListener: OnSelectClickListener,
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        // Formats live on the holder so each recycled row reuses them; built from a pattern alone,
        // SimpleDateFormat uses the device's default locale and time zone.
        val viewDateFormat = SimpleDateFormat("EEE, dd MMM")
        val checkInViewDateFormat = SimpleDateFormat("hh:mma")
        val apiDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd")
    }

    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever builds ListViewHolder.
        val listViewHolder = holder as ListViewHolder
        val item = dataList[position]

        if (item.date.isNullOrEmpty()) {
            listViewHolder.itemRowBinding.tvDate.text = ""
        } else {
            // The text must begin with yyyy-MM-dd; anything else makes parse throw ParseException,
            // which is not caught here.
            val parse = listViewHolder.apiDateFormat.parse(item.date!!)
            val format = listViewHolder.viewDateFormat.format(parse)
            listViewHolder.itemRowBinding.tvDate.text = format
        }

        if (item.checkInTime.isNullOrEmpty()) {
            listViewHolder.itemRowBinding.tvCheckIn.text = ""
        } else {
            // A 24-hour stamp becomes 12-hour time with a marker, e.g. 13:05:00 shows as 01:05PM;
            // a stamp in another pattern throws here uncaught.
            val parse = listViewHolder.apiDateTimeFormat.parse(item.checkInTime!!)
            val format = listViewHolder.checkInViewDateFormat.format(parse)
            listViewHolder.itemRowBinding.tvCheckIn.text = format
        }

        if (item.checkOutTime.isNullOrEmpty()) {
            listViewHolder.itemRowBinding.tvCheckOut.text = ""
        } else {
            val parse = listViewHolder.apiDateTimeFormat.parse(item.checkOutTime!!)
            val format = listViewHolder.checkInViewDateFormat.format(parse)
            listViewHolder.itemRowBinding.tvCheckOut.text = format
        }

        // The listener is set on every bind so it captures this position's entry; a recycled card
        // would otherwise report the entry it showed before.
        listViewHolder.itemRowBinding.cardView.setOnClickListener {
            listViewHolder.onSelectClickListener.onSelectClick(item)
        }

        // Working time needs both ends; a missing one shows the same placeholder as a failed
        // parse.
        if (item.checkInTime.isNullOrEmpty() || item.checkOutTime.isNullOrEmpty()) {
            listViewHolder.itemRowBinding.tvWorkingHr.text = "--"
        } else {
            try {
                val checkInTime = listViewHolder.apiDateTimeFormat.parse(item.checkInTime!!)
                val checkOutTime = listViewHolder.apiDateTimeFormat.parse(item.checkOutTime!!)
                // The gap in milliseconds is cut down to whole minutes, e.g. 09:00:00 to 17:45:30
                // is 31 530 000 ms, giving 525 minutes, then 8h 45m.
                val workingDuration =
                    ((checkOutTime.time - checkInTime.time).toDuration(DurationUnit.MILLISECONDS)).inWholeMinutes.minutes
                val hours = workingDuration.inWholeHours
                val minutes = workingDuration.inWholeMinutes % 60
                // Under one hour only minutes show, e.g. 45m.
                val workingDurationHour = if (hours > 0) "${hours}h ${minutes}m" else "${minutes}m"
                listViewHolder.itemRowBinding.tvWorkingHr.text = workingDurationHour

            } catch (_: Exception) {
                listViewHolder.itemRowBinding.tvWorkingHr.text = "--"
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The row is not attached to the parent because RecyclerView attaches it itself.
        val view = ItemAloCircleAttendanceLogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ListViewHolder(view, onSelectClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnSelectClickListener {
        fun onSelectClick(model: AttendanceHistoryLogModel)
    }
}
