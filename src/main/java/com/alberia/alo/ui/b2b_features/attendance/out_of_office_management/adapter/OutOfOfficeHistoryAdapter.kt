/*
 * Lists out-of-office history rows and reports row taps and reaching the end to one listener. The
 * caller passes its list to setDataAndNotify, which redraws every row. onBindViewHolder hands each
 * item and a last-row flag to ListViewHolder.bindData. bindData converts API timestamps to display
 * dates, colours the status, wires the click and calls onLoadedOnLastPosition whenever the final
 * row is bound.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.B2bFeatureRvItemLeaveHistoryBinding
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryDataItemModel
import java.text.SimpleDateFormat

class OutOfOfficeHistoryAdapter(
    private val onSelectClickListener: OnSelectClickListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * onSelectClick gets the tapped row's model. onLoadedOnLastPosition fires on every bind of the
     * final row, so rebinding or scrolling back fires it again.
     */
    interface OnSelectClickListener {
        fun onSelectClick(model: OutOfOfficeHistoryDataItemModel)
        fun onLoadedOnLastPosition()
    }

    /**
     * After setDataAndNotify this is the caller's own list, not a copy, so its later changes show
     * here once notified.
     */
    private var dataList: ArrayList<OutOfOfficeHistoryDataItemModel> = ArrayList()
    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ListViewHolder.
        val viewHolder = holder as ListViewHolder
        val listModel = dataList[position]
        // With 10 items only position 9 is last; an empty list binds nothing, so the flag never
        // fires.
        val isLastPosition: Boolean = (dataList.size - 1) == position
        viewHolder.bindData(listModel, isLastPosition)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = B2bFeatureRvItemLeaveHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
        )
        return ListViewHolder(binding, onSelectClickListener)
    }

    fun setDataAndNotify(data: ArrayList<OutOfOfficeHistoryDataItemModel>) {
        // the caller clears or grows this same list before each call, so every row is bound again
        dataList = data
        notifyDataSetChanged()
    }

    class ListViewHolder(
        private val itemRowBinding: B2bFeatureRvItemLeaveHistoryBinding,
        private val onSelectClickListener: OnSelectClickListener,
    ) : RecyclerView.ViewHolder(itemRowBinding.rootView) {
        /**
         * Both formats use the default locale: apiDateFormat parses year-month-day
         * hour:minute:second text and viewDateFormat prints short month, day and year.
         */
        private val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")
        private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        fun bindData(
            model: OutOfOfficeHistoryDataItemModel,
            isLastPosition: Boolean,
        ) {
            with(itemRowBinding) {
                // Calculate and set total leave and duration
                model.totalLeave?.let { totalLeave ->
                    val leaveCount =
                        if (totalLeave % 1 == 0.0f) totalLeave.toInt() else totalLeave
                    try {
                        // More than one day shows a start-end range with "days"; one day or less,
                        // e.g. 1 or 0.5, shows only the start date with "day".
                        if (totalLeave > 1) {
                            tvNumberOfDays.text = "$leaveCount days"
                            val startDateFormatted =
                                viewDateFormat.format(apiDateFormat.parse(model.startDate))
                            val endDateFormatted =
                                viewDateFormat.format(apiDateFormat.parse(model.endDate))
                            tvLeaveDates.text = "$startDateFormatted-$endDateFormatted"
                        } else {
                            tvNumberOfDays.text = "$leaveCount day"
                            tvLeaveDates.text = viewDateFormat.format(apiDateFormat.parse(model.startDate))
                        }
                    } catch (e: Exception) {
                        // A bad or missing date blanks only the dates; the day count set above
                        // stays.
                        tvLeaveDates.text = ""
                    }
                } ?: run {
                    // Without totalLeave both texts show dashes; every path sets both texts, so a
                    // recycled row never keeps a previous item's values.
                    tvNumberOfDays.text = "--"
                    tvLeaveDates.text = "--"
                }

                // Set applied on date
                if (model.appliedAt.isNullOrEmpty()) {
                    tvAppliedOn.text = ""
                } else {
                    try {
                        // Any parse or format failure leaves the applied-on date empty instead of
                        // failing the bind.
                        tvAppliedOn.text =
                            viewDateFormat.format(apiDateFormat.parse(model.appliedAt ?: "") ?: "")
                    } catch (e: Exception) {
                        tvAppliedOn.text = ""
                    }
                }

                // Set leave type
                if (model.leaveType.isNullOrEmpty()) {
                    tvLeaveType.text = ""
                } else {
                    tvLeaveType.text = model.leaveType
                }

                // Set status
                if (model.approvalStatus.isNullOrEmpty()) {
                    tvStatus.text = ""
                    tvStatus.setBackgroundColor(tvStatus.context.getColor(R.color.red_40_percent))
                } else {
                    tvStatus.text = model.approvalStatus
                    // Matching ignores case, so Approved and APPROVED get the same colour; the
                    // text shows as received, and unknown values get the default colour.
                    when {
                        model.approvalStatus?.lowercase() == "approved" ->
                            tvStatus.setBackgroundColor(tvStatus.context.getColor(R.color.green_accents_75))

                        model.approvalStatus?.lowercase() == "pending" ->
                            tvStatus.setBackgroundColor(tvStatus.context.getColor(R.color.driver_details_blue_card_tint))

                        model.approvalStatus?.lowercase() == "rejected" ->
                            tvStatus.setBackgroundColor(tvStatus.context.getColor(R.color.red_40_percent))

                        model.approvalStatus?.lowercase() == "cancelled" ->
                            tvStatus.setBackgroundColor(tvStatus.context.getColor(R.color.grey_4_200))

                        else ->
                            tvStatus.setBackgroundColor(tvStatus.context.getColor(R.color.primary_color_iot_light))
                    }
                }

                // Handle item click
                parent.setOnClickListener {
                    // Set again on every bind, so a recycled holder reports the model it now
                    // shows.
                    onSelectClickListener.onSelectClick(model)
                }

                // Notify if it's the last item
                if (isLastPosition) {
                    onSelectClickListener.onLoadedOnLastPosition()
                }
            }
        }
    }
}
