/*
 * Shows device categories as checkboxes, each checked when its deviceCategory string is in
 * selectedItems. submitData swaps in both lists by reference and redraws every row. A tap on a box
 * goes through CategoryCheckChangeListener to onSelectClickListener. The adapter never edits
 * selectedItems, so the caller must change that list or resubmit for the check marks to follow.
 */
package com.alberia.alo.ui.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ItemDeviceCategoryAlertFilterBinding
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.device.DeviceCategoryGroupModel

class AlertFilterCategoryListAdapter(val onSelectClickListener: OnSelectClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataList = ArrayList<DeviceCategoryGroupModel>()
    /**
     * Selection is keyed by the deviceCategory string, not by position.
     */
    var selectedItems = ArrayList<String>()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ListViewHolder
        val data = dataList[position]
        val itemRowBinding = holder.itemRowBinding
        val deviceCategory = data.deviceCategory
        // A category equal to the localized "other" text is shown unchanged; all others go through
        // showAbleNameForCategory.
        if (deviceCategory == itemRowBinding.cbCategory.context.getString(R.string.text_other)) {
            itemRowBinding.cbCategory.text = data.deviceCategory
        } else {
            itemRowBinding.cbCategory.text = deviceCategory.showAbleNameForCategory
        }
        val cbCategory = itemRowBinding.cbCategory
        // A fresh listener is set before isChecked on each bind. The listener only passes on
        // pressed changes, so setting the state here is not reported back.
        cbCategory.setOnCheckedChangeListener(CategoryCheckChangeListener(holder, data))
        cbCategory.isChecked = selectedItems.contains(data.deviceCategory)
    }

    fun submitData(list: ArrayList<DeviceCategoryGroupModel>, selected: ArrayList<String>) {
        dataList = list
        selectedItems = selected
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Each holder keeps the selectedItems list it was created with, so holders made before a
     * submitData still point at the old list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(
            ItemDeviceCategoryAlertFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), onSelectClickListener, selectedItems
        )
    }

    class ListViewHolder(
        val itemRowBinding: ItemDeviceCategoryAlertFilterBinding,
        val onSelectClickListener: OnSelectClickListener,
        val selectedItems: ArrayList<String>
    ) : RecyclerView.ViewHolder(itemRowBinding.root)

    interface OnSelectClickListener {
        fun onCheckChangeListener(
            item: DeviceCategoryGroupModel, isChecked: Boolean
        )
    }
}
