/*
 * Serves both as an RxJava Consumer and as a swipe-to-refresh listener, with classId read
 * separately in each. The id mappings differ: id 0 means HomeActivity in accept but
 * UserSettingsActivity in onRefresh. An instance therefore fits only the method whose cast matches
 * its target.
 */
package com.alberia.alo.ui.home

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.profile.UserSettingsActivity
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeGraphical
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureTabular
import com.alberia.alo.ui.vts.reports.speed_analysis.FragmentSpeedAnalysisGraphical
import io.reactivex.functions.Consumer

// Shared callback class; classId selects which screen's handler is called with target.
class HomeActivityLambda34(val target: Any, val classId: Int) : Consumer<Any?>,
    SwipeRefreshLayout.OnRefreshListener {
    override fun accept(t: Any?) {
        // Ids 4 and above, and negative ids, go to FragmentExpenditureTabular.
        when (classId) {
            0 -> HomeActivity.onResponseSuccess(target as HomeActivity, t)
            1 -> DashboardFragmentB2BAttendance.onResponseSuccess(target as DashboardFragmentB2BAttendance, t)
            2 -> B2BCurrentDevicesFragment.onResponseSuccess(target as B2BCurrentDevicesFragment, t)
            3 -> FragmentActiveTimeGraphical.onResponseSuccess(target as FragmentActiveTimeGraphical, t)
            else -> FragmentExpenditureTabular.onResponseSuccess(target as FragmentExpenditureTabular, t)
        }
    }

    override fun onRefresh() {
        // Every id other than 0, including 1, refreshes FragmentSpeedAnalysisGraphical.
        when (classId) {
            0 -> UserSettingsActivity.onSwipeRefresh(target as UserSettingsActivity)
            else -> FragmentSpeedAnalysisGraphical.onSwipeRefresh(target as FragmentSpeedAnalysisGraphical)
        }
    }
}
