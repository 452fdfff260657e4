/*
 * Picks one of five handlers for the value it is invoked with, using the classId fixed at
 * construction. Branches 0, 3 and the default treat that value as a Retrofit Response. They return
 * the success body cast to an expected model, the error field of a Gson-parsed ErrorModel, or a
 * fallback message. Branches 1 and 2 treat it as a Throwable and return what the named fragment's
 * onError gives back. The casts of t sit outside every try block, so a value of the wrong type
 * throws ClassCastException to the caller.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.tasks.TaskDetailsResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.geofence.GeoFenceDeAssignResponseModel
import com.alberia.alo.model.tracker.TrackerLastLocationsModel
import com.alberia.alo.ui.add_device.moko_socket.ConfigurationFragmentMokoSocket
import com.alberia.alo.ui.billing_management.b2b.B2BReactivationDevicesFragment
import com.alberia.alo.ui.geofence.GeoFenceViewModel
import com.alberia.alo.ui.map_and_location.vm.TrackerLocationHistoryViewModel
import retrofit2.Response

// Selects one of several response or error handlers by classId.
class TaskVMLambda10(val classId: Int) : (Any) -> Any? {
    override fun invoke(t: Any): Any? {
        when (classId) {
            0 -> {
                // A non-Response t fails here, before the try, and is not turned into the fallback
                // message.
                val response = t as Response<*>
                var returnPara: Any? = null
                try {
                    Log.e(TaskVM.TAG, response.code().toString())
                    if (response.isSuccessful)
                        returnPara = response.body() as TaskDetailsResponseModel
                    else {
                        val errorModel: ErrorModel =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(TaskVM.TAG, "onSuccess: $errorModel")
                        returnPara = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    returnPara = "Error Occurred!! Please try later."
                }

                return returnPara
            }

            // The Throwable is handed over unchanged, and whatever onError returns becomes the
            // result.
            1 -> return ConfigurationFragmentMokoSocket.onError(t as Throwable)

            2 -> return B2BReactivationDevicesFragment.onError(t as Throwable)

            3 -> {
                // Only the Response class is checked at runtime; the type argument is erased.
                val response = t as Response<GeoFenceDeAssignResponseModel>
                var returnPara: Any? = null
                try {
                    Log.e(GeoFenceViewModel.TAG, response.code().toString())
                    if (response.isSuccessful)
                        returnPara = response.body() as GeoFenceDeAssignResponseModel
                    else {
                        val errorModel: ErrorModel =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(GeoFenceViewModel.TAG, "onSuccess: $errorModel")
                        returnPara = errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    returnPara = "Error Occurred!! Please try later."
                }

                return returnPara
            }

            else -> {
                // Reached for classId 4 and every other value outside 0 to 3, negatives included.
                val response: Response<*> = t as Response<*>
                // Starting from the fallback lets the empty catch keep it. For example, a 2xx with
                // a null body fails the cast, and the message is returned without a stack trace.
                var returnPara: Any? = "Error Occurred!! Please try later."
                try {
                    Log.e("Response code", response.code().toString())
                    if (response.isSuccessful) {
                        returnPara = response.body() as TrackerLastLocationsModel
                    } else {
                        val errorModel: ErrorModel =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(
                            TrackerLocationHistoryViewModel.TAG,
                            "onSuccess: $errorModel"
                        )
                        returnPara = errorModel.error
                    }
                } catch (_: Exception) {
                }

                return returnPara
            }
        }
    }
}
