/*
 * Holds an RxJava CompositeDisposable for attendance history work and clears it when the ViewModel
 * is cleared, stopping any pending subscriptions, then logs the event.
 */
package com.alberia.alo.ui.b2b_features.attendance.history.data

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class AttendanceHistoryVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        private val TAG = this::class.java.name
    }
}
