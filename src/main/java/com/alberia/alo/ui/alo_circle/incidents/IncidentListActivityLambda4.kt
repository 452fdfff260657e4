/*
 * Forwards a SwipeRefreshLayout refresh gesture to a reload method on the stored target, picking
 * the method by classId.
 */
package com.alberia.alo.ui.alo_circle.incidents

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alberia.alo.ui.bximco_features.home.HomeDevicesFragmentBeximco

// Shared refresh listener: classId selects which screen's refresh is triggered.
class IncidentListActivityLambda4(val target: Any, val classId : Int) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // 0 means IncidentListActivity; every other value means HomeDevicesFragmentBeximco, and a
        // target of the other type throws ClassCastException.
        when(classId){
            0 -> ((target) as IncidentListActivity).refreshIncidentList()
            else -> ((target) as HomeDevicesFragmentBeximco).refreshDevices()
        }
    }
}
