/*
 * Gson-mapped reply to adding a personal tracker entry: the shared response header plus one
 * PersonalTrackLogRequestModel read from "data".
 */
package com.alberia.alo.model.personal_tracker

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class PersonalTrackerAddResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: PersonalTrackLogRequestModel
)
