/*
 * Plain stand-in for a new gas sniffer's Bluetooth side, reached through
 * Robolectric's Bluetooth shadows as the app's RxAndroidBle reaches a real one. Powered on, it
 * advertises as "alo gas detector"; connected, it serves the GATT profile the app uses: its MAC
 * address on the topic characteristic (the app makes the topic from it), a characteristic the app
 * writes the Wi-Fi credentials to, and a status characteristic that notifies "CONNECTED" when the
 * credentials let it join that Wi-Fi (WifiNetworksStandIn) and "FAILED" when they do not.
 * It keeps the credentials the app wrote.
 */
package com.alberia.alo.stubs.device

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import java.util.UUID

class DeviceBleStandIn(val mac: String) {
    companion object {
        const val NAME = "alo gas detector"
        private val SERVICE = UUID.fromString("0000a10e-0000-1000-8000-00805f9b34fb")
        private val TOPIC = UUID.fromString("12345678-ABCD-EF12-3456-7890ABCDEF12")
        private val WIFI = UUID.fromString("A1B2C3D4-E5F6-7890-A0B1-C2D3E4F5A6B7")
        private val STATUS = UUID.fromString("FEDCBA98-7654-3210-FEED-BEEF12345678")
        private val CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }

    @Volatile var wifiSsid: String? = null
    @Volatile var wifiPassword: String? = null
    /** Whether it joined the Wi-Fi the app gave it. */
    @Volatile var joinedWifi = false

    /** Its topic on the broker, from its MAC address. */
    val topic get() = "GP_IoT/GS/$mac/Gas/Status"

    /** Switched on (the phone's Bluetooth on): its advertisement is in range of the phone's scan. */
    fun powerOn() {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        shadowOf(adapter).setEnabled(true)
        val device: BluetoothDevice = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(NAME)
        shadowOf(device).setGattConnectionInterceptor { gatt -> onConnection(gatt) }
        val name = NAME.toByteArray()
        @Suppress("DEPRECATION")
        val record = ScanRecord.parseFromBytes(byteArrayOf(2, 0x01, 0x06, (name.size + 1).toByte(), 0x09) + name)
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, SystemClock.elapsedRealtimeNanos()))
    }

    private fun onConnection(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val topic = BluetoothGattCharacteristic(TOPIC, BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ)
        @Suppress("DEPRECATION")
        topic.value = mac.toByteArray()
        val wifi = BluetoothGattCharacteristic(WIFI, BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        val status = BluetoothGattCharacteristic(STATUS, BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ)
        status.addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIG, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        listOf(topic, wifi, status).forEach { service.addCharacteristic(it) }
        shadow.addDiscoverableService(service)
        shadow.allowCharacteristicNotification(status)
        val app = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, s: Int, state: Int) = app.onConnectionStateChange(g, s, state)
            override fun onServicesDiscovered(g: BluetoothGatt, s: Int) = app.onServicesDiscovered(g, s)
            @Suppress("OVERRIDE_DEPRECATION") override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, s: Int) = app.onCharacteristicRead(g, c, s)
            @Suppress("OVERRIDE_DEPRECATION") override fun onDescriptorRead(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int) = app.onDescriptorRead(g, d, s)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, s: Int) = app.onDescriptorWrite(g, d, s)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, s: Int) = app.onMtuChanged(g, mtu, s)
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, s: Int) {
                app.onCharacteristicWrite(g, c, s)
                @Suppress("DEPRECATION")
                if (c.uuid == WIFI) onWifiWritten(String(c.value)) { answer ->
                    status.value = answer.toByteArray()
                    app.onCharacteristicChanged(g, status)
                }
            }
        })
        Handler(Looper.getMainLooper()).post { shadow.notifyConnection(mac) }
    }

    private fun onWifiWritten(credentials: String, notify: (String) -> Unit) {
        val json = JSONObject(credentials)
        wifiSsid = json.optString("ssid")
        wifiPassword = json.optString("pass")
        joinedWifi = WifiNetworksStandIn.accepts(wifiSsid, wifiPassword)
        Handler(Looper.getMainLooper()).post { notify(if (joinedWifi) "CONNECTED" else "FAILED") }
    }
}
