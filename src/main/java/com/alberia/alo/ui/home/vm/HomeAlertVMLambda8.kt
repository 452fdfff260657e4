/*
 * Maps one callback argument to a result chosen by classId. With 0 it unwraps a Retrofit address
 * response, with 1 it hands a Throwable to DashboardFragment.onDashboardError, and with any other
 * value it unwraps a harsh-acceleration tabular response. For responses, a successful call yields
 * the typed body and a failed one yields the error text parsed from the JSON error body with Gson.
 * Anything that throws inside the try yields a fixed fallback message. Callers get Any? and must
 * check its type to tell data from a message.
 */
package com.alberia.alo.ui.home.vm

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationTabularResponseModel
import com.alberia.alo.ui.home.DashboardFragment
import com.alberia.alo.ui.vts.reports.harsh_acceleration.VMHarshAccelerationReport

import kotlin.jvm.functions.Function1

import retrofit2.Response

// classId selects which response handler this instance runs
class HomeAlertVMLambda8(private val classId: Int) : Function1<Any, Any?> {
    override fun invoke(p1: Any): Any? {
        val errorString = "Error Occurred!! Please try later."
        when (classId) {
            0 -> {
                // p1 must be a Response here; this cast sits outside the try, so a wrong type
                // propagates instead of giving the fallback.
                val response = p1 as Response<*>
                try {
                    Log.e("Response code", response.code().toString())
                    return if (response.isSuccessful) {
                        response.body() as AddressResponseModel
                    } else {
                        val gson: Gson = Gson()
                        val errorModel: ErrorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(HomeAlertVM.TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                }
            }
            1 -> {
                return DashboardFragment.onDashboardError(p1 as Throwable)
            }
            else -> {
                // Every classId other than 0 and 1, negatives included, lands here.
                val response = p1 as Response<*>
                try {
                    Log.e("Response code", response.code().toString())
                    return if (response.isSuccessful) {
                        response.body() as HarshAccelerationTabularResponseModel
                    } else {
                        val gson: Gson = Gson()
                        val errorModel: ErrorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(VMHarshAccelerationReport.TAG, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                }
            }
        }
        // This is reached only when branch 0 or the default branch caught an exception.
        return errorString
    }
}
