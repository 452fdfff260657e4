/*
 * Builds RxJava Singles over Retrofit calls to the federal and file-upload services. Each Single
 * emits the typed body when the call succeeds and an error String when it fails. Every Single is
 * typed Any?, so subscribers tell success from failure by checking whether the value is a model or
 * a String. Requests carry the user token read from SharedPreferences, or an empty string when
 * none is stored, plus the fixed "WFM" argument; the upload uses the channel token instead. The
 * companion methods need no instance, and compositeDisposable lets the ViewModel drop
 * subscriptions when it is cleared.
 */
package com.alberia.alo.ui.alo_circle

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.calibration.MemberPermissionResponseModel
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequest
import com.alberia.alo.model.alo_circle.members.MemberListResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.FileUploadApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.IotUtils
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import okhttp3.MultipartBody
import retrofit2.Response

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
                .map { bodyOrError<MemberListResponseModel>(it) }
        }

        @JvmStatic
        fun updateCircleDevicePermission(
            service: FederalApiService,
            preferences: SharedPreferences,
            request: UpdateDeviceCalibrationRequest
        ): Single<Any?> {
            val userToken = getUserToken(preferences) ?: ""
            // Logs only whether a token exists, never the token itself.
            logWarn("getDeviceList() userToken present: ${userToken.isNotEmpty()}", TAG)
            return service.updateCircleDevicePermission(
                userToken,
                "WFM",
                request
            )
                .map(ACCalibrationVMLambda3(0, ACCalibrationVMLambda2(0)))

        }

        // Maps a response to its body, or to the error text the server sent
        internal inline fun <reified T> bodyOrError(response: Response<*>): Any? {
            // Any exception ends in the catch and yields the fixed retry message, such as a body
            // of another type failing the reified cast, or an error body that is missing or not
            // valid JSON. For example, a non-2xx reply such as 403 whose body parses to an
            // ErrorModel emits that model's error text instead.
            return try {
                Log.e(TAG, response.code().toString())
                if (response.isSuccessful) {
                    response.body() as T
                } else {
                    val errorResponse: ErrorModel =
                        Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                    Log.e(TAG, "onSuccess: $errorResponse")
                    errorResponse.error
                }
            } catch (e: Exception) {
                e.printStackTrace()
                "Error Occurred!! Please try later."
            }
        }
    }

    /**
     * Cleared in onCleared; clear() disposes the held subscriptions but, unlike dispose(), leaves
     * the container usable.
     */
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
        logError("onCleared() called", TAG)
    }

    fun updateProfilePic(service: FileUploadApiService, file: MultipartBody.Part): Single<Any?> {
        // Authenticates with IotUtils.getChannelToken() rather than the SharedPreferences token
        // the other calls use.
        return service.uploadFile(file, IotUtils.getChannelToken(), "WFM")
            .map { bodyOrError<UploadFileResponseModel>(it) }
    }


    fun getAloCircleMemberPermissionStatusById(
        service: FederalApiService,
        preferences: SharedPreferences,
        id: Long
    ): Single<Any?> {
        return service.getAloCircleMemberPermissionStatusById(getUserToken(preferences), "WFM", id)
            .map { bodyOrError<MemberPermissionResponseModel>(it) }
    }

    fun getAddressData(
        service: FederalApiService,
        preferences: SharedPreferences,
        model: AddressRequestModel
    ): Single<Any?> {
        val userToken = getUserToken(preferences) ?: ""
        Log.w(TAG, "userToken present: ${userToken.isNotEmpty()}")
        return service.getGeoLocationData(userToken, "WFM", model)
            .map { bodyOrError<AddressResponseModel>(it) }
    }
}
