/*
 * Maps a Retrofit response to one result value: the typed body on success, the parsed error field
 * on failure, or a fixed message when handling throws. Case 0 instead hands a Disposable to a
 * static handler. Callers get Any? back and must check which of these they received.
 */
package com.alberia.alo.ui.home

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.firebase.UpdateFCMTokenResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.ui.home.vm.HomeActivityVM
import com.alberia.alo.ui.mqtt_devices.moko_socket.SocketViewModel
import io.reactivex.disposables.Disposable
import retrofit2.Response

/** Shared callback; cases 1 and 2 map a response to its body or its error text. */
class DashboardFragmentLambda20(val classId: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (classId) {
            0 -> DashboardFragment.onSubscribeStart(p1 as Disposable)
            1 -> {
                val response = p1 as Response<*>
                val TAG = HomeActivityVM.TAG
                // Returned as is when handling the response fails
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    val TAG = HomeActivityVM.TAG
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A null body makes this cast throw, and the catch below then leaves the
                        // fixed message as the result.
                        result = response.body() as UpdateFCMTokenResponseModel
                    } else {
                        // string() consumes the error body, so it can be read only once. With no
                        // error body, Gson gets null and returns null, and assigning that to a
                        // non-null ErrorModel throws, which again gives the fixed message.
                        val model: ErrorModel = Gson().fromJson<ErrorModel>(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            else -> {
                val response = p1 as Response<*>
                val TAG = SocketViewModel.TAG
                // Returned as is when handling the response fails
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    val TAG = SocketViewModel.TAG
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // The steps are the same as in case 1; a body of another class fails this
                        // cast and also yields the fixed message.
                        result = response.body() as MQTTCommonDeviceResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson<ErrorModel>(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
        }
    }
}
