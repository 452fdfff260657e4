package com.alberia.alo.ui.geofence

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemGeofenceListBinding
import com.alberia.alo.model.geofence.GeoFenceModel

/**
 * The user's geofences; the filter keeps the "Radius" (CIRCLE area) or "Polygon" (POLYGON area) ones.
 * A tap on a geofence hands it to [onSelect].
 */
class GeoFenceListAdapter(private val onSelect: (GeoFenceModel) -> Unit) : RecyclerView.Adapter<GeoFenceListAdapter.GeofenceListViewHolder>(), Filterable {
    private var dataList: ArrayList<GeoFenceModel> = ArrayList()
    private var filteredList: ArrayList<GeoFenceModel> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setDataAndNotify(list: ArrayList<GeoFenceModel>) {
        dataList = list
        filteredList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GeofenceListViewHolder {
        val binding = ItemGeofenceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GeofenceListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GeofenceListViewHolder, position: Int) {
        val geoFence = filteredList[position]
        holder.itemRowBinding.apply {
            name.text = geoFence.G_NAME ?: ""
            if (isPolygon(geoFence)) {
                tvGeofenceType.text = root.context.getString(R.string.text_polygon)
                ivGeofence.setImageResource(R.drawable.ic_map_marker_polygon_geo_fence)
            } else {
                tvGeofenceType.text = root.context.getString(R.string.text_radius)
                ivGeofence.setImageResource(R.drawable.ic_geofence_marker)
            }
            tvNumberOfAlerts.text = root.context.getString(R.string.text_vehicles) + ": " + (geoFence.VEHICLE_COUNT ?: 0L)
            cardView.setOnClickListener { onSelect(geoFence) }
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val polygon = constraint.toString() == "Polygon"
                val result = ArrayList(dataList.filter { isPolygon(it) == polygon })
                return FilterResults().apply {
                    values = result
                    count = result.size
                }
            }

            @Suppress("UNCHECKED_CAST")
            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredList = results?.values as ArrayList<GeoFenceModel>
                notifyDataSetChanged()
            }
        }
    }

    private fun isPolygon(geoFence: GeoFenceModel): Boolean {
        return geoFence.G_AREA.startsWith("POLYGON")
    }

    class GeofenceListViewHolder(val itemRowBinding: ItemGeofenceListBinding) :
        RecyclerView.ViewHolder(itemRowBinding.root)
}
