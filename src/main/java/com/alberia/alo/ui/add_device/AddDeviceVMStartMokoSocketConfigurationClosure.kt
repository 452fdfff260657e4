/*
 * Relays a Boolean connection result to AddDeviceVM.onClientConnection; any other receiver type
 * throws.
 */
package com.alberia.alo.ui.add_device

internal class AddDeviceVMStartMokoSocketConfigurationClosure(private val receiver: Any) :
    (Boolean) -> Unit {
    override fun invoke(isSuccessful: Boolean) {
        (this.receiver as AddDeviceVM).onClientConnection(isSuccessful)
    }
}
