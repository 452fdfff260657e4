/*
 * Forwards a subscribe acknowledgement, or its failure, to a static handleSubAck. A classId of 0
 * picks the alarm activity, and any other value picks the switch dashboard.
 */
package com.alberia.alo.ui.mqtt_devices

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.hivemq.client.mqtt.mqtt5.message.subscribe.suback.Mqtt5SubAck

class MqttDeviceCriticalLevelAlarmActivityLambda6(
    val classId: Int
) : (Any?, Any?) -> Any? {

    // classId selects which activity's subscribe handler this instance forwards to
    override fun invoke(subAck: Any?, throwable: Any?): Any? {
        // No activity is held here, so the handlers receive only the ack and the throwable.
        return when (classId) {
            0 -> MqttDeviceCriticalLevelAlarmActivity.handleSubAck(
                subAck as Mqtt5SubAck?,
                throwable as Throwable?
            )
            else -> MokoSwitchDashBoardActivity.handleSubAck(
                subAck as Mqtt5SubAck?,
                throwable as Throwable?
            )
        }
    }
}
