/*
 * ViewModel that owns a CompositeDisposable, so subscriptions added to it last no longer than the
 * ViewModel.
 */
package com.alberia.alo.ui.b2b_features.attendance.shift.data

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class ShiftDetailsVM : ViewModel() {

    companion object {
        val TAG: String = Companion::class.java.name
    }

    val compositeDisposable: CompositeDisposable = CompositeDisposable()


    override fun onCleared() {
        // clear disposes every added subscription but, unlike dispose, leaves the container
        // usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
