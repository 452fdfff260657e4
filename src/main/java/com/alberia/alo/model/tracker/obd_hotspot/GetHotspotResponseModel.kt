/*
 * Gson-mapped reply that pairs the shared response header with a list of per-device hotspot
 * attribute records.
 */
package com.alberia.alo.model.tracker.obd_hotspot

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class GetHotspotResponseModel(
    @SerializedName("responseHeader")
    val responseHeader:ResponseHeader,
    @SerializedName("data")
    val data:List<ObdHotspotAtributeModel>
)
