package com.alberia.alo.ui.vts.vehicle

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class VehicleVM : ViewModel() {
    @JvmField
    val compositeDisposable = CompositeDisposable()

    companion object {
        @JvmField
        val TAG: String = this::class.java.name
    }

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
