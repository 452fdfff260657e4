package com.alberia.alo.ui.vts.obd_hotspot

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class ObdHotspotVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

}
