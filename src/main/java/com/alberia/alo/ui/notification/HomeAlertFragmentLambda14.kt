/*
 * Maps a value inside an RxJava chain. Case 0 turns an alert list Throwable into whatever the
 * alert screen's mapper returns. Any other case unwraps a Retrofit credit limit response into
 * either its model or a piece of error text.
 */
package com.alberia.alo.ui.notification

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.DeviceListWithCreditLimitResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import retrofit2.Response

/** Shared function: maps an alert error, or turns a credit limit response into its body or error text. */
class HomeAlertFragmentLambda14(val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> HomeAlertFragment.mapAlertListError(value as Throwable)
            else -> {
                val response = value as Response<*>
                try {
                    val tag = B2BBillingManagementVM.TAG
                    Log.e(tag, response.code().toString())
                    // A successful code yields the body cast to the credit limit model. A null
                    // body fails that non-null cast inside the try, so the caller gets the
                    // fallback message instead.
                    if (response.isSuccessful) {
                        response.body() as DeviceListWithCreditLimitResponseModel
                    } else {
                        val gson = Gson()
                        val errorBody = response.errorBody()
                        val errorString = errorBody?.string()
                        // If reading or parsing the error body fails, control jumps to the catch,
                        // which returns the generic message.
                        val errorModel: ErrorModel = gson.fromJson(errorString, ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        // Success and failure both come back as ordinary values of different
                        // types, the model or a string, not as a thrown error.
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
        }
    }
}
