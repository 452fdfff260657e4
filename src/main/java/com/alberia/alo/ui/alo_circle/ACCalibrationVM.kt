package com.alberia.alo.ui.alo_circle

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequest
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.ui.login.LoginViewModelLambda8
import com.alberia.alo.ui.login.LoginViewModelLambda9
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.IotUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MultipartBody

class ACCalibrationVM : ViewModel() {

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name

        @JvmStatic
        fun getAloCircleMemberList(
            service: FederalApiService,
            preferences: SharedPreferences
        ): Single<Any?> {
            return service.getAloCircleMemberList(getUserToken(preferences) ?: "", "WFM")
                .map(ACCalibrationVMLambda5(ACCalibrationVMLambda4(0)))
        }

        @JvmStatic
        fun updateCircleDevicePermission(
            service: FederalApiService,
            preferences: SharedPreferences,
            request: UpdateDeviceCalibrationRequest
        ): Single<Any?> {
            val userToken = getUserToken(preferences) ?: ""
            logWarn("getDeviceList() userToken present: ${userToken.isNotEmpty()}", TAG)
            return service.updateCircleDevicePermission(
                userToken,
                "WFM",
                request
            )
                .map(ACCalibrationVMLambda3(0, ACCalibrationVMLambda2(0)))

        }
    }

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    fun updateProfilePic(service: FileUploadApiService, file: MultipartBody.Part): Single<Any?> {
        return service.uploadFile(file, IotUtils.getChannelToken(), "WFM")
            .map(LoginViewModelLambda9(1, LoginViewModelLambda8(1)))
    }


    fun getAddressData(
        service: FederalApiService,
        preferences: SharedPreferences,
        model: AddressRequestModel
    ): Single<Any?> {
        val userToken = getUserToken(preferences) ?: ""
        Log.w(TAG, "userToken present: ${userToken.isNotEmpty()}")
        return service.getGeoLocationData(userToken, "WFM", model)
            .map(ACCalibrationVMLambda9(ACCalibrationVMLambda8(0)))
    }
}
