/*
 * Exposes two device streams from CommonDeviceDao as Observables whose inner DAO subscriptions are
 * held in the view model's compositeDisposable. onCleared therefore stops them all at once.
 * Disposing one outer subscription removes and disposes only its own inner one.
 */
package com.alberia.alo.ui.dashboard.alo_detelector

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class AloDetectorDashboardVM : ViewModel(){
    val compositeDisposable = CompositeDisposable()

    /** The cached devices of the category, again whenever they change. */
    fun getDeviceListByCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        Observable.create { emitter ->
            val inner = dao.getDevicesByCategory(category).distinctUntilChanged()
                .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
            compositeDisposable.add(inner)
            // Removing from the composite also disposes inner, so a cancelled caller stops its DAO
            // query.
            emitter.setCancellable { compositeDisposable.remove(inner) }
        }

    /**
     * The source emits Any, so the count is cast back to Int here.
     */
    fun getExpiredDeviceCount(dao: CommonDeviceDao, category: String): Observable<Int> =
        Observable.create(ExpiredDeviceCountSource(this, dao, category)).map { it as Int }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)

    }
    companion object {
        val TAG = AloDetectorDashboardVM.Companion::class.java.name
    }
}
