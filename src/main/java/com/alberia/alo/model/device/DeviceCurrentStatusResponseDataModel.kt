/*
 * Stores the dashboard device summary as a Room table row, and also maps it from JSON through the
 * same Gson key names.
 */
package com.alberia.alo.model.device

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new one, so each
 * insert adds a row rather than replacing an earlier summary.
 */
@Entity(tableName = "tbl_dashboard_device_summary")
data class DeviceCurrentStatusResponseDataModel(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @SerializedName("total")
    val total: Long?,
    @SerializedName("online")
    val online: Long?,
    @SerializedName("offline")
    val offline: Long?,
    @SerializedName("safe")
    val safe: Long?,
    @SerializedName("unsafe")
    val unsafe: Long?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("engineOff")
    val engineOff: String?,
    @SerializedName("moving")
    val moving: String?
)
