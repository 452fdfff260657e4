/*
 * Dispatches one argument by classId, with target passed as the first value. Branch 0 sends a
 * Throwable to an ObservableEmitter's onError. Branches 1, 5 and any other value pass a Throwable
 * to handleError of ConfigurationGasSniffer, DriverDetailsActivity or VehicleDetailsActivity.
 * Branches 2 and 3 pass a Disposable to ApplyOutOfOfficeActivity or B2BCurrentDevicesFragment, and
 * branch 4 calls WiFiBalanceFragment.onItemSelected.
 */
package com.alberia.alo.ui.vts.fuel_log

import com.alberia.alo.model.billing.DeviceListWithDataBalanceModel
import com.alberia.alo.model.billing.SubscribedProductRequestModelItem
import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity.ApplyOutOfOfficeActivity
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.vts.driver.DriverDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsActivity
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

// Shared by several call sites; classId selects which behaviour runs on target.
class FuelLogVMLambda15(private val target: Any, private val classId: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (classId) {
            0 -> {
                val error = p1 as Throwable
                // Both casts must match: target must be an emitter and p1 a Throwable. No branch
                // catches, so a mismatch escapes as ClassCastException.
                val emitter = target as ObservableEmitter<*>
                emitter.onError(error)
            }

            1 -> {
                ConfigurationGasSniffer.handleError(target as ConfigurationGasSniffer, p1 as Throwable)
            }

            2 -> {
                ApplyOutOfOfficeActivity.handleDisposable(target as ApplyOutOfOfficeActivity, p1 as Disposable)
            }

            3 -> {
                B2BCurrentDevicesFragment.handleDisposable(target as B2BCurrentDevicesFragment, p1 as Disposable)
            }

            4 -> {
                // Here target is a DeviceListWithDataBalanceModel rather than a screen, and p1 is
                // a SubscribedProductRequestModelItem.
                WiFiBalanceFragment.onItemSelected(target as DeviceListWithDataBalanceModel, p1 as SubscribedProductRequestModelItem)
            }

            5 -> {
                DriverDetailsActivity.handleError(target as DriverDetailsActivity, p1 as Throwable)
            }

            else -> {
                VehicleDetailsActivity.handleError(target as VehicleDetailsActivity, p1 as Throwable)
            }
        }
    }
}
