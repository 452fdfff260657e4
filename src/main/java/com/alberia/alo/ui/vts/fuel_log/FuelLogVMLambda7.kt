/*
 * Converts a network result into one value for a view model: on success, the body cast to the
 * model classId selects (fuel log details, subscription history or alert update); on failure, the
 * server's error text; otherwise, a fixed fallback. Each branch logs the status code under its own
 * tag before parsing.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.model.billing.GetB2CSubscriptionHistoryResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.fuel_log.FuelLogDetailsResponseModel
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import retrofit2.Response

class FuelLogVMLambda7(val classId: Int) : (Any?) -> Any? {

    override fun invoke(receivedObject: Any?): Any? {

        // This value is returned when parsing throws; e.g. a 204 reply has a null body, so the
        // cast fails and is caught.
        var response_message: Any? = "Error Occurred!! Please try later."

        when (classId) {
            0 -> {
                // Because the cast is outside the try, a non-Response input throws to the caller.
                val response = receivedObject as Response<*>

                try {
                    Log.e(FuelLogVM.TAG, response.code().toString())

                    if (response.isSuccessful) {

                        response_message = response.body() as FuelLogDetailsResponseModel
                    } else {

                        // The error body can be read only once; if it is missing, Gson yields null
                        // and the non-null variable throws into the catch.
                        val json: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(FuelLogVM.TAG, "onSuccess: $json")

                        response_message = json.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val response = receivedObject as Response<*>


                try {
                    Log.e(B2CBillingManagementVM.TAG, response.code().toString())

                    if (response.isSuccessful) {

                        response_message = response.body() as GetB2CSubscriptionHistoryResponseModel
                    } else {

                        val json: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(B2CBillingManagementVM.TAG, "onSuccess: $json")

                        response_message = json.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {

                // Every classId other than 0 and 1 is treated as an alert update response.
                val response = receivedObject as Response<*>


                try {
                    Log.e(VTSDashboardVM.TAG, response.code().toString())

                    if (response.isSuccessful) {

                        // A body of another type makes this cast throw, so the fallback is
                        // returned.
                        response_message = response.body() as UpdateAlertResponseModel
                    } else {

                        val json: ErrorModel = Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(VTSDashboardVM.TAG, "onSuccess: $json")

                        response_message = json.error
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        return response_message
    }
}
