/*
 * Implements an RxJava Consumer that forwards each value, with a wrapped function, to one of four
 * static callback helpers chosen by classId.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import com.alberia.alo.ui.alo_circle.places.CreatePolyGonPlacesActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.vts.driver.GeneralInfoFragmentLambda2
import com.alberia.alo.ui.vts.reports.alert_summary.ActivityVTSReportAlertSummary

import io.reactivex.functions.Consumer

class ObdHotspotActivityLambda3(val classId: Int, lambda: GeneralInfoFragmentLambda2) : Consumer<Any?> {
    /**
     * The constructor accepts only a GeneralInfoFragmentLambda2 but stores it as a plain
     * Function1, which compiles only because that type is a Function1. Every branch receives this
     * same object.
     */
    val function: Function1<Any?, Any?> = lambda

    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                ObdHotspotActivity.invokeDriverCallback(function, value)
                return
            }
            1 -> {
                CreatePolyGonPlacesActivity.invokeCallback(function, value)
                return
            }
            2 -> {
                GasSnifferSettingsActivity.invokeCallback(function, value)
                return
            }
            else -> {
                // classId 3 and any unmatched classId land here.
                ActivityVTSReportAlertSummary.invokeResponseCallback(function, value)
                return
            }
        }
    }
}
