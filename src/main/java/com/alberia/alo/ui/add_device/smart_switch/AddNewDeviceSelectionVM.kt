package com.alberia.alo.ui.add_device.smart_switch

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

class AddNewDeviceSelectionVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
