/*
 * Shows a list of CommonLovModel entries as a spinner: the closed field shows the chosen entry's
 * name in an outlined text field, and the open list shows each name in a plain TextView. Both
 * views reuse rows through holder objects kept in the view tag, so findViewById runs only when a
 * row is first inflated. The action string does two jobs: it picks the field's hint and it is the
 * value passed to OnSpinnerClick when the field is tapped, so one listener can tell several
 * spinners apart.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.alberia.alo.R
import com.alberia.alo.model.common.CommonLovModel

class OutlineShapedSpinnerAdapter(
    val context: Context,
    val dataList: List<CommonLovModel>,
    val onSpinnerClick: OnSpinnerClick,
    val action: String
) : BaseAdapter() {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        val itemHolder: ItemHolder

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (view == null) {
            view = inflater.inflate(R.layout.item_outline_shaped_spinner_item_selected, parent, false)
            itemHolder = ItemHolder(view)
            view.tag = itemHolder
        } else {
            // The cast assumes every convertView reaching here was inflated by this method and
            // tagged with an ItemHolder.
            itemHolder = view.tag as ItemHolder
        }

        val d = dataList[position].name
        itemHolder.label.setText(d)
        // A new listener replaces the old one on each bind, so a reused row always reports this
        // adapter's action.
        itemHolder.label.setOnClickListener {
            onSpinnerClick.onSpinnerClick(action)
        }

        // Matching is exact and case-sensitive; an unknown action such as "device" or "VEHICLE"
        // falls to the else branch and gets the generic hint.
        when (action) {
            "DEVICE" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.text_select_detector)
            }

            "SELECT_STATUS" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.text_select_status)
            }

            "SELECT_PRIORITY" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.text_select_priority)
            }

            "EXPENSE_TYPE" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.text_select_category)
            }

            "TRACKER" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.hint_select_vehicle)
            }

            "SELECT_TYPE" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.hint_select_type)
            }

            "SELECT_SECURITY_LEVEL" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.text_select_security_level)
            }

            "LANGUAGE_TYPE" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.text_select_preferred_language)
            }

            "SELECT_TASK_TYPE" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.text_select_task_type)
            }

            "DRIVER_TYPE" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.hint_select_driver)
            }

            "FUEL_TYPE" -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.hint_fuel_type)
            }

            else -> {
                itemHolder.selectedTextLayout.hint =
                    context.getString(R.string.hint_select_hint)
            }
        }

        return view
    }

    /**
     * An index outside 0 until dataList.size throws IndexOutOfBoundsException.
     */
    override fun getItem(i: Int): CommonLovModel {
        return dataList[i]
    }

    override fun getItemId(i: Int): Long {
        // The id is just the position, so an entry's id changes if the list is reordered or an
        // earlier entry is removed.
        return i.toLong()
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        var view = convertView
        val itemHolderDropDown: ItemHolderDropDown

        if (view == null) {
            val inflater = LayoutInflater.from(context)
            // The open list uses its own layout and holder type, separate from the closed field
            // built in getView.
            view = inflater.inflate(R.layout.map_device_spinner_dropdown_item, parent, false)
            itemHolderDropDown = ItemHolderDropDown(view)
            view.tag = itemHolderDropDown
        } else {
            itemHolderDropDown = view.tag as ItemHolderDropDown
        }

        val d = dataList[position].name
        itemHolderDropDown.label.text = d

        return view
    }

    class ItemHolderDropDown(row: View?) {
        /**
         * A null row, or a row without spinnerTextDropdown, throws when the holder is built.
         */
        val label: TextView = row!!.findViewById(R.id.spinnerTextDropdown)
    }

    class ItemHolder(row: View?) {
        val label: MaterialAutoCompleteTextView = row!!.findViewById(R.id.spinnerTextSelected)
        /**
         * Both lookups need the selected-item layout; if either view is missing, building the
         * holder throws.
         */
        val selectedTextLayout:TextInputLayout=row!!.findViewById(R.id.selectedTextLayout)
    }

    /**
     * Receives the action of the adapter whose closed field was tapped.
     */
    interface OnSpinnerClick {
        fun onSpinnerClick(action: String)
    }

}
