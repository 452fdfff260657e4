/*
 * Maps one member-list JSON entry; it repeats the first six fields of the details model but,
 * unlike it, is not Parcelable.
 */
package com.alberia.alo.model.alo_circle.members

import com.google.gson.annotations.SerializedName

data class MemberListDataItemModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("parentUserId")
    val parentUserId: Long,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("contactNumber")
    val contactNumber: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("firstCalibration")
    val firstCalibration: Boolean?
)
