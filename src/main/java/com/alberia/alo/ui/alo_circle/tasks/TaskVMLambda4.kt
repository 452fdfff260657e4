/*
 * Turns a Retrofit Response into one result for an RxJava chain. On success it returns the decoded
 * body. On failure it returns the error field of an ErrorModel parsed with Gson, and if anything
 * throws it returns a fixed message. classId 0 expects a RejectTaskResponseModel and logs under
 * TaskVM.TAG. Any other value expects a DeleteScheduleResponseModel and logs under
 * ScheduleDetailsViewModel.TAG. TaskVMLambda5 wraps an instance so it can be used as an RxJava
 * Function.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.tasks.RejectTaskResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.DeleteScheduleResponseModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleDetailsViewModel
import retrofit2.Response

class TaskVMLambda4(private val classId:Int) : Function1<Any, Any?> {
    override fun invoke(p0: Any): Any? {
        when(classId)
        {
            0-> {
                // The cast sits outside the try, so an input that is not a Response throws to the
                // caller instead of becoming the fallback message.
                val response = p0 as Response<*>
                var errorMsg: Any? = null
                try {
                    Log.e(TaskVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A null body fails this non-null cast and lands in the catch, so a
                        // successful reply with no body returns the fallback text.
                        errorMsg = response.body() as RejectTaskResponseModel
                    } else {
                        // Gson returns null for a null or empty error body, which makes the .error
                        // read below throw and fall into the catch; malformed JSON throws here and
                        // ends the same way.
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
                // Callers must test the runtime type, since the value is a response model,
                // whatever type ErrorModel.error holds, or a String.
                return errorMsg

            }
            else->{
                val response = p0 as Response<*>
                var errorMsg: Any? = null
                try {
                    Log.e(ScheduleDetailsViewModel.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        errorMsg = response.body() as DeleteScheduleResponseModel
                    } else {
                        errorMsg = Gson().fromJson(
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
        }
    }
}
