/*
 * Wraps three one-argument callbacks in a single Function1 type. The integer given at construction
 * picks which one invoke calls and how the argument is cast.
 */
package com.alberia.alo.ui.notification;

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer;
import com.alberia.alo.ui.map_and_location.MapHistoryMarkerInfoBottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

public final class AlertDeviceSettingsFragment$$ExternalSyntheticLambda0 implements Function1 {
    /**
     * Fixed at construction. Case 0 expects a Throwable and case 1 an Observable.
     */
    public final int $r8$classId;

    public AlertDeviceSettingsFragment$$ExternalSyntheticLambda0(int i) {
        this.$r8$classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return AlertDeviceSettingsFragment.$r8$lambda$Fjw2ccSIxWoLQ0mx_sJB8gR5_K8((Throwable) obj);
            case 1:
                return ConfigurationGasSniffer.$r8$lambda$5NgqEMPCsr7J_8yT8N9vrjabEus((Observable) obj);
            // Any other id, not just 2, takes this branch and casts the argument to Disposable.
            default:
                return MapHistoryMarkerInfoBottomSheetDialog.$r8$lambda$2LtySmDtA5x0Wl1G1PIafNHJQ6E((Disposable) obj);
        }
    }
}
