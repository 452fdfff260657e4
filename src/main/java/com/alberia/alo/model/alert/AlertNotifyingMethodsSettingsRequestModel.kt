/*
 * Request body for fetching notification settings: deviceCategory is sent under the JSON key
 * categoryName, and deviceId and companyId may be null.
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class AlertNotifyingMethodsSettingsRequestModel(
    @SerializedName("deviceId") val deviceId: Long?,
    @SerializedName("categoryName") val deviceCategory: String,
    @SerializedName("userType") val userType: String,
    @SerializedName("companyId") val companyId: String?
)
