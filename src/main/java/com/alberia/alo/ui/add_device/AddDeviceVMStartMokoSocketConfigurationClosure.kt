package com.alberia.alo.ui.add_device

internal class AddDeviceVMStartMokoSocketConfigurationClosure(private val receiver: Any) :
    (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        (this.receiver as AddDeviceVM).onClientConnection(p0)
    }
}
