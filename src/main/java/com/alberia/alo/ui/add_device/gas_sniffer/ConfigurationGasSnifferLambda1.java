/*
 * A Kotlin Function1 that holds a request model and a ConfigurationGasSniffer and forwards each
 * Long it receives, together with both of them, to ConfigurationGasSniffer.handlePendingDeviceId.
 */
package com.alberia.alo.ui.add_device.gas_sniffer;

import com.alberia.alo.model.add_device.gas_sniffer.AddGasSnifferRequestModel;
import kotlin.jvm.functions.Function1;

public final class ConfigurationGasSnifferLambda1 implements Function1 {
    public final AddGasSnifferRequestModel model;
    public final ConfigurationGasSniffer sniffer;

    public ConfigurationGasSnifferLambda1(ConfigurationGasSniffer configurationGasSniffer, AddGasSnifferRequestModel addGasSnifferRequestModel) {
        this.model = addGasSnifferRequestModel;
        this.sniffer = configurationGasSniffer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        // A non-Long argument throws ClassCastException here, while null passes through the cast.
        return ConfigurationGasSniffer.handlePendingDeviceId(this.model, this.sniffer, (Long) obj);
    }
}
