/*
 * Gson-mapped settings reply: the shared response header plus one SettingsResponseAttribute read
 * from the "data" key.
 */
package com.alberia.alo.model.profile

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class GetSettingResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: SettingsResponseAttribute,
)
