/*
 * Runnable that, when run, passes the callback it captured to a TripDetailsActivity handler.
 */
package com.google.android.material.checkbox;

import android.view.KeyEvent;

import com.alberia.alo.ui.map_and_location.TripDetailsActivity;

public final class MaterialCheckBox$$ExternalSyntheticLambda0 implements Runnable {
    public final /* synthetic */ KeyEvent.Callback f$0;

    /**
     * The callback must be a TripDetailsActivity, since run casts it and otherwise throws
     * ClassCastException.
     */
    public /* synthetic */ MaterialCheckBox$$ExternalSyntheticLambda0(KeyEvent.Callback callback) {
        this.f$0 = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TripDetailsActivity.$r8$lambda$ip2ryoBlRJYNmkXMK3U_yFWyxmo((TripDetailsActivity) this.f$0);
    }
}
