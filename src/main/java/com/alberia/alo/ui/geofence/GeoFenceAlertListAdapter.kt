package com.alberia.alo.ui.geofence

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemGeofenceAlertListBinding
import com.alberia.alo.model.geofence.GeoFenceAlertModel

/**
 * The geofences of the alert settings tab, each with a switch that attaches it to the chosen
 * vehicle (or to all) for alerts; the filter keeps the "Active" (attached), "InActive", "Radius"
 * (type 1) or "Polygon" (type 2) ones.
 */
class GeoFenceAlertListAdapter(private val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<GeoFenceAlertListAdapter.ViewHolder>(), Filterable {
    private var dataList: ArrayList<GeoFenceAlertModel> = ArrayList()
    private var filteredList: ArrayList<GeoFenceAlertModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(list: ArrayList<GeoFenceAlertModel>) {
        dataList = list
        filteredList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filteredList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGeofenceAlertListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val geoFence = filteredList[position]
        holder.itemRowBinding.apply {
            name.text = geoFence.gName
            tvVehicleName.text = geoFence.vechileName ?: ""
            ivGeofence.setImageResource(
                if (geoFence.gTypeId == 2L) R.drawable.ic_map_marker_polygon_geo_fence else R.drawable.ic_geofence_marker
            )
            scAssign.setOnCheckedChangeListener(null)
            scAssign.isChecked = isAssigned(geoFence)
            scAssign.setOnCheckedChangeListener { _, isChecked ->
                geoFence.trackerGId = if (isChecked) geoFence.id else null
                if (!isChecked) geoFence.allMapped = false
                if (isChecked) onSelectClickListener.onGeoFenceAssign(geoFence)
                else onSelectClickListener.onGeoFenceDeAssign(geoFence)
            }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val result = ArrayList(dataList.filter {
                when (constraint.toString()) {
                    "Active" -> isAssigned(it)
                    "InActive" -> !isAssigned(it)
                    "Radius" -> it.gTypeId == 1L
                    "Polygon" -> it.gTypeId == 2L
                    else -> true
                }
            })
            return FilterResults().apply {
                values = result
                count = result.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        @SuppressLint("NotifyDataSetChanged")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            filteredList = results?.values as ArrayList<GeoFenceAlertModel>
            notifyDataSetChanged()
        }
    }

    private fun isAssigned(geoFence: GeoFenceAlertModel): Boolean = geoFence.allMapped || geoFence.trackerGId != null

    interface OnSelectClickListener {
        fun onGeoFenceAssign(geoFenceModel: GeoFenceAlertModel)
        fun onGeoFenceDeAssign(geoFenceModel: GeoFenceAlertModel)
    }

    class ViewHolder(val itemRowBinding: ItemGeofenceAlertListBinding) : RecyclerView.ViewHolder(itemRowBinding.root)
}
