/*
 * Turns a Lambda3 function into a java.util.function.Predicate over history records. Test hands
 * the stored function and the record to the activity's static matchesHistory.
 */
package com.alberia.alo.ui.dashboard.mqtt.gas_sniffer

import com.alberia.alo.model.mqtt.gas_sniffer.GasPPMHistoryDataModel

import java.util.function.Predicate

import kotlin.jvm.functions.Function1

class GasSnifferDashBoardActivityLambda4(
    lambda: GasSnifferDashBoardActivityLambda3,
) : Predicate<GasPPMHistoryDataModel?> {
    val mapper: Function1<GasPPMHistoryDataModel?, Boolean> = lambda

    override fun test(gasPPMHistoryDataModel: GasPPMHistoryDataModel?): Boolean {
        // A null record is passed through, and the result is whatever matchesHistory returns.
        return GasSnifferDashBoardActivity.matchesHistory(this.mapper, gasPPMHistoryDataModel)
    }
}
