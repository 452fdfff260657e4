/*
 * Carries a switch gang's name and serial, which Gson reads from JSON and which can be passed
 * between Android components as a Parcelable.
 */
package com.alberia.alo.model.mqtt.smart_switch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SwitchGangModel(
    @SerializedName("name")
    var name: String?,

    @SerializedName("serial")
    var serial: Long?
) : Parcelable
