/*
 * Names which asset to detach from which device; both identifiers are nullable strings.
 */
package com.alberia.alo.model.alo_detector.asset_management

import com.google.gson.annotations.SerializedName

data class AssetDeAssignRequestModel(
    @SerializedName("assetId") val assetId: String?,
    @SerializedName("deviceId") val deviceId: String?
)
