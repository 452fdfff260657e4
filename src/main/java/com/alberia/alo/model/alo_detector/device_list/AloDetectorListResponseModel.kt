/*
 * Gson fills this from a JSON body whose data array holds detector entries, alongside the shared
 * response header.
 */
package com.alberia.alo.model.alo_detector.device_list

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AloDetectorListResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<AloDetectorModel>

)
