/*
 * Passes each consumed value, together with the target, to a static invoke or response handler of
 * the screen picked by classId. For ids 0 to 8, target must be a function, checked only as
 * Function1 because generic arguments are erased. Any other id expects an AssetListActivity
 * instead.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import com.alberia.alo.ui.map_and_location.AloDetectorCurrentLocationDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeGraphical
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureTabular
import io.reactivex.functions.Consumer
import kotlin.jvm.functions.Function1

// Shared consumer; classId selects which screen's handler is called with target.
class HomeActivityLambda32(val target: Any, val classId: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        // For example, classId 9 with a function target fails the AssetListActivity cast with
        // ClassCastException.
        when (classId) {
            0 -> HomeActivity.invokeSubscribedCallback(target as Function1<Any?, Unit?>, t)
            1 -> DashboardFragmentB2BAttendance.invokeSubscribedCallback(target as Function1<Any?, Unit?>, t)
            2 -> B2BCurrentDevicesFragment.invokeSubscribedCallback(target as Function1<Any?, Unit?>, t)
            // Skips any screen helper and calls the function itself with t, so for a
            // HomeActivityLambda31 target, that object's own classId decides what type t must be.
            3 -> {
                val function = target as Function1<Any?, Unit?>
                VTSDashboardVM.TAG
                function(t)
            }
            4 -> AloDetectorCurrentLocationDetailsActivity.invokeErrorCallback(target as Function1<Any?, Unit?>, t)
            5 -> ExpenseLogListActivity.invokeErrorCallback(target as Function1<Any?, Unit?>, t)
            6 -> ReportActiveTimeActivity.invokeErrorCallback(target as Function1<Any?, Unit?>, t)
            7 -> FragmentActiveTimeGraphical.invokeSubscribedCallback(target as Function1<Any?, Unit?>, t)
            8 -> FragmentExpenditureTabular.invokeSubscribedCallback(target as Function1<Any?, Unit?>, t)
            else -> AssetListActivity.onResponseSuccess(target as AssetListActivity, t)
        }
    }
}
