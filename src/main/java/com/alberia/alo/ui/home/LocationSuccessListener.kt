package com.alberia.alo.ui.home

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener

/** Hands the fused provider's last location (null when it has none) to [function]. */
class LocationSuccessListener(private val function: (Location?) -> Unit) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        function(location)
    }
}
