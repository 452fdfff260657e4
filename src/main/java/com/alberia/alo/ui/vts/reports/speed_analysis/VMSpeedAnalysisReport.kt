package com.alberia.alo.ui.vts.reports.speed_analysis

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class VMSpeedAnalysisReport : ViewModel() {
    companion object {
        private val TAG = this::class.java.name
    }

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError(msg = "onCleared() called", tag = TAG)
    }


}
