/*
 * Adapts three different callbacks to one Function1 shape, chosen by classId at construction. Id 0
 * sends a Throwable to the fuel-consumed screen's error handler. Ids 1 and above turn a Retrofit
 * Response into either the typed body or an error message. Those two branches differ only in log
 * tag and body type.
 */
package com.alberia.alo.ui.vts.reports

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.billing.DeviceListWithCreditLimitResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailResponseModel
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel

import retrofit2.Response

// Shared function object; classId selects which screen's handler runs.
class ReportFuelConsumedActivityLambda1(private val classId:Int) : Function1<Any?, Any?> {
  /**
   * classId is read only here, and any value other than 0 or 1 falls to the switch-detail branch,
   * so a new id needs its own branch before else.
   */
  override fun invoke(p0: Any?): Any? = when (classId) {
    0 -> ReportFuelConsumedActivity.onError((p0 as Throwable))
    1 -> {
      val response = p0 as Response<*>
      // This default message survives whenever a step below throws, because the catch leaves
      // result untouched.
      var result: Any? = "Error Occurred!! Please try later."
      try {
        val tag = B2BBillingManagementVM.TAG
        Log.e(tag, response.code().toString())
        if (response.isSuccessful) {
          // A null body, or a body of another type, throws here; it is caught below, and the
          // default message is returned.
          result = response.body() as DeviceListWithCreditLimitResponseModel
        } else {
          // A missing or non-JSON error body makes this parse or the next lines throw, which also
          // ends in the default message.
          val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
          Log.e(tag, "onSuccess: $errorModel")
          result = errorModel.error
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      // The caller receives either the body model or a String and must tell them apart by type.
      result
    }
    else -> {
      val response = p0 as Response<*>
      var result: Any? = "Error Occurred!! Please try later."
      try {
        val tag = SwitchViewModel.TAG
        Log.e(tag, response.code().toString())
        if (response.isSuccessful) {
          result = response.body() as MqttDeviceDetailResponseModel
        } else {
          val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
          Log.e(tag, "onSuccess: $errorModel")
          result = errorModel.error
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
      result
    }
  }
}
