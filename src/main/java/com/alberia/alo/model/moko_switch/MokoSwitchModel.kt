/*
 * Gson-mapped switch entry with a required key, an optional display name and a mutable on/off
 * status.
 */
package com.alberia.alo.model.moko_switch

import com.google.gson.annotations.SerializedName

data class MokoSwitchModel(
    @SerializedName("switchName")
    val switchName: String?,

    @SerializedName("switchKey")
    val switchKey: String,

    @SerializedName("switchStatus")
    var switchStatus: Boolean
)
