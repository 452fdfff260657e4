/*
 * Converts a Retrofit response for one of two calls. classId 0 expects a device calibration update
 * model and counts only status 200 as success, while any other classId expects an FCM token update
 * model and accepts any 2xx. On failure, each branch parses the error body as ErrorModel and
 * returns its error field. A fallback message is returned when a cast or parse throws, because
 * both catches swallow the exception.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.firebase.UpdateFCMTokenResponseModel
import com.alberia.alo.ui.b2b_features.home.data.HomeVM
import com.alberia.alo.util.logError
import retrofit2.Response

/**
 * classId is chosen at construction, and every value except 0 goes to the FCM token branch.
 */
class ACCalibrationVMLambda2(val classId: Int) : Function1<Response<*>,Any?> {
    override fun invoke(response: Response<*>): Any?  {
        // Kept when any step in a try throws, since each path assigns returnData only at its end.
        var returnData: Any? = "Error Occurred!! Please try later."

        when (classId){
            0 -> {
                try {
//                  response code check
                    if (response.code() == 200) {
                        // Reached only for status 200; other 2xx codes go to the error-body
                        // branch.
                        returnData = response.body() as UpdateDeviceCalibrationResponseModel
                    } else {
//                      parse error body
                        val gson = Gson()
                        val type =
                            ErrorModel::class.java
                        val errorResponse: ErrorModel =
                            gson.fromJson<ErrorModel>(
                                response.errorBody()
                                    ?.string(),
                                type
                            )
//                      Log handling
                        Log.e(
                            ACCalibrationVM.TAG,
                            "onSuccess: $errorResponse"
                        )

//                      pass error message
                        returnData = errorResponse.error

                    }
                }catch (e: Exception){}
            }

            else -> {
                // Unlike branch 0, this logs the status code before checking it.
                try {
                    //Log
                    Log.e(
                        HomeVM.TAG,
                        response.code().toString()
                    )

                    // isSuccessful covers 200 to 299, so a 204 also reaches the cast, and a null
                    // body makes the cast throw.
                    if (response.isSuccessful) {
                        //common response model
                        returnData = (response.body() as UpdateFCMTokenResponseModel)

                    } else {
                        //error handling
                        val gson =
                            Gson()
                        val type =
                            ErrorModel::class.java
                        // A body Gson cannot parse throws here, and the fallback message is
                        // returned instead.
                        val errorResponse: ErrorModel =
                            gson.fromJson(
                                response.errorBody()
                                    ?.string(),
                                type
                            )

                        //log
                        logError(
                            "onSuccess: $errorResponse",
                            HomeVM.TAG
                        )

                        //pass error message
                        returnData = errorResponse.error

                    }
                }catch (e: Exception){}

            }
        }
        // The result is a calibration or token model, an ErrorModel error value, or the fallback
        // string.
        return returnData

    }
}
