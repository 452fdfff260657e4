/*
 * Adapts an OnMapReadyCallback to a remote callback: when zzb receives a map delegate, it wraps it
 * in a GoogleMap and reports it ready.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IGoogleMapDelegate;

public final class zzau extends com.google.android.gms.maps.internal.zzas {
    public final OnMapReadyCallback zza;

    public zzau(OnMapReadyCallback callback) {
        this.zza = callback;
    }

    @Override
    public final void zzb(IGoogleMapDelegate delegate) throws RemoteException {
        this.zza.onMapReady(new GoogleMap(delegate));
    }
}
