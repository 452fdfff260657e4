package com.alberia.alo.ui.dashboard.alo_detelector

import com.alberia.alo.db.CommonDeviceDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

// Forwards the category's expired device count (as the home counts them) to the emitter, tied to the view model's disposables.
class ExpiredDeviceCountSource(
    private val viewModel: AloDetectorDashboardVM,
    private val commonDeviceDao: CommonDeviceDao,
    private val category: String,
    ) : ObservableOnSubscribe<Any> {
        override fun subscribe(observableEmitter: ObservableEmitter<Any>) {
            // Sums counts over entries of this category; none gives 0, and entries of 2 and 3 give
            // 5. Only changed totals are emitted.
            val inner = commonDeviceDao.getExpiredDeviceCategories()
                .map { all -> all.filter { it.deviceCategory == category }.sumOf { it.deviceCount }.toInt() }.distinctUntilChanged()
                .subscribe(
                    { observableEmitter.onNext(it) },
                    { observableEmitter.onError(it) }
                )
            viewModel.compositeDisposable.add(inner)
            // remove() disposes the inner subscription on cancel, and onCleared disposes whatever
            // is still held.
            observableEmitter.setCancellable { viewModel.compositeDisposable.remove(inner) }
        }
    }
