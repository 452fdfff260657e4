/*
 * Like the code and message model, but message is List<Any>, so elements arrive untyped and
 * callers must cast.
 */
package com.alberia.alo.model.tracker

import com.google.gson.annotations.SerializedName

data class TrackerLocationHistoryResponseModelV2(

    @SerializedName("code")
    val code: Int,

    @SerializedName("message")
    val message:List<Any>

)
