/*
 * Maps a Retrofit Response to one value chosen by classId. Ids 0 to 3 expect, in order,
 * AcceptTaskResponseModel, GeoFenceCreateResponseModel, TrackerLocationHistoryResponseModelV2 and
 * ScheduleResponseModel. Each of these returns the typed body on success, ErrorModel.error on an
 * unsuccessful code, or a fixed message when parsing throws. Any other classId treats p0 as a
 * Throwable and returns whatever a static function on ObdHotspotActivity returns for it.
 * TaskVMLambda7 wraps an instance for RxJava.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.tasks.AcceptTaskResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.geofence.GeoFenceCreateResponseModel
import com.alberia.alo.model.mqtt.schedule.ScheduleResponseModel
import com.alberia.alo.model.tracker.TrackerLocationHistoryResponseModelV2
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.map_and_location.vm.TrackerLocationHistoryViewModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsViewModel
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity
import retrofit2.Response

class TaskVMLambda6(private val classId: Int) : Function1<Any, Any?> {


    override  fun invoke(p0: Any): Any? {
        when(classId)
        {
            1->{
                val response = p0 as Response<*>
                var errorMsg: Any?
                return try {
                    Log.e(GeoFenceViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        errorMsg = response.body() as GeoFenceCreateResponseModel
                    } else {
                        errorMsg = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(GeoFenceViewModel.TAG, "onSuccess: $errorMsg")
                        // This replaces the parsed model with its error field, so the caller never
                        // sees the ErrorModel itself. If the parse gave null, this read throws and
                        // the catch supplies the fallback text.
                        errorMsg = errorMsg.error
                    }
                    errorMsg
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
            2->{
                val response = p0 as Response<*>
                var errorMsg: Any? = null
                try {
                    Log.e(TrackerLocationHistoryViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // As in the other branches, a null body fails this cast and the catch
                        // turns it into the fallback message.
                        errorMsg = response.body() as TrackerLocationHistoryResponseModelV2
                    } else {
                        errorMsg = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(TrackerLocationHistoryViewModel.TAG, "onSuccess: $errorMsg")
                        errorMsg = errorMsg.error
                    }
                } catch (e: Exception) {
                    errorMsg = "Error Occurred!! Please try later."
                }
                return errorMsg
            }
            3->{
                val response = p0 as Response<*>
                var errorMsg: Any? = null
                try {
                    Log.e(ScheduleDetailsViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        errorMsg = response.body() as ScheduleResponseModel
                    } else {
                        errorMsg =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java
                            )
                        Log.e(ScheduleDetailsViewModel.TAG, "onSuccess: $errorMsg")
                        errorMsg = errorMsg.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMsg = "Error Occurred!! Please try later."
                }
                return errorMsg

            }
            // Arms of the when are exact constants, so this 0 arm coming after 1 to 3 changes
            // nothing; classId 0 always lands here.
            0->{
                val response = p0 as Response<*>
                var errorMsg: Any? = null
                try {
                    Log.e(TaskVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        errorMsg = response.body() as AcceptTaskResponseModel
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
            else->{
                // Only classIds outside 0 to 3 reach this line. The cast is outside any try, so a
                // Response passed with such an id throws ClassCastException to the caller.
                return ObdHotspotActivity.`$r8$lambda$ZWDhrPj_SsMqhPZeXCFM862bE_4`(p0 as Throwable)
            }
        }

    }
}
