/*
 * Wraps a one-argument function that, by id, casts both the receiver and the argument to one
 * screen's types and passes them to that class's static mapError. The argument type differs by
 * branch: Throwable for ids 0, 6, 8 and the else branch, RxBleConnection for 1, Pair for 2,
 * Disposable for 4 and 7, Int for 5 and List for 9. A receiver or argument of the wrong type for
 * the id makes the cast throw ClassCastException.
 */
package com.alberia.alo.ui.vts.driver

import androidx.core.util.Pair
import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.OutOfOfficeHistoryActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.CreateRadiusGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.notification.AlertDeviceSettingsFragment
import com.alberia.alo.ui.vts.reports.ReportAverageSpeedActivity
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import com.polidea.rxandroidble2.RxBleConnection
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import java.util.Objects

// Shared function; the id selects the receiver's type and the callback that handles the argument.
class DriverListActivityLambda5(
    val receiver: Any,
    val id: Int,
) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        // Whatever the chosen branch returns is returned unchanged; id 3 returns Unit.
        return when (id) {
            0 -> DriverListActivity.mapError(receiver as DriverListActivity, p0 as Throwable)
            1 -> ConfigurationGasSniffer.mapError(receiver as ConfigurationGasSniffer, p0 as RxBleConnection)
            2 -> OutOfOfficeHistoryActivity.mapError(receiver as OutOfOfficeHistoryActivity, p0 as Pair<*, *>)
            // Id 3 treats the receiver as an ObservableEmitter and pushes the list to it with
            // onNext, so that Observable's subscribers receive the same list.
            3 -> {
                // Generic erasure means only ObservableEmitter is checked at runtime, not its
                // element type.
                @Suppress("UNCHECKED_CAST")
                val emitter = receiver as ObservableEmitter<Any>
                // This is a non-null cast, so a null argument throws here instead of reaching the
                // emitter.
                val list = p0 as List<*>
                B2CBillingManagementVM.TAG
                Objects.toString(list)
                emitter.onNext(list)
                Unit
            }
            4 -> MokoSocketDashBoardActivity.mapError(receiver as MokoSocketDashBoardActivity, p0 as Disposable)
            // The argument is unboxed to Int, so a null argument throws for id 5.
            5 -> SmokeDetectorDashBoardActivity.mapError(receiver as SmokeDetectorDashBoardActivity, p0 as Int)
            6 -> CreateRadiusGeoFenceActivity.mapError(receiver as CreateRadiusGeoFenceActivity, p0 as Throwable)
            7 -> ScheduleListActivity.mapError(receiver as ScheduleListActivity, p0 as Disposable)
            8 -> AlertDeviceSettingsFragment.mapError(receiver as AlertDeviceSettingsFragment, p0 as Throwable)
            9 -> ReportAverageSpeedActivity.mapError(receiver as ReportAverageSpeedActivity, p0 as List<*>)
            else -> ReportHarshDrivingActivity.mapError(receiver as ReportHarshDrivingActivity, p0 as Throwable)
        }
    }
}
