package com.alberia.alo.ui.vts.reports.excessive_idling

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.vts.reports.devicesByCategory
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/** The excessive idling report's view model: the vehicles its screens offer. */
class VMExcessiveIdlingReport : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    fun getDeviceByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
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
