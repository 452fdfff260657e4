/*
 * Adapts a list of CommonLovModel items to a spinner and shows each item's name both in the closed
 * spinner and in its dropdown rows. getView and getDropDownView each inflate their own layout the
 * first time. They store a matching holder in the view's tag and reuse it when Android passes back
 * a recycled view. Item ids are simply list positions.
 */
package com.alberia.alo.ui.notification

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.alberia.alo.R
import com.alberia.alo.model.common.CommonLovModel

class CommonLovSpinnerAdapter(
    val context: Context,
    val dataList: List<CommonLovModel>
) : BaseAdapter() {

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getItem(position: Int): CommonLovModel {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        // The id equals the position, so an item's id changes if dataList is reordered.
        return position.toLong()
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val itemHolderDropDown: ItemHolderDropDown
        val view: View

        // Inflating the layout for each item of dropdown spinner, or reusing the recycled one
        if (convertView == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.map_device_spinner_dropdown_item, parent, false)
            itemHolderDropDown = ItemHolderDropDown(view)
            view.tag = itemHolderDropDown
        } else {
            view = convertView
            // The cast assumes convertView was created by this same method, because the two holder
            // classes are unrelated and cannot be cast to each other.
            itemHolderDropDown = view.tag as ItemHolderDropDown
        }

        val deviceImei = dataList[position].name

        itemHolderDropDown.label.text = deviceImei

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val itemHolder: ItemHolder
        val view: View

        // Inflating the layout for each item, or reusing the recycled one
        if (convertView == null) {
            view = inflater.inflate(R.layout.map_history_device_spinner_item_selected, parent, false)
            itemHolder = ItemHolder(view)
            view.tag = itemHolder
        } else {
            view = convertView
            itemHolder = view.tag as ItemHolder
        }

        val deviceImei = dataList[position].name

        itemHolder.label.text = deviceImei
        return view
    }

    class ItemHolder(view: View?) {
        @JvmField
        val label: TextView = view?.findViewById<View>(R.id.spinnerTextSelected) as TextView
    }

    class ItemHolderDropDown(view: View?) {
        @JvmField
        val label: TextView = view?.findViewById<View>(R.id.spinnerTextDropdown) as TextView
    }
}
