package com.alberia.alo.ui.b2b_features.attendance.leave_management.data

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class LeaveHistoryResponse(
    @SerializedName("responseHeader") private var responseHeader: ResponseHeader,
    @SerializedName("data") private var data: LeaveHistoryDataModel?) {

    fun getData(): LeaveHistoryDataModel? {
        return data
    }

    fun getResponseHeader(): ResponseHeader {
        return responseHeader
    }
}
