/*
 * Maps network callbacks to results, with classId choosing a subscribe hook, an error hook, or one
 * of two inline Retrofit response parsers. Branch 1 and the else branch follow one pattern. A
 * successful response yields its typed body, and a failed one yields the error field read from the
 * JSON error body. An exception anywhere in between leaves the default message string as the
 * result. No target is held; the hooks are reached through their class names.
 */
package com.alberia.alo.ui.home

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.GeneratePaymentInvoiceResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendResponseModel
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import io.reactivex.disposables.Disposable
import retrofit2.Response

// Shared lambda class; classId selects which lambda body runs.
class HomeActivityLambda18(val classId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // This default is what the parsing branches return when they throw. Branches 0 and 2
        // return before it is used.
        var result: Any? = "Error Occurred!! Please try later."
        when (classId) {
            0 -> return HomeActivity.onSubscribeLambda18(value as Disposable)
            1 -> {
                val response = value as Response<*>
                try {
                    // The status code is logged before it is checked, for both success and
                    // failure.
                    Log.e(B2CBillingManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // The cast to a non-null type throws if the body is null or of another
                        // type, and the catch then keeps the default message.
                        result = response.body() as GeneratePaymentInvoiceResponseModel
                    } else {
                        // A null or empty error body makes Gson return null, and assigning that to
                        // the non-null ErrorModel throws, so the default message is returned.
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(B2CBillingManagementVM.TAG, "onSuccess: $model")
                        // Whatever model.error holds, null included, becomes the result.
                        result = model.error
                    }
                } catch (e: Exception) {
                    // After printing the trace the method still returns normally, with the default
                    // message.
                    e.printStackTrace()
                }
                return result
            }
            2 -> return GasSnifferDashBoardActivity.onErrorLambda18(value as Throwable)
            else -> {
                // This parses the same way as branch 1, but for alert trend data; an exception
                // here is caught with no trace printed.
                val response = value as Response<*>
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        result = response.body() as AlertTrendResponseModel
                    } else {
                        val model: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VTSDashboardVM.TAG, "onSuccess: $model")
                        result = model.error
                    }
                } catch (e: Exception) {
                }
                return result
            }
        }
    }
}
