/*
 * Passes one callback value to a handler on a screen class that classId picks, along with the
 * stored target as that screen's instance. Each branch casts both target and value to the types
 * its handler expects. A mismatched pair therefore throws ClassCastException when invoke runs, not
 * when the object is built. The handler's return value goes back to the caller unchanged.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.ACAttendanceLogActivity
import com.alberia.alo.ui.bximco_features.visit.FragmentVisitHistoryTabular
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.geofence.CreatePolyGonGeoFenceActivity
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffTabular
import io.reactivex.disposables.Disposable

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda16(val target: Any?, val classId: Int) :
    Function1<Any?, Any?> {
    /**
     * classId is fixed per instance, so every call on one instance takes the same branch and
     * expects the same value type.
     */
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> HomeActivity.onErrorLambda16(target as HomeActivity, value as Throwable)
            1 -> ConfigurationGasSniffer.onBytesLambda16(target as ConfigurationGasSniffer, value as ByteArray)
            2 -> ACAttendanceLogActivity.onErrorLambda16(target as ACAttendanceLogActivity, value as Throwable)
            3 -> FragmentVisitHistoryTabular.onErrorLambda16(target as FragmentVisitHistoryTabular, value as Throwable)
            // The cast is to nullable Int, so a null value reaches this handler instead of failing
            // the cast.
            4 -> GasSnifferDashBoardActivity.onValueLambda16(target as GasSnifferDashBoardActivity, value as Int?)
            5 -> MokoSwitchDashBoardActivity.onSubscribeLambda16(target as MokoSwitchDashBoardActivity, value as Disposable)
            // Any id above 6 or below 0 falls to the else branch, which requires target to be a
            // FragmentDeviceOnOffTabular and value a Disposable.
            6 -> CreatePolyGonGeoFenceActivity.onErrorLambda16(target as CreatePolyGonGeoFenceActivity, value as Throwable)
            else -> FragmentDeviceOnOffTabular.onSubscribeLambda16(target as FragmentDeviceOnOffTabular, value as Disposable)
        }
    }
}
