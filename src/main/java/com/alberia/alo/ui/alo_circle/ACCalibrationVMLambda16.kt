/*
 * Converts a Retrofit response into its typed body or an error result, and classId picks the case:
 * 0 expects an emergency contact update model, 1 expects an asset de-assign model, and any other
 * value expects OutOfOfficeDetailsResponseModel. The first two cases parse failures as ErrorModel
 * and return its error field. The last case reads 4xx to 600 error bodies as the out-of-office
 * model itself, so callers can receive that model on failure as well as on success. Whatever is
 * caught leaves the fallback message.
 */
package com.alberia.alo.ui.alo_circle

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactUpdateResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.alo_detector.asset_management.AssetManagementVM
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.util.logError
import retrofit2.Response

class ACCalibrationVMLambda16(val classId: Int) : Function1<Response<*>,Any?> {
    override fun invoke(response: Response<*>): Any? {
        // Returned unchanged when a cast or parse inside a branch throws, because each branch
        // assigns only as its final step.
        var returnData: Any? = "Error Occurred!! Please try later."

        when(classId){
            0 -> {
                try {
                    // Only 200 counts as success here, so 201 or 204 is treated as an error and
                    // its error body is parsed.
                    if (response.code() == 200) {
                        returnData = (response.body() as AloCircleEmergencyContactUpdateResponseModel)
                    }else{
                        val gson = Gson()
                        val type = ErrorModel::class.java
                        val errorResponse: ErrorModel =
                            gson.fromJson(response.errorBody()?.string(), type)

                        //log
                        Log.e(ACCalibrationVM.TAG, "onSuccess: $errorResponse")
                        // The error field is returned as is. A parse failure just above skips this
                        // line and leaves the fallback.
                        returnData = errorResponse.error
                    }
                }catch (e: Exception){}
            }

            // The status code is logged before the success check, unlike branch 0, which logs only
            // on error.
            1 -> {

                try {
                    //response code
                    Log.e(
                        AssetManagementVM.TAG,
                        response.code().toString()
                    )
                    if (response.isSuccessful) {
                        // isSuccessful accepts any code from 200 to 299, and the cast throws on a
                        // null or mismatched body.
                        returnData = (response.body() as AssetDeAssignResponseModel)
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
                        Log.e(
                            AssetManagementVM.TAG,
                            "onSuccess: $errorResponse"
                        )
                        returnData = errorResponse.error

                    }
                } catch(e: Exception){
                    e.printStackTrace()
                }
            }

            else -> {

                try {
                    //log response code
                    Log.e(OutOfOfficeVM.TAG, response.code().toString())

                    // On success the body is returned as the out-of-office details model.
                    if (response.isSuccessful) {
                        //success response
                        returnData = (response.body() as OutOfOfficeDetailsResponseModel)

                    } else {

                        val gson = Gson()
                        // Codes 400 to 600 are read as the details model itself, so its own fields
                        // carry the failure. For example, a 403 returns a parsed model, while a
                        // 302 falls to the ErrorModel path.
                        if (response.code() in 400..600) {
                            val errorResponse: OutOfOfficeDetailsResponseModel =
                                gson.fromJson(
                                    response.errorBody()?.string(),
                                    OutOfOfficeDetailsResponseModel::class.java
                                )
                            returnData = (errorResponse)

                        } else {
                            // Reached only for non-2xx codes outside 400 to 600, such as 1xx or
                            // 3xx.
                            val errorResponse: ErrorModel =
                                gson.fromJson(response.errorBody()?.string(), ErrorModel::class.java)

                            //log
                            logError("onSuccess: $errorResponse", OutOfOfficeVM.TAG)

                            //pass error message
                            returnData = errorResponse.error
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }
        // The result may be a success model, an out-of-office model parsed from an error body, an
        // error value, or the fallback string.
        return returnData
    }

}
