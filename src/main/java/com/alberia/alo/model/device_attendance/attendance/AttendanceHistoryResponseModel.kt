/*
 * Wraps an attendance history reply: a response header that is declared non-null and a data page
 * that may be null.
 */
package com.alberia.alo.model.device_attendance.attendance

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AttendanceHistoryResponseModel(

    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: AttendanceHistoryResponseDataModel?

)
