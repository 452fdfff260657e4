package com.alberia.alo.ui.alo_detector.device_list

import androidx.lifecycle.ViewModel

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.util.logError

import io.reactivex.disposables.CompositeDisposable

class AloDetectorDeviceListVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    /** Maps the user's device list: it replaces the cached devices (Unit), or an error message. */
    fun mapDeviceListApiResponse(dao: CommonDeviceDao): (Any?) -> Any? = DeviceListResponseHandler(this, dao)

    override fun onCleared() {
        super.onCleared()
        // clear() disposes requests still running when the view model goes away, and leaves the
        // container usable, unlike dispose().
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }

    companion object {
        @JvmField
        val TAG: String = javaClass.name
    }
}
