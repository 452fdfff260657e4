/*
 * Room entity holding a switch's board topic, name, integer state and slot, where each field is
 * both a table column and a Gson JSON key of the same name.
 */
package com.alberia.alo.model.local_db_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class SwitchModel(

    @ColumnInfo
    @SerializedName(value = "boardTopic")
    val boardTopic: String,

    @ColumnInfo
    @SerializedName(value = "switchName")
    val switchName: String,

    @ColumnInfo
    @SerializedName(value = "switchState")
    val switchState: Int,

    @ColumnInfo
    @SerializedName(value = "switchSlot")
    val switchSlot: String
)
