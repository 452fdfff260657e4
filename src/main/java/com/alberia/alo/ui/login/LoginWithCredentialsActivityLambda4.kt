/*
 * Acts as a one-argument Kotlin function whose classId, fixed at construction, picks both the
 * receiver type for the target and the type the argument is cast to: a Disposable, a Throwable or
 * a Location. Each branch's handler result becomes the return value.
 */
package com.alberia.alo.ui.login

import android.location.Location

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity
import com.alberia.alo.ui.billing_management.b2c.WiFiBalanceFragment
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import com.alberia.alo.ui.vts.expense_log.ExpenseLogUpdateActivity

import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

class LoginWithCredentialsActivityLambda4(private val target: Any, private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> (target as LoginWithCredentialsActivity).handleInvoke(value as Disposable)
            1 -> (target as ConfigurationGasSniffer).handleInvoke(value as Throwable)
            2 -> (target as IncidentListActivity).handleInvoke(value as Throwable)
            // Passes the Throwable to the emitter's onError so its downstream observers receive
            // the error; Unit is yielded so this branch, like the others, returns a value.
            3 -> {
                (target as ObservableEmitter<*>).onError(value as Throwable)
                Unit
            }
            4 -> (target as WiFiBalanceFragment).handleInvoke(value as Throwable)
            5 -> (target as HomeActivityBximco).handleInvoke(value as Location)
            6 -> (target as GasSnifferLogActivity).handleInvoke(value as Disposable)
            else -> (target as ExpenseLogUpdateActivity).handleInvoke(value as Disposable)
        }
    }
}
