/*
 * Supplies device names to a Spinner, using one layout for the closed spinner's selected entry and
 * another for each row of the opened list. Both view methods reuse a recycled row when one is
 * passed in, reading its holder from the view tag. Otherwise they inflate a new row and store a
 * holder on it. Either way, the label is filled from the device at that position in dataList.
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

class MapDeviceListSpinnerAdapter(
    val context: Context,
    val dataList: List<CommonDeviceModel>
) : BaseAdapter() {
    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): CommonDeviceModel {
        return dataList[position]
    }

    /**
     * The id is just the index, so position 3 gives id 3, and ids shift whenever the list order
     * changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        val holder: ItemHolder
        val view: View

        // On reuse, the cast below relies on the recycled row having been inflated by this method,
        // so that its tag holds an ItemHolder.
        view = if (convertView == null) {
            // Inflate the layout
            val customItem = inflater.inflate(
                R.layout.map_history_device_spinner_item_selected,
                parent,
                false
            )
            holder = ItemHolder(customItem)
            customItem.tag = holder
            customItem
        } else {
            holder = convertView.tag as ItemHolder
            convertView
        }
        // The text is set on every call, new or recycled, so a reused row never keeps the previous
        // device's name.
        holder.label.text = dataList[position].deviceName
        return view
    }

    /**
     * Caches the findViewById lookup, so a recycled row skips the search.
     */
    class ItemHolder(row: View) {
        val label: TextView = row.findViewById(R.id.spinnerTextSelected)
    }

    /**
     * Follows the same pattern as getView, but with the dropdown layout and its own holder type,
     * so tags from the two kinds of row stay distinct.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ItemHolderDropDown
        val view: View

        view = if (convertView == null) {
            // Inflate the layout
            val customItem = LayoutInflater.from(context).inflate(
                R.layout.map_device_spinner_dropdown_item,
                parent,
                false
            )
            holder = ItemHolderDropDown(customItem)
            customItem.tag = holder
            customItem
        } else {
            holder = convertView.tag as ItemHolderDropDown
            convertView
        }
        holder.label.text = dataList[position].deviceName
        return view
    }

    class ItemHolderDropDown(row: View) {
        val label: TextView = row.findViewById(R.id.spinnerTextDropdown)
    }
}
