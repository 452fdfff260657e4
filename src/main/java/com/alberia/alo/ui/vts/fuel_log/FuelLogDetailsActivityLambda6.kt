/*
 * Dispatches one callback argument by the fixed classId to a static handler: a device-selection
 * callback, subscription and error hooks on several screens, or a matchesRechargeDevice call.
 * Target and classId are stored once, so each instance always routes the same way.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.model.billing.B2CRechargeDeviceModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.alo_detector.reports.ActivityGeoFenceReport
import com.alberia.alo.ui.billing_management.b2b.B2BWifiBalanceDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment_bk
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionTabular
import io.reactivex.disposables.Disposable

// Shared lambda; classId selects which owner's handler receives the argument.
class FuelLogDetailsActivityLambda6(private val target: Any?, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any id other than 0 to 5, e.g. 9, reaches the else branch and treats p1 as a Throwable
        // for FragmentCollisionTabular.
        when (classId) {
            0 -> return FuelLogDetailsActivity.onDeviceSelected(target as FuelLogDetailsActivity, p1 as CommonDeviceModel)
            1 -> return ActivityGeoFenceReport.onSubscribe(target as ActivityGeoFenceReport, p1 as Disposable)
            2 -> return B2BWifiBalanceDevicesFragment.onSubscribe(target as B2BWifiBalanceDevicesFragment, p1 as Disposable)
            // Here target is a CommonDeviceModel rather than a screen, so one instance holds a
            // data value that is paired with each B2CRechargeDeviceModel passed in; the handler's
            // result is returned as is.
            3 -> return CurrentDeviceListFragment_bk.matchesRechargeDevice(target as CommonDeviceModel, p1 as B2CRechargeDeviceModel)
            4 -> return MqttDeviceDetailsActivity.onSubscribe(target as MqttDeviceDetailsActivity, p1 as Disposable)
            5 -> return UpdateScheduleActivity.onSubscribe(target as UpdateScheduleActivity, p1 as Disposable)
            else -> return FragmentCollisionTabular.onError(target as FragmentCollisionTabular, p1 as Throwable)
        }
    }
}
