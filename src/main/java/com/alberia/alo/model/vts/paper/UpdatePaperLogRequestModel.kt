/*
 * Builds the JSON body sent to update a device's paper log, with Gson writing each field under its
 * annotated key.
 */
package com.alberia.alo.model.vts.paper

import com.google.gson.annotations.SerializedName

data class UpdatePaperLogRequestModel(
    @SerializedName("deviceId")
    val deviceId: Long,
    @SerializedName("renewalDate")
    val renewalDate: String,
    @SerializedName("expriyDate")
    val expriyDate: String,
    @SerializedName("note")
    val note: String,
    @SerializedName("paperType")
    val paperType: String,
    @SerializedName("fileUuid")
    val fileUuid: ArrayList<String>
)
