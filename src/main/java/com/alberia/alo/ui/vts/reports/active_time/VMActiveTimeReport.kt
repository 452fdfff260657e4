package com.alberia.alo.ui.vts.reports.active_time

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class VMActiveTimeReport : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    companion object {
        val TAG: String = this::class.java.name
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }
}
