/*
 * Wraps a single trip id, which Gson writes under the key tripId.
 */
package com.alberia.alo.model.vts.trips

import com.google.gson.annotations.SerializedName

data class TripsDetailsRequestModel(
    @SerializedName("tripId") val tripId: String
)
