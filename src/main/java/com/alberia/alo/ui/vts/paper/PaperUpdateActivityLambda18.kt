/*
 * Adapts a PaperUpdateActivityLambda17 callback into an Rx Consumer, passing each emitted value
 * and the stored function to a static helper on the screen chosen by caseId.
 */
package com.alberia.alo.ui.vts.paper

import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.vts.reports.harsh_break.FragmentHarshBreakTabular
import io.reactivex.functions.Consumer

/** Consumer that hands each value to [function]. */
class PaperUpdateActivityLambda18(
    @JvmField val caseId: Int,
    lambda: PaperUpdateActivityLambda17
) : Consumer<Any> {

    @JvmField
    val function: Function1<Any?, Any?> = lambda

    override fun accept(value: Any) {
        when (caseId) {
            // Case 0 goes through an error helper, while the other cases use general handler
            // helpers.
            0 -> PaperUpdateActivity.invokeErrorHandler(function, value)
            1 -> GasSnifferLeakageHistoryActivity.invokeHandler(function, value)
            else -> FragmentHarshBreakTabular.invokeHandler(function, value)
        }
    }
}
