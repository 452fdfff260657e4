/*
 * Street View counterpart of the map-ready adapter: zzb receives a panorama delegate, wraps it in
 * a StreetViewPanorama and passes it to the stored callback.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbs;

public final class zzax extends zzbs {
    public final OnStreetViewPanoramaReadyCallback zza;

    public zzax(OnStreetViewPanoramaReadyCallback callback) {
        this.zza = callback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate delegate) throws RemoteException {
        this.zza.onStreetViewPanoramaReady(new StreetViewPanorama(delegate));
    }
}
