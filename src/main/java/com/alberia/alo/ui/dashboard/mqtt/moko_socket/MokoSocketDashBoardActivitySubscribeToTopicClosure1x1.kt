/*
 * A suspend block that applies one incoming MQTT payload to the dashboard: it copies switch_state
 * from msg_id 1001 messages into the device model, then refreshes the switch UI.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Applies an incoming MQTT payload to the dashboard: marks the device online and updates its switch state.
internal class MokoSocketDashBoardActivitySubscribeToTopicClosure1x1(
    private val activity: MokoSocketDashBoardActivity,
    private val payload: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // These are set before parsing, so even malformed JSON leaves the device marked online
            // and the switch enabled.
            activity.isDeviceOffline = false
            activity.binding.scSwitch1.isEnabled = true
            val jsonObject = JSONObject(payload)
            // Other messages skip the copy.
            if (jsonObject.has("msg_id") && jsonObject.getInt("msg_id") == 1001) {
                activity.mqttDeviceDetailsModel.currentState = jsonObject.getJSONObject("data").getString("switch_state")
            }
            activity.setUpSwitchDetailFromAPI()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
