package com.alberia.alo.ui.add_device

import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddDeviceVMStartMokoSocketConfigurationClosure(receiver: Any) :
    FunctionReferenceImpl(1, receiver, AddDeviceVM::class.java, "onClientConnection", "onClientConnection(Z)V", 0),
    (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        (this.receiver as AddDeviceVM).onClientConnection(p0)
    }
}
