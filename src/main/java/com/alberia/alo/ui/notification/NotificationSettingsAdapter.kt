/*
 * Lists notification types in a RecyclerView, one row per entry, each with the type name and a
 * checkbox. notificationTypeList is read directly by getItemCount and onBindViewHolder, and the
 * checkbox is checked when the entry's action equals 1.
 */
package com.alberia.alo.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.ItemNotificationSettingAdapterBinding
import com.alberia.alo.model.notificationSettingsModel.NotificationTypeAdapter

class NotificationSettingsAdapter (context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Public and mutable with no notify call in this class, so whoever replaces or edits it has to
     * notify the adapter afterwards.
     */
    var notificationTypeList: ArrayList<NotificationTypeAdapter> = arrayListOf()

    class NotificationListViewHolder(val itemRowBinding: ItemNotificationSettingAdapterBinding) : RecyclerView.ViewHolder(itemRowBinding.root)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates NotificationListViewHolder.
        viewHolder as NotificationListViewHolder
        val model: NotificationTypeAdapter = notificationTypeList[position]
        viewHolder.itemRowBinding.notificationTypeTV.text=model.name
        // Only action 1 checks the box; 0 or any other value leaves it unchecked.
        val isAction = model.action==1
        viewHolder.itemRowBinding.actionCheckBox.isChecked = isAction
        viewHolder.itemRowBinding.actionCheckBox.setOnCheckedChangeListener { compoundButton, b ->
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding= ItemNotificationSettingAdapterBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return NotificationListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return notificationTypeList.size
    }
}
