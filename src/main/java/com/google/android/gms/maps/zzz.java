/*
 * Stores a map-click listener in a public field; only the constructor is defined here.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.internal.zzam;

public final class zzz extends zzam {
    public final GoogleMap.OnMapClickListener zza;

    public zzz(GoogleMap.OnMapClickListener listener) {
        this.zza = listener;
    }
}
