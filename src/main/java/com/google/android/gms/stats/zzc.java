/*
 * Holds one mutable int, zza; neither constructor sets it, so it starts at 0.
 */
package com.google.android.gms.stats;

public final class zzc {
    public int zza;

    public zzc() {
    }

    public zzc(int i) {
    }
}
