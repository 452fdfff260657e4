/*
 * Maps a Retrofit response of either the door alert or the collision report to one value, the
 * report being picked by the reportType given at construction. A 2xx code yields the body cast to
 * that report's model. Any other code yields the error field Gson reads from the error body.
 * Failures of any kind leave the default message.
 */
package com.alberia.alo.ui.vts.reports

import android.util.Log
import com.google.gson.Gson
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.vts.vts_report.DoorAlertResponseModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionGraphicalResponseModel
import com.alberia.alo.ui.vts.reports.collision.VMCollisionReport
import retrofit2.Response

/**
 * Report type 0 maps door alert responses; any other value maps collision responses.
 */
internal class DoorAlertAndCollisionResponseConverter(private val reportType: Int) :
    (Response<*>) -> Any {
    /**
     * The same instance can map many responses, because reportType is its only state.
     */
    override fun invoke(response: Response<*>): Any {
        var res: Any =
            "Error Occurred!! Please try later."

        try {
            Log.e("Response code", response.code().toString())
            if (response.isSuccessful) {
                // The cast must match what the endpoint returns. With reportType 1 and a
                // DoorAlertResponseModel body, the cast throws ClassCastException, the catch
                // swallows it and the caller receives the default message instead of data.
                when (reportType) {
                    0 -> {
                        res =
                            response.body() as DoorAlertResponseModel
                    }

                    else -> {
                        res =
                            response.body() as CollisionGraphicalResponseModel
                    }
                }
            } else {
                // Both arms parse the error body the same way and differ only in the tag the error
                // is logged under: VTSReportVM.TAG for type 0, the collision report's tag
                // otherwise.
                when (reportType) {
                    0 -> {
                        val errorModel =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java,
                            )

                        Log.e(VTSReportVM.TAG, "onSuccess: $errorModel")
                        res = errorModel.error
                    }

                    else -> {
                        val errorModel =
                            Gson().fromJson(
                                response.errorBody()?.string(),
                                ErrorModel::class.java,
                            )

                        Log.e(VMCollisionReport.TAG, "onSuccess: $errorModel")
                        res = errorModel.error
                    }
                }
            }
        } catch (_: Exception) {
        }
        return res
    }
}
