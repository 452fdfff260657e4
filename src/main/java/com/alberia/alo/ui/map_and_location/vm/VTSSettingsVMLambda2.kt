/*
 * Converts one RxJava callback value chosen by classId: 0 turns a Retrofit response into a
 * RemoteEnginePinSetResponseModel on success or into the server's error text otherwise, and any
 * other id passes a Disposable to HomeActivityAttendance.onApiSubscribe.
 */
package com.alberia.alo.ui.map_and_location.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEnginePinSetResponseModel
import com.alberia.alo.ui.attendance_features.home.HomeActivityAttendance
import io.reactivex.disposables.Disposable
import retrofit2.Response

// Shared lambda class; classId selects which body runs.
class VTSSettingsVMLambda2(private val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                // The cast sits outside the try, so a value that is not a Response throws back to
                // the caller instead of yielding the fallback message.
                val response = obj as Response<*>
                try {
                    Log.e(VTSSettingsVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        return response.body() as RemoteEnginePinSetResponseModel
                    }
                    val gson = Gson()
                    val errorBody = response.errorBody()
                    val errorModel: ErrorModel = gson.fromJson(errorBody?.string(), ErrorModel::class.java)
                    Log.e(VTSSettingsVM.TAG, "onSuccess: $errorModel")
                    // Callers receive either the model or a String, so they must check the type of
                    // the result before using it.
                    return errorModel.error
                } catch (e: Exception) {
                    e.printStackTrace()
                    return "Error Occurred!! Please try later."
                }
            }
            else -> return HomeActivityAttendance.onApiSubscribe(obj as Disposable)
        }
    }
}
