/*
 * Gson-mapped reply to a personal tracker update, carrying the shared response header and a text
 * message instead of data.
 */
package com.alberia.alo.model.personal_tracker

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class PersonalTrackerUpdateResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String,
)
