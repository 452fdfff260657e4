/*
 * Response to an apply request: the shared response header plus a message that may be null.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class ApplyOutOfOfficeResponseModel (
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?
)
