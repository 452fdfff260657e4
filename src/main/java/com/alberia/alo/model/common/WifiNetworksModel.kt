package com.alberia.alo.model.common

/**
 * Either field may be null, so check both before comparing or displaying them.
 */
data class WifiNetworksModel(
    val ssid: String?,  //Service set identifier =  ssid is case sensitive, which just helps to differentiate wifi pool and there is no security through ssid
    val mac: String?    //MAC address = Media Access Control
)
