/*
 * Gson-mapped result of an attendance history query, holding the shared response header and the
 * list of AttendanceHistoryLogModel entries.
 */
package com.alberia.alo.model.alo_circle.attendance

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * The data list is nullable, so callers must handle a null list as well as an empty one.
 */
data class AttendanceHistoryResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data") val data: List<AttendanceHistoryLogModel>?
)
