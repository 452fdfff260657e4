package com.alberia.alo.ui.vts.reports.alert_summary

import com.alberia.alo.db.CommonDeviceDao

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Forwards distinct device updates of a category to the subscriber, tied to the view model's disposables. */
class DevicesByCategoryOnSubscribe(
    private val report: VMAlertSummaryReport,
    private val dao: CommonDeviceDao,
    private val category: String
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        // The inner subscription belongs to the view model's disposables, so it lasts until
        // onCleared clears them. distinctUntilChanged drops any list equal to the one emitted just
        // before it.
        report.compositeDisposable.add(dao.getDevicesByCategory(category).distinctUntilChanged().subscribe({ devicesData ->
            emitter.onNext(devicesData)
        }, { error -> emitter.onError(error) }))
    }
}
