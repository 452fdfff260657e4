/*
 * Binds leave approval history rows into a RecyclerView. Each row shows the requester's initial, a
 * summary sentence, the leave dates, the applied-on date, the leave type and a status with a
 * colour set by its value. setDataAndNotify replaces the whole list and redraws every row. Clicks
 * on the row, the details button and the approve and cancel buttons go to the
 * OnSelectClickListener passed into the adapter. Binding the last position calls
 * onLoadedOnLastPosition so the listener can fetch more. The approve and cancel buttons appear
 * only for pending requests.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.B2bFeatureRvItemLeaveLeaveApprovalBinding
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryDataItemModel
import java.text.SimpleDateFormat

class LeaveApprovalHistoryAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setDataAndNotify replaces this reference; getItemCount and onBindViewHolder read it
     * directly, so its size decides how many rows exist.
     */
    private var dataList: ArrayList<LeaveApprovalHistoryDataItemModel> = arrayListOf()

    override fun getItemCount(): Int = dataList.size

    /**
     * The cast always holds because onCreateViewHolder only creates ListViewHolder; isLastIndex is
     * true only for the final row, e.g. position 9 of a 10-item list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bind(
            item = dataList[position],
            isLastIndex = dataList.lastIndex == position
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            B2bFeatureRvItemLeaveLeaveApprovalBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ListViewHolder(binding, onSelectClickListener)
    }

    class ListViewHolder(
        val itemRowBinding: B2bFeatureRvItemLeaveLeaveApprovalBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {

        /**
         * Each holder owns its own formatters because SimpleDateFormat keeps mutable parsing
         * state; this one renders an abbreviated month, a two-digit day and a four-digit year.
         */
        @SuppressLint("SimpleDateFormat")
        private val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")

        /**
         * Server timestamps must match this date-plus-time-to-seconds pattern; a string in any
         * other shape throws during parse, which the try blocks below catch.
         */
        @SuppressLint("SimpleDateFormat")
        private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        /**
         * Holders are recycled, so every branch sets each view's text, background or visibility;
         * otherwise values from a previously bound item would stay visible.
         */
        fun bind(
            item: LeaveApprovalHistoryDataItemModel,
            isLastIndex: Boolean
        ) {
            //Name Initials
            if (item.fullName.isNullOrEmpty()) {
                itemRowBinding.tvName.text = "--"
                itemRowBinding.tvNameIndex.text = "#"
            } else {
                var name: String = item.fullName
                // The initial is the first character of the uppercased name, so a name starting
                // with a lowercase 'j' shows 'J'.
                itemRowBinding.tvNameIndex.text = item.fullName.uppercase().substring(0, 1)

                //Emp Id
                if (!item.empCode.isNullOrEmpty()) name += " (#${item.empCode})"

                //Request info
                if (!item.leaveName.isNullOrEmpty()) {
                    // Only values above one take the plural, e.g. 2.5 gives "requested 2.5 days",
                    // while 1 or 0.5 give "day"; a null count is treated as 0 for this comparison.
                    if ((item.leaveDays ?: 0f) > 1f) {
                        name += " requested ${item.leaveDays} days ${item.leaveName}"
                    } else {
                        name += " requested ${item.leaveDays} day ${item.leaveName}"
                    }
                }

                itemRowBinding.tvName.text = name
            }

            //Leave Dates
            val leaveDays = item.leaveDays ?: 0f
            // Parsing a null or malformed date throws, and any such failure blanks the dates field
            // instead of aborting the rest of bind.
            try {
                // Multi-day leave shows a start-to-end range; one day or less shows only the start
                // date.
                if (leaveDays > 1f) {
                    itemRowBinding.tvLeaveDates.text =
                        "${viewDateFormat.format(apiDateFormat.parse(item.startDate))}" + "-" +
                                "${viewDateFormat.format(apiDateFormat.parse(item.endDate))} (${item.leaveDays} days)"
                } else {
                    itemRowBinding.tvLeaveDates.text =
                        "${viewDateFormat.format(apiDateFormat.parse(item.startDate))} (${item.leaveDays} days)"
                }
            } catch (e: Exception) {
                itemRowBinding.tvLeaveDates.text = ""
            }

            //Applied On
            if (item.appliedAt.isNullOrEmpty()) {
                itemRowBinding.tvAppliedOn.text = ""
            } else {
                try {
                    // Any parse or format error lands in the catch below and leaves the applied-on
                    // field empty.
                    itemRowBinding.tvAppliedOn.text = viewDateFormat.format(
                        apiDateFormat.parse(
                            item.appliedAt ?: ""
                        ) ?: ""
                    )
                } catch (e: Exception) {
                    itemRowBinding.tvAppliedOn.text = ""
                }
            }

            //Leave Type
            if (item.leaveName.isNullOrEmpty()) {
                itemRowBinding.tvLeaveType.text = "--"
            } else {
                itemRowBinding.tvLeaveType.text = item.leaveName
            }


            //Status
            if (item.leaveStatus.isNullOrEmpty()) {
                itemRowBinding.tvStatus.text = ""
                itemRowBinding.tvStatus.setBackgroundColor(
                    itemRowBinding.tvStatus.context.getColor(
                        R.color.red_40_percent
                    )
                )
            } else {
                itemRowBinding.tvStatus.text = item.leaveStatus
                // Matching is case-insensitive: approved is green, rejected red, cancelled grey,
                // pending a blue tint, and any other value falls to a light primary tint.
                when {
                    item.leaveStatus.lowercase() == "approved" -> itemRowBinding.tvStatus.setBackgroundColor(
                        itemRowBinding.tvStatus.context.getColor(
                            R.color.green_accents_75
                        )
                    )
                    item.leaveStatus.lowercase() == "rejected" -> itemRowBinding.tvStatus.setBackgroundColor(
                        itemRowBinding.tvStatus.context.getColor(
                            R.color.red_40_percent
                        )
                    )
                    item.leaveStatus.lowercase() == "cancelled" -> itemRowBinding.tvStatus.setBackgroundColor(
                        itemRowBinding.tvStatus.context.getColor(
                            R.color.grey_4_200
                        )
                    )
                    item.leaveStatus.lowercase() == "pending" -> itemRowBinding.tvStatus.setBackgroundColor(
                        itemRowBinding.tvStatus.context.getColor(
                            R.color.driver_details_blue_card_tint
                        )
                    )
                    else -> itemRowBinding.tvStatus.setBackgroundColor(
                        itemRowBinding.tvStatus.context.getColor(
                            R.color.primary_color_iot_light
                        )
                    )
                }
            }

            when {
                // A null status makes this side null, which is not equal to "pending", so the
                // buttons hide; only "pending" in any letter case shows them.
                item.leaveStatus?.lowercase() != "pending" -> {
                    itemRowBinding.btnCancelLeave.visibility = View.GONE
                    itemRowBinding.viewDetailsDivider.visibility = View.GONE
                    itemRowBinding.btnApproveLeave.visibility = View.GONE
                }

                else -> {
                    itemRowBinding.btnCancelLeave.visibility = View.VISIBLE
                    itemRowBinding.viewDetailsDivider.visibility = View.VISIBLE
                    itemRowBinding.btnApproveLeave.visibility = View.VISIBLE
                }
            }

            // Listeners are reassigned on every bind so each lambda captures the item now in this
            // holder; the row and the details button both open details.
            itemRowBinding.parent.setOnClickListener {
                onSelectClickListener.onDetailsClick(item)
            }

            itemRowBinding.btnViewDetails.setOnClickListener {
                onSelectClickListener.onDetailsClick(item)
            }

            itemRowBinding.btnApproveLeave.setOnClickListener {
                onSelectClickListener.onApproveClick(item)
            }

            itemRowBinding.btnCancelLeave.setOnClickListener {
                onSelectClickListener.onCancelClick(item)
            }


            // This runs whenever the last row is bound, including rebinds after
            // notifyDataSetChanged, so the listener may receive it more than once for the same
            // data.
            if (isLastIndex) onSelectClickListener.onLoadedOnLastPosition()
        }
    }

    /**
     * Keeps the caller's list object itself, so the caller's later edits to it appear once this is
     * called again.
     */
    fun setDataAndNotify(data: ArrayList<LeaveApprovalHistoryDataItemModel>) {
        // the caller clears or grows this same list before each call, so every row is bound again
        dataList = data
        notifyDataSetChanged()
    }

    interface OnSelectClickListener {
        fun onApproveClick(item: LeaveApprovalHistoryDataItemModel)
        fun onCancelClick(item: LeaveApprovalHistoryDataItemModel)
        fun onDetailsClick(item: LeaveApprovalHistoryDataItemModel)
        fun onLoadedOnLastPosition()
    }

}
