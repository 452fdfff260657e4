/*
 * Maps the JSON "responseHeader" and "message" keys through Gson. It is a plain class rather than
 * a data class, so it has no generated equals, copy or toString.
 */
package com.alberia.alo.model.tracker.over_speed

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

class OverSpeedUpdateResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message : String
)
