/*
 * Turns a Retrofit response into a value for the schedule details screen. A success gives the
 * typed body, and a failure gives the error field parsed from the JSON error body. If any step
 * throws, the result is a fixed message.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.ScheduleResponseModel
import retrofit2.Response

class ScheduleDetailsViewModelLambda0 : (Response<*>) -> Any? {
	override fun invoke(response: Response<*>): Any? {
		var data: Any?
			try {
				Log.e(ScheduleDetailsViewModel.TAG, response.code().toString())

				if (response.isSuccessful) {
					// A successful response with a null body fails this cast, so the catch block
					// returns the fallback text.
					data = response.body() as ScheduleResponseModel
				} else {
					val gson = Gson()
					// A null error body makes fromJson return null, so reading model.error throws
					// and the catch supplies the fallback; the error body stream can only be read
					// once.
					val model: ErrorModel = gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
					Log.e(ScheduleDetailsViewModel.TAG, "onSuccess: $model")
					data = model.error
				}
			} catch (e: Exception) {
				e.printStackTrace()

				data = "Error Occurred!! Please try later."
			}
			return data
	}
}
