/*
 * Adapts a nullable Long callback, passing it with the captured request model and fragment to
 * onPendingDeviceIdResult.
 */
package com.alberia.alo.ui.add_device.moko_socket

import com.alberia.alo.model.add_device.smart_socket.AddSmartSocketRequestModel

class ConfigurationFragmentMokoSocketLambda1(
    private val socket: ConfigurationFragmentMokoSocket,
    private val model: AddSmartSocketRequestModel
) : (Long?) -> Unit {
    /**
     * A null value is forwarded unchanged.
     */
    override fun invoke(
        it: Long?,
    ) = ConfigurationFragmentMokoSocket.onPendingDeviceIdResult(
        model,
        socket,
        it
    )
}
