/*
 * Renders out-of-office approval records as cards and forwards taps on them to one listener. Each
 * card shows the requester line, the leave dates, the applied-on date, the leave type and a
 * colour-coded status. The caller hands over the list through setDataAndNotify, which swaps the
 * backing list and rebinds every row. Each bind turns API timestamps into display dates with the
 * formatters held by the view holder. It shows the approve and cancel buttons only for pending
 * records, and reports when the final row is bound so the caller can react, for example by loading
 * more.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.B2bFeatureRvItemLeaveLeaveApprovalBinding
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryDataItemModel
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every view holder gets this same listener, so all row callbacks reach one receiver.
 */
class OutOfOfficeApprovalHistoryAdapter(private val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setDataAndNotify supplies a list.
     */
    private var dataList = arrayListOf<OutOfOfficeApprovalHistoryDataItemModel>()

    /**
     * The item callbacks receive the item of the row that was tapped. onLoadedOnLastPosition runs
     * on every bind of the last position, so it can fire repeatedly as that row scrolls back into
     * view.
     */
    interface OnSelectClickListener {
        fun onDetailsClick(item: OutOfOfficeApprovalHistoryDataItemModel)
        fun onLoadedOnLastPosition()
        fun onApproveClick(item: OutOfOfficeApprovalHistoryDataItemModel)
        fun onCancelClick(item: OutOfOfficeApprovalHistoryDataItemModel)
    }

    class ListViewHolder(
        val itemRowBinding: B2bFeatureRvItemLeaveLeaveApprovalBinding,
        val onSelectClickListener: OnSelectClickListener,

    ) : RecyclerView.ViewHolder(itemRowBinding.root) {
        /**
         * apiDateFormat parses the server's year-month-day hour:minute:second text, and
         * viewDateFormat prints it as abbreviated month, day and year. Both use the default
         * locale.
         */
        val viewDateFormat = SimpleDateFormat("MMM dd, yyyy")
        val apiDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRowBinding = B2bFeatureRvItemLeaveLeaveApprovalBinding.inflate(
            LayoutInflater.from(parent.context), parent
        )
        return ListViewHolder(itemRowBinding, onSelectClickListener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ListViewHolder, so this cast matches.
        val listViewHolder = holder as ListViewHolder
        val dataItem = dataList[position]

        // With 10 items, only position 9 counts as last.
        val isLastItem = dataList.size - 1 == position

        val fullName = dataItem.fullName
        listViewHolder.itemRowBinding.let { binding ->
            if (fullName.isNullOrEmpty()) {
                // Rows are recycled, so both branches must set both views or stale text from an
                // earlier item would stay.
                binding.tvName.text = "--"
                binding.tvNameIndex.text = "#"
            } else {
                var name = fullName
                // The first character, uppercased, fills the initial badge; "xyz" gives "X".
                binding.tvNameIndex.text = fullName.uppercase(Locale.ROOT).substring(0, 1)

                if (!dataItem.empCode.isNullOrEmpty()) {
                    name += " (#${dataItem.empCode})"
                }

                if (!dataItem.leaveName.isNullOrEmpty()) {
                    // The word "days" is used only above one day. fullName "X", empCode "12",
                    // leaveDays 2.0 and leaveName "Casual" give "X (#12) requested 2.0 days
                    // Casual".
                    name += if ((dataItem.leaveDays ?: 0f) > 1f) {
                        " requested ${dataItem.leaveDays} days ${dataItem.leaveName}"
                    } else {
                        " requested ${dataItem.leaveDays} day ${dataItem.leaveName}"
                    }
                }
                binding.tvName.text = name
            }

            // Leave dates
            val dateDisplayText = try {
                // A leave longer than one day shows a start-end range, otherwise only the start
                // date. A missing or unparseable date throws inside the try, and the catch blanks
                // the text.
                if ((dataItem.leaveDays ?: 0f) > 1f) {
                    "${listViewHolder.viewDateFormat.format(listViewHolder.apiDateFormat.parse(dataItem.startDate))}" +
                            "-${listViewHolder.viewDateFormat.format(listViewHolder.apiDateFormat.parse(dataItem.endDate))}" +
                            " (${dataItem.leaveDays} days)"
                } else {
                    "${listViewHolder.viewDateFormat.format(listViewHolder.apiDateFormat.parse(dataItem.startDate))}" +
                            " (${dataItem.leaveDays} days)"
                }
            } catch (e: Exception) {
                ""
            }
            binding.tvLeaveDates.text = dateDisplayText

            // Applied On
            val lastActionDate = dataItem.appliedAt
            if (lastActionDate.isNullOrEmpty()) {
                binding.tvAppliedOn.text = ""
            } else {
                try {
                    // Uses the same parse-then-format path as the leave dates, and any parse
                    // failure leaves the field empty.
                    binding.tvAppliedOn.text = listViewHolder.viewDateFormat.format(
                        listViewHolder.apiDateFormat.parse(dataItem.appliedAt ?: "") ?: ""
                    )
                } catch (e: Exception) {
                    binding.tvAppliedOn.text = ""
                }
            }

            // Leave type
            if (dataItem.leaveName.isNullOrEmpty()) {
                binding.tvLeaveType.text = "--"
            } else {
                binding.tvLeaveType.text = dataItem.leaveName
            }

            // Status
            dataItem.approvalStatus.let { status ->
                if (status.isNullOrEmpty()) {
                    // A missing status gets blank text on the same red background used for
                    // rejected.
                    binding.tvStatus.text = ""
                    binding.tvStatus.setBackgroundColor(
                        binding.tvStatus.context.getColor(R.color.red_40_percent)
                    )
                } else {
                    binding.tvStatus.text = dataItem.approvalStatus
                    // Matching is case-insensitive through lowercase(Locale.ROOT). So "APPROVED"
                    // turns green, and any unlisted status falls to the else colour.
                    when {
                        dataItem.approvalStatus?.lowercase(Locale.ROOT) == "approved" -> {
                            binding.tvStatus.setBackgroundColor(
                                binding.tvStatus.context.getColor(R.color.green_accents_75)
                            )
                        }

                        status.lowercase(Locale.ROOT) == "rejected" -> {
                            binding.tvStatus.setBackgroundColor(
                                binding.tvStatus.context.getColor(R.color.red_40_percent)
                            )
                        }

                        status.lowercase(Locale.ROOT) == "cancelled" -> {
                            binding.tvStatus.setBackgroundColor(
                                binding.tvStatus.context.getColor(R.color.grey_4_200)
                            )
                        }

                        status.lowercase(Locale.ROOT) == "pending" -> {
                            binding.tvStatus.setBackgroundColor(
                                binding.tvStatus.context.getColor(R.color.driver_details_blue_card_tint)
                            )
                        }

                        else -> {
                            binding.tvStatus.setBackgroundColor(
                                binding.tvStatus.context.getColor(R.color.primary_color_iot_light)
                            )
                        }
                    }
                }
            }

            // Button action status
            when (dataItem.approvalStatus?.lowercase(Locale.ROOT)) {
                "pending" -> {
                    // Only "pending" in any case shows approve, cancel and the divider. Both
                    // branches set visibility because a recycled holder may carry the previous
                    // row's state.
                    binding.btnCancelLeave.visibility = View.VISIBLE
                    binding.viewDetailsDivider.visibility = View.VISIBLE
                    binding.btnApproveLeave.visibility = View.VISIBLE
                }

                else -> {
                    binding.btnCancelLeave.visibility = View.GONE
                    binding.viewDetailsDivider.visibility = View.GONE
                    binding.btnApproveLeave.visibility = View.GONE
                }
            }

            // Listeners are reassigned on every bind so they capture this row's dataItem and not
            // one from an earlier bind of a recycled holder.
            binding.parent.setOnClickListener {
                listViewHolder.onSelectClickListener.onDetailsClick(dataItem)
            }

            binding.btnViewDetails.setOnClickListener {
                listViewHolder.onSelectClickListener.onDetailsClick(dataItem)
            }

            binding.btnApproveLeave.setOnClickListener {
                listViewHolder.onSelectClickListener.onApproveClick(dataItem)
            }

            binding.btnCancelLeave.setOnClickListener {
                listViewHolder.onSelectClickListener.onCancelClick(dataItem)
            }
        }

        // Runs after all views are filled, so the callback sees a fully bound last row.
        if (isLastItem) listViewHolder.onSelectClickListener.onLoadedOnLastPosition()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(list: ArrayList<OutOfOfficeApprovalHistoryDataItemModel>) {
        // the caller clears or grows this same list before each call, so every row is bound again
        dataList = list
        // Rebinds every visible row, so if the last row is on screen, onLoadedOnLastPosition fires
        // again after each update.
        notifyDataSetChanged()
    }
}
