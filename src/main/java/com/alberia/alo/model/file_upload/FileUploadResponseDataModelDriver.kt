/*
 * Same uuid and download link as FileUploadResponseDataModel, but with a mutable, nullable
 * fileType instead of a File.
 */
package com.alberia.alo.model.file_upload

import com.google.gson.annotations.SerializedName

data class FileUploadResponseDataModelDriver(
    @SerializedName("uuid")
    val uuid: String?,
    @SerializedName("downLoadLink")
    val downLoadLink: String?,
    @SerializedName("fileType")
    var fileType: String?
)
