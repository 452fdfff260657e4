package com.alberia.alo.ui.map_and_location.vm

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class TripsVM : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = javaClass.name
    }

    // Creating an empty CompositeDisposable to be used as desired
    val compositeDisposable = CompositeDisposable()

    // Clearing compositeDisposable when the view-model cleared
    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
