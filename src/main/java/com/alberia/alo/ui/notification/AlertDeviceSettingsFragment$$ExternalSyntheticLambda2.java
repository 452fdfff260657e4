/*
 * An RxJava Action that runs one of two no-argument fragment callbacks. Which one runs is chosen
 * by the integer passed at construction.
 */
package com.alberia.alo.ui.notification;

import androidx.fragment.app.Fragment;

import com.alberia.alo.ui.alo_circle.places.AssignedPlacesListFragment;

import io.reactivex.functions.Action;

public final class AlertDeviceSettingsFragment$$ExternalSyntheticLambda2 implements Action {
    public final int $r8$classId;
    /**
     * Stored as a Fragment and cast to the exact fragment class inside each branch.
     */
    public final Fragment f$0;

    public AlertDeviceSettingsFragment$$ExternalSyntheticLambda2(Fragment fragment, int i) {
        this.$r8$classId = i;
        this.f$0 = fragment;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                AlertDeviceSettingsFragment.$r8$lambda$_sz5Y_3mxH2VyT3w1pNsX6T15Yc((AlertDeviceSettingsFragment) this.f$0);
                return;
            // Any id other than 0 casts the fragment to AssignedPlacesListFragment.
            default:
                AssignedPlacesListFragment.$r8$lambda$9k66o60lApBq8bAfmMw2zmDVnKs((AssignedPlacesListFragment) this.f$0);
                return;
        }
    }
}
