/*
 * Turns the Retrofit response for tracker devices into either the TrackerDevicesModel body or an
 * error string. Callers receive Any and branch on its type.
 */
package com.alberia.alo.ui.home.vm

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.tracker.tracker_devices.TrackerDevicesModel
import com.alberia.alo.util.logError
import retrofit2.Response

class HomeTrackerFragmentVM : ViewModel() {
    val TAG = this::class.java.name

    /** The trackers' last positions (v2/getTrackerDevices), or the error message. */
    fun mapTrackerDevices(response: Response<TrackerDevicesModel>): Any =
        try {
            if (response.isSuccessful) {
                response.body() as TrackerDevicesModel
            } else {
                // The server's error JSON is parsed with Gson, and only its error field is
                // returned.
                val errorModel: ErrorModel = Gson().fromJson(
                    response.errorBody()?.string(),
                    ErrorModel::class.java
                )
                "onError: $errorModel".logError(TAG)
                errorModel.error
            }
        } catch (e: Exception) {
            // Failures while reading or parsing the error body end here and give the same fallback
            // text used in HomeAlertVMLambda8.
            e.printStackTrace()
            "Error Occurred!! Please try later."
        }
}
