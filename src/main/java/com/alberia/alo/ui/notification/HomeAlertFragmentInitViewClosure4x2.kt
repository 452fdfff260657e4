/*
 * Relays the filter dialog's choices to the fragment, updating its filters, rewinding paging to
 * page 0 and clearing loaded rows before refetching alerts.
 */
package com.alberia.alo.ui.notification

import java.util.ArrayList

class HomeAlertFragmentInitViewClosure4x2(private val fragment: HomeAlertFragment) :
    AlertFilterDialogFragment.AlertFilterListener {
    override fun onApply(sList: ArrayList<String>, dList: ArrayList<String>) {
        // Keeps the dialog's own list objects, so a later onReset empties these same lists in
        // place.
        fragment.severityList = sList
        fragment.deviceTypeList = dList
        fragment.currentPage = 0
        fragment.dataList.clear()
        fragment.getAlertList()
    }
    override fun onReset() {
        fragment.severityList.clear()
        fragment.deviceTypeList.clear()
        fragment.currentPage = 0
        fragment.dataList.clear()
        fragment.getAlertList()
    }
}
