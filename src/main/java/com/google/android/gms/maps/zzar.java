/*
 * Same adaptation as zzan: a panorama delegate passed to zzb goes to the stored callback wrapped
 * in a new StreetViewPanorama.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

public final class zzar extends zzbs {
    /**
     * Callback set once at construction and invoked on each zzb call.
     */
    public final OnStreetViewPanoramaReadyCallback zza;

    public zzar(OnStreetViewPanoramaReadyCallback onReadyCallback) {
        this.zza = onReadyCallback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate streetViewPanoramaDelegate) throws RemoteException {
        this.zza.onStreetViewPanoramaReady(new StreetViewPanorama(streetViewPanoramaDelegate));
    }
}
