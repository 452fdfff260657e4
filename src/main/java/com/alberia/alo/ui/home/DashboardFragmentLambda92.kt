/*
 * Turns an observer error or a Retrofit response into a single result value, picking the
 * conversion by an integer code fixed at construction. A successful response yields its typed
 * body; an unsuccessful one has its error body parsed with Gson, usually into an ErrorModel whose
 * error field is returned. Any exception in these steps is caught, and the preset message string
 * is returned instead, so callers receive either a model or an error value rather than a thrown
 * exception.
 */
package com.alberia.alo.ui.home

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.file_upload.UploadFileResponseModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.ui.map_and_location.vm.MarkerInfoVM
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import com.alberia.alo.util.logError

import kotlin.jvm.functions.Function1

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Unlike the other dispatchers in this package, it holds no receiver; every branch works only from
 * the argument.
 */
class DashboardFragmentLambda92(val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Fallback returned whenever a branch fails before assigning a value, for example when an
        // error body cannot be parsed.
        var result: Any? = "Error Occurred!! Please try later."

            when (classId) {
            // Code 0 is the only branch that takes a Throwable; the other codes cast the argument
            // to a Retrofit Response.
            0 -> return DashboardFragment.onObserverError(p1 as Throwable)
            1 -> {
                val response = p1 as Response<*>
                val tag = OutOfOfficeVM.TAG
                var isErrorCode = false
                // The first try covers only reading the status, so a failure here returns the
                // fallback message before the error body is touched.
                try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        return response.body() as OutOfOfficeHistoryResponse
                    }
                    val code = response.code()
                    // Marks codes 400 to 600, bounds included, as errors; for example, 404 makes
                    // the error body be parsed as an ErrorModel.
                    isErrorCode = code in 400..600
                } catch (e: Exception) {
                    // This also catches a successful response with a null body, such as a 204: the
                    // cast to OutOfOfficeHistoryResponse throws, so the fallback message is
                    // returned.
                    return result
                }
                val errorBody: ResponseBody? = response.errorBody()
                try {
                    // An unsuccessful code outside 400 to 600, such as 302, reaches this branch
                    // and has its error body read as a history response.
                    if (!isErrorCode) {
                        // Bodies outside 4xx/5xx are parsed as a history response
                        val history: OutOfOfficeHistoryResponse =
                            Gson().fromJson(errorBody?.string(), OutOfOfficeHistoryResponse::class.java)
                        result = history
                    } else {
                        // A null error body makes Gson return null, and assigning that to the
                        // non-null model throws; the catch below then leaves result as the
                        // fallback message.
                        val model: ErrorModel = Gson().fromJson(errorBody?.string(), ErrorModel::class.java)
                        logError("onSuccess: $model", tag)
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                // Result is the parsed history, the ErrorModel's error field, or the fallback
                // message if parsing failed.
                return result
            }
            2 -> {
                val response = p1 as Response<*>
                try {
                    Log.e("Response code", response.code().toString())
                    // Unlike code 1, every unsuccessful status here, whatever its value, is parsed
                    // as an ErrorModel.
                    if (response.isSuccessful) {
                        result = response.body() as AddressResponseModel
                    } else {
                        val errorBody: ResponseBody? = response.errorBody()
                        val model: ErrorModel = Gson().fromJson(errorBody?.string(), ErrorModel::class.java)
                        Log.e(MarkerInfoVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                // If the success body is null or the error body does not parse, the exception is
                // swallowed silently and the fallback message is returned.
                return result
            }
            else -> {
                // Follows the same success and error handling as code 2, but for file upload
                // responses.
                val response = p1 as Response<*>
                try {
                    val tag = ExpenseLogVM.TAG
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as UploadFileResponseModel
                    } else {
                        val errorBody: ResponseBody? = response.errorBody()
                        val model: ErrorModel = Gson().fromJson(errorBody?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                    // Only this branch prints the stack trace of a failure; the returned value is
                    // still the fallback message.
                    e.printStackTrace()
                }
                return result
            }
        }
    }
}
