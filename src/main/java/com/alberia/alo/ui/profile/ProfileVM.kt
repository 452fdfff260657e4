/*
 * Holds Rx subscriptions in one shared CompositeDisposable and clears them, with a log line, when
 * the ViewModel is cleared.
 */
package com.alberia.alo.ui.profile

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class ProfileVM : ViewModel() {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()
    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        /**
         * The name is the companion object's class, so it ends in $Companion rather than the outer
         * class name.
         */
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
