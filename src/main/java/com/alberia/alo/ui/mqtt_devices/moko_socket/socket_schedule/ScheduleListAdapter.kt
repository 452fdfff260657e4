/*
 * Shows schedules in a RecyclerView with a name, an active switch and a status label, and filters
 * them by status. setDataAndNotify stores the full list and shows all of it. The filter builds a
 * subset from the full list, publishes it as the shown list and then reports the new count to the
 * listener. Row taps and switch changes made by touch go through the same listener that each view
 * holder carries.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemScheduleListBinding
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel

class ScheduleListAdapter(val onSelectClickListener: OnSelectClickListener) : RecyclerView.Adapter<ScheduleListAdapter.ScheduleListViewHolder>() ,
    Filterable {

    /**
     * Full, unfiltered list. Every filter pass starts from it, so one filter never narrows the
     * next.
     */
    private var scheduleArrayList: ArrayList<GetScheduleAtributeModel> = ArrayList()

    /**
     * Rows actually shown; positions in onBindViewHolder and getItemCount index into this list.
     */
    private var scheduleListFiltered: List<GetScheduleAtributeModel> = ArrayList()
    private var scheduleListActivity: ScheduleListActivity? = null

    override fun onBindViewHolder(holder: ScheduleListViewHolder, position: Int) {

        val data = scheduleListFiltered[position]
        val binding = holder.itemRowBinding

        binding.tvScheduleName.text = data.scheduleName


        // A null status counts as inactive, matching the filter's Inactive branch.
        val status = data.status==true
        binding.scSchedule.isChecked =status
        if (binding.scSchedule.isChecked) {
            binding.tvScheduleStatus.text = "Active"
        } else {
            binding.tvScheduleStatus.text = "Inactive"
        }


        // The previous item's listener is still attached when isChecked is set above, and
        // isPressed is false for that programmatic change, so nothing is reported. Replacing the
        // listener here ties touch changes to the current item.
        binding.scSchedule.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView?.isPressed!!) {
                holder.onSelectClickListener.onStatusUpdate(isChecked, data.id!!)
            }
        }
        binding.cardView.setOnClickListener { holder.onSelectClickListener.onSelectClick(data) }
    }

    override fun getItemCount(): Int {
        return scheduleListFiltered.size
    }

    /**
     * Keeps the caller's list itself rather than a copy, and shows it unfiltered until the filter
     * runs again.
     */
    fun setDataAndNotify(data: ArrayList<GetScheduleAtributeModel>) {
        scheduleArrayList = data
        scheduleListFiltered = scheduleArrayList
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charString = charSequence?.toString() ?: ""
                // A null or empty constraint returns the full list unchanged.
                val filtered = if (charString.isEmpty()) {
                    scheduleArrayList
                } else {
                    val filteredList = ArrayList<GetScheduleAtributeModel>()
                    for (item in scheduleArrayList) {
                        // Example: with statuses true, null and false, "Active" keeps only the
                        // first item and "Inactive" keeps the other two. Any other text matches
                        // nothing and yields an empty list.
                        if (
                            (charString == "Active" && item.status == true) ||
                            (charString == "Inactive" && item.status != true)
                        ) {
                            filteredList.add(item)
                        }
                    }
                    filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                scheduleListFiltered = results?.values as ArrayList<GetScheduleAtributeModel>?
                    ?: ArrayList()
                notifyDataSetChanged()
                // The listener gets the shown count after every publish, e.g. 1 for "Active" in
                // the example above.
                onSelectClickListener.onFilter(scheduleListFiltered.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemScheduleListBinding.inflate(layoutInflater, parent)
        return ScheduleListViewHolder(binding, onSelectClickListener)
    }

    class ScheduleListViewHolder(
        val itemRowBinding: ItemScheduleListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Callbacks for row taps, switch changes made by touch and the row count after each filter
     * pass.
     */
    interface OnSelectClickListener {
        fun onSelectClick(selectedSchedule: GetScheduleAtributeModel)
        fun onStatusUpdate(status: Boolean,id:Long)
        fun onFilter(filteredCount: Int)
    }


}
