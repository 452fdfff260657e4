/*
 * Gson reads a code string and a nullable ScheduleModelRes list under the message key.
 */
package com.alberia.alo.model.moko_switch

import com.google.gson.annotations.SerializedName

data class SwitchScheduleListRes(
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: List<ScheduleModelRes>?
)
