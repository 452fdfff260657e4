/*
 * Shows incident logs in a RecyclerView, one row per entry in dateList, with the title plus a date
 * and a time both taken from the incident's timestamp. onCreateViewHolder inflates each row's
 * binding and gives the holder the adapter's listener. onBindViewHolder fills the row and wires
 * its details button so a tap reports that incident to the listener. Nothing here calls a notify
 * method when dateList changes.
 */
package com.alberia.alo.ui.alo_circle.incidents

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemIncidentListBinding
import com.alberia.alo.model.alo_circle.incident.IncidentLogModel
import com.alberia.alo.util.IotUtils

class IncidentListAdapter(val onSelectClickListener: OnSelectClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list: its size is the item count, and each position indexes straight into it.
     */
    var dateList: ArrayList<IncidentLogModel> = ArrayList()

    override fun getItemCount(): Int {
        return dateList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ListViewHolder).apply {
            val currentIncident = dateList[position]

            // A blank title sets empty text, so a recycled row does not keep the previous
            // incident's title.
            if (currentIncident.title.isNullOrEmpty()) itemRowBinding.tvIncidentTitle.text = "" else {
                itemRowBinding.tvIncidentTitle.text = currentIncident.title
            }
            if (currentIncident.incidentAt.isNullOrEmpty()) itemRowBinding.tVDate.text = "" else {
                // If the timestamp does not parse in the given input pattern, the exception is
                // only logged and the row keeps its earlier text.
                try {
                    itemRowBinding.tVDate.text = IotUtils.parseDateTimeWithFormat(
                        currentIncident.incidentAt.toString(),
                        "yyyy-MM-dd HH:mm:ss",
                        "MMM dd, yyyy")
                } catch (e: Exception) { e.printStackTrace() }
            }
            // Same timestamp as above, reformatted as 12-hour time with seconds and an AM/PM
            // marker.
            if (currentIncident.incidentAt.isNullOrEmpty()) itemRowBinding.tvTime.text = "" else {
                try {
                    itemRowBinding.tvTime.text = IotUtils.parseDateTimeWithFormat(
                        currentIncident.incidentAt.toString(),
                        "yyyy-MM-dd HH:mm:ss",
                        "hh:mm:ss a")
                } catch (e: Exception) { e.printStackTrace() }
            }

            // The lambda captures this position's incident, so each bind replaces the listener
            // with one for the current item.
            itemRowBinding.btnViewIncidentDetails.setOnClickListener { onSelectClickListener.onSelectClick(currentIncident) }

        }
    }

    /**
     * Keeps the listener so that IncidentListAdapterClickListener can reach it through the holder.
     */
    class ListViewHolder(val itemRowBinding: ItemIncidentListBinding, val onSelectClickListener: OnSelectClickListener) : RecyclerView.ViewHolder(itemRowBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemIncidentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding, onSelectClickListener)
    }

    interface OnSelectClickListener {
        fun onSelectClick(currentIncident: IncidentLogModel)
    }
}
