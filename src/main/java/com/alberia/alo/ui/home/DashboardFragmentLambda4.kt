/*
 * Adapts a one-argument Kotlin function to eight different callbacks, chosen by classId, that
 * handle errors, subscriptions and a loaded device model. invoke casts both the stored target and
 * the incoming argument to the types its branch expects. It then returns whatever that handler
 * returns.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.alo_circle.ACMembersCalibrationStatusActivity
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.paper.PaperDetailsActivity
import com.alberia.alo.ui.vts.reports.ReportDisplacementAlertsActivity

import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class DashboardFragmentLambda4(val target: Any, val classId: Int) : Function1<Any?, Any?> {
    /**
     * If the target or the argument does not match its branch, the cast throws ClassCastException.
     * Ids other than 0 through 6 all use the ReportDisplacementAlertsActivity branch.
     */
    override fun invoke(arg: Any?): Any? = when (classId) {
        0 -> DashboardFragment.handleError(target as DashboardFragment, arg as Throwable)
        1 -> ACMembersCalibrationStatusActivity.onSubscribe(target as ACMembersCalibrationStatusActivity, arg as Disposable)
        2 -> CreateRadiusPlaceActivity.onError(target as CreateRadiusPlaceActivity, arg as Throwable)
        3 -> ActivityVTSDashBoard.onSubscribe(target as ActivityVTSDashBoard, arg as Disposable)
        4 -> {
            // Forwards the error to the observable's emitter
            val emitter: Emitter<*> = target as ObservableEmitter<*>
            emitter.onError(arg as Throwable)
            // Returning Unit gives the when expression a value in this branch, as the other
            // branches do, so invoke always has something to return.
            Unit
        }
        5 -> AddFuelLogActivity.onSubscribe(target as AddFuelLogActivity, arg as Disposable)
        6 -> PaperDetailsActivity.handleDeviceModel(target as PaperDetailsActivity, arg as CommonDeviceModel)
        else -> ReportDisplacementAlertsActivity.onSubscribe(target as ReportDisplacementAlertsActivity, arg as Disposable)
    }
}
