/*
 * Maps one input to a result according to kind. Kinds 0, 3 and any other value pass a Throwable to
 * a static error handler on a screen. Kinds 1 and 2 turn a Retrofit Response into either the
 * parsed body or an error value. The return type therefore varies, and callers must check what
 * they got.
 */
package com.alberia.alo.ui.vts.health_scan

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_detector.asset_management.AddAssetResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeTypesResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.ui.billing_management.b2b.B2BExpiredDevicesFragment
import com.alberia.alo.ui.map_and_location.TrackerDrivingScoreActivity
import com.alberia.alo.util.logError
import retrofit2.Response

// Response mappers and error handlers shared by several screens; kind selects which one runs.
class TrackerHealthScanActivityExternalSyntheticLambda2(val kind: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // This default is returned whenever parsing throws before result is reassigned.
        var result: Any? = "Error Occurred!! Please try later."
        when (kind) {
            0 -> return TrackerHealthScanActivity.onLoadLiveStatusInformationError(obj as Throwable)
            1 -> {
                val response = obj as Response<*>
                try {
                    Log.e(AssetManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as AddAssetResponseModel
                    } else {
                        // With no error body, Gson returns null, the non-null assignment throws,
                        // and the catch leaves the generic message.
                        val errorModel: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(AssetManagementVM.TAG, "onSuccess: $errorModel")
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return result
            }
            2 -> {
                val response = obj as Response<*>
                try {
                    Log.e(OutOfOfficeVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A success returns the body at once and skips the error parsing below.
                        return response.body() as OutOfOfficeTypesResponse
                    }
                    // The range includes both ends. For example, 404 or 500 parse the error body
                    // as OutOfOfficeTypesResponse, so the caller gets the same type as on success.
                    // Other failed codes, such as 302, are parsed as ErrorModel and yield only its
                    // error text.
                    if (response.code() in 400..600) {
                        val typesResponse: OutOfOfficeTypesResponse = Gson().fromJson(
                            response.errorBody()?.string(),
                            OutOfOfficeTypesResponse::class.java
                        )
                        result = typesResponse
                    } else {
                        val errorModel: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        logError("onSuccess: $errorModel", OutOfOfficeVM.TAG)
                        result = errorModel.error
                    }
                } catch (e: Exception) {
                    // falls back to the generic error message
                }
                return result
            }
            3 -> return B2BExpiredDevicesFragment.onInitObserverError(obj as Throwable)
            else -> return TrackerDrivingScoreActivity.onGetSummaryReportError(obj as Throwable)
        }
    }
}
