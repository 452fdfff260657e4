/*
 * Gson-mapped settings record: an id plus nullable, mutable MFA and notification-language values
 * that can be changed after parsing.
 */
package com.alberia.alo.model.profile

import com.google.gson.annotations.SerializedName

data class SettingsResponseAttribute (

    @SerializedName("id")
    val id: Long,

    @SerializedName("mfaEnable")
    var mfaEnable: Boolean?,

    @SerializedName("notifyLanguage")
    var notifyLanguage: String?

)
