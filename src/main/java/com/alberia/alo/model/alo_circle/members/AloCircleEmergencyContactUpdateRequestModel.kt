package com.alberia.alo.model.alo_circle.members

import com.google.gson.annotations.SerializedName

data class AloCircleEmergencyContactUpdateRequestModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("level")
    val level: String?
)
