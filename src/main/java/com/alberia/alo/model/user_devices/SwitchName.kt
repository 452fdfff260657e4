/*
 * Maps one switch slot's JSON SLOT, STATE and SWITCH_NAME keys to Kotlin properties through Gson.
 */
package com.alberia.alo.model.user_devices

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SwitchName(
    @SerializedName("SLOT")
    val slot: String,
    @SerializedName("STATE")
    val state: Int,
    @SerializedName("SWITCH_NAME")
    val switchName: String
)
