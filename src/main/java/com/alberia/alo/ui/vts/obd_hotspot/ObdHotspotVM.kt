/*
 * A view model that exposes the DAO's sub-category device stream through heldBy with its
 * compositeDisposable. It clears that container in onCleared, so any subscription added to it,
 * including the one in ObdHotspotVMLambda3, is disposed with this view model.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import androidx.lifecycle.ViewModel

import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.vts.heldBy
import io.reactivex.Observable

class ObdHotspotVM : ViewModel() {
    /**
     * Public so helpers can add their subscriptions; clear() disposes them but leaves the
     * container able to take new ones.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

    fun getDevicesByCategory(dao: CommonDeviceDao, subCategory: String): Observable<List<CommonDeviceModel>> =
        dao.getDevicesBySubCategory(subCategory).heldBy(compositeDisposable)
}
