/*
 * Handles one payload from the alarm activity's topic. It logs the payload and parses it as JSON.
 * If the reply answers the activity's last request with "Ok", it stops the alarm, shows a success
 * toast and closes the activity.
 */
package com.alberia.alo.ui.mqtt_devices

import com.alberia.alo.R
import com.alberia.alo.util.logError
import com.alberia.alo.util.showToastLong
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

internal class MqttDeviceCriticalLevelAlarmActivitySubscribeToTopicClosure1x1(
    val payload: String,
    val activity: MqttDeviceCriticalLevelAlarmActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            logError(
                payload,
                MqttDeviceCriticalLevelAlarmActivity.TAG
            )

            val jsonObject = JSONObject(payload)

            // Replies with no ID, or with an ID other than lastCallId, are ignored, so a stale
            // answer never closes the screen.
            if (jsonObject.has("ID") && jsonObject.getString("ID") == activity.lastCallId) {

                if (jsonObject.has("Response") && jsonObject.getString("Response") == "Ok") {
                    activity.stopNotificationAndAlarm()
                    showToastLong(
                        activity,
                        activity.getString(R.string.text_updated_successfully)
                    )
                    activity.finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
