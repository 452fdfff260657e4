/*
 * Routes one value to a static callback on one of several screens. It casts the stored target to
 * that screen's class and the value to the type the callback takes. The callback's result is
 * returned unchanged. TripsListActivityLambda3 stores an instance of this class as its function.
 */
package com.alberia.alo.ui.map_and_location

import android.location.Location

import androidx.core.util.Pair

import com.alberia.alo.ui.alo_circle.ACDeviceCalibrationActivity
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsActivity

import io.reactivex.disposables.Disposable

/**
 * target must be an instance of the class that id selects. Otherwise the cast in invoke throws
 * ClassCastException on the first call, not at construction.
 */
class TripsListActivityLambda2(
    val target: Any,
    val id: Int
) : Function1<Any?, Any?> {
    // id selects which screen's callback receives the value
    override fun invoke(value: Any?): Any? = when (id) {
        // A null value, or one of the wrong type, fails its cast here just as a wrong target does.
        0 -> TripsListActivity.onTripsPair(target as TripsListActivity, value as Pair<*, *>)
        1 -> ACDeviceCalibrationActivity.onCalibrationDisposable(
            target as ACDeviceCalibrationActivity,
            value as Disposable
        )

        2 -> CurrentDeviceListFragment.onDeviceListSubscribed(
            target as CurrentDeviceListFragment,
            value as Disposable
        )

        3 -> AddVisitActivity.onVisitLocation(target as AddVisitActivity, value as Location)
        4 -> MokoSocketDashBoardActivity.onSocketError(
            target as MokoSocketDashBoardActivity,
            value as Throwable
        )
        5 -> ScheduleListActivity.onScheduleDisposable(
            target as ScheduleListActivity,
            value as Disposable
        )
        else -> ScheduleDetailsActivity.onScheduleDetailsDisposable(
            target as ScheduleDetailsActivity,
            value as Disposable
        )
    }
}
