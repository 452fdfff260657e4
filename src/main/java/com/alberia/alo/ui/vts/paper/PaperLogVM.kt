package com.alberia.alo.ui.vts.paper

import androidx.lifecycle.ViewModel
import com.alberia.alo.util.logError
import io.reactivex.disposables.CompositeDisposable

class PaperLogVM : ViewModel() {
    companion object {
        val TAG: String = Companion::class.java.name
    }

    val compositeDisposable = CompositeDisposable()


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", PaperLogVM.TAG)
    }


}
