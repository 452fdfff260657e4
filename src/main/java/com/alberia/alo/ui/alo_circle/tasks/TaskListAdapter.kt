/*
 * Shows task records in a RecyclerView and narrows them by status and by a text search. Data comes
 * in through setDataAndNotify, which stores the full list and the visible list. The Filter always
 * reads the full list, and its result replaces only the visible list, which getItemCount and
 * onBindViewHolder both read. The filter constraint must be empty or a JSON string; an empty one
 * restores every row. Each bound row shows its title, description, formatted creation date and
 * colour-coded priority and status badges, and its details button hands the row's record to the
 * listener given at construction.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemPendingTaskAloCircleBinding
import com.alberia.alo.model.alo_circle.tasks.TaskResponseDataModel
import com.alberia.alo.util.IotUtils
import org.json.JSONObject

/**
 * The listener is passed into every view holder and receives the record of the row whose details
 * button is tapped.
 */
class TaskListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<TaskListAdapter.ListViewHolder>(), Filterable {

    /**
     * Holds the complete unfiltered set, so each filter starts from all records and repeated
     * filters do not compound.
     */
    private var dateList: ArrayList<TaskResponseDataModel> = ArrayList()
    /**
     * Holds the rows actually shown, and every position the RecyclerView passes in indexes this
     * list.
     */
    private var filteredDataList: ArrayList<TaskResponseDataModel> = ArrayList()

    class ListViewHolder(
        val itemRowBinding: ItemPendingTaskAloCircleBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    interface OnSelectClickListener {
        fun onSelectClick(model: TaskResponseDataModel)
    }

    /**
     * After this call both fields point to the same list object, so every record is visible until
     * a filter publishes. A filter that was active before is not reapplied to the new data.
     */
    fun setDataAndNotify(data: ArrayList<TaskResponseDataModel>) {
        dateList = data
        filteredDataList = data
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getFilter(): Filter {
        return object : Filter() {
            // The constraint is a JSON object holding "status" and "searchKey".
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                // A null constraint is treated like an empty one and returns the full list
                // unchanged.
                val key = charSequence?.toString() ?: ""
                val result: ArrayList<TaskResponseDataModel>
                if (key.isEmpty()) {
                    result = dateList
                } else {
                    // A non-empty constraint that is not valid JSON, or that lacks either key,
                    // makes JSONObject or getString throw JSONException.
                    val jsonObject = JSONObject(key)
                    val filterType = jsonObject.getString("status")
                    val searchKey = jsonObject.getString("searchKey")
                    val list1 = ArrayList<TaskResponseDataModel>()

                    // For example, with status "To Do" and searchKey "fix", an item with status
                    // "To Do" and title "Fix login" is kept, because both sides are lowercased
                    // before contains is checked.
                    for (item in dateList) {
                        if (matchesFilter(filterType, item, searchKey)) {
                            list1.add(item)
                        }
                    }
                    val filteredList = ArrayList<TaskResponseDataModel>()
                    for (item in list1) {
                        filteredList.add(item)
                    }
                    result = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // This runs on the main thread after performFiltering. If values is null, the
                // visible list becomes empty, so no rows are shown.
                filteredDataList = filterResults?.values
                    ?.let { it as ArrayList<TaskResponseDataModel> } ?: arrayListOf()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * For "To Do", "In Progress", "Completed" and "Pending", item.status must match exactly,
     * including case, and the search must also hit. "All" applies only the search. Any other
     * status string, for example "In Approval", returns true for every item and ignores the search
     * key.
     */
    private fun matchesFilter(
        filterType: String?,
        item: TaskResponseDataModel,
        searchKey: String
    ) = when (filterType) {
        "All" -> {
            containsSearch(item, searchKey)
        }
        "To Do" -> {
            item.status == "To Do" && containsSearch(item, searchKey)
        }
        "In Progress" -> {
            item.status == "In Progress" && containsSearch(item, searchKey)
        }
        "Completed" -> {
            item.status == "Completed" && containsSearch(item, searchKey)
        }
        "Pending" -> {
            item.status == "Pending" && containsSearch(item, searchKey)
        }
        else -> true
    }

    /**
     * An empty search key matches any item with a non-null title or description, because every
     * string contains the empty string. An item whose title and description are both null never
     * matches, even with an empty key.
     */
    private fun containsSearch(item: TaskResponseDataModel, searchKey: String) =
        (item.taskTitle?.lowercase()?.contains(searchKey.lowercase()) == true
                || (item.taskDescription?.lowercase()?.contains(searchKey.lowercase()) == true))

    /**
     * This counts the filtered rows, so the row count drops as soon as a filter publishes a
     * smaller list.
     */
    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val itemRowBinding =
            ItemPendingTaskAloCircleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ListViewHolder(
            itemRowBinding,
            onSelectClickListener
        )
    }

    /**
     * Each text field is set in both branches, so a recycled holder does not keep text from the
     * row it showed before.
     */
    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = filteredDataList[position]

        holder.apply {
            if (!item.taskTitle.isNullOrEmpty()) itemRowBinding.tvTaskTitle.text =
                item.taskTitle
            else itemRowBinding.tvTaskTitle.text = ""

            if (!item.taskDescription.isNullOrEmpty()) itemRowBinding.tvTaskDescription.text =
                item.taskDescription
            else itemRowBinding.tvTaskDescription.text = ""

            // createdAt is expected in the yyyy-MM-dd HH:mm:ss form and is shown as full month
            // name, day and year through IotUtils.
            if (!item.createdAt.isNullOrEmpty())
                itemRowBinding.tvCreatedDate.text =
                    IotUtils.parseDateTimeWithFormat(
                        item.createdAt,
                        "yyyy-MM-dd HH:mm:ss",
                        "MMMM d, yyyy"
                    )
            else itemRowBinding.tvCreatedDate.text = ""

            // "High" gets red and "Medium" gets the blue tint. Any other non-empty priority falls
            // through to yellow.
            if (!item.priority.isNullOrEmpty()) {
                itemRowBinding.tvPriority.text = item.priority
                itemRowBinding.priorityContainerParent.visibility = View.VISIBLE
                when (item.priority) {
                    "High" -> {
                        itemRowBinding.tvPriority.setBackgroundColor(
                            itemRowBinding.tvPriority.resources.getColor(
                                R.color.high_priority_card_background_red,
                                null
                            )
                        )
                    }

                    "Medium" -> {
                        itemRowBinding.tvPriority.setBackgroundColor(
                            itemRowBinding.tvPriority.resources.getColor(
                                R.color.driver_details_blue_card_tint,
                                null
                            )
                        )
                    }

                    else -> {
                        itemRowBinding.tvPriority.setBackgroundColor(
                            itemRowBinding.tvPriority.resources.getColor(
                                R.color.status_pending_yellow,
                                null
                            )
                        )
                    }
                }
            } else {
                // With no priority, the whole badge container is removed from layout, so the stale
                // background colour is never seen.
                itemRowBinding.tvPriority.text = ""
                itemRowBinding.priorityContainerParent.visibility = View.GONE
            }


            // Each status has its own colour. "Pending" and any status not listed share yellow,
            // and "Rejected" uses the same red as high priority.
            if (!item.status.isNullOrEmpty()) {
                itemRowBinding.tvStatus.text = item.status
                itemRowBinding.statusContainerParent.visibility = View.VISIBLE
                when (item.status) {
                    "To Do" -> {
                        itemRowBinding.tvStatus.setBackgroundColor(
                            itemRowBinding.tvStatus.resources.getColor(
                                R.color.driver_details_blue_card_tint,
                                null
                            )
                        )
                    }

                    "In Progress" -> {
                        itemRowBinding.tvStatus.setBackgroundColor(
                            itemRowBinding.tvStatus.resources.getColor(
                                R.color.accent_orange,
                                null
                            )
                        )
                    }

                    "Completed" -> {
                        itemRowBinding.tvStatus.setBackgroundColor(
                            itemRowBinding.tvStatus.resources.getColor(
                                R.color.accent_green,
                                null
                            )
                        )
                    }

                    "Pending" -> {
                        itemRowBinding.tvStatus.setBackgroundColor(
                            itemRowBinding.tvStatus.resources.getColor(
                                R.color.status_pending_yellow,
                                null
                            )
                        )
                    }

                    "In Approval" -> {
                        itemRowBinding.tvStatus.setBackgroundColor(
                            itemRowBinding.tvStatus.resources.getColor(
                                R.color.colorPrimary,
                                null
                            )
                        )
                    }

                    "Rejected" -> {
                        itemRowBinding.tvStatus.setBackgroundColor(
                            itemRowBinding.tvStatus.resources.getColor(
                                R.color.high_priority_card_background_red,
                                null
                            )
                        )
                    }
                    else -> {
                        itemRowBinding.tvStatus.setBackgroundColor(
                            itemRowBinding.tvStatus.resources.getColor(
                                R.color.status_pending_yellow,
                                null
                            )
                        )
                    }
                }
            } else {
                itemRowBinding.tvStatus.text = ""
                // GONE removes the empty status badge from layout instead of leaving a blank gap.
                itemRowBinding.statusContainerParent.visibility = View.GONE
            }

            // The listener is reassigned on every bind, so the lambda captures the current item
            // and not the record this holder showed earlier.
            itemRowBinding.btnViewDetails.setOnClickListener {
                onSelectClickListener.onSelectClick(item)
            }
        }
    }
}
