/*
 * Shows alert device settings as rows with a title, description, severity-and-category icon and an
 * on/off switch, and passes each user toggle of a switch to the listener along with that row's
 * item. submitList only swaps the list reference and doesn't notify, so rows refresh only when the
 * caller notifies the adapter.
 */
package com.alberia.alo.ui.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.databinding.ItemAlertSettingsDeviceSettingsBinding
import com.alberia.alo.model.alert.AlertDeviceSettingsModelV2
import com.alberia.alo.util.IotUtils

class AlertSettingsDeviceSettingsListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<AlertSettingsDeviceSettingsListAdapter.ListViewHolder>() {

    var dataList: ArrayList<AlertDeviceSettingsModelV2> = arrayListOf()

    interface OnSelectClickListener {
        fun onCheckChangeListener(alert: AlertDeviceSettingsModelV2, status: Boolean)
    }

    class ListViewHolder(
        val itemRowBinding: ItemAlertSettingsDeviceSettingsBinding,
        val onSelectClickListener: OnSelectClickListener
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it change what is shown.
     */
    fun submitList(list: ArrayList<AlertDeviceSettingsModelV2>) {
        dataList = list
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val itemRowBinding = ItemAlertSettingsDeviceSettingsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ListViewHolder(itemRowBinding, onSelectClickListener)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val currentAlertItem = dataList[position]
        val listSize = dataList.size
        // With three items, position 2 is last and its divider is hidden below.
        val isLastPosition = listSize - 1 == position

        if (!currentAlertItem.alertName.isNullOrEmpty()) {
            holder.itemRowBinding.tvItemTitle.text = currentAlertItem.alertName
        } else {
            holder.itemRowBinding.tvItemTitle.text = ""
        }

        if (!currentAlertItem.details.isNullOrEmpty()) {
            holder.itemRowBinding.tvItemDescription.text = currentAlertItem.details
        } else {
            holder.itemRowBinding.tvItemDescription.text = ""
        }

        // A null status shows as off. This runs before the listener is replaced, so a recycled
        // row's old listener may fire, but its isPressed check drops the change.
        holder.itemRowBinding.scAction.isChecked = currentAlertItem.status ?: false

        // The drawable id comes from IotUtils, chosen by the item's severity and device category
        // names; no theme is applied.
        holder.itemRowBinding.ivNotificationIcon.setImageDrawable(
            ResourcesCompat.getDrawable(
                holder.itemRowBinding.ivNotificationIcon.resources, IotUtils.getAlertTypeIconBySeverityAndCategory(
                    currentAlertItem.severityName, currentAlertItem.deviceCategoryName
                ), null
            )
        )

        // Only user-initiated toggles are reported, not programmatic setChecked calls
        holder.itemRowBinding.scAction.setOnCheckedChangeListener { compoundButton, isSelected ->
            if (compoundButton.isPressed)
                // The listener is replaced on every bind so a recycled holder reports the item it
                // now shows.
                holder.onSelectClickListener.onCheckChangeListener(currentAlertItem, isSelected)
        }

        if (isLastPosition) {
            holder.itemRowBinding.divider.visibility = View.GONE
        } else {
            holder.itemRowBinding.divider.visibility = View.VISIBLE
        }
    }
}
