/*
 * Runs as a suspend block and ignores the coroutine scope it is given. It logs the raw payload and
 * parses it as JSON. It rebuilds the activity's ppmList with the new reading first, then calls
 * parseAndShowGasPPM and populateCurrentStatusFromMqtt with the same JSON.
 */
package com.alberia.alo.ui.dashboard.mqtt.gas_sniffer

import com.alberia.alo.model.mqtt.gas_sniffer.GasPPMHistoryDataModel
import com.alberia.alo.util.logError

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

// Puts the latest LPG reading from an MQTT payload at the head of the PPM history and refreshes the dashboard.
internal class GasSnifferDashBoardActivitySubscribeToTopicClosure1x1(
    val payload: String,
    val activity: GasSnifferDashBoardActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            logError(payload, tag = "SnifferStatusActivity")
            val jsonObject = JSONObject(payload)

            // The copy keeps the earlier entries so they can be re-added after the new one, so [A,
            // B] becomes [new, A, B].
            val cloneList = ArrayList(activity.ppmList)
            activity.ppmList.clear()
            // If datetime, gas_type, LPG or current_ppm is absent, the get calls throw and control
            // reaches the catch with ppmList already cleared and empty.
            activity.ppmList.add(
                GasPPMHistoryDataModel(
                    "",
                    jsonObject.getString("datetime"),
                    null,
                    null,
                    jsonObject
                        .getJSONObject("gas_type")
                        .getJSONObject("LPG")
                        .getDouble("current_ppm")
                )
            )

            activity.ppmList.addAll(cloneList)
            activity.parseAndShowGasPPM()
            activity.populateCurrentStatusFromMqtt(jsonObject)

        } catch (e: Exception) {
            // Any parse or update failure is only printed, and nothing is rethrown.
            e.printStackTrace()
        }
    }
}
