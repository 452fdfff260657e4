/*
 * Converts a Retrofit Response into either the typed body of a successful call or an error message
 * for a failed one, with classId choosing the body type and the log tag. All three branches work
 * the same way: log the HTTP code, cast the body on success, and otherwise parse errorBody as an
 * ErrorModel and return its error field. The result is either a model or a String, so a caller has
 * to test its type.
 */
package com.alberia.alo.ui.profile

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.alert.DashboardTodaysAlertResponseModel
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.profile.UpdateProfileResponseModel
import com.alberia.alo.ui.dashboard.alo_detelector.AloDetectorDashboardVM
import com.alberia.alo.ui.home.vm.DashboardFragmentVM

import retrofit2.Response

/**
 * classId 0 expects an UpdateProfileResponseModel body, 1 a DashboardTodaysAlertResponseModel, and
 * any other value an UnreadNotificationResponseModel.
 */
class ProfileVMLambda6(private val classId: Int): (Any) -> Any? {
    override fun invoke(obj: Any): Any? {
        return when (this.classId) {
            0 -> {
                val it = obj as Response<*>
                // This default is kept whenever the try throws, for example when a 2xx response
                // has no body and the cast to a non-null model fails, or when Gson cannot parse
                // the error body.
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(ProfileVM.TAG, it.code().toString())
                    if (it.isSuccessful) {
                        str = it.body() as UpdateProfileResponseModel
                    } else {
                        // errorBody().string() reads the stream, so the error body is consumed
                        // here; a null or empty error body makes Gson return null, which fails the
                        // non-null ErrorModel declaration and falls back to the default message.
                        val errorModel: ErrorModel = Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(ProfileVM.TAG, "onSuccess: $errorModel")
                        str = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                str
            }
            1 -> {
                val response = obj as Response<*>
                val tag = AloDetectorDashboardVM.TAG
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        str = response.body() as DashboardTodaysAlertResponseModel
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        str = errorModel.error
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                str
            }
            else -> {
                val it = obj as Response<*>
                val tag = DashboardFragmentVM.TAG
                var str: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(tag, it.code().toString())
                    if (it.isSuccessful) {
                        str = it.body() as UnreadNotificationResponseModel
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(it.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        str = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                str
            }
        }
    }
}
