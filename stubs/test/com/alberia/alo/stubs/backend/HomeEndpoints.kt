/*
 * Stand-in endpoints (part of the AloBackend stand-in) of the consumer home: the trackers' last
 * positions (v2/getTrackerDevices), from the user's devices with an imei and the location points
 * that a test's own calls store (AloBackend.addLocation, the tracker upload). The home's other
 * calls are served beside it: device list, profile, app config, FCM tokens and check-in by
 * AloBackend, the device summary (v1/home/currentStatus) by MapEndpoints, the unread alert count
 * by AlertEndpoints, so that the dashboard's badge and the Alerts tab count the same alerts.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers

class HomeEndpoints(private val backend: AloBackend) {

    init {
        backend.route("GET", "${AloBackend.FEDERAL}v2/getTrackerDevices", ::trackerDevices)
    }

    /**
     * GET v2/getTrackerDevices, the JWT in the "token" header: TrackerDevicesModel {code, devices},
     * each of the user's devices that has a location point, at its last point; STATUS 1 while
     * that point is at most 10 minutes old.
     */
    private fun trackerDevices(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val headers = Headers().apply { add("Authorization", req.header("token").orEmpty()) }
        val user = backend.authorizedUser(StubRequest(req.method, req.path, req.params, req.query, headers, req.body))
        val now = System.currentTimeMillis()
        JsonObject().apply {
            addProperty("code", 200)
            add("devices", JsonArray().apply {
                backend.devicesByUser[user.id].orEmpty().forEach { device ->
                    val last = backend.pointsOf(device.str("imeiMac"), Long.MIN_VALUE, Long.MAX_VALUE).lastOrNull()
                    if (device.str("imeiMac").isEmpty() || last == null) return@forEach
                    add(JsonObject().apply {
                        add("ID", device.get("deviceId"))
                        addProperty("NAME", device.str("deviceName"))
                        addProperty("OFFLINE_TRACKING", 0)
                        addProperty("STATUS", if (now - last.time <= 10 * 60 * 1000L) 1 else 0)
                        addProperty("CATEGORY", device.str("deviceCategory"))
                        addProperty("TYPE", device.str("deviceSubCategory"))
                        addProperty("USER_ID", user.id)
                        add("location", JsonObject().apply {
                            addProperty("LATITUDE", last.lat.toString())
                            addProperty("LONGITUDE", last.lon.toString())
                        })
                    })
                }
            })
        }
    }
}
