/*
 * Shows paper log entries as RecyclerView rows, one per element of dataList. onCreateViewHolder
 * inflates a row binding and pairs it with the adapter's click listener in a ListViewHolder.
 * onBindViewHolder then fills that row from the model at the given position and sends card taps
 * back to the listener. Callers that replace or edit dataList must notify the adapter themselves.
 */
package com.alberia.alo.ui.vts.paper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemPaperInformationListBinding
import com.alberia.alo.model.vts.paper.PaperLogModel
import com.alberia.alo.util.IotUtils

class PaperLogListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Positions map straight onto indexes of this list, so getItemCount and onBindViewHolder stay
     * consistent.
     */
    var dataList: ArrayList<PaperLogModel> = ArrayList()

    interface OnSelectClickListener {
        fun onSelectClick(paperLogModel: PaperLogModel)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemRowBinding = ItemPaperInformationListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(itemRowBinding, onSelectClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ListViewHolder -> {
                val paperLogModel = dataList[position]
                // Empty or null values still set blank text, so a recycled row never keeps the
                // previous item's name or type.
                if (!paperLogModel.vehicleName.isNullOrEmpty()) {
                    holder.itemRowBinding.tvVehicleName.text = paperLogModel.vehicleName
                } else {
                    holder.itemRowBinding.tvVehicleName.text = ""
                }

                if (!paperLogModel.vehicleType.isNullOrEmpty()) {
                    holder.itemRowBinding.tvVehicleType.text = paperLogModel.vehicleType
                } else {
                    holder.itemRowBinding.tvVehicleType.text = ""
                }


                // The icon is resolved from the raw vehicleType, even when that value is null or
                // empty.
                holder.itemRowBinding.ivTrackerImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        holder.itemRowBinding.ivTrackerImage.resources,
                        IotUtils.getVehicleTypeIcon(paperLogModel.vehicleType),
                        null
                    )
                )

                val expiredCount = paperLogModel.expiredCount
                val mcvExpiryContainer = holder.itemRowBinding.mcvExpiryContainer

                // expiredCount is text, and toLong throws on non-numeric content. "3" shows the
                // badge "3 expired", while null, "" or "0" hide it. GONE also removes the space
                // the badge takes up.
                if (!expiredCount.isNullOrEmpty() && expiredCount.toLong() > 0) {
                    mcvExpiryContainer.visibility = View.VISIBLE
                    val formattedText = "${paperLogModel.expiredCount} expired"
                    holder.itemRowBinding.tvExpiryCount.text = formattedText
                } else {
                    mcvExpiryContainer.visibility = View.GONE
                }

                // The listener is replaced on every bind and captures this position's model, so a
                // recycled card reports its current item.
                holder.itemRowBinding.cardView.setOnClickListener {
                    holder.onSelectClickListener.onSelectClick(paperLogModel)
                }
            }
        }
    }


    class ListViewHolder(
        val itemRowBinding: ItemPaperInformationListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)
}
