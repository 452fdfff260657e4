package com.alberia.alo.ui.dashboard.alo_detelector

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class AloDetectorDashboardVM : ViewModel(){
    val compositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)

    }
    companion object {
        val TAG = AloDetectorDashboardVM.Companion::class.java.name
    }
}
