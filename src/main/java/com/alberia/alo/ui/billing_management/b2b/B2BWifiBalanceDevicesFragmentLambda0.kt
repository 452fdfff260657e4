/*
 * Dispatches one callback by classId. For classId 0 the value must be a Throwable and goes to
 * B2BWifiBalanceDevicesFragment.handleThrowable. Any other id casts the value to a Retrofit
 * Response and logs its status code. On failure it parses the error body into ErrorModel with Gson
 * and returns its error field. On success it returns the body as
 * UpdateScheduleStatusResponseModel. Any exception along the way returns a fixed error message
 * instead.
 */
package com.alberia.alo.ui.billing_management.b2b

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleStatusResponseModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import retrofit2.Response

class B2BWifiBalanceDevicesFragmentLambda0(val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> B2BWifiBalanceDevicesFragment.handleThrowable(value as Throwable)

            else -> {
                val response = value as Response<*>
                val tag: String = ScheduleViewModel.TAG
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful.not()) {
                        val errorModel: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(tag, "onSuccess: $errorModel")
                        errorModel.error
                    } else {
                        response.body() as UpdateScheduleStatusResponseModel
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
        }
    }
}
