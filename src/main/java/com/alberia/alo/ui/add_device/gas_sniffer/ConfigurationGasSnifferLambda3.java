/*
 * An RxJava Function that passes each input, with the wrapped Kotlin Function1, to
 * ConfigurationGasSniffer.mapResult and returns its result.
 */
package com.alberia.alo.ui.add_device.gas_sniffer;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class ConfigurationGasSnifferLambda3 implements Function {
    public final Function1 function;

    public ConfigurationGasSnifferLambda3(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Function
    public final java.lang.Object apply(java.lang.Object obj) {
        return ConfigurationGasSniffer.mapResult(this.function, obj);
    }
}
