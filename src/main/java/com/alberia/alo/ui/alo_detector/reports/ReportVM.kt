package com.alberia.alo.ui.alo_detector.reports

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class ReportVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    companion object {
        @JvmField
        val TAG: String = this::class.java.name
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
