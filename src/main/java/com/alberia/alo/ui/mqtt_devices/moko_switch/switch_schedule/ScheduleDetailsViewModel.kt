/*
 * Holds a CompositeDisposable for callers to add subscriptions to, and disposes them all and logs
 * when the ViewModel is cleared.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class ScheduleDetailsViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but leaves the container usable for new ones.
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = javaClass.name
    }
}
