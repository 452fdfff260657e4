/*
 * Fuel-mileage reply: a ResponseHeader beside an optional data key holding
 * FuelMileageResponseDataModel.
 */
package com.alberia.alo.model.tracker.fuel_mileage

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class FuelMileageResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: FuelMileageResponseDataModel?,
)
