/*
 * Turns a Retrofit Response into a value that the caller can branch on: the typed body on success,
 * otherwise an error message. classId 0 handles a working-summary response and reads failures as
 * ErrorModel. Any other id handles a cancel-leave response, where a 400 to 600 status is parsed as
 * CancelLeaveResponseModel and other failures as ErrorModel. If reading or parsing the error body
 * throws, the fixed fallback message is returned.
 */
package com.alberia.alo.ui.home.vm

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.device_attendance.home.WorkingSummaryResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.CancelLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.util.logError
import retrofit2.Response

class DashboardFragmentVMLambda2 (private val classId: kotlin.Int) : Function1<Any?, Any?>{
  override fun invoke(p1: Any?): Any? {
     return when(classId) {
       0 -> {
             // This default is returned if anything inside the try throws.
             var result: Any? = "Error Occurred!! Please try later."
             val response = p1 as Response<*>
             try {
                Log.e(DashboardFragmentVM.TAG, response.code().toString())
                if (response.isSuccessful) {
                   // A null body, or one of another type, throws inside the try, so the default
                   // message is returned.
                   result = response.body() as WorkingSummaryResponseModel
                } else {
                   val gson = Gson()
                   val errorModel: ErrorModel = gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                   Log.e(DashboardFragmentVM.TAG, "onSuccess: $errorModel")
                   result = errorModel.error
                }
             } catch (e: Exception) {
                e.printStackTrace()
             }

             result
          }
       else -> {
             val response = p1 as Response<*>
             val tag = LeaveVM.TAG
             var result: Any? = "Error Occurred!! Please try later."

             // Computed in its own try, so a successful response returns its body straight out of
             // invoke, and an exception here returns the default message.
             val isClientError = try {
                Log.e(tag, response.code().toString())
                if (response.isSuccessful) {
                   return response.body() as CancelLeaveResponseModel
                }
                // Failing codes from 400 through 600 inclusive, for example 404 or 500, take the
                // cancel-leave parse; any other failing code, such as 302, is parsed as
                // ErrorModel.
                response.code() in 400..600
             } catch (e: Exception) {
                return result
             }
             try {
                if (isClientError) {
                   val gson = Gson()
                   // The error body is read as the cancel-leave model, so the caller gets the same
                   // type as on success.
                   val cancelLeaveResponse: CancelLeaveResponseModel = gson.fromJson(response.errorBody()?.string(), CancelLeaveResponseModel::class.java)
                   result = cancelLeaveResponse
                } else {
                   val gson = Gson()
                   val errorModel: ErrorModel = gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                   "onSuccess: $errorModel".logError(tag)
                   result = errorModel.error
                }
             } catch (e: Exception) {
                // keep the default error message
             }
             result
          }
     }
  }

}
