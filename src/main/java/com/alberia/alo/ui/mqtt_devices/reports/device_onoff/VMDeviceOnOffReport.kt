package com.alberia.alo.ui.mqtt_devices.reports.device_onoff

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class VMDeviceOnOffReport : ViewModel() {

    @JvmField
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
