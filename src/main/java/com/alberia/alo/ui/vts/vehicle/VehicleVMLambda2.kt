/*
 * Turns one input into a result by the branch that classId selects. Four branches unwrap a
 * Retrofit Response into one of three results: a model, an extracted error value or a fixed
 * fallback message. Three branches hand a Throwable to another screen's handleError.
 * VehicleVMLambda3 holds an instance and forwards each RxJava apply call here, so the result type
 * is Any? and callers must check which kind they got.
 */
package com.alberia.alo.ui.vts.vehicle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.places.AddPlacesResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleResponseModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogListResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleDetailsResponseModel
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.home.DashboardFragmentB2BBeximco
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleViewModel
import com.alberia.alo.ui.vts.expense_log.ExpenseLogVM
import retrofit2.Response

/**
 * classId is fixed at construction; 0 to 5 pick their own branches and every other value, negative
 * ones included, takes the expense-log branch.
 */
class VehicleVMLambda2(private val classId: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        // Only the catch blocks return this; for example a 200 reply with a null body fails the
        // cast below and yields this text.
        val apiResponse: Any? = "Error Occurred!! Please try later."
        return when (classId) {
            0 -> {
                // This cast sits outside the try, so input that is not a Response throws to the
                // caller instead of giving the fallback.
                val response = input as Response<*>
                try {
                    Log.e(VehicleVM.TAG, "" + response.code())
                    // isSuccessful means a 2xx code; any other code goes to parsing the error
                    // body.
                    if (response.isSuccessful) {
                        response.body() as VehicleDetailsResponseModel
                    } else {
                        // If the error body cannot be read or parsed into ErrorModel, the
                        // exception is caught and the fallback is returned.
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(VehicleVM.TAG, "onSuccess: $errorLog")
                        // The caller receives only the error field here, not the whole ErrorModel.
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            // Branches 1 to 3 expect a Throwable and return whatever that handler returns; any
            // other input type throws ClassCastException.
            1 -> CurrentDeviceListFragment.handleError(input as Throwable)
            2 -> DashboardFragmentB2BBeximco.handleError(input as Throwable)
            3 -> SmokeDetectorDashBoardActivity.handleError(input as Throwable)
            4 -> {
                val response = input as Response<*>
                try {
                    Log.e(GeoFenceViewModel.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // Same flow as branch 0 but logged under the geofence tag and cast to the
                        // add-places model.
                        response.body() as AddPlacesResponseModel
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
            5 -> {
                val response = input as Response<*>
                try {
                    Log.e(ScheduleViewModel.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // Same flow again, for the add-schedule model under the schedule tag.
                        response.body() as AddScheduleResponseModel
                    } else {
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
                        )
                        Log.e(ScheduleViewModel.TAG, "onSuccess: $errorLog")
                        errorLog.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    apiResponse
                }
            }
            else -> {
                val response = input as Response<*>
                try {
                    Log.e(ExpenseLogVM.TAG, "" + response.code())
                    if (response.isSuccessful) {
                        // The default branch casts the body to the expense-log list model, logging
                        // under the expense-log tag.
                        response.body() as ExpenseLogListResponseModel
                    } else {
                        val errorLog: ErrorModel = Gson().fromJson(
                            response.errorBody()?.string(), ErrorModel::class.java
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
