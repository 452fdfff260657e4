package com.alberia.alo.ui.dashboard.alo_detelector

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards the expired device count for a date to the emitter, tied to the view model's disposables.
class ExpiredDeviceCountSource(
    private val viewModel: AloDetectorDashboardVM,
    private val commonDeviceDao: CommonDeviceDao,
    private val date: String,
    ) : ObservableOnSubscribe<Any> {
        override fun subscribe(observableEmitter: ObservableEmitter<Any>) {
            viewModel.compositeDisposable.add(commonDeviceDao.getExpiredDeviceCountByDate(date).distinctUntilChanged()
                .subscribe(
                    { observableEmitter.onNext(it) },
                    { observableEmitter.onError(it) }
                )
            )
        }
    }
