/*
 * Request body for adding an asset; Gson leaves out null fields by default, so any of these may be
 * absent.
 */
package com.alberia.alo.model.alo_detector.asset_management

import com.google.gson.annotations.SerializedName

data class AddAssetRequestModel(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("additionalNote") val additionalNote: String?
)
