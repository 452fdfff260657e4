package com.alberia.alo.ui.vts.reports.expenditure

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.vts.reports.devicesByCategory
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** The expenditure report's view model: the vehicles its screens offer. */
class VMExpenditureReport : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    fun getTrackerDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        devicesByCategory(dao, category, compositeDisposable)

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
