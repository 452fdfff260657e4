/*
 * Product record that Gson fills from the API and Room stores in the tbl_attendance_products
 * table.
 */
package com.alberia.alo.model.bximco

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "tbl_attendance_products")
data class CompanyProductsDataModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long?,
    @SerializedName("productId")
    val productId: Long?,
    @SerializedName("productName")
    val productName: String?,
    @SerializedName("deviceCategory")
    val deviceCategory: String?,
    @SerializedName("deviceSubCategory")
    val deviceSubCategory: String?
)
