package com.alberia.alo.ui.vts.reports.harsh_break

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.CompositeDisposable

class VMHarshBreakReport : ViewModel() {
    companion object {
        val TAG: String = Companion::class.java.name
    }

    val compositeDisposable = CompositeDisposable()

    // Relays the distinct device lists of the given category to the returned stream.
    fun getDevicesBySelectedDevice(
        commonDeviceDao: CommonDeviceDao,
        selectedDevice: String
    ): Observable<List<Any>> =
        Observable.create { emitter: ObservableEmitter<List<Any>> ->
            compositeDisposable.add(
                commonDeviceDao.getDevicesByCategory(selectedDevice)
                    .distinctUntilChanged()
                    .subscribe(
                        { value ->
                            emitter.onNext(value)
                        }
                    ) { error ->
                        emitter.onError(error)
                    })
        }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }
}
