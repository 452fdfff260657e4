/*
 * Turns the value passed between RxJava steps into the value for the next step. For classId 0 and
 * 1 it unpacks a Retrofit Response into its body model, or into the error field parsed from the
 * error body. Other ids pass the argument to a static screen callback and return that call's
 * result. The only state is the fixed classId, and each branch casts the argument to the type it
 * expects.
 */
package com.alberia.alo.ui.dashboard.vts

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.alert.DashboardTodaysAlertResponseModel
import com.alberia.alo.model.billing.DeviceModelBillingResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.reports.expenditure.ActivityVTSReportExpenditure
import io.reactivex.disposables.Disposable
import retrofit2.Response

// Maps a Retrofit response to its body model or error text; other classIds forward to shared callbacks.
class AlertResponseMapper(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // This is the result whenever a branch throws inside its try, because each catch only
        // prints the stack trace. One example is an error body that is not valid JSON.
        var responseModel: Any? = "Error Occurred!! Please try later."
        when (classId) {

            0 -> {
                // The cast sits outside the try, so a non-Response argument throws
                // ClassCastException to the caller. The generic type argument is not checked at
                // runtime.
                val response = p1 as Response<DashboardTodaysAlertResponseModel>

                try {
                    Log.e(VTSDashboardVM.TAG, response.code().toString())

                    if (response.isSuccessful) {
                        // A 2xx response with a null body fails this non-null cast. The catch
                        // absorbs that failure, so the caller gets the default text.
                        responseModel = response.body() as DashboardTodaysAlertResponseModel
                    } else {
                        val jsonParser = Gson()
                        val errorBodyAsString = response.errorBody()?.string()

                        val errorObject: ErrorModel =
                            jsonParser.fromJson(errorBodyAsString, ErrorModel::class.java)
                        Log.e(VTSDashboardVM.TAG, "onSuccess: $errorObject")
                        // On an error status the result is the server's error field, not a model,
                        // so subscribers tell the two apart by the result's type.
                        responseModel = errorObject.error
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }

            }
            1 -> {
                val response = p1 as Response<DeviceModelBillingResponseModel>

                try {
                    Log.e(B2CBillingManagementVM.TAG, response.code().toString())

                    if (response.isSuccessful) {
                        responseModel = response.body() as DeviceModelBillingResponseModel
                    } else {
                        val jsonParser = Gson()
                        val errorBodyAsString =
                            response.errorBody()?.string()

                        val errorObject: ErrorModel =
                            jsonParser.fromJson(errorBodyAsString, ErrorModel::class.java)
                        Log.e(B2CBillingManagementVM.TAG, "onSuccess: $errorObject")
                        responseModel = errorObject.error
                    }
                } catch (e: Exception) {

                    e.printStackTrace()
                }
            }
            2 -> {

                // Here the argument is the Disposable from a subscription, and the result is
                // whatever the static callback returns.
                responseModel = VTSAlertDetailsActivity.onSubscribeCallback(p1 as Disposable)
            }
            else -> {
                // Every id other than 0, 1 or 2 lands here, and the argument must be a Throwable.
                responseModel = ActivityVTSReportExpenditure.onErrorCallback(p1 as Throwable)
            }
        }

        return responseModel
    }
}
