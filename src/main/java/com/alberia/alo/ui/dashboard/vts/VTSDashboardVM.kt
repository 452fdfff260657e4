package com.alberia.alo.ui.dashboard.vts

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class VTSDashboardVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }

    companion object {
        val TAG = this::class.java.name
    }
}
