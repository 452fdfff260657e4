/*
 * Stand-in for the ALO backend's add-device endpoint, a part of AloBackend.
 * A device that the user ordered is one of the user's devices not yet installed (a test's
 * registerDevice with "installationStatus" false); the app lists those as pending, and
 * v1/mqtt-device/update (F:addGasSniffer, F:addSmartSocket, F:addSwitch) installs one: it keeps the
 * name, place, MAC address, topic and Wi-Fi type the app sends, and the switch's gangs.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class AddDeviceEndpoints(private val backend: AloBackend) {

    init {
        backend.route("POST", "${AloBackend.FEDERAL}v1/mqtt-device/update", ::updateMqttDevice)
    }

    /** The user's device [deviceId] as the server keeps it, or null. */
    fun device(userName: String, deviceId: Long): JsonObject? = synchronized(backend.lock) {
        val user = backend.findUser(userName) ?: return null
        backend.devicesByUser[user.id].orEmpty().firstOrNull { it.get("deviceId").asLong == deviceId }?.deepCopy()
    }

    /** POST v1/mqtt-device/update {deviceId, deviceName, location, deviceType, mac, topic[, switchType, switchDetails]}. */
    private fun updateMqttDevice(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val deviceId = body.get("deviceId")?.takeUnless { it.isJsonNull }?.asLong ?: throw StubError(400, "deviceId is required")
        val device = backend.devicesByUser[user.id].orEmpty().firstOrNull { it.get("deviceId").asLong == deviceId }
            ?: throw StubError(404, "Device not found")
        if (body.str("deviceName").isBlank()) throw StubError(400, "Device name is required")
        if (body.str("mac").isBlank() || body.str("topic").isBlank()) throw StubError(400, "The device's MAC address and topic are required")
        device.addProperty("deviceName", body.str("deviceName"))
        device.addProperty("location", body.str("location"))
        device.addProperty("deviceType", body.str("deviceType"))
        device.addProperty("imeiMac", body.str("mac"))
        device.addProperty("topic", body.str("topic"))
        listOf("switchType", "switchDetails").forEach { name -> body.get(name)?.let { device.add(name, it) } }
        device.addProperty("installationStatus", true)
        device.addProperty("live", true)
        backend.envelope(null, "Device updated successfully")
    }
}
