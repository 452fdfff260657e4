/*
 * Acts as a one-argument function whose expected input depends on classId: a Throwable for 0 and
 * for the default case, a Disposable for 1, and a List for 2 and 3. Input of the wrong kind makes
 * the cast throw, and the owner's return value is passed back unchanged.
 */
package com.alberia.alo.ui.dashboard.vts

import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity
import com.alberia.alo.ui.vts.reports.ReportVibrationAlertsActivity
import com.alberia.alo.ui.vts.reports.collision.ActivityVTSReportCollision
import com.alberia.alo.ui.vts.reports.over_speeding.FragmentOverSpeedingTabular

import io.reactivex.disposables.Disposable

class ActivityVTSDashBoardLambda3(val target: Any, val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> (target as ActivityVTSDashBoard).onRequestError(value as Throwable)
            1 -> (target as CreateRadiusPlaceActivity).onRequestSubscribed(value as Disposable)
            2 -> (target as ReportVibrationAlertsActivity).onAlertsLoaded(value as List<*>)
            3 -> (target as ActivityVTSReportCollision).onCollisionsLoaded(value as List<*>)
            else -> (target as FragmentOverSpeedingTabular).onRequestError(value as Throwable)
        }
    }
}
