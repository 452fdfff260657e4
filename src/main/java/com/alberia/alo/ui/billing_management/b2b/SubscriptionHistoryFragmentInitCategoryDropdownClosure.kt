/*
 * Reacts to a category spinner choice by setting the fragment's deviceCategory and then calling
 * getSubscriptionHistory again. Position 0 clears the category only when there is more than one
 * entry. With a single entry, that entry's name is used.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.view.View
import android.widget.AdapterView
import com.alberia.alo.model.common.CommonLovModel

class SubscriptionHistoryFragmentInitCategoryDropdownClosure(private val categories: List<CommonLovModel>, private val fragment: SubscriptionHistoryFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (categories.size > 1 && position == 0) {
            fragment.deviceCategory = ""
        } else {
            fragment.deviceCategory = categories[position].name
        }
        fragment.getSubscriptionHistory()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
