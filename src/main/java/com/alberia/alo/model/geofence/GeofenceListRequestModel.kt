/*
 * Holds an IMEI and a tracker type, which Gson writes under the snake-case tracker_type key.
 */
package com.alberia.alo.model.geofence

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GeofenceListRequestModel (
        @SerializedName("imei") val imei: String,
        @SerializedName("tracker_type") val tracker_type: String
)
