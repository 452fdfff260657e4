/*
 * Handles two unrelated inputs chosen by classId. Case 0 casts its input to a Retrofit response
 * and returns a member list model on success, an ErrorModel error value on failure, or a fallback
 * message if anything throws. Every other classId casts the input to Disposable and returns
 * whatever DashboardFragmentB2BAttendance.lambda returns.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.members.MemberListResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.attendance_features.home.DashboardFragmentB2BAttendance
import io.reactivex.disposables.Disposable
import retrofit2.Response

/**
 * The input is typed Any? because the two branches expect different types, and a wrong type throws
 * from the cast.
 */
class ACCalibrationVMLambda4(val classId: Int) : Function1<Any?,Any?> {
    override fun invoke(it: Any?): Any? {
        return when(classId){
            0 -> {
                // The cast on the next line sits outside the try, so a non-Response input throws
                // to the caller instead of giving the fallback.
                var returnData: Any?
                val response = it as Response<*>

                try {
                    //response code
                    Log.e(
                        ACCalibrationVM.TAG,
                        response.code().toString()
                    )
                    // Any code from 200 to 299 is cast to the member list model, and a null body
                    // throws into the catch.
                    if (response.isSuccessful) {
                        //single response object
                        returnData = (response.body() as MemberListResponseModel)

                    } else {
                        val gson =
                            Gson()
                        val type =
                            ErrorModel::class.java
                        val errorResponse: ErrorModel =
                            gson.fromJson(
                                response.errorBody()
                                    ?.string(),
                                type
                            )
                        //log
                        Log.e(
                            ACCalibrationVM.TAG,
                            "onSuccess: $errorResponse"
                        )
                        //pass error message
                        returnData = errorResponse.error

                    }
                }

                catch (e: Exception) {
                    // The catch here sets the fallback itself because returnData has no initial
                    // value.
                    e.printStackTrace()
                    returnData = "Error Occurred!! Please try later."

                }
                returnData
            }
            else -> {
                // The input is cast to Disposable, and the call's result is returned unchanged.
                DashboardFragmentB2BAttendance.lambda(it as Disposable)
            }
        }

    }
}
