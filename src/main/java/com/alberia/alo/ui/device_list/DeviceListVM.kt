/*
 * Backs the device list screen: it fetches the user's devices from the API, caches them in the
 * Room table through the DAO, and exposes category and expiry streams read back from that table.
 * The stream methods subscribe inside Observable.create and park each inner subscription in the
 * shared compositeDisposable, so onCleared tears them all down when the ViewModel is cleared.
 */
package com.alberia.alo.ui.device_list

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class DeviceListVM : ViewModel() {
    companion object {
        /**
         * Taken from the companion's class, so the tag ends in $Companion rather than the outer
         * class name.
         */
        @JvmField
        val TAG: String = Companion::class.java.name
    }

    @JvmField
    val compositeDisposable = CompositeDisposable()

    /** The user's devices (v1/home/getUserDevices), cached in Room, as their categories with counts; or the error message. */
    fun getDeviceList(api: FederalApiService, sharedPreferences: SharedPreferences, dao: CommonDeviceDao): Single<Any?> =
        api.getUserDevicesV2(getUserToken(sharedPreferences), "WFM").map { response ->
            if (response.isSuccessful) {
                val responseModel = response.body()!!
                if (responseModel.responseHeader.resultCode != 0L) {
                    "Error occurred. Please try later!"
                } else {
                    // Delete comes before insert so the table ends up holding exactly the server's
                    // list; the categories are then read back from that table, blocking until the
                    // first emission.
                    dao.deleteAllDevices()
                    dao.insertDevices(responseModel.data)
                    dao.getDeviceCategories().blockingFirst()
                }
            } else {
                Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java).error
            }
        }

    /** The categories of the active, installed devices, as the device table changes. */
    fun getActiveDeviceCategories(dao: CommonDeviceDao): Observable<Any> = Observable.create { emitter ->
        val inner = dao.getActiveDeviceCategories().distinctUntilChanged()
            .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
        compositeDisposable.add(inner)
        // When the downstream disposes, removing the inner subscription from the composite also
        // disposes it, so the DAO stream stops.
        emitter.setCancellable { compositeDisposable.remove(inner) }
    }

    /** The number of devices whose service has expired, as the device table changes. */
    fun getExpiredDeviceCount(dao: CommonDeviceDao): Observable<Any> = Observable.create { emitter ->
        val inner = dao.getExpiredDeviceCount().distinctUntilChanged()
            .subscribe({ emitter.onNext(it) }, { emitter.onError(it) })
        compositeDisposable.add(inner)
        emitter.setCancellable { compositeDisposable.remove(inner) }
    }

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }
}
