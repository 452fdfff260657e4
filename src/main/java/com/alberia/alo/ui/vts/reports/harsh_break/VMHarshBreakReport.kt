/*
 * Turns the DAO's stream of devices for one category into an Observable for the screen, passing on
 * only lists that differ from the previous one. Each inner DAO subscription is kept in
 * compositeDisposable, so it ends either when the returned stream is disposed or when the
 * ViewModel is cleared.
 */
package com.alberia.alo.ui.vts.reports.harsh_break

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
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
    fun getCommonDevicesByCategory(
        commonDeviceDao: CommonDeviceDao,
        selectedDevice: String
    ): Observable<List<CommonDeviceModel>> =
        Observable.create { emitter: ObservableEmitter<List<CommonDeviceModel>> ->
            val inner = commonDeviceDao.getDevicesByCategory(selectedDevice)
                .distinctUntilChanged()
                .subscribe(
                    { value ->
                        emitter.onNext(value)
                    }
                ) { error ->
                    emitter.onError(error)
                }
            // Tracking the inner subscription lets onCleared end it even if the caller never
            // disposes the returned stream.
            compositeDisposable.add(inner)
            // CompositeDisposable.remove also disposes the inner subscription, so disposing the
            // returned Observable stops the DAO query.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    override fun onCleared() {
        super.onCleared()
        // clear disposes every tracked subscription but leaves the container usable, unlike
        // dispose.
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }
}
