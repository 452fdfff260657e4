/*
 * Adapts one RxJava Consumer to eight different screen callbacks. The constructor stores a
 * captured object and an integer, and each accept call sends the emitted value to a static handler
 * chosen by that integer, passing the captured object along with it.
 */
package com.alberia.alo.ui.geofence

import com.alberia.alo.ui.add_device.moko_socket.ConfigurationFragmentMokoSocket
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.bximco_features.visit.EmployeeCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.ActivityRemoteEngineLockPinStatus
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity
import com.alberia.alo.ui.vts.reports.ReportDeviceUnpluggedActivity
import io.reactivex.functions.Consumer

// Shared Rx consumer; classId selects which screen's callback receives the value.
class GeofenceAlertSettingsFragmentLambda0(@JvmField val captured: Any, @JvmField val classId: Int) : Consumer<Any> {
    /**
     * Generic type arguments are erased at runtime, so only the Function1 interface is checked by
     * the cast. A captured function with other parameter types fails later, when the handler calls
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any) {
        // Ids 0 through 6 expect captured to be a function. Any other id, negative ones included,
        // falls to the else branch, which throws ClassCastException unless captured is an
        // EmployeeCurrentLocationActivity.
        when (classId) {
            0 -> GeofenceAlertSettingsFragment.observeDataLambda3(captured as Function1<Any, Unit>, value)
            1 -> ConfigurationFragmentMokoSocket.showToastMessageLambda24(captured as Function1<Any, Unit>, value)
            2 -> B2BReactivationDevicesFragment.observeLiveDataLambda11Lambda10(captured as Function1<Any, Unit>, value)
            3 -> ActivityRemoteEngineLockPinStatus.getCommandFailMessageLambda4(captured as Function1<Any, Unit>, value)
            4 -> TrackerCurrentLocationActivity.showToastMessageLambda24(captured as Function1<Any, Unit>, value)
            5 -> ScheduleListActivity.schedulesUpdatedLambda11(captured as Function1<Any, Unit>, value)
            6 -> ReportDeviceUnpluggedActivity.getReportDataLambda3(captured as Function1<Any, Unit>, value)
            else -> EmployeeCurrentLocationActivity.uiSubscribeMqttLambda27(captured as EmployeeCurrentLocationActivity, value)
        }
    }
}
