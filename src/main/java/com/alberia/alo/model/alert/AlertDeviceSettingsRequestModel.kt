/*
 * Request body naming a device category and user type for Gson to serialize, where companyId may
 * be null.
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

data class AlertDeviceSettingsRequestModel(
    @SerializedName("categoryName")
    val categoryName: String,
    @SerializedName("userType")
    val userType: String,
    @SerializedName("companyId")
    val companyId: String?
)
