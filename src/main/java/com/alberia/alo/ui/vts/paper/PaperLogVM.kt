/*
 * Holds the paper log requests for a screen. Two methods build Single calls on the passed
 * FederalApiService and pipe them through mapBody with this class's TAG. The third wraps a
 * CommonDeviceDao query with heldBy against compositeDisposable. That container is the one piece
 * of shared state, and it is cleared when the ViewModel is cleared.
 */
package com.alberia.alo.ui.vts.paper

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable
import android.content.SharedPreferences
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.vts.heldBy
import com.alberia.alo.ui.vts.mapBody
import com.alberia.alo.util.getUserToken
import io.reactivex.Observable
import io.reactivex.Single

class PaperLogVM : ViewModel() {
    companion object {
        /**
         * Companion::class.java.name is the nested companion's class name, so the tag ends in
         * $Companion; the Lambda classes reuse it for logging.
         */
        val TAG: String = Companion::class.java.name
    }

    val compositeDisposable = CompositeDisposable()


    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but leaves the container usable.
        compositeDisposable.clear()
        logError("onCleared() called", PaperLogVM.TAG)
    }

    fun getPaperLog(apiService: FederalApiService, token: String, channel: String): Single<Any> =
        apiService.getPaperLog(token, channel).mapBody(TAG)

    fun getPaperLogDetailsById(apiService: FederalApiService, prefs: SharedPreferences, id: String): Single<Any> =
        apiService.getPaperLogDetailsById(id, getUserToken(prefs), "WFM").mapBody(TAG)

    fun getDeviceDetailsById(dao: CommonDeviceDao, deviceId: Long): Observable<CommonDeviceModel> =
        dao.getDeviceDetailsById(deviceId).heldBy(compositeDisposable)
}
