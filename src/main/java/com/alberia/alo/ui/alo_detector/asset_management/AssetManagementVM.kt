package com.alberia.alo.ui.alo_detector.asset_management

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class AssetManagementVM:ViewModel() {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Called when the ViewModel is no longer used and will be destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
