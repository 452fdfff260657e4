/*
 * Request body with a single type string, which Gson writes under the JSON key type.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class LovRequestModel(
    @SerializedName("type")
    val type: String
)
