/*
 * Holds one stored schedule read from a reply, with device, user and company details, the time as
 * hour and minute strings, weekdays, message, name, and repeat and status flags. @Parcelize
 * generates the Parcelable code, so an instance can be put into a Bundle or Intent.
 */
package com.alberia.alo.model.mqtt.schedule

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so Gson leaves a field null when its key is absent, and each reader
 * must handle null.
 */
@Parcelize
class GetScheduleAtributeModel(
    @SerializedName("deviceId")
    val deviceId: Long?,
    @SerializedName("userId")
    val userId: Long?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("mac")
    val mac: String?,
    @SerializedName("topic")
    val topic: String?,
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String?,
    @SerializedName("deviceCategory")
    val deviceCategory: String?,
    @SerializedName("hour")
    val hour: String?,
    @SerializedName("minute")
    val minute: String?,
    @SerializedName("weekdayes")
    val weekdayes: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("scheduleName")
    val scheduleName: String?,
    @SerializedName("repeated")
    val repeated: Boolean?,
    @SerializedName("status")
    val status: Boolean?,
):Parcelable
