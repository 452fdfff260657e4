/*
 * Holds one device's vehicle paper record as Gson reads it from JSON. For each paper kind
 * (fitness, insurance, registration, route permit, tax token and others) it keeps an expiry date,
 * a renew date and a note, all as nullable strings. It also carries device and vehicle identity,
 * an expired count kept as a string, and attached files. It implements Parcelable so the record
 * can be passed between Android components.
 */
package com.alberia.alo.model.vts.paper

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.FilesDataModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any new property must be
 * a parcelable type. Each SerializedName key matches its property name, so renaming a Kotlin
 * property leaves the JSON key unchanged. deviceId is the only non-nullable property.
 */
@Parcelize
data class PaperLogModel(
    @SerializedName("id")
    val id: Long?,

    @SerializedName("deviceId")
    val deviceId: Long,

    @SerializedName("fitnessExpiryDt")
    val fitnessExpiryDt: String?,

    @SerializedName("fitnessNote")
    val fitnessNote: String?,

    @SerializedName("fitnessRenewDt")
    val fitnessRenewDt: String?,

    @SerializedName("imei")
    val imei: String?,

    @SerializedName("insuExpiryDt")
    val insuExpiryDt: String?,

    @SerializedName("insuNote")
    val insuNote: String?,

    @SerializedName("insuRenewDt")
    val insuRenewDt: String?,

    @SerializedName("model")
    val model: String?,

    @SerializedName("othersExpiryDt")
    val othersExpiryDt: String?,

    @SerializedName("othersNote")
    val othersNote: String?,

    @SerializedName("othersRenewDt")
    val othersRenewDt: String?,

    @SerializedName("regExpiryDt")
    val regExpiryDt: String?,

    @SerializedName("regNote")
    val regNote: String?,

    @SerializedName("regRenewDt")
    val regRenewDt: String?,

    @SerializedName("routePermitExpiryDt")
    val routePermitExpiryDt: String?,

    @SerializedName("routePermitNote")
    val routePermitNote: String?,

    @SerializedName("routePermitRenewDt")
    val routePermitRenewDt: String?,

    @SerializedName("taxTokenExpiryDt")
    val taxTokenExpiryDt: String?,

    @SerializedName("taxTokenNote")
    val taxTokenNote: String?,

    @SerializedName("taxTokenRenewDt")
    val taxTokenRenewDt: String?,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("userType")
    val userType: String?,

    @SerializedName("vehicleName")
    val vehicleName: String?,

    @SerializedName("vehicleType")
    val vehicleType: String?,

    @SerializedName("expiredCount")
    val expiredCount: String?,

    @SerializedName("files")
    val files: ArrayList<FilesDataModel>?
) : Parcelable
