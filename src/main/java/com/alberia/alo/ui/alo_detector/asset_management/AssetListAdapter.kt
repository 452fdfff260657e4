/*
 * Renders AssetModel rows in a RecyclerView from dataList, which the owning screen replaces and
 * then notifies. Each row shows the device name, or the unassigned text when it is missing. It
 * also shows the asset name, or "--" when that is missing, and always the same tag icon. A tap on
 * a card is passed through the view holder to the listener given to the constructor.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemAssetListBinding
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.alo_detector.asset_management.AssetModel
import com.alberia.alo.util.IotUtils

class AssetListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter never notifies itself, so whoever assigns a new list must call a notify method
     * afterwards.
     */
    var dataList: ArrayList<AssetModel> = ArrayList()

    class ListViewHolder(
        val itemRowBinding: ItemAssetListBinding,
        val onSelectClickListener: OnSelectClickListener
    ) :
        RecyclerView.ViewHolder(itemRowBinding.root) {

        // Null and empty names are treated the same, and each falls back to its own placeholder
        // text.
        fun bind(data: AssetModel) {
            with(itemRowBinding) {
                if (data.deviceName.isNullOrEmpty()) {
                    tvDeviceName.text = tvAssetName.context.getString(R.string.text_unassigned)
                } else {
                    tvDeviceName.text = data.deviceName
                }

                if (data.assetName.isNullOrEmpty()) {
                    tvAssetName.text = "--"
                } else {
                    tvAssetName.text = data.assetName
                }

                // The listener is set again on every bind, so a recycled holder reports the item
                // it shows now.
                cardView.setOnClickListener { onSelectClickListener.onSelectClick(data) }

                // The icon comes from a fixed category, not from the row's data, so every row
                // shows the same image.
                ivDriverImage.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        ivDriverImage.resources,
                        IotUtils.getVehicleTypeIcon(DeviceCategory.ALO_DETECTOR_TAG.category),
                        null
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemAssetListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onSelectClickListener
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates ListViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bind(dataList[position])
    }

    override fun getItemCount() = dataList.size

    /**
     * Implemented by the hosting screen to react when a row's card is tapped.
     */
    interface OnSelectClickListener {
        fun onSelectClick(data: AssetModel)
    }
}
