/*
 * Gson-mapped switch board record that Parcelize also lets be passed between Android components in
 * a Bundle.
 */
package com.alberia.alo.model.moko_switch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isLive is a var, the only field that can change after parsing.
 */
@Parcelize
data class MokoSwitchBoardModel(
    @SerializedName("boardName")
    val boardName: String?,

    @SerializedName("deviceCategory")
    val deviceCategory: String,

    @SerializedName("deviceTopic")
    val deviceTopic: String,

    @SerializedName("isLive")
    var isLive: Int
) : Parcelable
