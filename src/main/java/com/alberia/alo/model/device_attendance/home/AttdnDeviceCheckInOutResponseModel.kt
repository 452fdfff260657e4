/*
 * Gson-mapped envelope for a check-in/check-out reply: the shared response header plus a nullable
 * data payload callers must null-check.
 */
package com.alberia.alo.model.device_attendance.home

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AttdnDeviceCheckInOutResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: CheckInOutResponseDataModel?
)
