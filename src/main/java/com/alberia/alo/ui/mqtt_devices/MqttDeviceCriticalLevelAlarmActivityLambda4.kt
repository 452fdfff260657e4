/*
 * Wraps the connection callback as a BiConsumer and hands each call, with both arguments, to
 * invokeConnectCallback.
 */
package com.alberia.alo.ui.mqtt_devices

import java.util.function.BiConsumer

class MqttDeviceCriticalLevelAlarmActivityLambda4(
    callback: MqttDeviceCriticalLevelAlarmActivityLambda3
) : BiConsumer<Any?, Any?> {
    val callback: (Any?, Any?) -> Any? = callback

    override fun accept(first: Any?, second: Any?) {
        MqttDeviceCriticalLevelAlarmActivity.invokeConnectCallback(callback, first, second)
    }
}
