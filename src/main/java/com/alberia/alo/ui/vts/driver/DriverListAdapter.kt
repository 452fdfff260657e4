/*
 * Shows drivers in a RecyclerView, one inflated row per DriverModel. A tap on a row's card is
 * reported to the OnSelectClickListener given at construction. Rows come from the mutable
 * dateList, and this class never calls a notify method when that list changes.
 */
package com.alberia.alo.ui.vts.driver

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemDriverListBinding
import com.alberia.alo.model.vts.driver.DriverModel

class DriverListAdapter(
    val onSelectClickListener: OnSelectClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so getItemCount is 0 until a caller fills it. Bind positions index straight
     * into this list.
     */
    var dateList: ArrayList<DriverModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = ItemDriverListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(itemView, onSelectClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).apply {
            val item = dateList[position]
            // A null or empty name or number shows as this empty string. That way a recycled row
            // never keeps the previous driver's text.
            val defaultStringEmpty = ""

            if (!item.name.isNullOrEmpty()) {
                itemRowBinding.tvDriverName.text = item.name
            } else {
                itemRowBinding.tvDriverName.text = defaultStringEmpty
            }

            if (!item.mobileNumber.isNullOrEmpty()) {
                itemRowBinding.tvDriverNumber.text = item.mobileNumber
            } else {
                itemRowBinding.tvDriverNumber.text = defaultStringEmpty
            }

            // The listener is set again on every bind and captures this position's item, so a
            // recycled row reports the driver it currently shows.
            itemRowBinding.cardView.setOnClickListener { onSelectClickListener.onSelectClick(item) }
        }
    }

    override fun getItemCount() = dateList.size

    /**
     * The listener field is also read by DriverListAdapterListViewHolderClickListener when it
     * handles a tap.
     */
    class ListViewHolder(
        val itemRowBinding: ItemDriverListBinding,
        val onSelectClickListener: OnSelectClickListener,
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    interface OnSelectClickListener {
        fun onSelectClick(item: DriverModel)
    }
}
