/*
 * Stand-in for the ALO backend: the detector tag and asset endpoints and the
 * detector dashboard (the detector reports are ReportEndpoints' v1/tracker-report/..., by category).
 * Detector tags are the user's devices of category DETECTOR (AloBackend.registerDevice); assets
 * come from the app's own v1/asset/add calls (or the test's addAsset) and are attached to one of
 * the user's detectors or trackers at a time; the dashboard counts the alerts AlertEndpoints keeps
 * (the test's own raiseAlert, as the tracking server would raise them).
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DetectorEndpoints(private val backend: AloBackend) {

    private val assets = ArrayList<JsonObject>()

    init {
        val api = AloBackend.FEDERAL
        backend.route("GET", "${api}v1/detector-tag/get", ::getDetectors)
        backend.route("GET", "${api}v1/detector-tag/get/{deviceId}", ::getDetector)
        backend.route("POST", "${api}v1/detector-tag/update/{id}", ::updateDetector)
        backend.route("GET", "${api}v1/asset/get", ::getAssets)
        backend.route("GET", "${api}v1/asset/get/{id}", ::getAsset)
        backend.route("GET", "${api}v1/asset/delete/{id}", ::deleteAsset)
        backend.route("POST", "${api}v1/asset/add", ::addAsset)
        backend.route("POST", "${api}v1/asset/update/{id}", ::updateAsset)
        backend.route("POST", "${api}v1/asset/attach", ::attachAsset)
        backend.route("POST", "${api}v1/asset/deAttach", ::detachAsset)
        backend.route("POST", "${api}v1/detector-dashboard/getAlertTrend", ::getAlertTrend)
        backend.route("POST", "${api}v1/detector-dashboard/getTodayAlertByType", ::getTodayAlertByType)
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /** An unattached asset of the user, as v1/asset/add makes it. Returns its id. */
    fun addAsset(userName: String, name: String, description: String = "", note: String = ""): Long =
        synchronized(backend.lock) {
            val user = requireNotNull(backend.findUser(userName)) { "no user $userName" }
            newAsset(user, JsonObject().apply {
                addProperty("name", name)
                addProperty("description", description)
                addProperty("additionalNote", note)
            }).get("id").asLong
        }

    /** The user's assets as the server keeps them (AssetModel fields). */
    fun assets(userName: String): List<JsonObject> = synchronized(backend.lock) {
        val user = backend.findUser(userName) ?: return emptyList()
        assets.filter { it.get("userId").asLong == user.id }.map { it.deepCopy() }
    }

    // ---- Detector tags ----------------------------------------------------------------------

    private fun devices(user: AloBackend.User) = backend.devicesByUser[user.id].orEmpty()

    private fun detectorModel(user: AloBackend.User, device: JsonObject) = JsonObject().apply {
        addProperty("id", device.str("deviceId"))
        listOf("deviceName", "deviceCategory", "deviceSubCategory", "vehicleType")
            .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
        addProperty("attachedAssetName", assetOn(user, device.str("deviceId"))?.str("assetName"))
    }

    private fun detector(user: AloBackend.User, id: String) =
        devices(user).firstOrNull { it.str("deviceId") == id && it.str("deviceCategory") == "DETECTOR" }
            ?: throw StubError(404, "Detector not found")

    /** GET v1/detector-tag/get: the user's detector tags with the asset each carries. */
    private fun getDetectors(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        list(devices(user).filter { it.str("deviceCategory") == "DETECTOR" }.map { detectorModel(user, it) })
    }

    /** GET v1/detector-tag/get/{deviceId}. */
    private fun getDetector(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(detectorModel(user, detector(user, req.params.getValue("deviceId"))))
    }

    /** POST v1/detector-tag/update/{id} {vehicleName}: renames the device (the next device list has it). */
    private fun updateDetector(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val device = detector(user, req.params.getValue("id"))
        val name = req.json().str("vehicleName").trim()
        if (name.isEmpty()) throw StubError(400, "Name is required")
        device.addProperty("deviceName", name)
        backend.envelope(null, "Detector updated successfully")
    }

    // ---- Assets ---------------------------------------------------------------------------

    private fun asset(user: AloBackend.User, id: String) =
        assets.firstOrNull { it.str("id") == id && it.get("userId").asLong == user.id }
            ?: throw StubError(404, "Asset not found")

    private fun assetOn(user: AloBackend.User, deviceId: String) =
        assets.firstOrNull { it.get("userId").asLong == user.id && it.str("deviceId") == deviceId }

    /** The name, description and note of an add or update body; a blank name is refused. */
    private fun putFields(asset: JsonObject, body: JsonObject) {
        if (body.str("name").isBlank()) throw StubError(400, "Asset name is required")
        asset.addProperty("assetName", body.str("name").trim())
        asset.addProperty("description", body.str("description"))
        asset.addProperty("additionalNote", body.str("additionalNote"))
    }

    private fun setDevice(asset: JsonObject, device: JsonObject?) {
        asset.addProperty("isAssigned", device != null)
        asset.addProperty("deviceId", device?.str("deviceId"))
        asset.addProperty("imei", device?.str("imeiMac"))
        asset.addProperty("deviceName", device?.str("deviceName"))
    }

    /** GET v1/asset/get. */
    private fun getAssets(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        list(assets.filter { it.get("userId").asLong == user.id }.map { it.deepCopy() })
    }

    /** GET v1/asset/get/{id}. */
    private fun getAsset(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(asset(backend.authorizedUser(req), req.params.getValue("id")).deepCopy())
    }

    /** GET v1/asset/delete/{id}. */
    private fun deleteAsset(req: StubRequest): JsonElement = synchronized(backend.lock) {
        assets.remove(asset(backend.authorizedUser(req), req.params.getValue("id")))
        backend.envelope(null, "Asset deleted successfully")
    }

    /** POST v1/asset/add {name, description, additionalNote}. */
    private fun addAsset(req: StubRequest): JsonElement = synchronized(backend.lock) {
        newAsset(backend.authorizedUser(req), req.json())
        backend.envelope(null, "Asset added successfully")
    }

    private fun newAsset(user: AloBackend.User, body: JsonObject) = JsonObject().apply {
        addProperty("id", backend.newId())
        addProperty("userId", user.id)
        addProperty("companyId", user.profile.str("companyId"))
        addProperty("userType", user.profile.str("userType"))
        putFields(this, body)
        setDevice(this, null)
        assets.add(this)
    }

    /** POST v1/asset/update/{id} {name, description, additionalNote}. */
    private fun updateAsset(req: StubRequest): JsonElement = synchronized(backend.lock) {
        putFields(asset(backend.authorizedUser(req), req.params.getValue("id")), req.json())
        backend.envelope(null, "Asset updated successfully")
    }

    /** POST v1/asset/attach {assetId, deviceId}: to one of the user's detectors or vehicle trackers. */
    private fun attachAsset(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val asset = asset(user, body.str("assetId"))
        val device = devices(user).firstOrNull {
            it.str("deviceId") == body.str("deviceId") && it.str("deviceCategory") in setOf("DETECTOR", "VTS")
        } ?: throw StubError(404, "Device not found")
        if (asset.str("deviceId").isNotEmpty() || assetOn(user, device.str("deviceId")) != null) {
            throw StubError(409, "Asset or device already attached")
        }
        setDevice(asset, device)
        backend.envelope(null, "Asset attached successfully")
    }

    /** POST v1/asset/deAttach {assetId, deviceId}. */
    private fun detachAsset(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val asset = asset(backend.authorizedUser(req), body.str("assetId"))
        if (asset.str("deviceId") != body.str("deviceId")) throw StubError(400, "Asset is not attached to this device")
        setDevice(asset, null)
        backend.envelope(null, "Asset detached successfully")
    }

    // ---- Dashboard and report -------------------------------------------------------------

    /** The user's devices of the body's category, narrowed to its deviceId list when that is not empty. */
    private fun requested(user: AloBackend.User, body: JsonObject): List<JsonObject> {
        val ids = body.getAsJsonArray("deviceId")?.map { it.asString }.orEmpty()
        return devices(user).filter {
            it.str("deviceCategory") == body.str("category") && (ids.isEmpty() || it.str("deviceId") in ids)
        }
    }

    /** The alerts the devices raised. */
    private fun alertsOf(devices: List<JsonObject>) = devices.map { it.str("deviceId") }.toSet()
        .let { ids -> backend.alerts.alerts.filter { it.json.str("deviceId") in ids } }

    /** Each day from the body's startTime to its endTime ("yyyy-MM-dd", a time part allowed). */
    private fun days(body: JsonObject): List<String> {
        val first = backend.parseDate(body.str("startTime").take(10), "yyyy-MM-dd")
        val last = backend.parseDate(body.str("endTime").take(10), "yyyy-MM-dd")
        return generateSequence(first) { it + DAY }.takeWhile { it <= last }.map { day(it) }.toList()
    }

    /** POST v1/detector-dashboard/getAlertTrend {deviceId: [], startTime, endTime, category}: alerts a day. */
    private fun getAlertTrend(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val counts = alertsOf(requested(backend.authorizedUser(req), body)).groupingBy { day(it.time) }.eachCount()
        backend.envelope(JsonArray().apply {
            days(body).forEach { d ->
                add(JsonObject().apply { addProperty("date", d); addProperty("value", counts[d] ?: 0) })
            }
        })
    }

    /** POST v1/detector-dashboard/getTodayAlertByType {category}: today's alerts a severity. */
    private fun getTodayAlertByType(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val today = day(System.currentTimeMillis())
        backend.envelope(JsonArray().apply {
            alertsOf(requested(backend.authorizedUser(req), req.json())).filter { day(it.time) == today }
                .groupingBy { it.json.str("alertSeverity") }.eachCount()
                .forEach { (severity, count) ->
                    add(JsonObject().apply { addProperty("alertSeverity", severity); addProperty("alertCount", count) })
                }
        })
    }

    /** A list answer; an empty one says so in resultDesc, which the list screens show. */
    private fun list(items: List<JsonObject>) = backend.envelope(JsonArray().apply { items.forEach { add(it) } }).apply {
        if (items.isEmpty()) getAsJsonObject("responseHeader").addProperty("resultDesc", "No data found")
    }

    private fun day(millis: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(millis))

    private companion object {
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
