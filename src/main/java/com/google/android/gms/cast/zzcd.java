package com.google.android.gms.cast;

import java.util.HashMap;

public final class zzcd {
    public final HashMap zza;
    public final HashMap zzb;
    public final HashMap zzc;

    public zzcd() {
        this.zza = new HashMap();
        this.zzb = new HashMap();
        this.zzc = new HashMap();
    }

    public final int zza(String key) {
        Integer id = (Integer) this.zzc.get(key);
        if (id != null) {
            return id;
        }
        return 0;
    }

    // Maps key and value both ways and remembers the key's id.
    public final void zzb(int id, String key, String value) {
        this.zza.put(key, value);
        this.zzb.put(value, key);
        this.zzc.put(key, id);
    }
}
