/*
 * Adapts a fixed list of device models for a spinner, showing each device's name as text. The
 * closed spinner and the dropdown rows use different layouts and different holder classes. Each
 * holder is stored in its row's tag, so a recycled row is rebound without looking up its text view
 * again. Positions serve as both the list index and the item id.
 */
package com.alberia.alo.ui.map_and_location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.alberia.alo.R
import com.alberia.alo.model.common.CommonDeviceModel

class CommonDeviceListSpinnerAdapter(
    val context: Context,
    val dataList: List<CommonDeviceModel>
) : BaseAdapter() {
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemHolder: ItemHolderDropDown
        // Reuse assumes convertView came from this method, since its tag is cast to
        // ItemHolderDropDown and any other tag type throws ClassCastException.
        val rowView = if (convertView == null) {
            val inflater = LayoutInflater.from(context)
            val view =
                inflater.inflate(R.layout.map_device_spinner_dropdown_item, parent, false)
            itemHolder = ItemHolderDropDown(view)
            view?.tag = itemHolder
            view
        } else {
            itemHolder = convertView.tag as ItemHolderDropDown
            convertView
        }

        // position must be in 0 until getCount(), or the list access throws
        // IndexOutOfBoundsException.
        val data: CommonDeviceModel = dataList[position]
        itemHolder.label.text = data.deviceName
        return rowView
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item's id changes if the list order changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemHolder: ItemHolder
        val rowView = if (convertView == null) {
            val view =
                inflater.inflate(R.layout.map_history_device_spinner_item_selected, parent, false)
            itemHolder = ItemHolder(view)
            view?.tag = itemHolder
            view
        } else {
            // Rows made by getView carry an ItemHolder tag, not the dropdown holder type.
            itemHolder = convertView.tag as ItemHolder
            convertView
        }
        val data: CommonDeviceModel = dataList[position]
        itemHolder.label.text = data.deviceName
        return rowView
    }

    override fun getItem(position: Int): CommonDeviceModel {
        return dataList[position]
    }

    class ItemHolder(row: View?) {
        /**
         * The cast throws if row is null or the layout lacks this id.
         */
        val label: TextView = row?.findViewById(R.id.spinnerTextSelected) as TextView
    }

    class ItemHolderDropDown(row: View?) {
        val label: TextView = row?.findViewById(R.id.spinnerTextDropdown) as TextView
    }
}
