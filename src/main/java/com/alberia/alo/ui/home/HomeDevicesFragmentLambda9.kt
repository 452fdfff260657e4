/*
 * Maps an API response or a throwable to what the caller consumes. Ids 0 and 3 hand error mapping
 * to a screen helper, while every other id unwraps a Retrofit response. Each unwrap branch starts
 * from a fixed message string and replaces it with the typed body on success or with parsed error
 * data otherwise. It keeps the message if any step throws. The result type is Any? because a
 * branch may yield a model, an error field or a string.
 */
package com.alberia.alo.ui.home

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeGraphicalResponseModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.ui.vts.reports.ReportHarshDrivingActivity
import com.alberia.alo.ui.vts.reports.active_time.VMActiveTimeReport
import com.alberia.alo.util.logError

import retrofit2.Response

// Shared mapper; classId selects which response or error mapping runs.
class HomeDevicesFragmentLambda9(val classId:Int):Function1<Any,Any?> {
    override fun invoke(p0: Any): Any? {
        return when (classId) {
            0->HomeDevicesFragment.mapError(p0 as Throwable)
            1->{
                val response = p0 as Response<*>
                // This fallback is kept whenever parsing throws. For example, a successful
                // response with a null body fails the non-null cast, and the catch leaves this
                // string as the result.
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(AssetManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as AssetDeAssignResponseModel
                    } else {
                        // Gson returns null for a null error body, and assigning that to the
                        // non-null errorModel throws. The catch then returns the fallback string.
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(AssetManagementVM.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            2->{
                val response = p0 as Response<*>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(OutOfOfficeVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as OutOfOfficeApprovalHistoryResponse
                    } else if (response.code() in 400..600) {
                        // Error bodies in this range are parsed as a history response
                        val historyResponse: OutOfOfficeApprovalHistoryResponse = Gson().fromJson(response.errorBody()?.string(), OutOfOfficeApprovalHistoryResponse::class.java)
                        // Codes from 400 to 600 inclusive reach this point. For example, 404
                        // yields the parsed history model, while 302 is neither successful nor in
                        // range and takes the ErrorModel branch below.
                        result = historyResponse
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        "onSuccess: $errorModel".logError(OutOfOfficeVM.TAG)
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                }
                // A failure anywhere in this branch reaches the caller only as the fallback
                // string.
                result
            }
            3->ReportHarshDrivingActivity.mapError(p0 as Throwable)
            else->{
                val response = p0 as Response<*>
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        // This follows the same steps as id 1, but for the active-time graphical
                        // model, and it logs the code under a fixed tag.
                        result = response.body() as ActiveTimeGraphicalResponseModel
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VMActiveTimeReport.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                }
                result
            }
        }
    }
}
