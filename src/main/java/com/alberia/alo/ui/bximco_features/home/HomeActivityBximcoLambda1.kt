/*
 * A single function object that branches on classId. Id 0 passes a Disposable to
 * HomeActivityBximco.handleSubscribe. Id 1 turns a Retrofit response into a
 * GenerateInvoiceResponseModel or an error string. Every other id passes a Throwable to
 * B2CBillingManagementActivity.handleError. The input must have the type that matches classId, or
 * the cast throws.
 */
package com.alberia.alo.ui.bximco_features.home

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.billing.GenerateInvoiceResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementVM
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity

import io.reactivex.disposables.Disposable

import retrofit2.Response

// Shared callback; classId selects which handler runs.
class HomeActivityBximcoLambda1(val classId: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (classId) {
            0 -> HomeActivityBximco.handleSubscribe(o as Disposable)
            1 -> {
                val response = o as Response<*>
                try {
                    Log.e(B2BBillingManagementVM.TAG, response.code().toString())
                    // A null body fails the cast, is caught below and returns the fixed message.
                    if (response.isSuccessful) {
                        response.body() as GenerateInvoiceResponseModel
                    } else {
                        // A missing or malformed error body also ends in the catch, so id 1 always
                        // returns either the model or a String.
                        val errorModel: ErrorModel =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(B2BBillingManagementVM.TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
            else -> B2CBillingManagementActivity.handleError(o as Throwable)
        }
    }
}
