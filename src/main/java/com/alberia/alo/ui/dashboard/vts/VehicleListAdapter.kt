/*
 * A RecyclerView adapter that shows tracked vehicles as cards with name, subcategory, vehicle
 * number, a type icon and an ignition badge, and filters them by status text. It keeps the full
 * list set by setDataAndNotify next to a filtered list, which is the one it renders. The Filter
 * builds its result from the full list. publishResults swaps that result in, refreshes the view
 * and reports the new count to the listener. Card taps pass the bound item to the same listener.
 */
package com.alberia.alo.ui.dashboard.vts

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.R
import com.alberia.alo.databinding.ItemAllVehicleListDashboardBinding
import com.alberia.alo.model.tracker.TrackerDeviceCurrentAttribute
import com.alberia.alo.util.IotUtils

import java.util.Locale

class VehicleListAdapter(
    val onSelectClickListener: OnSelectClickListener
) : RecyclerView.Adapter<VehicleListAdapter.ListViewHolder>(), Filterable {

    /**
     * Full data set. Filtering always reads from here, so a filter never narrows an already
     * filtered list.
     */
    private var dateList: ArrayList<TrackerDeviceCurrentAttribute> = arrayListOf()
    /**
     * Rows shown on screen. getItemCount and onBindViewHolder both index into this list, not
     * dateList.
     */
    private var filteredDataList: ArrayList<TrackerDeviceCurrentAttribute> = arrayListOf()

    interface OnSelectClickListener {
        fun onSelectClick(data: TrackerDeviceCurrentAttribute)
        fun onFilter(size: Int)
    }

    class ListViewHolder(
        val itemRowBinding: ItemAllVehicleListDashboardBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root) {}

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = ItemAllVehicleListDashboardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding, onSelectClickListener)
    }

    /**
     * Both fields are set to the caller's list itself, with no copy. Until a filter runs, the full
     * and visible lists are the same object.
     */
    fun setDataAndNotify(data :ArrayList<TrackerDeviceCurrentAttribute>) {
        dateList = data
        filteredDataList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val data = filteredDataList[position]
        val binding = holder.itemRowBinding

        if (data.deviceName.isNullOrEmpty()) {
            binding.tvVehicleName.text = ""
        } else {
            binding.tvVehicleName.text = data.deviceName
        }

        if (data.vehicleType.isNullOrEmpty()) {
            binding.tvVehicleType.text = ""
        } else {
            binding.tvVehicleType.text = data.deviceSubCategory
        }

        if (data.vehicleNo.isNullOrEmpty()) {
            binding.tvVehicleModel.text = ""
        } else {
            binding.tvVehicleModel.text = data.vehicleNo
        }

        val image = binding.ivTrackerImage
        image.setImageDrawable(
            ResourcesCompat.getDrawable(
                image.resources,
                IotUtils.getVehicleTypeIcon(data.vehicleType),
                null
            )
        )

        // The click handler is reassigned on every bind, so a recycled card reports the item it
        // shows now, not one it showed before.
        holder.itemRowBinding.cardView.setOnClickListener {
            holder.onSelectClickListener.onSelectClick(data)
        }

        // If reading the ignition flag throws, the bind stops here and the badge keeps whatever
        // the recycled view last showed.
        val ignitionStatus : Boolean
        try {
            ignitionStatus = data.location?.ignition == true
        }catch (e:Exception) {
            e.printStackTrace()
            return
        }

        val container = binding.ignitionContainer
        val ignitionStatusTextView = binding.tvIgnition
        try {
            // Status rules: ignition and motion both true shows On in green. Ignition true without
            // motion shows Idle in blue. Anything else, including a missing location, shows Off in
            // red.
            if (ignitionStatus && data.location?.motion == true){
                ignitionStatusTextView.text = "On"
                container.setBackgroundColor(container.context.getColor(R.color.green_accents_75))
            }
            else if (data.location?.ignition == true){
                ignitionStatusTextView.text = "Idle"
                container.setBackgroundColor(container.context.getColor(R.color.blue_medium))
            }else {
                ignitionStatusTextView.text = "Off"
                container.setBackgroundColor(container.context.getColor(R.color.danger_red))
            }
        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val charValue = constraint?.toString().orEmpty()

                // A null or empty query returns the full list object itself as the result.
                val result = if (charValue.isEmpty()) {
                    dateList
                } else {
                    // Keeps vehicles whose status (on, off or idle) matches the query
                    val list = ArrayList<TrackerDeviceCurrentAttribute>()
                    // Each check asks whether the query is a substring of a status word, not the
                    // reverse. For example, "o" matches both On and Off vehicles, "d" matches only
                    // Idle ones, and "offline" matches none. These rules match the badge rules in
                    // onBindViewHolder.
                    dateList.filter { locationData ->
                        (locationData.location?.ignition == true && locationData.location?.motion == true && "on".contains(charValue.lowercase(Locale.ROOT)))
                                || locationData.location?.ignition != true  && "off".contains(charValue.lowercase(Locale.ROOT))
                                ||(locationData.location?.ignition == true && locationData.location?.motion != true && "idle".contains(charValue.lowercase(Locale.ROOT)))
                    }.forEach { list.add(it) }
                    list
                }

                val filterResults = FilterResults()
                filterResults.values = result
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null result values produce an empty visible list.
                filteredDataList = if (results?.values == null) arrayListOf() else results.values as ArrayList<TrackerDeviceCurrentAttribute>
                notifyDataSetChanged()
                // Called after the refresh, with the number of rows now visible.
                onSelectClickListener.onFilter(filteredDataList.size)
            }
        }
    }
}
