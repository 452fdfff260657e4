/*
 * Groups five scanned attributes, each parsed by Gson into the same details model under its JSON
 * key; any is null if that key is missing.
 */
package com.alberia.alo.model.health_scan

import com.google.gson.annotations.SerializedName

data class HealthScanAttributeModel(
    @SerializedName("battery") val battery: HealthScanAtributeDetailsModel?,
    @SerializedName("coolantTemp") val coolantTemp: HealthScanAtributeDetailsModel?,
    @SerializedName("powertrain") val powertrain: HealthScanAtributeDetailsModel?,
    @SerializedName("fuelAir") val fuelAir: HealthScanAtributeDetailsModel?,
    @SerializedName("transmission") val transmission: HealthScanAtributeDetailsModel?
)
