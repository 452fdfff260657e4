/*
 * Wraps the graphical idle-time response: the shared ResponseHeader plus a list of
 * IdleTimeGraphicalDataModel points read from the JSON key data.
 */
package com.alberia.alo.model.vts.vts_report.idle_time

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class IdleTimeGraphicalResponseModel (
    @SerializedName("responseHeader") val responseHeader : ResponseHeader,
    @SerializedName("data"          ) val data           : List<IdleTimeGraphicalDataModel>
)
