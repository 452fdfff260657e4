/*
 * Room entity holding a profile's topic, name, integer device state and extra config string, with
 * Gson reading JSON keys spelled exactly like the properties.
 */
package com.alberia.alo.model.local_db_models

import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity
data class ProfileConfigurationModel(
    @SerializedName(value = "PROFILE_TOPIC")
    val PROFILE_TOPIC: String,

    @SerializedName(value = "PROFILE_NAME")
    val PROFILE_NAME: String,

    @SerializedName(value="DEVICE_PROFILE_STATE")
    val DEVICE_PROFILE_STATE: Int,

    @SerializedName(value="DEVICE_PROFILE_EXTRA_CONFIG")
    val DEVICE_PROFILE_EXTRA_CONFIG: String


)
