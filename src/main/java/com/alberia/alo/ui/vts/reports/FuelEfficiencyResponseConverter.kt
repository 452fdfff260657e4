/*
 * Maps a Retrofit response of the fuel efficiency report to one value: the
 * FuelEfficiencyResponseModel body when the code is 2xx, otherwise the error field Gson reads from
 * the error body. Callers get Any and must tell the model from the error value.
 */
package com.alberia.alo.ui.vts.reports

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.FuelEfficiencyResponseModel
import retrofit2.Response

internal class FuelEfficiencyResponseConverter : (Response<*>) -> Any {
    override fun invoke(response: Response<*>): Any {
        var res: Any
        // Kept when anything below throws. For example, a null body fails the non-null cast, or
        // malformed error JSON makes Gson throw.
        res = "Error Occurred!! Please try later."
        try {
            Log.e("Response code", response.code().toString())
            if (response.isSuccessful) {
                res = response.body() as FuelEfficiencyResponseModel
            } else {
                val errorModel =
                    Gson().fromJson(
                        response.errorBody()?.string(),
                        ErrorModel::class.java,
                    )
                Log.e(VTSReportVM.TAG, "onSuccess: $errorModel")
                res = errorModel.error
            }
        } catch (e: Exception) {
        }
        return res
    }
}
