package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class RejectLeaveResponseModel(
    @SerializedName("responseHeader") private var responseHeader: ResponseHeader,
    @SerializedName("message") private var message: String?) {

    fun getMessage(): String? {
        return message
    }

    fun getResponseHeader(): ResponseHeader {
        return responseHeader
    }
}
