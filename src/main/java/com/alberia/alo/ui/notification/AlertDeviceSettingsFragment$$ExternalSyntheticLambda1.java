/*
 * Holds one captured object and an integer that picks one of seven callbacks. Each call casts the
 * captured object to the type the chosen branch expects, then passes it along with the argument.
 * If the id and the captured object's type do not match, the call fails with a ClassCastException.
 * Case 3 is the only branch with its own logic: it forwards the argument to an emitter as an
 * error.
 */
package com.alberia.alo.ui.notification;

import com.alberia.alo.ui.add_device.gas_sniffer.ConfigurationGasSniffer;
import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment;
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.AddScheduleActivity;
import com.alberia.alo.ui.vts.driver.DriverScanActivity;
import com.alberia.alo.ui.vts.vehicle.VehicleDetailsUpdateActivity;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlertDeviceSettingsFragment$$ExternalSyntheticLambda1 implements Function1 {
    public final int $r8$classId;
    /**
     * Its real type depends on the id: a fragment, an activity, or an emitter for case 3.
     */
    public final Object f$0;

    public AlertDeviceSettingsFragment$$ExternalSyntheticLambda1(Object o, int i) {
        this.$r8$classId = i;
        this.f$0 = o;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type also differs by branch: Disposable, byte array, Throwable or List.
        switch (this.$r8$classId) {
            case 0:
                return AlertDeviceSettingsFragment.$r8$lambda$L0U21FbX7LQVFEejQpdN5p_OII8((AlertDeviceSettingsFragment) this.f$0, (Disposable) obj);
            case 1:
                return ConfigurationGasSniffer.$r8$lambda$AVoFTzjaLpb2DOIlXdATfuvgrEY((ConfigurationGasSniffer) this.f$0, (byte[]) obj);
            case 2:
                return AssignedPlacesListFragment.$r8$lambda$E57hDsivxJOsMFELjwOO5Tdtb78((AssignedPlacesListFragment) this.f$0, (Disposable) obj);
            // Sends the Throwable to the captured emitter's onError and returns Unit, as Function1
            // requires a result.
            case 3:
                ((ObservableEmitter) this.f$0).onError((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                return AddScheduleActivity.$r8$lambda$sw4dFvjCNpshsR3geZ1PB6uZnfk((AddScheduleActivity) this.f$0, (Throwable) obj);
            case 5:
                return DriverScanActivity.BarcodeAnalyzer.$r8$lambda$2zNDNtBH0OxXRCH_6rH3CKbTvlU((DriverScanActivity) this.f$0, (List) obj);
            // Every id above 5 lands here and expects a VehicleDetailsUpdateActivity with a
            // Throwable.
            default:
                return VehicleDetailsUpdateActivity.$r8$lambda$VWqbHn6NMpDLj_XJ3zBYCJDRQLo((VehicleDetailsUpdateActivity) this.f$0, (Throwable) obj);
        }
    }
}
