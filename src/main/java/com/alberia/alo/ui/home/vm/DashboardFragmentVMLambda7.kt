/*
 * Converts a Retrofit Response into its typed body or an error message, choosing the expected body
 * type by the classId given at construction. DashboardFragmentVMLambda8 passes its RxJava argument
 * straight to invoke. Any classId other than 0, 1 or 2 treats the input as a Throwable and returns
 * whatever AlertNotifyingMethodFragment.handleError gives back. Parse and cast failures are caught
 * and turned into a fixed fallback string, so callers get Any? and must tell a model from a
 * message by its type.
 */
package com.alberia.alo.ui.home.vm

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.alo_detector.device_list.AloDetectorDetailsResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.driver.AssignDriverResponseModel
import com.alberia.alo.model.vts.trips.TripListResponseModel
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDeviceListVM
import com.alberia.alo.ui.map_and_location.vm.TripsVM
import com.alberia.alo.ui.notification.AlertNotifyingMethodFragment

import retrofit2.Response

/**
 * Maps a response by classId:
 *   0 = AssignDriverResponseModel, 1 = AloDetectorDetailsResponseModel, 2 = TripListResponseModel.
 * Any other classId hands a Throwable to AlertNotifyingMethodFragment.
 */
internal class DashboardFragmentVMLambda7(private val classId: Int) : Function1<Any, Any?> {
    /**
     * The result may be a response model, the error field of an ErrorModel, or the fallback
     * string.
     */
    override fun invoke(p1: Any): Any? {
        when (classId) {
            0 -> {
                // This cast runs outside any try, so a non-Response input throws to the caller
                // instead of yielding the fallback string.
                val r = p1 as Response<*>
                try {
                    if (r.isSuccessful) {
                        // A null or differently typed body fails this cast, and the outer catch
                        // turns that into the fallback string.
                        return r.body() as AssignDriverResponseModel
                    } else {
                        val errorCode = r.code()
                        try {
                            // A 400 error body is read as AssignDriverResponseModel, so that
                            // rejection comes back in the same shape as a success. Any other error
                            // code reads ErrorModel and returns only its error field.
                            return if (errorCode != 400) {
                                val gson = Gson()
                                // The error body is a stream that can be read once, so each branch
                                // reads it only once. A missing or unparsable body throws, and the
                                // catch below handles it.
                                val model: ErrorModel = gson.fromJson(r.errorBody()?.string(), ErrorModel::class.java)
                                Log.e(DashboardFragmentVM.TAG, "onSuccess: $model")
                                model.error
                            } else {
                                val gson = Gson()
                                val model: AssignDriverResponseModel =
                                    gson.fromJson(r.errorBody()?.string(), AssignDriverResponseModel::class.java)
                                model
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        // Both branches of the inner try return, so this line is reached only
                        // after the inner catch has swallowed an exception.
                        return "Error Occurred!! Please try later."
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // Reached only when the outer try threw, for example on a failed body cast.
                return "Error Occurred!! Please try later."
            }
            1 -> {
                val r = p1 as Response<*>
                // This preset value stays in place when the try throws before result is assigned.
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    // Logs the status code for every response, whether it succeeded or failed.
                    Log.e(AloDetectorDeviceListVM.TAG, r.code().toString())
                    result = if (r.isSuccessful) {
                        r.body() as AloDetectorDetailsResponseModel
                    } else {
                        val gson = Gson()
                        val model: ErrorModel = gson.fromJson(r.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(AloDetectorDeviceListVM.TAG, "onSuccess: $model")
                        model.error
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return result
            }
            2 -> {
                val r = p1 as Response<*>
                // Same flow as classId 1, with a TripListResponseModel body expected on success.
                var result: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e(TripsVM.TAG, r.code().toString())
                    result = if (r.isSuccessful) {
                        r.body() as TripListResponseModel
                    } else {
                        val gson = Gson()
                        val model: ErrorModel = gson.fromJson(r.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TripsVM.TAG, "onSuccess: $model")
                        model.error
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                return result
            }
            else -> return AlertNotifyingMethodFragment.handleError(p1 as Throwable)
        }
    }
}
