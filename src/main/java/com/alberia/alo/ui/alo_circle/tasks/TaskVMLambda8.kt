/*
 * Applies the same response-to-result mapping for several request kinds picked by classId. 0
 * expects AddTaskResponseModel, 2 GeoFenceAssignResponseModel, 3
 * AttdnDeviceCheckInOutResponseModel, and any value above 3 or below 0 TrackerLastLocationsModel.
 * Each gives the body, ErrorModel.error, or a fixed message. classId 1 instead takes a Disposable
 * and returns what a static function on HomeFragment returns for it. TaskVMLambda9 wraps an
 * instance for RxJava.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.tasks.AddTaskResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.device_attendance.home.AttdnDeviceCheckInOutResponseModel
import com.alberia.alo.model.geofence.GeoFenceAssignResponseModel
import com.alberia.alo.model.tracker.TrackerLastLocationsModel
import com.alberia.alo.ui.b2b_features.home.fragment.HomeFragment
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.map_and_location.vm.TrackerLocationHistoryViewModel
import io.reactivex.disposables.Disposable
import retrofit2.Response

class TaskVMLambda8(private val classId: Int) : Function1<Any, Any?> {


    override fun invoke(p0: Any): Any? {
        when(classId)
        {
            0->{
                val response = p0 as Response<*>
                var errorMsg: Any? = null
                try {
                    Log.e(TaskVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // For example, a 400 reply with an empty error body makes Gson return
                        // null, the .error read below throws, and the result is the fallback
                        // string rather than null.
                        errorMsg = response.body() as AddTaskResponseModel
                    } else {
                        errorMsg =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java
                            )
                        Log.e(TaskVM.TAG, "onSuccess: $errorMsg")
                        errorMsg = errorMsg.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMsg = "Error Occurred!! Please try later."
                }
                return errorMsg
            }
            1->{
                // Unlike every other branch, p0 must be a Disposable here; a Response would fail
                // the cast with ClassCastException.
                return HomeFragment.`$r8$lambda$RujXZATVrmcio4XdbG6zEczGCS0`(p0 as Disposable)
            }
            2->{
                val response = p0 as Response<*>
                var errorMsg: Any?
                return try {
                    Log.e(GeoFenceViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        errorMsg = response.body() as GeoFenceAssignResponseModel
                    } else {
                        errorMsg = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(GeoFenceViewModel.TAG, "onSuccess: $errorMsg")
                        errorMsg = errorMsg.error
                    }
                    errorMsg
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }

            }
            3->{
                val response = p0 as Response<*>
                var errorMsg: Any? = null
                try {
                    Log.e(DashboardFragmentVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A null body fails this non-null cast, so an empty successful
                        // check-in/out reply yields the fallback message.
                        errorMsg = response.body() as AttdnDeviceCheckInOutResponseModel
                    } else {
                        errorMsg = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(DashboardFragmentVM.TAG, "onSuccess: $errorMsg")
                        errorMsg = errorMsg.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMsg = "Error Occurred!! Please try later."
                }
                return errorMsg

            }
            else->{
                val response = p0 as Response<*>

                var errorMsg: Any? = null
                try {
                    // The response code is logged under the literal tag "Response code", while the
                    // error log below uses TrackerLocationHistoryViewModel.TAG.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        errorMsg = response.body() as TrackerLastLocationsModel
                    } else {
                        errorMsg =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java
                            )
                        Log.e(TrackerLocationHistoryViewModel.TAG, "onSuccess: $errorMsg")
                        errorMsg = errorMsg.error
                    }
                } catch (e: Exception) {
                    // This catch prints no stack trace, so the only trace of the failure is the
                    // returned fallback string.
                    errorMsg = "Error Occurred!! Please try later."
                }
                return errorMsg
            }
        }
    }
}
