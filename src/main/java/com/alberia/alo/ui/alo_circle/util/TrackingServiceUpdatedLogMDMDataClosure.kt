/*
 * Retrofit callback for the log upload that cancels the call on failure and logs every response.
 */
package com.alberia.alo.ui.alo_circle.util

import com.alberia.alo.model.alo_circle.mdm.LogMDMResponseModel
import com.alberia.alo.util.logError

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackingServiceUpdatedLogMDMDataClosure : Callback<LogMDMResponseModel> {
    override fun onFailure(call: Call<LogMDMResponseModel>, t: Throwable) {
        call.cancel()
    }

    override fun onResponse(call: Call<LogMDMResponseModel>, response: Response<LogMDMResponseModel>) {
        // This runs for any HTTP status, error codes included; only the response's string form is
        // logged.
        logError(response.toString(), TrackingServiceUpdated.TAG)
    }
}
