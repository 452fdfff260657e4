package com.alberia.alo.util

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import com.alberia.alo.model.common.CommonLovModel

/**
 * The list of an exposed drop-down menu (an AutoCompleteTextView in an outlined TextInputLayout):
 * the items' names, every one of them offered whatever the field already holds.
 */
class Material3OutlineShapedSpinnerAdapter(context: Context, private val items: List<CommonLovModel>) :
    ArrayAdapter<CommonLovModel>(context, android.R.layout.simple_list_item_1, items) {

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) =
            FilterResults().apply { values = items; count = items.size }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) = notifyDataSetChanged()

        override fun convertResultToString(resultValue: Any?): CharSequence = (resultValue as CommonLovModel).name
    }
}
