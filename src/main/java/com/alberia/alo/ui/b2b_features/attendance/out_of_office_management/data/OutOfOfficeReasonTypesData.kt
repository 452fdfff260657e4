/*
 * Gson model for one out-of-office reason type, with its paycode id and type label.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

data class OutOfOfficeReasonTypesData(
    @SerializedName("paycodeId")
    val paycodeId: Long?,
    @SerializedName("type")
    val type: String?
)
