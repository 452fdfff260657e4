/*
 * Adapts a subscribe callback to BiConsumer. Each accept passes the callback and both arguments to
 * a static helper, which is the alarm activity's for classId 0 and the dashboard's for any other
 * value.
 */
package com.alberia.alo.ui.mqtt_devices

import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import java.util.function.BiConsumer

class MqttDeviceCriticalLevelAlarmActivityLambda7(
    callback: MqttDeviceCriticalLevelAlarmActivityLambda6,
    val classId: Int
) : BiConsumer<Any?, Any?> {
    val callback: (Any?, Any?) -> Any? = callback

    override fun accept(first: Any?, second: Any?) {
        when (classId) {
            0 -> MqttDeviceCriticalLevelAlarmActivity.invokeSubscribeCallback(callback, first, second)
            else -> MokoSwitchDashBoardActivity.invokeCallback(callback, first, second)
        }
    }
}
