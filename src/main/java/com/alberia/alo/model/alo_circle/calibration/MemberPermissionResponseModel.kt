/*
 * Pairs the common response header with a nullable, mutable list of permission records, so a
 * missing data array arrives as null rather than empty.
 */
package com.alberia.alo.model.alo_circle.calibration

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class MemberPermissionResponseModel (
        @SerializedName("responseHeader")
        val responseHeader : ResponseHeader,
        @SerializedName("data")
        val data : MutableList<MemberPermissionResponseDataModel>?,
)
