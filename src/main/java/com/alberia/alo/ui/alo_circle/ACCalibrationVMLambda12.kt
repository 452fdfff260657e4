/*
 * Groups four unrelated callbacks behind classId. Id 0 maps an add-incident response, 1 an
 * add-asset response, 2 hands a Throwable to B2BCurrentDevicesFragment.handleError, and any id
 * above 2 maps an expenditure-graph response. Each response branch yields the body, the parsed
 * error text or the fixed retry message, so subscribers must check the result's type.
 * ACCalibrationVMLambda13 exposes the class as an RxJava Function.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.incident.AddIncidentResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AddAssetResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureGraphicalResponseModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import com.alberia.alo.ui.billing_management.b2b.B2BCurrentDevicesFragment
import com.alberia.alo.ui.vts.reports.expenditure.VMExpenditureReport
import retrofit2.Response

/**
 * Shared callback; [classId] selects the behaviour. Response cases map a Retrofit
 * response to its body, or to the server's error message on failure.
 */
public final class ACCalibrationVMLambda12(val classId: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // This default is kept by every response branch whenever its try block throws.
        var result: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                // The cast sits outside the try, so passing a Throwable with id 0 throws instead
                // of returning the fallback.
                val response = obj as Response<*>
                try {
                    Log.e(ACCalibrationVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as AddIncidentResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(ACCalibrationVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            1 -> {
                val response = obj as Response<*>
                try {
                    Log.e(AssetManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as AddAssetResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(AssetManagementVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                result
            }
            // Only this branch expects a Throwable, and it returns handleError's result unchanged.
            2 -> B2BCurrentDevicesFragment.handleError(obj as Throwable)
            else -> {
                val response = obj as Response<*>
                try {
                    // Unlike the other branches, the status code logs under the literal tag
                    // "Response code", while the error model logs under VMExpenditureReport.TAG.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as ExpenditureGraphicalResponseModel
                    } else {
                        // A null or malformed error body throws during parsing or at the non-null
                        // assignment. The empty catch below then returns the fallback text without
                        // printing a stack trace.
                        val model: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(VMExpenditureReport.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    // failures keep the default error message
                }
                result
            }
        }
    }
}
