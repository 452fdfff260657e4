/*
 * Gson-mapped user record that arrives in the data field of a get-user reply.
 */
package com.alberia.alo.model.toya.user_management

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key of the same name.
 */
data class GetUserResponseDataModel(
    @SerializedName("id")
    val id : Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("homeId")
    val homeId : String
)
