package com.alberia.alo.model.alo_circle.location

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_user_current_location")
data class LocationEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val id: Long?,
    @ColumnInfo(name = "deviceId")
    val deviceId: String,
    @ColumnInfo(name = "latitude")
    val latitude: String,
    @ColumnInfo(name = "longitude")
    val longitude: String,
    @ColumnInfo(name = "altitude")
    val altitude: String,
    @ColumnInfo(name = "speed")
    val speed: String,
    @ColumnInfo(name = "bearing")
    val bearing: String,
    @ColumnInfo(name = "accuracy")
    val accuracy: String,
    @ColumnInfo(name = "batteryStatusLevel")
    val batteryStatusLevel: String,
    @ColumnInfo(name = "charging")
    val charging: String,
    @ColumnInfo(name = "time")
    val time: String
)
