/*
 * Builds the source of a device-list observable for one category. Subscribing asks the DAO for
 * active devices in that category, drops consecutive repeated results, and hands the success and
 * error callbacks to wrapper objects built around the emitter. The inner subscription is added to
 * the view model's shared composite disposable, so clearing the view model disposes it.
 */
package com.alberia.alo.ui.mqtt_devices.reports.device_onoff;

import com.alberia.alo.db.CommonDeviceDao;
import com.alberia.alo.ui.alo_circle.incidents.IncidentListActivity$$ExternalSyntheticLambda1;
import com.alberia.alo.ui.login.LoginWithCredentialsActivity$$ExternalSyntheticLambda1;
import com.alberia.alo.ui.vts.reports.harsh_break.VMHarshBreakReport$$ExternalSyntheticLambda1;
import com.alberia.alo.ui.vts.reports.harsh_break.VMHarshBreakReport$$ExternalSyntheticLambda2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class VMDeviceOnOffReport$$ExternalSyntheticLambda0 implements ObservableOnSubscribe {
    /**
     * The view model whose compositeDisposable takes ownership of the inner subscription.
     */
    public final VMDeviceOnOffReport f$0;
    public final CommonDeviceDao f$1;
    /**
     * The device category passed unchanged to the DAO query.
     */
    public final String f$2;

    public VMDeviceOnOffReport$$ExternalSyntheticLambda0(VMDeviceOnOffReport vMDeviceOnOffReport, CommonDeviceDao commonDeviceDao, String category) {
        this.f$0 = vMDeviceOnOffReport;
        this.f$1 = commonDeviceDao;
        this.f$2 = category;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter observableEmitter) {
        // distinctUntilChanged compares each result with the one just before it, so an unchanged
        // list from the DAO does not reach the emitter twice in a row.
        this.f$0.compositeDisposable.add(this.f$1.getActiveDevicesByCategory(this.f$2).distinctUntilChanged().subscribe(new LoginWithCredentialsActivity$$ExternalSyntheticLambda1(new VMHarshBreakReport$$ExternalSyntheticLambda1(observableEmitter, 2), 9), new IncidentListActivity$$ExternalSyntheticLambda1(5, new VMHarshBreakReport$$ExternalSyntheticLambda2(observableEmitter, 2))));
    }
}
