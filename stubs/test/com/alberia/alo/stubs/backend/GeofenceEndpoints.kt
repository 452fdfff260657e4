/*
 * Stand-in for the ALO backend: the geofence endpoints under v1/geofence/.
 * A user's geofences per device category, made, changed and deleted by the app's own calls, and
 * which of the user's devices (by imei) each one is attached to for alerts.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class GeofenceEndpoints(private val backend: AloBackend) {
    private class Fence(val category: String, val userId: Long, val json: JsonObject) {
        val id: Long get() = json.get("id").asLong
    }

    private val fences = ArrayList<Fence>()

    /** (geofence id, device imei) of each attachment. */
    private val mappings = HashSet<Pair<Long, String>>()

    init {
        val base = AloBackend.FEDERAL + "v1/geofence/"
        backend.route("POST", base + "add", ::addGeofence)
        backend.route("POST", base + "getByCategory", ::getGeoFenceByCategory)
        backend.route("POST", base + "update/{geoFenceId}", ::updateGeofence)
        backend.route("GET", base + "delete/{geoFenceId}", ::deleteGeofence)
        backend.route("POST", base + "assign", { assign(it, true) })
        backend.route("POST", base + "deassign", { assign(it, false) })
        backend.route("POST", base + "getAlertMapped", ::getAlertMapped)
    }

    /** POST v1/geofence/add {geo_type_id, geo_data: {area, attributes: {color, speedLimit}, calendarId, description, name}, category}. */
    private fun addGeofence(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val fence = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("userId", user.id)
            add("trackerGId", JsonNull.INSTANCE)
            add("imei", JsonNull.INSTANCE)
            add("deviceId", JsonNull.INSTANCE)
        }
        fences.add(Fence(body.str("category"), user.id, setFields(fence, body)))
        backend.envelope(null, "Geofence created successfully")
    }

    /** POST v1/geofence/update/{geoFenceId}, with the body of add: the new area, name and attributes. */
    private fun updateGeofence(req: StubRequest): JsonElement = synchronized(backend.lock) {
        setFields(ownFence(req, req.params.getValue("geoFenceId")).json, req.json())
        backend.envelope(null, "Geofence updated successfully")
    }

    /** GET v1/geofence/delete/{geoFenceId}: the geofence and its attachments are gone. */
    private fun deleteGeofence(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val fence = ownFence(req, req.params.getValue("geoFenceId"))
        fences.remove(fence)
        mappings.removeAll { it.first == fence.id }
        backend.envelope(null, "Geofence deleted successfully")
    }

    /** POST v1/geofence/getByCategory {category}: the user's geofences of that category, with how many vehicles each watches. */
    private fun getGeoFenceByCategory(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val category = req.json().str("category")
        backend.envelope(JsonArray().apply {
            fences.filter { it.category == category && it.userId == user.id }.forEach { fence ->
                add(fence.json.deepCopy().apply { addProperty("vehicleCount", mappings.count { it.first == fence.id }) })
            }
        })
    }

    /**
     * POST v1/geofence/assign or deassign {imei: [...], geoId, category}: attaches the geofence to
     * (or detaches it from) each device named, or to all the user's devices of the category when
     * the list is empty.
     */
    private fun assign(req: StubRequest, attach: Boolean): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val fence = ownFence(req, body.str("geoId"))
        val imeis = targets(backend.authorizedUser(req), fence.category, body.getAsJsonArray("imei"))
        if (imeis.isEmpty()) throw StubError(400, "No device to assign")
        imeis.forEach { if (attach) mappings.add(fence.id to it) else mappings.remove(fence.id to it) }
        backend.envelope(null, if (attach) "Geofence assigned successfully" else "Geofence de-assigned successfully")
    }

    /**
     * POST v1/geofence/getAlertMapped {imei: [...], deviceName, category}: each geofence of the
     * category, with trackerGId set when it is attached to the devices named, allMapped when it is
     * attached to all the user's devices of the category, and the names of the vehicles it watches.
     */
    private fun getAlertMapped(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val category = body.str("category")
        val named = body.getAsJsonArray("imei")?.map { it.asString }.orEmpty()
        val all = targets(user, category, null)
        backend.envelope(JsonArray().apply {
            fences.filter { it.category == category && it.userId == user.id }.forEach { fence ->
                val mapped = all.filter { (fence.id to it) in mappings }
                add(JsonObject().apply {
                    addProperty("id", fence.id)
                    addProperty("userId", user.id)
                    add("gTypeId", fence.json.get("gTypeId"))
                    add("gName", fence.json.get("gName"))
                    addProperty("trackerGId", if (named.isNotEmpty() && mapped.containsAll(named)) fence.id else null)
                    addProperty("allMapped", all.isNotEmpty() && mapped.size == all.size)
                    addProperty("vehicleName", devices(user, category).filter { it.str("imeiMac") in mapped }
                        .joinToString(", ") { it.str("deviceName") }.ifEmpty { null })
                })
            }
        })
    }

    /** The user's geofence of that id; another user's or a deleted one is not found. */
    private fun ownFence(req: StubRequest, id: String): Fence {
        val user = backend.authorizedUser(req)
        return fences.firstOrNull { it.id.toString() == id && it.userId == user.id }
            ?: throw StubError(404, "Geofence not found")
    }

    private fun devices(user: AloBackend.User, category: String): List<JsonObject> =
        backend.devicesByUser[user.id].orEmpty().filter { it.str("deviceCategory") == category && it.str("imeiMac").isNotEmpty() }

    /** The imeis a request names, each one the user's device of the category; all of them when it names none. */
    private fun targets(user: AloBackend.User, category: String, imei: JsonArray?): List<String> {
        val own = devices(user, category).map { it.str("imeiMac") }
        val named = imei?.map { it.asString }.orEmpty()
        named.firstOrNull { it !in own }?.let { throw StubError(400, "Unknown device $it") }
        return named.ifEmpty { own }
    }

    /** The fields of an add or update body on a geofence record; a name and an area are required. */
    private fun setFields(fence: JsonObject, body: JsonObject): JsonObject {
        val geoData = body.getAsJsonObject("geo_data") ?: throw StubError(400, "geo_data is required")
        val area = geoData.str("area")
        if (area.isEmpty() || geoData.str("name").isEmpty()) throw StubError(400, "Name and area are required")
        val attributes = geoData.getAsJsonObject("attributes") ?: JsonObject()
        return fence.apply {
            add("gTypeId", body.get("geo_type_id"))
            addProperty("gName", geoData.str("name"))
            addProperty("gArea", area)
            addProperty("color", attributes.str("color"))
            addProperty("speedlimit", attributes.str("speedLimit"))
            add("calenderid", geoData.get("calendarId"))
            addProperty("description", geoData.str("description"))
        }
    }
}
