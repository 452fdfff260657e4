/*
 * Gson maps a JSON object into this holder: the shared responseHeader plus a nullable data
 * detector, which may be absent.
 */
package com.alberia.alo.model.alo_detector.device_list

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AloDetectorDetailsResponseModel(
    @SerializedName("responseHeader") val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: AloDetectorModel?
)
