/*
 * Turns the result of a network call into something a screen can show, with classId choosing the
 * branch. Branches 0, 2, 5, 6 and the fallback expect a Retrofit Response. A successful one yields
 * its body cast to that screen's response model, and a failed one yields the error field of the
 * error body parsed by Gson as ErrorModel. Branches 1, 3 and 4 expect a Throwable and hand it to a
 * screen's onError. Any exception inside a Response branch leaves the default error message as the
 * result.
 */
package com.alberia.alo.ui.vts.vehicle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleResponseModel
import com.alberia.alo.model.tracker.LocationHistoryResponseModel
import com.alberia.alo.model.vts.expense_log.AddExpenseLogResponseModel
import com.alberia.alo.model.vts.vehicle.UpdateVehicleResponseModel
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.home.DashboardFragmenB2B
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.vm.TrackerCurrentLocationViewModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleViewModel
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import retrofit2.Response

// Shared by several screens: classId picks which response model (or error handler) applies.
class VehicleVMLambda0(@JvmField val classId: Int) : Function1<Any?, Any?> {

    /**
     * obj must match the branch: a Response for parsing branches, a Throwable for onError
     * branches; a mismatch throws ClassCastException to the caller, because the casts run outside
     * the try.
     */
    override fun invoke(obj: Any?): Any? {
        // Returned unchanged whenever parsing throws, so callers get a String instead of a model
        // on failure.
        var responseModel: Any? = "Error Occurred!! Please try later."
        when (classId) {
            0 -> {
                val response = obj as Response<*>
                try {
                    val tag = VehicleVM.TAG
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        // A body of another type, or a null body cast to the non-null model,
                        // throws and falls back to the default message.
                        responseModel = response.body() as UpdateVehicleResponseModel
                    } else {
                        // A missing error body gives Gson null input and a null result, and
                        // malformed JSON makes Gson throw; both end in the catch with the default
                        // message.
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return responseModel
            }
            // Delegates to the screen's own error handler; its return value is passed through as
            // the result.
            1 -> return MokoSocketDashBoardActivity.onError(obj as Throwable)
            2 -> {
                val tag = GeoFenceViewModel.TAG
                val response = obj as Response<*>
                try {
                    // Logs under a fixed tag, not under the GeoFenceViewModel tag used below.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        responseModel = response.body() as AddressResponseModel
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                }
                return responseModel
            }
            3 -> return DashboardFragmenB2B.onError(obj as Throwable)
            4 -> return TrackerLocationHistoryActivity.onError(obj as Throwable)
            5 -> {
                val tag = TrackerCurrentLocationViewModel.TAG
                val response = obj as Response<*>
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        responseModel = response.body() as LocationHistoryResponseModel
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return responseModel
            }
            6 -> {
                val tag = ScheduleViewModel.TAG
                val response = obj as Response<*>
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        responseModel = response.body() as GetScheduleResponseModel
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return responseModel
            }
            else -> {
                // Reached by every classId not matched above, including 7 or negative values, so
                // any unknown id is parsed as an expense-log response.
                val tag = ExpenseLogVM.TAG
                val response = obj as Response<*>
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        responseModel = response.body() as AddExpenseLogResponseModel
                    } else {
                        val body: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $body")
                        responseModel = body.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return responseModel
            }
        }
    }
}
