/*
 * Sends each received MQTT publish to an activity's static handlePublish. A classId of 0 picks the
 * critical-level alarm activity, and any other value picks the switch dashboard.
 */
package com.alberia.alo.ui.mqtt_devices

import androidx.appcompat.app.AppCompatActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import java.util.function.Consumer

class MqttDeviceCriticalLevelAlarmActivityLambda5(
    val activity: AppCompatActivity,
    val classId: Int
) : Consumer<Any?> {

    // classId selects which activity's publish handler this instance forwards to
    override fun accept(publish: Any?) {
        when (classId) {
            // The activity must be the type that classId names, or the cast throws. The publish is
            // cast as non-null, so a null argument also throws.
            0 -> MqttDeviceCriticalLevelAlarmActivity.handlePublish(
                activity as MqttDeviceCriticalLevelAlarmActivity,
                publish as Mqtt5Publish
            )
            else -> MokoSwitchDashBoardActivity.handlePublish(
                activity as MokoSwitchDashBoardActivity,
                publish as Mqtt5Publish
            )
        }
    }
}
