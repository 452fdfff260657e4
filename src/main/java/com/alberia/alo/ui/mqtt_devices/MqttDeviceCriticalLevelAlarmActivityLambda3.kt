/*
 * Passes a connection acknowledgement, or the failure, to the alarm activity's static
 * handleConnAck, with both arguments cast to nullable types.
 */
package com.alberia.alo.ui.mqtt_devices

import com.hivemq.client.mqtt.mqtt5.message.connect.connack.Mqtt5ConnAck

class MqttDeviceCriticalLevelAlarmActivityLambda3(
    val activity: MqttDeviceCriticalLevelAlarmActivity
) : (Any?, Any?) -> Any? {

    override fun invoke(ack: Any?, throwable: Any?): Any? {
        return MqttDeviceCriticalLevelAlarmActivity.handleConnAck(
            activity,
            ack as Mqtt5ConnAck?,
            throwable as Throwable?
        )
    }
}
