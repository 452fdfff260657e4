/*
 * Details of one scan attribute as four nullable strings; Kotlin callers must pass every argument.
 */
package com.alberia.alo.model.health_scan

import com.google.gson.annotations.SerializedName

data class HealthScanAtributeDetailsModel(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("details") val details: String?
)
