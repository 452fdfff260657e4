/*
 * Plain data class, not an @Entity, whose properties Room fills from query result columns named
 * after each property.
 */
package com.alberia.alo.model.local_db_models

import androidx.room.ColumnInfo

data class ProfileDeviceModel(
    @ColumnInfo
    val  topic: String,

    @ColumnInfo
    val deviceName: String,

    @ColumnInfo
    val deviceCategory: String,

    @ColumnInfo
    val isOnline: Int,

    @ColumnInfo
    val deviceStateInProfile: Int)
