/*
 * Request body that Gson writes with the keys imei, date and hour, all as plain strings.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class TrackerLocationHistoryRequestModel(

    @SerializedName("imei")
    val imei: String,

    @SerializedName("date")
    val date:String,

    @SerializedName("hour")
    val hour: String

)
