/*
 * Holds one alert type's device setting as Gson reads it from JSON, with each property bound to
 * its key through @SerializedName.
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves that property null, and
 * callers must null-check each one, status included.
 */
data class AlertDeviceSettingsModelV2(
    @SerializedName("alertTypeId")
    val alertTypeId: Long?,
    @SerializedName("alertName")
    val alertName: String?,
    @SerializedName("alertNameBn")
    val alertNameBn: String?,
    @SerializedName("alertLabel")
    val alertLabel: String?,
    @SerializedName("alertNameEn")
    val alertNameEn: String?,
    @SerializedName("severityId")
    val severityId: Long?,
    @SerializedName("severityName")
    val severityName: String?,
    @SerializedName("deviceCategoryName")
    val deviceCategoryName: String?,
    @SerializedName("details")
    val details: String?,
    @SerializedName("status")
    val status: Boolean?,
    @SerializedName("value")
    val value: String?
)
