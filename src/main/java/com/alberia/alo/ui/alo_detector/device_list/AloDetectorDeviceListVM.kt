package com.alberia.alo.ui.alo_detector.device_list

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class AloDetectorDeviceListVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }

    companion object {
        @JvmField
        val TAG: String = javaClass.name
    }
}
