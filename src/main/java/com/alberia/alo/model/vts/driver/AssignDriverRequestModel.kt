/*
 * Request body linking a driver user to an IMEI, with an optional note; all fields are nullable.
 */
package com.alberia.alo.model.vts.driver

import com.google.gson.annotations.SerializedName

data class AssignDriverRequestModel(
    @SerializedName("driverUserId") var driverUserId: String?,
    @SerializedName("imei") var imei: String?,
    @SerializedName("note") var note: String?
)
