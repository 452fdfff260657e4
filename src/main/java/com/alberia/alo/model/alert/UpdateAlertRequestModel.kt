/*
 * Gson-mapped request body that sends a list of alert ids under the JSON key "alertId".
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class UpdateAlertRequestModel(
    @SerializedName("alertId") val alertId: ArrayList<Long>
)
