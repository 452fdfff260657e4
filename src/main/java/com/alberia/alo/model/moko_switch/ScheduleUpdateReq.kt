/*
 * Carries an edited schedule that Gson writes with lower-case keys; being Parcelable, it can
 * travel between Android components inside an Intent or Bundle.
 */
package com.alberia.alo.model.moko_switch

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Only the ID and both topics are fixed; the other fields are var so they can be edited in place,
 * and deviceTopic goes out under the key topic.
 */
@Parcelize
data class ScheduleUpdateReq(
    @SerializedName("scheduleID")
    val scheduleID: Long,
    @SerializedName("topic")
    val deviceTopic: String,
    @SerializedName("publishTopic")
    val publishTopic: String,
    @SerializedName("message")
    var message: String,
    @SerializedName("hour")
    var hour: String,
    @SerializedName("minute")
    var minute: String,
    @SerializedName("repeated")
    var repeated: String,
    @SerializedName("weedDays")
    var weedDays: String,
    @SerializedName("scheduleName")
    var scheduleName: String?,
    @SerializedName("status")
    var status: Int
): Parcelable
