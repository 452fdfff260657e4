package com.alberia.alo.ui.home

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleResponseModel
import com.alberia.alo.model.otp_verification.CommonVerifyOTPResponseModel
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleViewModel
import retrofit2.Response

class DashboardFragmentExternalSyntheticLambda12(private val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return when (classId) {
            0 -> DashboardFragment.handleError(p0 as Throwable)
            // The result is the typed body on success and the ErrorModel.error text on failure.
            // The default message stays if the cast, the parse or the field access throws.
            1 -> {
                val response = p0 as Response<*>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    val tag = VTSSettingsVM.TAG
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as CommonVerifyOTPResponseModel
                    } else {
                        // With no error body, Gson returns null for null input. Assigning that to
                        // the non-null model throws, so the default message is returned.
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }

            else -> {
                // Same handling as case 1, but the successful body is cast to
                // UpdateScheduleResponseModel.
                val response = p0 as Response<*>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    val tag = ScheduleViewModel.TAG
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as UpdateScheduleResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
        }
    }
}
