/*
 * Routes one callback value by caseId: an upload error on PaperUpdateActivity, a loaded list on
 * the gas leakage history screen, or, for every other case, a subscription on the harsh-brake
 * table. PaperUpdateActivityLambda18 wraps instances of this class as Rx consumers.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakTabular
import io.reactivex.disposables.Disposable

/** Shared callback for several screens; [caseId] selects which handler runs on [target]. */
class PaperUpdateActivityLambda17(
    @JvmField val target: Any?,
    @JvmField val caseId: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (caseId) {
            0 -> PaperUpdateActivity.onUploadError(target as PaperUpdateActivity, value as Throwable)
            // The List is star-projected, so its element types are not checked here.
            1 -> GasSnifferLeakageHistoryActivity.onDataLoaded(target as GasSnifferLeakageHistoryActivity, value as List<*>)
            else -> FragmentHarshBreakTabular.onRequestSubscribed(target as FragmentHarshBreakTabular, value as Disposable)
        }
    }
}
