/*
 * Holds a CompositeDisposable for RxJava subscriptions made on this ViewModel's behalf and empties
 * it when the ViewModel is cleared.
 */
package com.alberia.alo.ui.b2b_features.home.data

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

class HomeVM : ViewModel() {
    @JvmField
    val compositeDisposable : CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        // clear() disposes every held subscription but keeps the container usable for later
        // additions.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Companion::class names the companion object, so TAG ends in "HomeVM$Companion".
         */
        @JvmField
        val TAG: String = Companion::class.java.name
    }
}
