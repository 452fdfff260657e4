/*
 * Implements three unrelated callback interfaces on one object that holds an untyped target: a
 * chart axis formatter, a Volley error listener and a Tasks continuation. The formatter and error
 * methods cast target to a specific screen and delegate to its static method. The continuation
 * ignores target. Which cast runs depends only on which method is called, so a wrong target type
 * fails only then.
 */
package com.alberia.alo.ui.vts.reports

import com.android.volley.Response
import com.android.volley.VolleyError
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.alberia.alo.ui.alo_circle.places.CreateRadiusPlaceActivity

// Shared callback object; which interface method is called decides how target is used.
class ReportVibrationAlertsActivityLambda1(@JvmField val target: Any) :
    Continuation<CrashlyticsReportWithSessionId, Boolean>, Response.ErrorListener, IAxisValueFormatter {
    public override fun getFormattedValue(f: Float, axisBase: AxisBase): String {
        return ReportVibrationAlertsActivity.formatAxisValue(target as ReportVibrationAlertsActivity, f, axisBase)
    }

    public override fun onErrorResponse(error: VolleyError) {
        CreateRadiusPlaceActivity.onRequestError(target as CreateRadiusPlaceActivity, error)
    }

    /**
     * Returns true whenever the task succeeded, even if the report file could not be deleted,
     * because a failed delete only logs a warning. A failed task logs its exception and returns
     * false.
     */
    public override fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {
        val successful = task.isSuccessful
        val logger = Logger.DEFAULT_LOGGER
        val enqueued: Boolean
        if (successful) {
            val result = task.result as CrashlyticsReportWithSessionId
            result.sessionId
            logger.canLog(3)
            val reportFile = result.reportFile
            if (reportFile.delete()) {
                reportFile.path
                logger.canLog(3)
            } else {
                logger.w("Crashlytics could not delete report file: " + reportFile.path, null)
            }
            enqueued = true
        } else {
            logger.w("Crashlytics report could not be enqueued to DataTransport", task.exception)
            enqueued = false
        }
        return enqueued
    }
}
