/*
 * Wraps each backend call that the home screen needs (profile details, app config, device list,
 * and adding, updating or deleting the push token) in a Single that callers subscribe to. Each
 * call reads the user token from SharedPreferences, passes it with the fixed "WFM" argument, and
 * maps the raw response to one untyped value. For the profile, config and token calls, that value
 * is the typed body on success, the parsed error text on failure, or a fixed message if mapping
 * throws, so subscribers must check its runtime type. Callers may add their subscriptions to
 * compositeDisposable, which onCleared clears.
 */
package com.alberia.alo.ui.home.vm

import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.common.AppConfigResponseModel
import com.alberia.alo.model.firebase.AddFCMTokenRequestModel
import com.alberia.alo.model.firebase.AddFCMTokenResponseModel
import com.alberia.alo.model.firebase.DeleteFCMTokenRequestModel
import com.alberia.alo.model.firebase.DeleteFCMTokenResponseModel
import com.alberia.alo.model.firebase.UpdateFCMTokenRequestModel
import com.alberia.alo.model.firebase.UpdateFCMTokenResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn

import com.google.gson.Gson

import android.util.Log

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class HomeActivityVM : ViewModel() {
    /**
     * Holds subscriptions that callers register; this class only clears it, in onCleared, and
     * never adds to it.
     */
    val compositeDisposable = CompositeDisposable()

    fun getProfileDetails(
        retrofit: FederalApiService,
        sharedPreferences: SharedPreferences
    ): Single<Any?> {
        // A missing stored token becomes an empty string rather than failing early. Network errors
        // raised by the upstream Single skip this map and reach subscribers through onError.
        return retrofit.getProfileDetails(sharedPreferences.getUserToken() ?: "", "WFM")
            .map {
                try {
                    // Logs the HTTP status code at error level for every response, successful or
                    // not.
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful) {
                        it.body() as ProfileDetailsResponseModel
                    } else {
                        val gson = Gson()
                        // Absent error body: Gson returns null for a null string, the non-null
                        // ErrorModel assignment then throws, and the catch below returns the
                        // fallback message.
                        val errorResponse: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)

                        Log.e(TAG, "onSuccess: $errorResponse")

                        // Emits only the error field, so a 4xx or 5xx reaches subscribers as a
                        // success value rather than as onError.
                        errorResponse.error
                    }
                } catch (e: Exception) {
                    // Catches cast failures, unreadable error bodies and bad JSON, and turns them
                    // into a plain string value.
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    fun getAppConfigData(
        retrofit: FederalApiService,
        sharedPreferences: SharedPreferences
    ): Single<Any?> {
        // Follows the same three outcomes as getProfileDetails, with AppConfigResponseModel as the
        // success type.
        return retrofit.getAppConfigData(sharedPreferences.getUserToken() ?: "", "WFM")
            .map {
                try {
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful) {
                        it.body() as AppConfigResponseModel
                    } else {
                        val gson = Gson()
                        val errorResponse: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)

                        Log.e(TAG, "onSuccess: $errorResponse")

                        errorResponse.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    fun getDeviceList(
        retrofit: FederalApiService,
        sharedPreferences: SharedPreferences,
        commonDeviceDao: CommonDeviceDao
    ): Single<Any?> {

        // The token is read once here, before the request is built, so a later change to
        // preferences does not affect this Single.
        val userToken = sharedPreferences.getUserToken() ?: ""
        logWarn("getDeviceList()", TAG)

        // The response mapping is delegated to HomeActivityVMLambda8, which is built from 0 and a
        // HomeActivityVMLambda7 holding this VM and commonDeviceDao.
        return retrofit.getUserDevicesV2(userToken, "WFM")
            .map(HomeActivityVMLambda8(0, HomeActivityVMLambda7(this, commonDeviceDao)))
    }

    fun addFCMToken(
        retrofit: FederalApiService,
        sharedPreferences: SharedPreferences,
        request: AddFCMTokenRequestModel
    ): Single<Any?> {
        // Same outcome shape as the other calls; the request model is sent as the body, and
        // success yields AddFCMTokenResponseModel.
        return retrofit.addToken(sharedPreferences.getUserToken() ?: "", "WFM", request)
            .map {
                try {
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful) {
                        it.body() as AddFCMTokenResponseModel
                    } else {
                        val gson = Gson()
                        val errorResponse: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)

                        Log.e(TAG, "onSuccess: $errorResponse")

                        errorResponse.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    fun updateFCMToken(
        retrofit: FederalApiService,
        sharedPreferences: SharedPreferences,
        request: UpdateFCMTokenRequestModel
    ): Single<Any?> {
        // Same outcome shape as addFCMToken, with UpdateFCMTokenResponseModel as the success type.
        return retrofit.updateToken(sharedPreferences.getUserToken() ?: "", "WFM", request)
            .map {
                try {
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful) {
                        it.body() as UpdateFCMTokenResponseModel
                    } else {
                        val gson = Gson()
                        val errorResponse: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)

                        Log.e(TAG, "onSuccess: $errorResponse")

                        errorResponse.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    fun deleteFCMToken(
        retrofit: FederalApiService,
        sharedPreferences: SharedPreferences,
        request: DeleteFCMTokenRequestModel
    ): Single<Any?> {
        // Same outcome shape as addFCMToken, with DeleteFCMTokenResponseModel as the success type.
        return retrofit.deleteToken(sharedPreferences.getUserToken() ?: "", "WFM", request)
            .map {
                try {
                    Log.e(TAG, it.code().toString())
                    if (it.isSuccessful) {
                        it.body() as DeleteFCMTokenResponseModel
                    } else {
                        val gson = Gson()
                        val errorResponse: ErrorModel =
                            gson.fromJson(it.errorBody()?.string(), ErrorModel::class.java)

                        Log.e(TAG, "onSuccess: $errorResponse")

                        errorResponse.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    override fun onCleared() {
        // clear disposes every registered subscription but leaves the container usable, before the
        // base ViewModel cleanup runs.
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Evaluated inside the companion object, so this is the companion's class name and ends in
         * "$Companion".
         */
        val TAG: String = javaClass.name
    }
}
