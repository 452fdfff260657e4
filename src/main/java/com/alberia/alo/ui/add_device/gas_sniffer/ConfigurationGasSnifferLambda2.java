/*
 * An RxJava Action chosen by classId. With 0, it calls ConfigurationGasSniffer.onComplete. With
 * any other id, it calls AssetListActivity.onFinish, casting the stored target to match.
 */
package com.alberia.alo.ui.add_device.gas_sniffer;

import com.alberia.alo.ui.alo_detector.asset_management.AssetListActivity;
import io.reactivex.functions.Action;

public final class ConfigurationGasSnifferLambda2 implements Action {
    public final int classId;
    public final java.lang.Object target;

    /**
     * The target is kept as Object and only cast in run, so a target that does not match classId
     * fails when the action runs, not when it is built.
     */
    public ConfigurationGasSnifferLambda2(java.lang.Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.classId) {
            case 0:
                ConfigurationGasSniffer.onComplete((ConfigurationGasSniffer) this.target);
                return;
            default:
                AssetListActivity.onFinish((AssetListActivity) this.target);
                return;
        }
    }
}
