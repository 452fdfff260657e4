/*
 * Converts a Retrofit Response into either its typed body or an error string, with classId
 * choosing which of four response models to expect. Each branch logs the status code, returns the
 * body when the call succeeded, and otherwise parses the error body with Gson. Any exception
 * inside a branch is caught and printed, leaving the fixed fallback message as the result. Because
 * the result is Any?, callers must check its type to tell data from an error.
 */
package com.alberia.alo.ui.profile

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.alo_detector.device_list.AloDetectorListResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.profile.UpdateSettingsResponseModel
import com.alberia.alo.model.vts.driver.AssignedVehicleResponseModel
import com.alberia.alo.model.vts.trips.TripDetailsResponseModel
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDeviceListVM
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.map_and_location.vm.TripsVM

import retrofit2.Response

/**
 * Turns a raw response into its model or an error message; classId picks the model.
 */
class ProfileVMResponseParser0(val classId: Int) : (Response<*>) -> Any? {

    /**
     * 0 is the settings update, 1 the detector list, 2 the assigned vehicle, and any other value,
     * including negatives, the trip details.
     */
    override fun invoke(response: Response<*>): Any? = when (classId) {
        0 -> onSuccessUpdateSettings(response)
        1 -> onSuccessAloDetectorList(response)
        2 -> onSuccessAssignedVehicle(response)
        else -> onSuccessTripDetails(response)
    }

    /**
     * Example: a 200 with a null body fails the non-null cast, the exception is caught, and the
     * fallback message comes back instead of null.
     */
    private fun onSuccessUpdateSettings(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(ProfileVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as UpdateSettingsResponseModel
            } else {
                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)

                Log.e(ProfileVM.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return data
    }

    /**
     * Follows the update-settings flow, differing only in the model and the detector list view
     * model's tag.
     */
    private fun onSuccessAloDetectorList(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(AloDetectorDeviceListVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as AloDetectorListResponseModel
            } else {
                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                Log.e(AloDetectorDeviceListVM.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return data
    }

    /**
     * Unlike the other branches, this one can return the same model type both on success and on a
     * 400, so callers cannot use the result's type alone to tell them apart.
     */
    private fun onSuccessAssignedVehicle(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(DashboardFragmentVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as AssignedVehicleResponseModel
            } else {
                // Example: a 400 yields an AssignedVehicleResponseModel parsed from the error
                // body, while a 404 or 500 yields the ErrorModel's error field.
                when (response.code()) {
                    400 -> {
                        // A bad request still carries an assigned vehicle model in its error body
                        val assignedVehicle: AssignedVehicleResponseModel =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                AssignedVehicleResponseModel::class.java
                            )
                        data = assignedVehicle
                    }

                    else -> {
                        val errorModel: ErrorModel =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(DashboardFragmentVM.TAG, "onSuccess: $errorModel")
                        data = errorModel.error
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }

    /**
     * Same flow as the settings update, logging under the trips view model's tag.
     */
    private fun onSuccessTripDetails(response: Response<*>): Any? {
        var data: Any? = "Error Occurred!! Please try later."
        try {
            Log.e(TripsVM.TAG, response.code().toString())
            if (response.isSuccessful) {
                data = response.body() as TripDetailsResponseModel
            } else {
                val errorModel: ErrorModel =
                    Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                Log.e(TripsVM.TAG, "onSuccess: $errorModel")
                data = errorModel.error
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return data
    }
}
