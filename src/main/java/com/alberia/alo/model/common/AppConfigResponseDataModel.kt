/*
 * Holds one configuration entry parsed by Gson from JSON, with each field read from its
 * SerializedName key.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-null; the other six fields are nullable.
 */
data class AppConfigResponseDataModel(
    @SerializedName(value = "id")
    val id: String,
    @SerializedName(value = "appType")
    val appType: String?,
    @SerializedName(value = "configKey")
    val configKey: String?,
    @SerializedName(value = "configValue")
    val configValue: String?,
    @SerializedName(value = "effectiveStartDt")
    val effectiveStartDt: String?,
    @SerializedName(value = "effectiveEndDt")
    val effectiveEndDt: String?,
    @SerializedName(value = "active")
    val active: Boolean?
)
