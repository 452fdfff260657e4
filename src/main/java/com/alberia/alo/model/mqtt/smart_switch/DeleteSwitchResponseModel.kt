/*
 * Gson fills the responseHeader and message keys here, and a key missing from the JSON leaves its
 * field null despite the non-null Kotlin type.
 */
package com.alberia.alo.model.mqtt.smart_switch

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class DeleteSwitchResponseModel(

    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("message")
    val message: String
)
