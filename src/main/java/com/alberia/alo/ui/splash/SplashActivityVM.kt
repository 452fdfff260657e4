/*
 * A ViewModel that holds a CompositeDisposable for callers' subscriptions. onCleared clears it,
 * disposing every held subscription, then logs the call.
 */
package com.alberia.alo.ui.splash

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class SplashActivityVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
