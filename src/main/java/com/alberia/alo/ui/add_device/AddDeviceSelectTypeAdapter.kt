/*
 * Shows one row for each PendingOrderListModel as a card with a labelled category icon and three
 * buttons, passing each tap to the OnSelectClickListener given to the constructor.
 * onCreateViewHolder inflates a row binding and pairs it with that listener. onBindViewHolder
 * reads dateList at the row's position to fill the label and icon and to attach the click
 * handlers. getItemCount also reads dateList, so the list's contents set how many rows are shown.
 */
package com.alberia.alo.ui.add_device

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemAddDeviceTypeBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.add_device.PendingOrderListModel

class AddDeviceSelectTypeAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read on every bind and every count, so after its contents change the adapter has to be
     * notified before the rows match.
     */
    var dateList = ArrayList<PendingOrderListModel>()

    interface OnSelectClickListener {
        fun onSelectClick(model: PendingOrderListModel)
        fun onPlayClick(model: PendingOrderListModel)
        fun onDownloadClick(model: PendingOrderListModel)
    }

    class ListViewHolder(
        val itemRowBinding: ItemAddDeviceTypeBinding,
        val onSelectClickListener: OnSelectClickListener,
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root)

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).run {
            val model = dateList[position]

            itemRowBinding.run {
                // For example, a count of 3 gives the category's display name followed by " (3)".
                tvDeviceType.text = model.name.showAbleNameForCategory + " (${model.count})"
                ivDeviceIcon.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivDeviceIcon.resources,
                        when (model.name) {
                            DeviceCategory.ALO_REMOTE_SWITCH.category -> R.drawable.ic_alo_remote_switch
                            DeviceCategory.ALO_REMOTE_SOCKET.category -> R.drawable.ic_alo_remote_socket
                            DeviceCategory.ALO_GAS_DETECTOR.category -> R.drawable.alo_gas_detector
                            DeviceCategory.ALO_SMOKE_DETECTOR.category -> R.drawable.ic_alo_smoke_detector
                            DeviceCategory.CATEGORY_DEFAULT.category -> R.drawable.all_product
                            else -> R.drawable.all_product
                        },
                        null
                    )
                )
                // Handlers are set again on every bind, so a recycled row reports its current
                // model; the card and btnAddDevice both call onSelectClick.
                cardView.setOnClickListener {
                    onSelectClickListener.onSelectClick(model)
                }

                btnDownload.setOnClickListener {
                    onSelectClickListener.onDownloadClick(model)
                }

                btnAddDevice.setOnClickListener {
                    onSelectClickListener.onSelectClick(model)
                }

                btnPlay.setOnClickListener {
                    onSelectClickListener.onPlayClick(model)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemAddDeviceTypeBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), onSelectClickListener
        )
    }

    override fun getItemCount(): Int {
        // Zero when dateList is empty, which shows no rows.
        return dateList.size
    }

}
