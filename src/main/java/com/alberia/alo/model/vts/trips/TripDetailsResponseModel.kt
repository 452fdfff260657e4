/*
 * Gson fills this reply from the JSON keys responseHeader and data: a shared header plus a list of
 * TripLocation entries.
 */
package com.alberia.alo.model.vts.trips

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class TripDetailsResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: List<TripLocation>
)
