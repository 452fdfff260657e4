package com.alberia.alo.ui.dashboard

import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLogActivity
import io.reactivex.disposables.Disposable

// Id 0 handles a new subscription of the alert screen; any other id handles a gas sniffer log error.
class SharedRxCallback(private val classId: Int) : (Any?) -> Any? {
    /**
     * Id 0 needs a Disposable and any other id a Throwable; a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (classId) {
        0 -> DashboardTodaysAlertActivity.onSubscribed(value as Disposable)
        else -> GasSnifferLogActivity.onError(value as Throwable)
    }
}
