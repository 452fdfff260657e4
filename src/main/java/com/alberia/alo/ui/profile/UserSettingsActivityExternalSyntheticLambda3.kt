/*
 * One class serves two callback roles, keyed by the same case number. As a SwipeRefreshLayout
 * listener, onRefresh reloads a geofence list or one of two speed reports. As an RxJava Consumer,
 * accept passes a response object to one of four screens. Because both methods read the same
 * classId, its meaning depends on which interface the instance is registered through. For example,
 * 1 means the average speed report on refresh but WFMHomeFragment on accept.
 */
package com.alberia.alo.ui.profile

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alberia.alo.ui.b2b_features.home.fragment.WFMHomeFragment
import com.alberia.alo.ui.geofence.GeoFenceListFragment
import com.alberia.alo.ui.vts.expense_log.AddExpenseLogActivity
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportOverSpeedingAlertsActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import io.reactivex.functions.Consumer

class UserSettingsActivityExternalSyntheticLambda3(obj: Any?, i: Int) : SwipeRefreshLayout.OnRefreshListener, Consumer<Any?> {
    /**
     * Shared by both methods. An instance is consistent for only one of them, since the target
     * must match the type cast in that method's branch.
     */
    @JvmField
    val classId: Int = i

    @JvmField
    val target: Any? = obj

    /**
     * Any number other than 0 or 1 falls to the over-speeding report, including negative ones.
     */
    override fun onRefresh() {
        when (classId) {
            0 -> {
                GeoFenceListFragment.refreshList(target as GeoFenceListFragment)
                return
            }
            1 -> {
                ReportAverageSpeedActivity.refreshReport(target as ReportAverageSpeedActivity)
                return
            }
            else -> {
                ReportOverSpeedingAlertsActivity.refreshReport(target as ReportOverSpeedingAlertsActivity)
                return
            }
        }
    }

    /**
     * The response is passed uncast, so only the receiving handler checks its type. Numbers other
     * than 0 to 2 go to the vibration alerts screen.
     */
    override fun accept(obj: Any?) {
        when (classId) {
            0 -> {
                UserSettingsActivity.onLoginResponse(target as UserSettingsActivity, obj)
                return
            }
            1 -> {
                WFMHomeFragment.onResponse(target as WFMHomeFragment, obj)
                return
            }
            2 -> {
                AddExpenseLogActivity.onResponse(target as AddExpenseLogActivity, obj)
                return
            }
            else -> {
                ReportVibrationAlertsActivity.onResponse(target as ReportVibrationAlertsActivity, obj)
                return
            }
        }
    }
}
