/*
 * Carries a paper's expiry date and expired flag, parcelable so it can be passed between Android
 * components.
 */
package com.alberia.alo.model.vts.paper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaperLogDateModel(
    @SerializedName("expiryDate")
    val expiryDate: String?,
    @SerializedName("isExpire")
    val isExpire: Boolean
) : Parcelable
