/*
 * A Kotlin Function1 shared by two callers and chosen by classId. With 0, it passes the fragment
 * and a Throwable to ConfigurationGasSniffer.onError. With any other id, it passes the fragment
 * and a Disposable to FragmentExpenditureGraphical.onSubscribe.
 */
package com.alberia.alo.ui.add_device.gas_sniffer;

import androidx.fragment.app.Fragment;
import com.alberia.alo.ui.vts.reports.expenditure.FragmentExpenditureGraphical;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function1;

public final class ConfigurationGasSnifferLambda0 implements Function1 {
    public final int classId;
    public final Fragment fragment;

    public ConfigurationGasSnifferLambda0(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Both the fragment and the argument are cast at call time, so a fragment or argument of
        // the wrong type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return ConfigurationGasSniffer.onError((ConfigurationGasSniffer) this.fragment, (Throwable) obj);
            default:
                return FragmentExpenditureGraphical.onSubscribe((FragmentExpenditureGraphical) this.fragment, (Disposable) obj);
        }
    }
}
