package com.alberia.alo.ui.home

import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.vts.fuel_log.AddFuelLogActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision
import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingTabular
import io.reactivex.functions.Consumer

/**
 * One Consumer serves several screens. classId picks the target, and captured must be the type
 * that target expects or the cast throws ClassCastException.
 */
class DashboardFragmentExternalSyntheticLambda1(
    private val captured: Any?,
    private val classId: Int
) :
    Consumer<Any?> {
    override fun accept(p0: Any?) {
        when (classId) {
            0 -> DashboardFragment.invokeCallback(
                captured as Function1<Any?, Any?>,
                p0
            )

            1 -> CreateRadiusPlaceActivity.invokeCallback(
                captured as Function1<Any?, Any?>,
                p0
            )

            2 -> CurrentDeviceListFragment_bk.invokeCallback(
                captured as Function1<Any?, Any?>,
                p0
            )

            3 -> ActivityVTSDashBoard.invokeCallback(
                captured as Function1<Any?, Any?>,
                p0
            )

            // Cases 4 and 5 hand the value straight to the captured function, with no screen
            // helper in between.
            4 -> (captured as Function1<Any?, Any?>).invoke(p0)
            5 -> (captured as Function1<Any?, Any?>).invoke(p0)
            6 -> ReportVibrationAlertsActivity.invokeCallback(
                captured as Function1<Any?, Any?>,
                p0
            )

            7 -> ActivityVTSReportCollision.invokeCallback(
                captured as Function1<Any?, Any?>,
                p0
            )

            8 -> FragmentOverSpeedingTabular.invokeCallback(
                captured as Function1<Any?, Any?>,
                p0
            )

            else -> AddFuelLogActivity.handleResponse(
                captured as AddFuelLogActivity,
                p0
            )
        }
    }
}
