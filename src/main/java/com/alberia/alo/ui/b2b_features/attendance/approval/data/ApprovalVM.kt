package com.alberia.alo.ui.b2b_features.attendance.approval.data

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/** The view model of ManagerApprovalActivity, which reads the pending counts from the attendance API itself. */
class ApprovalVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
