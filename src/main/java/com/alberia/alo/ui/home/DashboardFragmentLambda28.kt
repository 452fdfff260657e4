/*
 * Holds handlers that need no captured object. Ids 0 and 1 pass a Throwable to a screen's static
 * handler. Every other id turns a retrofit Response into the speed model, the server's error field
 * or a fixed message.
 */
package com.alberia.alo.ui.home

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.AverageSpeedResponseModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.UpdateScheduleActivity
import com.alberia.alo.ui.vts.reports.VTSReportVM

import okhttp3.ResponseBody

import retrofit2.Response

// Shared Function1 without captured state; classId picks the handler
class DashboardFragmentLambda28(private val classId: Int) : Function1<Any?, Any?> {
   override fun invoke(p1: Any?): Any? {
      when (classId) {
         0 -> return DashboardFragment.handleThrowable(p1 as Throwable)
         1 -> return UpdateScheduleActivity.handleThrowable(p1 as Throwable)
         else -> {
            // Maps an average speed response to its model, or to an error message on failure
            val response = p1 as Response<*>
            // This message is kept whenever anything in the try throws. For example, a successful
            // response with a null body makes the cast to the non-null model type throw before the
            // assignment happens.
            var result: Any? = "Error Occurred!! Please try later."
            try {
               Log.e("Response code", response.code().toString())
               if (response.isSuccessful) {
                  result = response.body() as AverageSpeedResponseModel
               } else {
                  val errorBody: ResponseBody? = response.errorBody()
                  // A missing or unparsable error body makes this line throw, which also leaves
                  // the default message as the result.
                  val model: ErrorModel = Gson().fromJson(errorBody?.string(), ErrorModel::class.java)
                  Log.e(VTSReportVM.TAG, "onSuccess: $model")
                  result = model.error
               }
            } catch (e: Exception) {
            }
            return result
         }
      }
   }
}
