package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class ScheduleDetailsViewModel : ViewModel() {

    companion object {
        val TAG: String = Companion::class.java.name
    }

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

}
