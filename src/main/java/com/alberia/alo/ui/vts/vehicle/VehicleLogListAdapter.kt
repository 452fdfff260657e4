/*
 * Shows vehicles in a RecyclerView and narrows them by name as the user types. setDataAndNotify
 * loads the full list, and the Filter builds a subset from it off the main thread, then swaps that
 * subset in when it publishes. onBindViewHolder and getItemCount always read the current subset.
 * Tapping a card hands its VehicleModel to the listener given at construction.
 */
package com.alberia.alo.ui.vts.vehicle

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemAllVehiclesListBinding
import com.alberia.alo.model.vts.vehicle.VehicleModel
import com.alberia.alo.util.IotUtils

class VehicleLogListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<VehicleLogListAdapter.ListViewHolder>(), Filterable {

    /**
     * Holds the full, unfiltered list that every search starts from.
     */
    private var dateList: ArrayList<VehicleModel> = ArrayList()
    private var filteredDataList: ArrayList<VehicleModel> = ArrayList() // Filtered data list

    interface OnSelectClickListener {
        fun onSelectClick(item: VehicleModel)
    }

    class ListViewHolder(
        val itemRowBinding: ItemAllVehiclesListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Both fields end up referencing the caller's list object, so any earlier filter result is
     * replaced by the whole list.
     */
    fun setDataAndNotify(data: ArrayList<VehicleModel>) {
        this.filteredDataList = data
        this.dateList = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ListViewHolder, p: Int) {
        // Positions index the filtered list, never the full one, which matches getItemCount.
        val model = filteredDataList[p]
        holder.run {
            itemRowBinding.run {
                // Missing strings are written as empty text so that a recycled row never keeps the
                // previous vehicle's values.
                if (!model.deviceName.isNullOrEmpty()) {
                    tvVehicleName.text = model.deviceName
                } else {
                    tvVehicleName.text = ""
                }

                if (model.vehicleType.isNullOrEmpty()) {
                    tvVehicleType.text = ""
                } else {
                    tvVehicleType.text = model.deviceSubCategory
                }

                if (model.vehicleNo.isNullOrEmpty()) {
                    tvVehicleModel.text = ""
                } else {
                    tvVehicleModel.text = model.vehicleNo
                }
                // IotUtils maps the vehicle type to the icon's drawable resource id.
                ivTrackerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivTrackerImage.resources,
                        IotUtils.getVehicleTypeIcon(model.vehicleType),
                        null
                    )
                )
                // The listener is reattached on every bind so that it captures the model now shown
                // at this position.
                cardView.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(model)
                }
            }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(query: CharSequence?): FilterResults {
                // A null query is treated like an empty one, which restores the full list.
                val search = query?.toString() ?: ""
                val filtered = if (search.isEmpty()) {
                    // An empty search returns dateList itself, not a copy.
                    dateList
                } else {
                    // Matches a case-insensitive substring of deviceName. For example, "ab"
                    // matches "Truck AB1". Rows with a null name never match.
                    ArrayList(dateList.filter {
                        it.deviceName?.lowercase()?.contains(search.lowercase()) == true
                    })
                }

                val filterResults = FilterResults()
                filterResults.values = filtered
                return filterResults
            }

            override fun publishResults(query: CharSequence?, filterResults: FilterResults?) {
                // Null results clear the display instead of keeping the old subset.
                filteredDataList = if (filterResults?.values == null) {
                    ArrayList()
                } else {
                    filterResults.values as ArrayList<VehicleModel>
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return filteredDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemRowBinding =
            ItemAllVehiclesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(itemRowBinding, onSelectClickListener)
    }
}
