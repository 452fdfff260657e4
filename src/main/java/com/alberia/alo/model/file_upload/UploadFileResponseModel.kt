/*
 * Upload reply envelope: header, a list of per-file results and an optional message; Gson can
 * still leave the non-null-typed list null if the key is missing.
 */
package com.alberia.alo.model.file_upload

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UploadFileResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<FileUploadResponseDataModel>,
    @SerializedName("message")
    val message: String?,
)
