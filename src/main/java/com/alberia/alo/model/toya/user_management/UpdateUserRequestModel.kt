/*
 * Gson-mapped request body for updating a user's name, password and home.
 */
package com.alberia.alo.model.toya.user_management

import com.google.gson.annotations.SerializedName

/**
 * The JSON key is userName here, while the get-user record uses username; homeId is a nullable var
 * that can be set after construction.
 */
data class UpdateUserRequestModel(
    @SerializedName("userName")
    val userName:String,
    @SerializedName("password")
    val password:String,
    @SerializedName("homeId")
    var homeId: String?
)
