/*
 * Adapts a Kotlin Function1 to an RxJava Function, so the response mapper can be passed to
 * Single.map. apply only delegates to invoke.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class VMDeviceOnOffReport$$ExternalSyntheticLambda2 implements Function {
    public final Function1 f$0;

    public VMDeviceOnOffReport$$ExternalSyntheticLambda2(VMDeviceOnOffReport$$ExternalSyntheticLambda1 function1) {
        this.f$0 = function1;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        return this.f$0.invoke(obj);
    }
}
