/*
 * Maps one value to a result for five callers chosen by classId. Four branches pass a Throwable to
 * the owner's errorMessageOf, while branch 2 unwraps a Retrofit bulk-subscription response
 * instead.
 */
package com.alberia.alo.ui.dashboard.vts

import android.util.Log

import com.google.gson.Gson
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.ui.alo_detector.reports.ReportDistanceCoveredActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementVM
import com.alberia.alo.ui.billing_management.b2c.SubscriptionHistoryFragment
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.ActivityDeviceOnOffReport

import retrofit2.Response

class ActivityVTSDashBoardLambda13(val classId: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (classId) {
            // value must be a Throwable here, or the cast throws before errorMessageOf runs.
            0 -> return ActivityVTSDashBoard.errorMessageOf(value as Throwable)
            1 -> return ReportDistanceCoveredActivity.errorMessageOf(value as Throwable)
            // A 2xx status returns the body as the bulk response model; any other status, such as
            // 400, has its error body parsed by Gson into ErrorModel, and that model's error field
            // is returned.
            2 -> {
                val response = value as Response<*>
                return try {
                    val tag = B2CBillingManagementVM.TAG
                    Log.e(tag, response.code().toString())
                    if (response.isSuccessful) {
                        response.body() as SubscribeProductBulkResponseModel
                    } else {
                        val errorModel: ErrorModel =
                            Gson().fromJson(response.errorBody()?.string(), ErrorModel::class.java)
                        Log.e(tag, "onSuccess: $errorModel")
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
            3 -> return SubscriptionHistoryFragment.errorMessageOf(value as Throwable)
            else -> return ActivityDeviceOnOffReport.errorMessageOf(value as Throwable)
        }
    }
}
