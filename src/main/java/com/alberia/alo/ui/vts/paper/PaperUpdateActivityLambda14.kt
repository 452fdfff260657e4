/*
 * Routes one callback value by caseId to one of three handlers: an upload subscription on
 * PaperUpdateActivity, a request error on the device on/off graph fragment, or, for any other
 * case, a date-range Pair on the fuel consumed report.
 */
package com.alberia.alo.ui.vts.paper

import androidx.core.util.Pair
import com.alberia.alo.ui.mqtt_devices.reports.device_onoff.FragmentDeviceOnOffGraphical
import com.alberia.alo.ui.vts.reports.ReportFuelConsumedActivity
import io.reactivex.disposables.Disposable

/** Shared callback for several screens; [caseId] selects which handler runs on [target]. */
class PaperUpdateActivityLambda14(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // The value must match the case's type; for example caseId 1 with a Disposable fails the
        // Throwable cast.
        return when (caseId) {
            0 -> PaperUpdateActivity.onUploadSubscribed(target as PaperUpdateActivity, value as Disposable)
            1 -> FragmentDeviceOnOffGraphical.onRequestError(target as FragmentDeviceOnOffGraphical, value as Throwable)
            else -> ReportFuelConsumedActivity.onDateRangeSelected(target as ReportFuelConsumedActivity, value as Pair<*, *>)
        }
    }
}
