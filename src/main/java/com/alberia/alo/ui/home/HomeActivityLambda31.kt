/*
 * Acts as a one-argument function whose argument type follows classId: a Disposable for ids 0, 1,
 * 6 and 7, a Throwable for ids 3 to 5, a list for id 2, and a Long end date otherwise. The
 * selected handler's result is returned as the function result. Because it implements Function1,
 * an instance passes the function casts in HomeActivityLambda32.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import com.alberia.alo.ui.map_and_location.AloDetectorCurrentLocationDetailsActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import com.alberia.alo.ui.vts.reports.ReportActiveTimeActivity
import com.alberia.alo.ui.vts.reports.active_time.FragmentActiveTimeGraphical
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureTabular
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.Objects
import kotlin.jvm.functions.Function1

// Shared function; classId selects which screen's handler is called with target.
class HomeActivityLambda31(val target: Any, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any unlisted id, such as 8 or -1, treats the argument as a Long end date for
        // VehicleDetailsUpdateActivity.
        return when (classId) {
            0 -> HomeActivity.onRequestSubscribed(target as HomeActivity, p1 as Disposable)
            1 -> B2BCurrentDevicesFragment.onRequestSubscribed(target as B2BCurrentDevicesFragment, p1 as Disposable)
            // Forwards the list as the next item of the emitter held in target and returns Unit,
            // and a non-list argument fails the cast before anything is emitted.
            2 -> {
                val list = p1 as List<*>
                VTSDashboardVM.TAG
                Objects.toString(list)
                (target as ObservableEmitter<Any?>).onNext(list)
                Unit
            }
            3 -> AloDetectorCurrentLocationDetailsActivity.onRequestError(target as AloDetectorCurrentLocationDetailsActivity, p1 as Throwable)
            4 -> ExpenseLogListActivity.onRequestError(target as ExpenseLogListActivity, p1 as Throwable)
            5 -> ReportActiveTimeActivity.onRequestError(target as ReportActiveTimeActivity, p1 as Throwable)
            6 -> FragmentActiveTimeGraphical.onRequestSubscribed(target as FragmentActiveTimeGraphical, p1 as Disposable)
            7 -> FragmentExpenditureTabular.onRequestSubscribed(target as FragmentExpenditureTabular, p1 as Disposable)
            else -> VehicleDetailsUpdateActivity.onEndDateSelected(target as VehicleDetailsUpdateActivity, p1 as Long)
        }
    }
}
