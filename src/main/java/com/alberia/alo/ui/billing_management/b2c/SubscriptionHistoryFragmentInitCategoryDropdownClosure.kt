/*
 * Listens to the category dropdown and writes the chosen category into the fragment's
 * deviceCategory, then asks the fragment to fetch the subscription history again.
 */
package com.alberia.alo.ui.billing_management.b2c

import android.view.View
import android.widget.AdapterView
import com.alberia.alo.model.common.CommonLovModel

class SubscriptionHistoryFragmentInitCategoryDropdownClosure(
    private val listOfCommonLovModel: List<CommonLovModel>,
    private val subscriptionHistoryFragment: SubscriptionHistoryFragment
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>, view: View?, position: Int,
        id: Long
    ) {
        // With more than one entry, the first one stands for "all categories"
        if (listOfCommonLovModel.size > 1 && position == 0) {
            // For example, with three entries, picking position 0 clears the filter, while
            // position 2 uses the third entry's name.
            subscriptionHistoryFragment.deviceCategory = ""
        } else {
            // A list with a single entry takes this branch even at position 0, so that entry's
            // name is used as the filter.
            subscriptionHistoryFragment.deviceCategory =
                listOfCommonLovModel.get(position).name
        }

        // This runs after every selection, including a re-pick that leaves the category unchanged.
        subscriptionHistoryFragment.getSubscriptionHistory()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
