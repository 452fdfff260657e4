/*
 * Gson fills these three nullable strings from JSON; a key absent from the payload leaves its
 * property null, so readers must check each one.
 */
package com.alberia.alo.model.alo_circle.check_in_out

import com.google.gson.annotations.SerializedName

data class UserCheckInOutDataModel(

    @SerializedName("firstCheckinTime")
    val firstCheckinTime: String?,
    @SerializedName("lastCheckoutTime")
    val lastCheckoutTime: String?,
    @SerializedName("timeSpent")
    val timeSpent: String?
)
