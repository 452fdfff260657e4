package com.alberia.alo.ui.vts.health_scan

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class TrackerHealthScanVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    companion object {
        val TAG: String = Companion::class.java.name
    }


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
