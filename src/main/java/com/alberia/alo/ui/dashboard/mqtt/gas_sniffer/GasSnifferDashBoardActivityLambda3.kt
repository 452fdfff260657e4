package com.alberia.alo.ui.dashboard.mqtt.gas_sniffer

import com.alberia.alo.model.mqtt.gas_sniffer.GasPPMHistoryDataModel

import kotlin.jvm.functions.Function1

/**
 * Wraps the static isMatchingHistory check as a Kotlin function object, which Lambda4 takes in its
 * constructor.
 */
class GasSnifferDashBoardActivityLambda3 : Function1<GasPPMHistoryDataModel?, Boolean> {
    override fun invoke(gasPPMHistoryDataModel: GasPPMHistoryDataModel?): Boolean {
        return GasSnifferDashBoardActivity.isMatchingHistory(gasPPMHistoryDataModel)
    }
}
