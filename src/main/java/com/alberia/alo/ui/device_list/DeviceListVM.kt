package com.alberia.alo.ui.device_list

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class DeviceListVM : ViewModel() {
    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

    @JvmField
    val compositeDisposable = CompositeDisposable()

    public override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        "onCleared() called".logError(TAG)
    }
}
