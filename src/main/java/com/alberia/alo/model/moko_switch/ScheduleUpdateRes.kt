/*
 * Gson reads a reply into a required code plus message and error texts that may be null.
 */
package com.alberia.alo.model.moko_switch

import com.google.gson.annotations.SerializedName

data class ScheduleUpdateRes(
    @SerializedName("code")
    val code: String,
    @SerializedName("message")
    val message: String?,
    @SerializedName("error")
    val error: String?
)
