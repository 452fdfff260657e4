/*
 * Gson-serialized request body carrying a uuid and a fileType, both nullable and mutable.
 */
package com.alberia.alo.model.vts.driver

import com.google.gson.annotations.SerializedName

data class AddDriverFilesRequestModel (
    @SerializedName("uuid") var uuid: String?,
    @SerializedName("fileType") var fileType: String?
)
