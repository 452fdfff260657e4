/*
 * Supplies the asset screens' data streams. One is a database-backed device stream for a category.
 * The other three are server calls that send "WFM" with the token and pass each reply through
 * mapApiResponse. The Singles are returned unsubscribed, so callers choose schedulers and
 * subscribe. The device stream's inner subscriptions are held in compositeDisposable, which
 * onCleared empties so they stop when the ViewModel is destroyed.
 */
package com.alberia.alo.ui.alo_detector.asset_management

import androidx.lifecycle.ViewModel

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignRequestModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.util.logError

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class AssetManagementVM:ViewModel() {
    /**
     * DevicesByCategorySubscriber adds each inner database subscription here and removes it when
     * the outer stream is disposed, so this must stay reachable from that class.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /** The cached devices of the category, again whenever they change. */
    @Suppress("UNCHECKED_CAST")
    fun getDeviceCategory(dao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> =
        Observable.create(DevicesByCategorySubscriber(this, dao, category)).map { it as List<CommonDeviceModel> }

    fun getAssetById(apiService: FederalApiService, token: String, id: String): Single<Any> =
        apiService.getAssetById(token, "WFM", id).map { mapApiResponse(it, TAG) }

    fun deleteAssetById(apiService: FederalApiService, token: String, id: String): Single<Any> =
        apiService.deleteAssetById(token, "WFM", id).map { mapApiResponse(it, TAG) }

    fun assetDeAssign(apiService: FederalApiService, token: String, request: AssetDeAssignRequestModel): Single<Any> =
        apiService.assetDeAssign(token, "WFM", request).map { mapApiResponse(it, TAG) }

    /**
     * Called when the ViewModel is no longer used and will be destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    companion object {
        /**
         * Resolves to the companion's class name (ending in "$Companion"), and is used as the tag
         * for mapApiResponse and logError.
         */
        val TAG: String = Companion::class.java.name
    }
}
