/*
 * Runnable whose job is picked by $r8$classId: with 0 it force-releases a wake lock still held
 * when its timeout fires, with any other value it reports to a zzp that the service disconnected.
 */
package com.google.android.gms.stats;

import android.util.Log;

import com.google.android.gms.cloudmessaging.zzp;

public final class zza implements Runnable {
    public final /* synthetic */ int $r8$classId;
    public final Object zza;

    /**
     * zza must be a WakeLock when the id is 0 and a zzp otherwise, or run throws
     * ClassCastException.
     */
    public /* synthetic */ zza(Object obj, int i) {
        this.$r8$classId = i;
        this.zza = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                WakeLock wakeLock = (WakeLock) this.zza;
                // Locking on zzf keeps the held check and the release together against other code
                // using that lock.
                synchronized (wakeLock.zzf) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.zzp).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.zzc();
                        // If one release still leaves the lock held, zzh_2 is set to 1 before zzd
                        // runs as a second step.
                        if (wakeLock.isHeld()) {
                            wakeLock.zzh_2 = 1;
                            wakeLock.zzd();
                        }
                    }
                }
                return;
            default:
                ((zzp) this.zza).zza(2, "Service disconnected");
                return;
        }
    }
}
