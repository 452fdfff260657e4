/*
 * Click listener shared by two kinds of list row, choosing its behaviour from classId: 0 treats
 * holder and item as an alert notifying-method row and reports the EMAIL channel with its current
 * state, while any other value treats them as a smart-socket device row and reports a DashBoard
 * selection.
 */
package com.alberia.alo.ui.notification

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.ui.device_list.DeviceExpandableListAdapter

class AlertSettingsListAdapterListViewHolderLambda4(
    private val holder: RecyclerView.ViewHolder, private val item: Any, private val classId: Int
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // Holder and item must match this branch, or the casts below throw ClassCastException.
        if (classId == 0) {
            val listViewHolder = holder as AlertSettingsListAdapter.ListViewHolder
            val model = item as AlertNotifyingMethodsSettingsModel
            // A null isMailEnabled is sent as false.
            listViewHolder.onSelectClickListener.onRecipient(
                model,
                "EMAIL",
                model.isMailEnabled ?: false,
            )
        } else {
            val socketViewHolder = holder as DeviceExpandableListAdapter.SmartSocketViewHolder
            val model = item as DeviceCategoryGroupModel
            socketViewHolder.onSelectClickListener.onSelectClick(model, "DashBoard")
        }

    }
}
