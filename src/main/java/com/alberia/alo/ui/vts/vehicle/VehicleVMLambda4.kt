/*
 * Maps one input to a result by the branch classId selects. Four branches unwrap a Retrofit
 * Response into a model, an extracted error value or a fallback message. Two pass a Disposable to
 * a dashboard's handleSubscribe, and one passes a Throwable to handleError. VehicleVMLambda5 wraps
 * an instance as an RxJava Function and forwards each apply call here, so callers get Any? and
 * must check its type.
 */
package com.alberia.alo.ui.vts.vehicle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.common.LovResponseModel
import com.alberia.alo.model.geofence.GeoFenceListResponseModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusResponseModel
import com.alberia.alo.model.vts.driver.DriverListResponseModel
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.home.DashboardFragmentV2
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferViewModel
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * Values 0 to 5 select their own branch; any other classId reaches the else branch, which reads a
 * LOV response.
 */
class VehicleVMLambda4(private val classId: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Returned only when something inside a try throws, such as a 2xx reply whose null body
        // fails the model cast.
        val apiResponse: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                // Cast before the try, so a non-Response input propagates ClassCastException
                // rather than the fallback.
                val response = input as Response<*>
                try {
                    Log.e(VehicleVM.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        response.body() as DriverListResponseModel
                    } else {
                        // An error body that is absent or not valid ErrorModel JSON throws here,
                        // and the catch turns that into the fallback.
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(VehicleVM.TAG, "onSuccess: $errorLog")
                        // Only the error field is returned, so a 404 reply yields that field
                        // rather than a model.
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            // Branches 1 and 3 expect the Disposable from a subscription, not a response; the
            // handler's return value is passed back as is.
            1 -> DashboardFragmentB2BBeximco.handleSubscribe(input as Disposable)
            2 -> {
                val response = input as Response<*>
                try {
                    Log.e(GeoFenceViewModel.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // Same parse-or-fallback flow as branch 0, typed for the geofence list.
                        response.body() as GeoFenceListResponseModel
                    } else {
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(GeoFenceViewModel.TAG, "onSuccess: $errorLog")
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            3 -> DashboardFragmentV2.handleSubscribe(input as Disposable)
            4 -> {
                val response = input as Response<*>
                try {
                    Log.e(GasSnifferViewModel.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // Typed for the MQTT dashboard status, logged under the gas-sniffer tag.
                        response.body() as MqttDashboardCurrentStatusResponseModel
                    } else {
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(GasSnifferViewModel.TAG, "onSuccess: $errorLog")
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            // The only branch here that takes a Throwable.
            5 -> AlertNotifyingMethodFragment.handleError(input as Throwable)
            else -> {
                val response = input as Response<*>
                try {
                    Log.e(ExpenseLogVM.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // The default branch parses a LOV list, logged under the expense-log tag.
                        response.body() as LovResponseModel
                    } else {
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(ExpenseLogVM.TAG, "onSuccess: $errorLog")
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
        }
    }
}
