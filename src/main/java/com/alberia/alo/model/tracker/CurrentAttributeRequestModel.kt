/*
 * Request body naming a device category and the list of IMEI values, serialized by Gson.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class CurrentAttributeRequestModel(
    @SerializedName("deviceCategory") val deviceCategory:String,
    @SerializedName("imei") val imei:List<String>
)
