package com.alberia.alo.ui.vts.reports.idle_time

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class VMIdleTimeReport: ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }


    companion object {
        @JvmField
        val TAG: String = this::class.java.name
    }
}
