package com.alberia.alo.ui.vts.reports

import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity

// Shared by several screens; classId selects which one is called.
class ReportAverageSpeedActivityLambda0(val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Any nonzero classId goes to the smoke detector dashboard; o must be a Throwable or the
        // cast fails.
        return when (classId) {
            0 -> ReportAverageSpeedActivity.onReportError(o as Throwable)
            else -> SmokeDetectorDashBoardActivity.onDashboardError(o as Throwable)
        }
    }
}
