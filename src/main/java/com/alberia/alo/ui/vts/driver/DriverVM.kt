package com.alberia.alo.ui.vts.driver

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class DriverVM : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
