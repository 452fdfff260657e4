/*
 * Holds a single message string read by Gson from the JSON key message.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class CommonDataObject(
    @SerializedName(value = "message")
    val message: String
)
