package com.alberia.alo.ui.vts.reports.speed_analysis

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class DevicesByCategorySubscriber(
    private val report: VMSpeedAnalysisReport,
    private val dao: CommonDeviceDao,
    private val category: String,
) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {

        // The inner subscription is owned by the view model's composite, so clearing the view
        // model ends it. distinctUntilChanged drops consecutive equal lists.
        report.compositeDisposable.add(
            dao.getDevicesByCategory(category).distinctUntilChanged()
                .subscribe(emitter::onNext, emitter::onError)
        )

    }
}
