/*
 * Request body for a profile-picture update, sending one uuid string under the "uuid" key.
 */
package com.alberia.alo.model.profile

import com.google.gson.annotations.SerializedName

data class UpdateProfilePicRequestModel (

    @SerializedName("uuid")
    val uuid: String

)
