/*
 * Turns one upstream value into either a parsed result or an error value, with the branch fixed by
 * the classId given at construction. The three numbered branches cast the value to a Retrofit
 * Response, return the typed body on a 2xx code and otherwise parse the error body with Gson. Any
 * exception inside them leaves the preset fallback message as the result. Other classId values
 * treat the input as a Throwable and defer to ActivityVTSReportFuelUsage.mapThrowable.
 */
package com.alberia.alo.ui.vts.reports.active_time

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_detector.asset_management.AssetDetailsResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeTabularResponseModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApplyOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage
import com.alberia.alo.util.logError
import retrofit2.Response

// classId selects the handler: active time, asset details, out of office, fuel usage error.
class ResponseMapper(private val classId: Int) : (Any) -> Any? {
    override fun invoke(response: Any): Any? {
        when (classId) {
            0 -> {
                response as Response<*>
                // Fallback result: it survives whenever the cast or parsing below throws, because
                // the catch swallows the exception.
                var errorMessage: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        // A null body fails this cast, so the method returns the fallback string.
                        val res = response.body() as ActiveTimeTabularResponseModel
                        errorMessage =
                            res
                    } else {
                        // Gson returns null for a null error body, and assigning that to the
                        // non-null ErrorModel throws, which again ends in the fallback.
                        val modelError: ErrorModel =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java
                            )
                        Log.e(VMActiveTimeReport.TAG, "onSuccess: $modelError")
                        errorMessage =
                            modelError.error
                    }
                } catch (_: Exception) {
                }
                // The result may be the ActiveTimeTabularResponseModel, the ErrorModel's error
                // field or the fallback string, so callers must check its type.
                return errorMessage
            }

            1 -> {
                response as Response<*>
                var message: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(AssetManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // Same pattern as branch 0 but for AssetDetailsResponseModel; here a
                        // failure's stack trace is printed before the fallback is returned.
                        val res = response.body() as AssetDetailsResponseModel
                        message =
                            res
                    } else {
                        val modelError: ErrorModel =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java
                            )
                        Log.e(AssetManagementVM.TAG, "onSuccess: $modelError")
                        message =
                            modelError.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return message
            }


            2 -> {
                response as Response<*>
                // Taken once up front; the stream behind string() can be read only once, and each
                // path below reads it at most once.
                val errorResponseBody = response.errorBody()
                var message: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(OutOfOfficeVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // An early return inside try: a failed cast here is caught and the
                        // fallback message is returned instead.
                        return response.body() as ApplyOutOfOfficeResponseModel
                    } else {
                        // isSuccessful covers 200..299, so this range takes almost every failure:
                        // a 422 lands here, while a 304 goes to the ErrorModel branch.
                        val isErrorUnprocessableEntity = response.code() in 400..600
                        if (isErrorUnprocessableEntity) {
                            val modelError = Gson().fromJson(
                                errorResponseBody?.string(),
                                ApplyOutOfOfficeResponseModel::class.java
                            )
                            // Errors are parsed into the same model as a success, so callers get
                            // an ApplyOutOfOfficeResponseModel either way; a null parse fails this
                            // cast and yields the fallback.
                            message = modelError as ApplyOutOfOfficeResponseModel
                        } else {
                            val modelError: ErrorModel =
                                Gson().fromJson(errorResponseBody?.string(), ErrorModel::class.java)
                            "onSuccess: $modelError".logError(OutOfOfficeVM.TAG)
                            message = modelError.error
                        }

                    }
                } catch (_: Exception) {
                }
                return message
            }

            else -> return ActivityVTSReportFuelUsage.mapThrowable(response as Throwable)


        }

    }
}
