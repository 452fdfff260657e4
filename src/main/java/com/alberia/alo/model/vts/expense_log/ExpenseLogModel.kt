/*
 * Holds one expense log record decoded from JSON by Gson, with each property bound to its JSON key
 * through SerializedName, and lets the whole record, attached files included, pass between Android
 * components as a Parcelable.
 */
package com.alberia.alo.model.vts.expense_log

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.FilesDataModel
import java.util.ArrayList
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parceling code from the constructor properties, so FilesDataModel must
 * itself be parcelable; dates stay raw strings, unparsed here.
 */
@Parcelize
data class ExpenseLogModel(

    @SerializedName("id")
    val id: Long,

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("deviceId")
    val deviceId: Long,

    @SerializedName("driverMobile")
    val driverMobile: String?,

    @SerializedName("driverName")
    val driverName: String?,

    @SerializedName("expenseLogDt")
    val expenseLogDt: String?,

    @SerializedName("expenseTypeName")
    val expenseTypeName: String?,

    @SerializedName("imei")
    val imei: String?,

    @SerializedName("model")
    val model: String?,

    @SerializedName("totalPriceBdt")
    val totalPriceBdt: Double?,

    @SerializedName("typeName")
    val typeName: String?,

    @SerializedName("vehicleName")
    val vehicleName: String?,

    @SerializedName("vehicleType")
    val vehicleType: String?,

    @SerializedName("categoryName")
    val categoryName: String?,

    @SerializedName("files")
    val files: ArrayList<FilesDataModel>?

) : Parcelable
