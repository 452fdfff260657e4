/*
 * An RxJava Consumer that passes each item to one of two fragment callbacks. Which one is chosen
 * by the integer passed at construction.
 */
package com.alberia.alo.ui.notification;

import androidx.fragment.app.Fragment;

import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment;

import io.reactivex.functions.Consumer;

public final class AlertDeviceSettingsFragment$$ExternalSyntheticLambda3 implements Consumer {
    public final int $r8$classId;
    public final Fragment f$0;

    public AlertDeviceSettingsFragment$$ExternalSyntheticLambda3(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                // The item is passed on as a plain Object, so the callback must handle its actual
                // type.
                AlertDeviceSettingsFragment.$r8$lambda$qUw_yhi5FZKlZtvV_BiJeIuyHS4((AlertDeviceSettingsFragment) this.f$0, obj);
                return;
            // Any id other than 0 takes this branch.
            default:
                AssignedPlacesListFragment.$r8$lambda$Usnr5NDDn2FGmwglKkNXOm9_3QM((AssignedPlacesListFragment) this.f$0, obj);
                return;
        }
    }
}
