/*
 * Shows schedule models in a RecyclerView, keeping the full list from setDataAndNotify alongside a
 * filtered list that drives binding and item count. The Filter narrows the filtered list by the
 * exact strings "Active" or "Inactive" and reports the new size through onFilter. Each row binds a
 * name, a switch and a status label. User taps on the switch go to onStatusUpdate, and taps on the
 * card go to onSelectClick, both on the listener passed to the constructor.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemScheduleListBinding
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel

class ScheduleListAdapter(
    val onSelectClickListener: OnSelectClickListener
) : RecyclerView.Adapter<ScheduleListAdapter.ScheduleListViewHolder>(), Filterable {

    /**
     * Callbacks the owner implements: row selection, a user-driven switch toggle with the schedule
     * id, and the row count after each filter pass.
     */
    interface OnSelectClickListener {
        fun onSelectClick(getScheduleModel: GetScheduleAtributeModel)
        fun onStatusUpdate(b: Boolean, scheduleId: Long)
        fun onFilter(size: Int)
    }

    private var scheduleListActivity: ScheduleListActivity? = null
    private var scheduleArrayList: ArrayList<GetScheduleAtributeModel> = arrayListOf()
    private var scheduleListFiltered: List<GetScheduleAtributeModel> = arrayListOf()

    fun setDataAndNotify(data: ArrayList<GetScheduleAtributeModel>) {
        this.scheduleArrayList = data
        // Both fields point at the same list instance, so any earlier filter is dropped until
        // filtering runs again.
        this.scheduleListFiltered = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ScheduleListViewHolder, position: Int) {
        val model = scheduleListFiltered[position]

        val itemRowBinding = holder.itemRowBinding
        itemRowBinding.tvScheduleName.setText(model.scheduleName)
        // A null status is shown as inactive, which matches how the filter treats it.
        val b = model.status ?: false
        itemRowBinding.scSchedule.isChecked = b
        if (itemRowBinding.scSchedule.isChecked) {
            itemRowBinding.tvScheduleStatus.text = "Active"
        } else {
            itemRowBinding.tvScheduleStatus.text = "Inactive"
        }

        // Only user taps trigger a status update, not programmatic changes
        itemRowBinding.scSchedule.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (compoundButton.isPressed) {
                // The id must be non-null here, because !! throws otherwise.
                holder.onSelectClickListener.onStatusUpdate(isChecked, model.id!!)
            }
        }

        itemRowBinding.cardView.setOnClickListener {
            holder.onSelectClickListener.onSelectClick(model)
        }
    }

    override fun getItemCount(): Int {
        return scheduleListFiltered.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleListViewHolder {
        val itemRowBinding = ItemScheduleListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )
        return ScheduleListViewHolder(itemRowBinding, onSelectClickListener)
    }

    class ScheduleListViewHolder(
        val itemRowBinding: ItemScheduleListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(
        itemRowBinding.root
    )

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults? {
                val charString = charSequence?.toString() ?: ""
                val resultList: List<GetScheduleAtributeModel>
                // A null or empty constraint keeps the whole list.
                if (charString == "") {
                    resultList = scheduleArrayList
                } else {
                    val filteredList: MutableList<GetScheduleAtributeModel> = ArrayList()
                    // Only the exact strings "Active" and "Inactive" match anything. For statuses
                    // [true, null, false], "Inactive" keeps the last two items, and any other text
                    // keeps none.
                    scheduleArrayList.filter { model ->
                        (charString == "Active" && model.status == true) ||
                                (charString == "Inactive" && model.status != true)
                    }.forEach {
                        filteredList.add(it)
                    }
                    resultList = filteredList
                }
                val filterResults = FilterResults()
                filterResults.values = resultList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // Both branches above produce an ArrayList, so the cast holds, and a null result
                // becomes an empty list.
                scheduleListFiltered = (filterResults?.values ?: arrayListOf<GetScheduleAtributeModel>()) as ArrayList<GetScheduleAtributeModel>
                notifyDataSetChanged()
                onSelectClickListener.onFilter(scheduleListFiltered.size)
            }
        }
    }
}
