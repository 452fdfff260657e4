/*
 * Fills a RecyclerView with one row per shift day from dataList, showing a short weekday, check-in
 * and check-out times and worked hours. Weekend rows get a highlight color and dashes. Other rows
 * turn the API's 24-hour times into 12-hour text with the two SimpleDateFormat instances that each
 * ListViewHolder carries. Any missing or empty value shows as "--".
 */
package com.alberia.alo.ui.b2b_features.attendance.shift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.B2bFeatureRvItemShiftDetailsBinding
import com.alberia.alo.ui.b2b_features.attendance.shift.data.ShiftDetailsResponseDataModel
import java.text.SimpleDateFormat

class ShiftDetailsItemAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows are read from this list by position and size. Nothing here calls notify, so whoever
     * replaces or edits the list must notify the adapter afterwards.
     */
    var dataList = ArrayList<ShiftDetailsResponseDataModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            B2bFeatureRvItemShiftDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only ever returns ListViewHolder.
        with((holder as ListViewHolder)) {
            val elem = dataList[position]

            itemRowBinding.apply {
                val isWeekDayNull = elem.weekday.isNullOrEmpty()

                if (isWeekDayNull) {
                    tvWeekDay.text = "--"
                } else {
                    // Keeps the first three letters, so "Monday" becomes "MON".
                    tvWeekDay.text = elem.weekday!!.substring(0, 3).uppercase()
                }
                // A null isWeekend counts as a working day.
                if (elem.isWeekend == true) {
                    tvCheckIn.text = "--"
                    tvCheckOut.text = "--"
                    tvWorkingHr.text = "--"
                    rowContainer.setBackgroundColor(
                        rowContainer.context.getColor(
                            R.color.attendance_leave_card_selected
                        )
                    )
                } else {
                    // The row is reset to white because a recycled row may still carry the weekend
                    // color.
                    rowContainer.setBackgroundColor(rowContainer.context.getColor(R.color.white))
                    val isCheckInTimeNull = elem.inTime.isNullOrEmpty()
                    // A value such as "09:05:00" is read as 24-hour time and shown in 12-hour form
                    // as 09:05 with an AM/PM marker.
                    if (isCheckInTimeNull)
                        tvCheckIn.text = "--"
                    else
                        tvCheckIn.text =
                            apiTimeFormat.parse(elem.inTime)?.let { checkInViewDateFormat.format(it) }

                    //check out time
                    val isCheckOutTimeNull = elem.outTime.isNullOrEmpty()
                    if (isCheckOutTimeNull)
                        tvCheckOut.text = "--"
                    else
                        tvCheckOut.text =
                            apiTimeFormat.parse(elem.outTime)?.let { checkInViewDateFormat.format(it) }

                    val isWorkingHourNull = elem.workingHour.isNullOrEmpty()
                    if (isWorkingHourNull)
                        tvWorkingHr.text = "--"
                    else
                        try {
                            // For example, "08:30" splits into "08" and "30" and shows as "08h
                            // 30m". A value with no colon has no second element, so the catch
                            // falls back to "--".
                            val workingTimeArr = elem.workingHour!!.split(":")
                            tvWorkingHr.text = "${workingTimeArr[0]}h ${workingTimeArr[1]}m"
                        } catch (e: Exception) {
                            tvWorkingHr.text = "--"
                        }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ListViewHolder(val itemRowBinding: B2bFeatureRvItemShiftDetailsBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root) {
        /**
         * The display format uses a 12-hour clock with an AM/PM marker. Both formats use the
         * default locale.
         */
        val checkInViewDateFormat: SimpleDateFormat = SimpleDateFormat("hh:mma")
        val apiTimeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm:ss")
    }
}
