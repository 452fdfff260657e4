/*
 * Holds the parsed reply to an asset deletion: the common response header plus the message string
 * from the JSON "message" key.
 */
package com.alberia.alo.model.alo_detector.asset_management

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DeleteAssetResponseModel(

    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("message")
    val message: String

)
