/*
 * Maps an error JSON body; its status key is read into the property code, and the other keys keep
 * their names.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class ErrorModel(
    @SerializedName(value = "status")
    val code: Int,
    @SerializedName(value = "error")
    val error: String,
    @SerializedName(value = "timestamp")
    val timestamp: String,
    @SerializedName(value = "path")
    val path: String
)
