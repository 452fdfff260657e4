/*
 * Asks for a socket's activity log using one unique ID string.
 */
package com.alberia.alo.model.mqtt.smart_socket

import com.google.gson.annotations.SerializedName

class SocketActivityRequest(
    @SerializedName("uniqueID")
    val uniqueID: String
)
