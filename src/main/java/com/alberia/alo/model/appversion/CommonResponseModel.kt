package com.alberia.alo.model.appversion

import com.google.gson.annotations.SerializedName

/**
 * Generic response model for API responses.
 *
 * @property code Status code of the response.
 * @property message Response message or description.
 * @property data The response payload, can be of any type or null.
 */
data class CommonResponseModel(
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val data: Any?
)
