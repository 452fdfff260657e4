/*
 * Converts a Retrofit response into a member permission model on any 2xx code, or into
 * ErrorModel's error value otherwise. When the cast or parse throws, it prints the stack trace and
 * returns a fallback message.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.calibration.MemberPermissionResponseModel
import com.alberia.alo.model.common.ErrorModel
import retrofit2.Response

class ACCalibrationVMLambda6 : Function1<Response<*>,Any?> {
    override fun invoke(response: Response<*>): Any? {
        // No initial value is given: the try assigns it on both paths, and the catch assigns it
        // when either path throws.
        var returnData: Any?
        try {
            //response code
            Log.e(ACCalibrationVM.TAG, response.code().toString())
            // isSuccessful is true for 200 to 299, and a null or mismatched body makes the cast
            // throw.
            if (response.isSuccessful) {
                //single response object
                returnData = (response.body() as MemberPermissionResponseModel)
            } else {
                val gson = Gson()
                val type =
                    ErrorModel::class.java
                val errorResponse: ErrorModel =
                    gson.fromJson(
                        response.errorBody()
                            ?.string(), type
                    )
                //log
                Log.e(
                    ACCalibrationVM.TAG,
                    "onSuccess: $errorResponse"
                )
                //pass error message
                returnData = errorResponse.error
            }
        } catch (e: Exception) {
            // Any exception, including a failed parse of the error body, ends here, so the caller
            // always gets a value rather than an exception.
            e.printStackTrace()
            returnData = "Error Occurred!! Please try later."

        }
        return returnData
    }
}
