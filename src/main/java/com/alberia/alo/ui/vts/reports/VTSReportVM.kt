package com.alberia.alo.ui.vts.reports

import androidx.lifecycle.ViewModel
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class VTSReportVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()

        logError("onCleared() called", TAG)
    }

    /**
     * Returns an [Observable] that emits a list of [CommonDeviceModel] objects based on the given [category].
     *
     * @param category The category of the devices to be retrieved.
     * @return An [Observable] that emits a list of [CommonDeviceModel] objects.
     */
    fun getDeviceByCategory(
        dao: CommonDeviceDao,
        category: String
    ): Observable<List<CommonDeviceModel>> {
        return Observable.create { emitter ->
            compositeDisposable.add(
                dao.getDevicesByCategory(category)
                    .distinctUntilChanged()
                    .subscribe(
                        { model ->
                            emitter.onNext(model)
                        },
                        { error ->
                            emitter.onError(error)
                        },
                    ),
            )
        }
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
