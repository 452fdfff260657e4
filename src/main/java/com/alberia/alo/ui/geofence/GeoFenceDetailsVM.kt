package com.alberia.alo.ui.geofence

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.geofence.GeoFenceCreateRequestModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import io.reactivex.Single
import retrofit2.Response

/** Calls on one geofence (its details and update screens): delete it, or save its new area and name. */
class GeoFenceDetailsVM : ViewModel() {

    fun deleteGeofence(apiService: FederalApiService, prefs: SharedPreferences, id: String): Single<Any> =
        apiService.deleteGeofence(getUserToken(prefs), "WFM", id).map { mapResponse(it) }

    fun updateGeofence(
        apiService: FederalApiService,
        prefs: SharedPreferences,
        request: GeoFenceCreateRequestModel,
        id: String
    ): Single<Any> =
        apiService.updateGeofence(getUserToken(prefs), "WFM", request, id).map { mapResponse(it) }

    /** The body of a successful answer, else the error message the server sent. */
    private fun mapResponse(response: Response<*>): Any {
        try {
            Log.e(TAG, response.code().toString())
            if (response.isSuccessful) return response.body() ?: response.message()
            val errorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
            Log.e(TAG, "onSuccess: $errorModel")
            return errorModel.error
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "Error Occurred!! Please try later."
    }

    companion object {
        @JvmField
        val TAG: String = GeoFenceDetailsVM::class.java.name
    }
}
