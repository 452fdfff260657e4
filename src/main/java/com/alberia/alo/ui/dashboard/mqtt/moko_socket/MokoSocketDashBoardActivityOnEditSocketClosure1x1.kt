/*
 * A suspend block that passes the captured MQTTDeviceUpdateRequestModel to the activity's
 * updateSwitch each time a coroutine runs it.
 */
package com.alberia.alo.ui.dashboard.mqtt.moko_socket

import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import kotlinx.coroutines.CoroutineScope

internal class MokoSocketDashBoardActivityOnEditSocketClosure1x1(
    private val activity: MokoSocketDashBoardActivity,
    private val model: MQTTDeviceUpdateRequestModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.updateSwitch(model)
    }
}
