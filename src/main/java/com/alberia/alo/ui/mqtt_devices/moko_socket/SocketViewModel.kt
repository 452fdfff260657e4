package com.alberia.alo.ui.mqtt_devices.moko_socket

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class SocketViewModel : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        @kotlin.jvm.JvmField
        val TAG: String = Companion::class.java.name
    }
}
