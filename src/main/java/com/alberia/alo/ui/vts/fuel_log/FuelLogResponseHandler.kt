/*
 * Dispatches one untyped argument by classId. Branch 0 turns an update-fuel-log Retrofit response
 * into its body, the server's error field or a fixed fallback string. Branch 1 passes a Disposable
 * to HomeActivityBximco, and any other value passes a Throwable to VehicleHighlightsActivity.
 * FuelLogVMLambda1 wraps it as an RxJava Function.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.fuel_log.UpdateFuelLogResponseModel
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import io.reactivex.disposables.Disposable
import retrofit2.Response

// Shared by several call sites; classId selects which behaviour runs.
class FuelLogResponseHandler(private val classId: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when (classId) {
            // Follows the same steps as FuelLogListResponseHandler, with
            // UpdateFuelLogResponseModel as the body type.
            0 -> {
                val response = p1 as Response<UpdateFuelLogResponseModel>
                var returnData: Any?
                try {
                    Log.e(FuelLogVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A successful response with no body casts null to a non-null type, which
                        // throws and is caught, giving the fallback message.
                        returnData = response.body() as UpdateFuelLogResponseModel

                    } else {
                        val gson = Gson()
                        val errorModel =
                                gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        returnData = errorModel.error
                        Log.e(FuelLogVM.TAG, "onSuccess: $errorModel")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    returnData = "Error Occurred!! Please try later."
                }
                returnData
            }

            // The argument must match the classId: a Disposable here and a Throwable in the else
            // branch. Only branch 0 has a try block, so a mismatch escapes as ClassCastException.
            1 -> {
                HomeActivityBximco.handleDisposable(p1 as Disposable)
            }

            else -> {
                VehicleHighlightsActivity.handleError(p1 as Throwable)
            }
        }
    }
}
