/*
 * Converts a Retrofit response into either its typed body or an error message, and classId picks
 * the expected body type: 0 expects AddVisitResponseModel, 1 expects AssetListResponseModel, and
 * any other value expects ExpenditureTabularResponseModel. Each branch logs the status code. A
 * successful response returns the cast body, and any other response has its error body parsed as
 * ErrorModel so its error field is returned. The result is typed Any?, so callers must check its
 * runtime type to tell a model from a message.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_detector.asset_management.AssetListResponseModel
import com.alberia.alo.model.bximco.AddVisitResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureTabularResponseModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import com.alberia.alo.ui.vts.reports.expenditure.VMExpenditureReport
import retrofit2.Response

/**
 * classId is fixed at construction and picks the branch on every call, so one instance always
 * expects the same body type.
 */
class ACCalibrationVMLambda14(val classId: Int) : Function1<Response<*>,Any?> {
    override fun invoke(response: Response<*>): Any?  {
        // Fallback result. Every assignment below is the last step of its path, so when anything
        // inside a try throws, this text is what gets returned.
        var returnData: Any? = "Error Occurred!! Please try later."
        when(classId){
            0 -> {
                try {
                    //Log
                    Log.e(
                        ACCalibrationVM.TAG,
                        response.code().toString()
                    )

                    // isSuccessful means a code from 200 to 299. For example, 201 is cast as a
                    // body, while 401 takes the error branch.
                    if (response.isSuccessful) {
                        //common response model
                        returnData = (response.body() as AddVisitResponseModel)

                    } else {
                        //error handling
                        val gson =
                            Gson()
                        val type =
                            ErrorModel::class.java
                        // If the error body cannot be parsed as ErrorModel, the exception reaches
                        // the catch below and the fallback message stays.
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
                catch ( e: Exception ){
                    // Only the stack trace is printed, and returnData keeps its fallback text.
                    e.printStackTrace()
                }

            }
            // Same shape as branch 0, but it is logged under the asset management tag and casts to
            // the asset list model.
            1 -> {
                try {
                    //response code
                    Log.e(
                        AssetManagementVM.TAG,
                        response.code().toString()
                    )
                    // A null body or a body of another type makes the cast below throw, and the
                    // catch then leaves the fallback text.
                    if (response.isSuccessful) {
                        //single response object
                        returnData = (response.body() as AssetListResponseModel)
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
                            AssetManagementVM.TAG,
                            "onSuccess: $errorResponse"
                        )
                        //pass error message
                        returnData = errorResponse.error

                    }
                }catch ( e: Exception ){
                    e.printStackTrace()
                }
            }
            else -> {
                try {

                    //Log
                    Log.e(
                        "Response code",
                        response.code().toString()
                    )

                    if (response.isSuccessful) {


                        // The cast is the only step after the success check, so a failed cast
                        // returns the fallback text.
                        returnData =  (response.body() as ExpenditureTabularResponseModel)

                    } else {

                        val gson = Gson()
                        val type = ErrorModel::class.java
                        val errorResponse: ErrorModel =
                            gson.fromJson(
                                response.errorBody()?.string(),
                                type
                            )
                        //log
                        Log.e(
                            VMExpenditureReport.TAG,
                            "onSuccess: $errorResponse"
                        )

                        // This can be whatever ErrorModel's error field holds, and it replaces the
                        // fallback only after parsing succeeded.
                        returnData = errorResponse.error
                    }
                }

                catch ( e: Exception ){

                }
            }
        }
        // The value is one of three things: a cast body, an ErrorModel error value, or the
        // fallback string.
        return  returnData

    }


}
