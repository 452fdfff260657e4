/*
 * Holds a user profile that Gson fills from JSON and that Parcelize makes passable between Android
 * components.
 */
package com.alberia.alo.model.profile

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, matching Gson, which leaves keys missing from the JSON as null, so
 * readers must check each value; the SerializedName keys pin the JSON names, so renaming a
 * property keeps the mapping.
 */
@Parcelize
data class ProfileDataModel(
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobileNo")
    val mobileNo: String?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("ppLink")
    val ppLink: String?,
    @SerializedName("companyId")
    val companyId: String?,
    @SerializedName("userType")
    val userType: String?,
    @SerializedName("id")
    val id: Long?,
    @SerializedName("circleUserType")
    val circleUserType: Long?,
    @SerializedName("circleMemberId")
    val circleMemberId: Long?,
    @SerializedName("roleName")
    val roleName: String?,

    ): Parcelable
