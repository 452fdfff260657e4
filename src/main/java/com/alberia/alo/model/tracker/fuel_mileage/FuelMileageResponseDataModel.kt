/*
 * Inner data object of the fuel-mileage reply; fuelMileage is null when absent.
 */
package com.alberia.alo.model.tracker.fuel_mileage

import com.google.gson.annotations.SerializedName

data class FuelMileageResponseDataModel(
    @SerializedName("fuelMileage") val fuelMileage: Double?,
)
