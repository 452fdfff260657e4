/*
 * One uploaded file's uuid and download link; the mutable imageFile defaults to null, and its
 * JsonIgnore affects Jackson only, not Gson.
 */
package com.alberia.alo.model.file_upload

import com.fasterxml.jackson.annotation.JsonIgnore
import com.google.gson.annotations.SerializedName
import java.io.File

data class FileUploadResponseDataModel(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("downLoadLink")
    val downLoadLink: String?,
    @SerializedName("imageFile")
    @JsonIgnore
    var imageFile: File? = null
)
