/*
 * Response body that Gson reads into a required header and an optional message string.
 */
package com.alberia.alo.model.add_device.gas_sniffer

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AddUpdateGasSnifferResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("message")
    val message: String?
){
    /**
     * A missing message prints as null because the field is nullable.
     */
    override fun toString(): String {
        return "AddUpdateGasSnifferResponseModel(responseHeader=$responseHeader, message=$message)"
    }
}
