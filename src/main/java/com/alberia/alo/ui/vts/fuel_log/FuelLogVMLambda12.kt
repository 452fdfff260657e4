/*
 * Dispatches one argument by classId. Branches 0, 1 and 3 turn a Retrofit response for delete fuel
 * log, device model billing or distance history into its body, the error field of its JSON error
 * body, or a fallback string. Branch 2 and every other value hand a Throwable to
 * MokoSwitchDashBoardActivity or ExpenseLogListActivity.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.billing.DeviceModelBillingResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.fuel_log.DeleteFuelLogResponseModel
import com.alberia.alo.model.vts.vts_dashboard.DistanceHistoryResponseModel
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import com.alberia.alo.ui.vts.expense_log.ExpenseLogListActivity
import retrofit2.Response

// Shared by several call sites; classId selects which behaviour runs.
class FuelLogVMLambda12(private val classId: Int) : (Any) -> Any? {
    override fun invoke(p1: Any): Any? {
        return when(classId) {
            0 -> {
                // The cast is unchecked and sits outside try, so a wrong argument type throws
                // instead of returning the fallback. The same holds for branches 1 and 3.
                val response = p1 as Response<DeleteFuelLogResponseModel>
                // Each parsing branch starts with the fallback message, so an exception thrown
                // before returnData is reassigned returns that string.
                var returnData: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(FuelLogVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A successful response with no body casts null to a non-null type, which
                        // throws and is caught, leaving the fallback.
                        returnData = response.body() as DeleteFuelLogResponseModel

                    } else {
                        val gson = Gson()
                        // string() reads and closes the error body, so it can be read only once
                        // per response. A missing error body gives null from fromJson, and
                        // errorModel.error then throws and is caught.
                        val errorModel =
                                gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        returnData = errorModel.error
                        Log.e(FuelLogVM.TAG, "onSuccess: $errorModel")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                returnData
            }

            1 -> {
                var returnData: Any? = "Error Occurred!! Please try later."
                val response = p1 as Response<DeviceModelBillingResponseModel>
                try {
                    // Branch 1 logs under B2CBillingManagementVM.TAG rather than FuelLogVM.TAG.
                    Log.e(B2CBillingManagementVM.TAG, response.code().toString())
                    if (response.isSuccessful) {
                        returnData = response.body() as DeviceModelBillingResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel =
                                gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        returnData = errorModel.error
                        Log.e(B2CBillingManagementVM.TAG, "onSuccess: $errorModel")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                returnData
            }

            2 -> {
                // Whatever handleError returns becomes the result. No try surrounds it, so a
                // non-Throwable argument throws ClassCastException.
                MokoSwitchDashBoardActivity.handleError(p1 as Throwable)
            }

            3 -> {
                var returnData: Any? = "Error Occurred!! Please try later."
                val response = p1 as Response<DistanceHistoryResponseModel>
                try {
                    // Branch 3 logs the code under a literal tag. Its empty catch drops the
                    // exception without printing it and returns the fallback.
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        returnData = response.body() as DistanceHistoryResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel =
                                gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        returnData = errorModel.error
                        Log.e(VTSDashboardVM.TAG, "onSuccess: $errorModel")
                    }
                } catch (e: Exception) {
                }
                returnData
            }

            else -> {
                // Any classId outside 0 to 3 lands here, so such an id paired with a Response
                // argument fails the Throwable cast.
                ExpenseLogListActivity.handleError(p1 as Throwable)
            }
        }
    }
}
