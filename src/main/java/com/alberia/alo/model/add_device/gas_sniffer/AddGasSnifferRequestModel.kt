/*
 * Carries a gas sniffer's device fields for Gson, each mapped by SerializedName to a JSON key of
 * the same name. All fields are mutable vars, and only deviceId is non-null.
 */
package com.alberia.alo.model.add_device.gas_sniffer

import com.google.gson.annotations.SerializedName

data class AddGasSnifferRequestModel(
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
    var topic: String?,

    @SerializedName("lth")
    var lth: String?
) {
    /**
     * Prints all seven fields in declaration order, including lth.
     */
    override fun toString(): String {
        return "AddGasSnifferRequestModel(deviceId=$deviceId, deviceName=$deviceName, location=$location, deviceType=$deviceType, mac=$mac, topic=$topic, lth=$lth)"
    }
}
