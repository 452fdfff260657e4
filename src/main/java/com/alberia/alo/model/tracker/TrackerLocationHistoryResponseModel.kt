/*
 * Gson model whose "message" key holds a list of Location entries beside a code.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class TrackerLocationHistoryResponseModel(

    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message:List<Location>

)
