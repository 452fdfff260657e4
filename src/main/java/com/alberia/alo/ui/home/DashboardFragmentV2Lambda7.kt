/*
 * A Function1 with two unrelated uses. classId 0 forwards a Disposable to the dashboard's
 * onSubscribe. Any other value turns a Retrofit Response into one of three results: a
 * LeaveApprovalHistoryResponse, an error value from ErrorModel, or a fixed error string. The
 * status code decides how the error body is parsed.
 */
package com.alberia.alo.ui.home

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.util.logError
import io.reactivex.disposables.Disposable
import retrofit2.Response

class DashboardFragmentV2Lambda7(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(disposable: Any?): Any? {
        when (classId) {
            // The result of onSubscribe is returned as-is.
            0 -> return DashboardFragmentV2.onSubscribe(disposable as Disposable)
            else -> {
                val response = disposable as Response<*>
                val tag = LeaveVM.TAG
                // A non-null cast of a null body throws, so a successful reply with an empty body
                // returns the fixed message below.
                val isClientError = try {
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        return response.body() as LeaveApprovalHistoryResponse
                    }
                    // The range includes both ends. A 404 or a 600 is true, while a 302 is false
                    // and is parsed as an ErrorModel instead.
                    response.code() in 400..600
                } catch (e: Exception) {
                    return "Error Occurred!! Please try later."
                }
                val errorBody = response.errorBody()
                // The error body is read only once, in one of the two branches, because a
                // ResponseBody's string can be consumed only once.
                try {
                    if (isClientError) {
                        val historyResponse: LeaveApprovalHistoryResponse =
                            Gson().fromJson(errorBody?.string(), LeaveApprovalHistoryResponse::class.java)
                        return historyResponse
                    }
                    val model: ErrorModel = Gson().fromJson(errorBody?.string(), ErrorModel::class.java)
                    logError("onSuccess: $model", tag)
                    // If the ErrorModel itself is null, reading error throws and the fixed message
                    // below is returned.
                    return model.error
                } catch (e: Exception) {
                    // Unparsable error body falls through to the generic message
                }
                // Reached when either parse fails. For example, a 500 with non-JSON text in its
                // body ends here.
                return "Error Occurred!! Please try later."
            }
        }
    }
}
