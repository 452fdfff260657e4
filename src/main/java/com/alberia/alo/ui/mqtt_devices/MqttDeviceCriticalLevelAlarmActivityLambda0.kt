/*
 * Adapts a two-argument callback into a static handler chosen by classId. A classId of 0 routes to
 * the alarm activity's publish-result handler, and any other value routes to the switch
 * configuration fragment's connection-ack handler.
 */
package com.alberia.alo.ui.mqtt_devices

import com.alberia.alo.ui.add_device.smart_switch.ConfigurationFragmentSwitch
import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5PublishResult

class MqttDeviceCriticalLevelAlarmActivityLambda0(
    val target: Any,
    val classId: Int
) : (Any?, Any?) -> Any? {

    // classId selects which owner's callback this instance forwards to
    override fun invoke(result: Any?, throwable: Any?): Any? {
        // The target must match the type that classId names, or the cast throws
        // ClassCastException.
        return when (classId) {
            0 -> MqttDeviceCriticalLevelAlarmActivity.handlePublishResult(
                target as MqttDeviceCriticalLevelAlarmActivity,
                result as Mqtt5PublishResult?,
                throwable as Throwable?
            )
            else -> ConfigurationFragmentSwitch.handleConnAck(
                target as ConfigurationFragmentSwitch,
                result as Mqtt5ConnAck?,
                throwable as Throwable?
            )
        }
    }
}
