package com.alberia.alo.ui.vts.expense_log

import androidx.lifecycle.ViewModel

import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.logError

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

import okhttp3.MultipartBody

class ExpenseLogVM : ViewModel() {
    val compositeDisposable = CompositeDisposable()

    fun updateProfilePic(
        iotApi: FileUploadApiService,
        file: MultipartBody.Part
    ): Single<Any> {
        return iotApi.uploadFile(file, IotUtils.getChannelToken(), "WFM")
            .map { it }
    }

    companion object {
        val TAG: String = this::class.java.name
    }


    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }
}
