/*
 * Response body that Gson fills with a header and a message. Unlike the gas sniffer response,
 * message is declared non-null here.
 */
package com.alberia.alo.model.add_device.smart_socket

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class AddUpdateSmartSocketResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("message")
    val message: String
){
    /**
     * Prints both fields in declaration order.
     */
    override fun toString(): String {
        return "AddUpdateSmartSocketResponseModel(responseHeader=$responseHeader, message=$message)"
    }
}
