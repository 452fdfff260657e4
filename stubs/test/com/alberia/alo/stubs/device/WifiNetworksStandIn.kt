/*
 * Plain stand-in for the Wi-Fi around the phone: the networks a test adds are what
 * the phone's Wi-Fi scan finds (Robolectric's WifiManager shadow), each with the password its router
 * takes; a device stand-in asks it whether the credentials the app wrote let the device join.
 * joinPhone() is the user joining a network in the phone's Wi-Fi settings.
 */
package com.alberia.alo.stubs.device

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

object WifiNetworksStandIn {
    private val passwords = LinkedHashMap<String, String>()

    private val wifiManager
        get() = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun reset() = synchronized(passwords) {
        passwords.clear()
        shadowOf(wifiManager).setScanResults(emptyList())
    }

    /** A network in range: the phone's scan lists it. */
    fun add(ssid: String, password: String) = synchronized(passwords) {
        passwords[ssid] = password
        shadowOf(wifiManager).setScanResults(passwords.keys.mapIndexed { i, name ->
            @Suppress("DEPRECATION")
            ScanResult().apply {
                SSID = name
                BSSID = "02:00:00:00:00:%02x".format(i + 1)
                level = -40
            }
        })
    }

    /** Whether a device that was given [ssid] and [password] joins that network. */
    fun accepts(ssid: String?, password: String?): Boolean = synchronized(passwords) {
        ssid != null && passwords[ssid] == password
    }

    /** The phone is now on [ssid]. */
    fun joinPhone(ssid: String) {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID(ssid)
        shadowOf(wifiManager).setConnectionInfo(info)
    }
}
