/*
 * Holds the same device fields as the gas sniffer request but without lth, each keyed by
 * SerializedName for Gson. Only deviceId is non-null.
 */
package com.alberia.alo.model.add_device.smart_socket

import com.google.gson.annotations.SerializedName

data class AddSmartSocketRequestModel(
    @SerializedName("deviceId")
    var deviceId: Long,

    @SerializedName("deviceName")
    var deviceName: String?,

    @SerializedName("location")
    var location: String?,

    @SerializedName("deviceType")
    var deviceType: String?,

    @SerializedName("mac")
    var mac: String?,

    @SerializedName("topic")
    var topic: String?
){
    /**
     * Prints all six fields in declaration order.
     */
    override fun toString(): String {
        return "AddSmartSocketRequestModel(deviceId=$deviceId, deviceName=$deviceName, location=$location, deviceType=$deviceType, mac=$mac, topic=$topic)"
    }
}
