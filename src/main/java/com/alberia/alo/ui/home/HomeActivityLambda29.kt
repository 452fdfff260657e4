/*
 * Acts as a one-argument Kotlin function that casts both target and the argument to the types the
 * chosen screen handler needs, then returns that handler's result. The argument's expected type
 * follows classId: a Throwable for error ids, a Disposable for subscribed ids, a Pair for date
 * ranges, and a Long for the start date. HomeActivityLambda30 wraps instances of this class.
 */
package com.alberia.alo.ui.home

import androidx.core.util.Pair
import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import com.alberia.alo.ui.vts.fuel_log.UpdateFuelLogActivity
import com.alberia.alo.ui.vts.reports.ReportFuelEfficiencyActivity
import com.alberia.alo.ui.vts.reports.active_time.ActivityVTSReportActiveTime
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import kotlin.jvm.functions.Function1

// Shared function; classId selects which screen's handler is called with target.
class HomeActivityLambda29(val target: Any, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            // Only this branch casts to a nullable Throwable, so a null argument passes here,
            // while ids 3 and 5 throw on null.
            0 -> HomeActivity.onRequestError(target as HomeActivity, p1 as Throwable?)
            1 -> ConfigurationGasSniffer.onRequestSubscribed(target as ConfigurationGasSniffer, p1 as Disposable)
            2 -> AssetListActivity.onRequestSubscribed(target as AssetListActivity, p1 as Disposable)
            3 -> DashboardFragmentB2BAttendance.onRequestError(target as DashboardFragmentB2BAttendance, p1 as Throwable)
            // Hands the error to the emitter held as target, which terminates that RxJava stream,
            // and returns Unit as the function result.
            4 -> {
                val error = p1 as Throwable
                VTSDashboardVM.TAG
                (target as ObservableEmitter<Any?>).onError(error)
                Unit
            }
            5 -> UpdateFuelLogActivity.onRequestError(target as UpdateFuelLogActivity, p1 as Throwable)
            6 -> ReportFuelEfficiencyActivity.onDateRangeSelected(target as ReportFuelEfficiencyActivity, p1 as Pair<*, *>)
            7 -> ActivityVTSReportActiveTime.onDateRangeSelected(target as ActivityVTSReportActiveTime, p1 as Pair<*, *>)
            else -> VehicleDetailsUpdateActivity.onStartDateSelected(target as VehicleDetailsUpdateActivity, p1 as Long)
        }
    }
}
