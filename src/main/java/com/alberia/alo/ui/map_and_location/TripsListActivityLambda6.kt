/*
 * Casts the stored target and the incoming value to the types needed by the callback that id
 * selects, then returns that callback's result. Errors, disposables, raw bytes and pairs each go
 * to a different screen, so the value's runtime type has to match the id.
 */
package com.alberia.alo.ui.map_and_location

import androidx.core.util.Pair

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer
import com.alberia.alo.ui.billing_management.b2c.CurrentDeviceListFragment
import com.alberia.alo.ui.bximco_features.visit.AddVisitActivity
import com.alberia.alo.ui.vts.obd_hotspot.ObdHotspotActivity
import com.alberia.alo.ui.vts.reports.fuel_usage.ActivityVTSReportFuelUsage
import com.alberia.alo.ui.vts.reports.idle_time.FragmentIdleTimeTabular

import io.reactivex.disposables.Disposable

/**
 * Construct with a target whose class matches id, because a mismatch only shows up when invoke
 * runs.
 */
class TripsListActivityLambda6(val target: Any, val id: Int) :
    Function1<Any?, Any?> {
    // id selects which screen's callback receives the value
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> TripsListActivity.onTripsError(target as TripsListActivity, value as Throwable)
        // Id 1 expects a ByteArray, and a null or differently typed value throws at the cast.
        1 -> ConfigurationGasSniffer.onSniffBytes(
            target as ConfigurationGasSniffer,
            value as ByteArray
        )

        2 -> CurrentDeviceListFragment.onDeviceListDisposed(
            target as CurrentDeviceListFragment,
            value as Disposable
        )

        3 -> AddVisitActivity.onVisitDisposable(target as AddVisitActivity, value as Disposable)
        4 -> ObdHotspotActivity.onHotspotDisposable(target as ObdHotspotActivity, value as Disposable)
        5 -> ActivityVTSReportFuelUsage.onFuelUsagePair(
            target as ActivityVTSReportFuelUsage,
            value as Pair<*, *>
        )

        else -> FragmentIdleTimeTabular.onIdleError(target as FragmentIdleTimeTabular, value as Throwable)
    }
}
