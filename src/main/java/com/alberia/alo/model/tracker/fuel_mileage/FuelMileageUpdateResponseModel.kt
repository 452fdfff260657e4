/*
 * Reply to a fuel-mileage update: a ResponseHeader plus a message declared non-null.
 */
package com.alberia.alo.model.tracker.fuel_mileage

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * As a plain class rather than a data class, it compares by reference.
 */
class FuelMileageUpdateResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("message") val message: String,
)
