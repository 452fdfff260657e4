package com.alberia.alo.ui.vts.reports.fuel_usage

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class VMFuelUsageReport : ViewModel() {
    companion object {
        private val TAG = Companion::class.java.name
    }

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
