/*
 * Gson reads this response into a responseHeader, an optional message and an optional
 * UserCheckInOutDataModel under the data key, which stays null when that key is missing.
 */
package com.alberia.alo.model.alo_circle.check_in_out

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class WFMCheckInOutResponseModel(

    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: UserCheckInOutDataModel?
)
