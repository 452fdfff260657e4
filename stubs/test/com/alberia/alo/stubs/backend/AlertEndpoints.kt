/*
 * Stand-in for the ALO backend's alert endpoints (part of AloBackend): the user's
 * alerts (the v1/alert endpoints), read marks and the home's unread count, the alert types'
 * switches and thresholds (v1/alert-setting) and the delivery channels per device and severity
 * (v1/alert-channel-setting). Alerts exist only when a test raises them with raiseAlert(), as
 * the tracking server would log them, and the alert types only when a test adds them with
 * addAlertType(); push() gives the FCM data payload that the server sends for an alert.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class AlertEndpoints(private val backend: AloBackend) {

    internal class Alert(val userId: Long, val time: Long, val json: JsonObject, var read: Boolean = false)

    internal val alerts = ArrayList<Alert>()
    /** The alert types of each device category: AlertDeviceSettingsModelV2 without status and value. */
    private val alertTypes = ArrayList<JsonObject>()
    /** (user id, alert type id) to {status, value}. */
    private val settings = HashMap<Pair<Long, Long>, JsonObject>()
    /** (device id, severity) to AlertNotifyingMethodsSettingsModel. */
    private val channels = HashMap<Pair<Long, String>, JsonObject>()

    init {
        val base = AloBackend.FEDERAL
        backend.route("POST", "${base}v1/alert/get", ::getAlertList)
        backend.route("POST", "${base}v1/alert/get/paged", ::getAlertListPaginated)
        backend.route("GET", "${base}v1/alert/get/{uniqueId}", ::getAlertDetails)
        backend.route("POST", "${base}v1/alert/update", ::updateAlert)
        backend.route("POST", "${base}v1/home/get-unread-count", ::getUnreadCount)
        backend.route("POST", "${base}v1/alert-setting/get", ::getAlertSettings)
        backend.route("POST", "${base}v1/alert-setting/update", ::updateAlertSetting)
        backend.route("POST", "${base}v1/alert-channel-setting/get", ::getChannelSettings)
        backend.route("POST", "${base}v1/alert-channel-setting/update", ::updateChannelSetting)
    }

    /**
     * An alert of the user's device [deviceId] (registered with registerDevice): [severity]
     * "Critical", "Major" or "Minor". A located alert carries the device's position, and a
     * geofence alert the fence ([geofenceType] 1 circle "CIRCLE (lat lng, radius)", 2 polygon
     * "POLYGON ((lat lng,lat lng,...))"). Returns the alert (AlertModelAPI, with its id and uniqueId).
     */
    fun raiseAlert(
        userName: String, deviceId: Long, eventType: String, title: String, body: String, severity: String,
        timeMillis: Long = System.currentTimeMillis(), latitude: Double? = null, longitude: Double? = null,
        speed: Double? = null, geofenceType: Long? = null, geofenceArea: String? = null
    ): JsonObject = synchronized(backend.lock) {
        val user = requireNotNull(backend.findUser(userName)) { "no user $userName" }
        val device = requireNotNull(backend.devicesByUser[user.id]?.firstOrNull { it.get("deviceId").asLong == deviceId }) {
            "no device $deviceId of $userName"
        }
        val id = backend.newId()
        val json = JsonObject().apply {
            addProperty("id", id)
            addProperty("userId", user.id)
            addProperty("companyId", user.profile.str("companyId").ifEmpty { null })
            add("departmentId", JsonNull.INSTANCE)
            addProperty("deviceId", deviceId.toString())
            addProperty("imei", device.str("imeiMac"))
            addProperty("deviceName", device.str("deviceName"))
            addProperty("deviceCategory", device.str("deviceCategory"))
            addProperty("deviceSubCategory", device.str("deviceSubCategory"))
            addProperty("eventType", eventType)
            addProperty("alertTitle", title)
            addProperty("alertBody", body)
            addProperty("alertSeverity", severity)
            addProperty("alertDate", backend.dateTime(timeMillis).substring(0, 10))
            addProperty("speed", speed?.toString())
            addProperty("latitude", latitude?.toString())
            addProperty("longitude", longitude?.toString())
            add("alertLocation", JsonNull.INSTANCE)
            addProperty("driverName", device.str("driverName").ifEmpty { null })
            addProperty("alertDatetime", backend.dateTime(timeMillis))
            addProperty("status", 1)
            addProperty("uniqueId", id.toString())
            addProperty("geofenceType", geofenceType)
            addProperty("geofenceArea", geofenceArea)
        }
        alerts.add(Alert(user.id, timeMillis, json))
        listed(alerts.last())
    }

    /** The FCM data payload (PushDetailsModel's fields) the server sends for [alert]. */
    fun push(alert: JsonObject): Map<String, String> = synchronized(backend.lock) {
        val device = backend.devicesByUser.values.flatten().first { it.get("deviceId").asString == alert.str("deviceId") }
        mapOf(
            "userId" to alert.str("userId"), "deviceCatName" to alert.str("deviceCategory"),
            "deviceSubCatName" to alert.str("deviceSubCategory"), "deviceId" to alert.str("deviceId"),
            "vehicleNo" to device.str("vehicleNo"), "imeiTopic" to alert.str("imei"),
            "alertType" to alert.str("eventType"), "alertSeverity" to alert.str("alertSeverity"),
            "messageTitle" to alert.str("alertTitle"), "messageBody" to alert.str("alertBody"),
            "eventTime" to alert.str("alertDatetime"), "latitude" to alert.str("latitude"),
            "longitude" to alert.str("longitude"), "speed" to alert.str("speed"), "uniqueId" to alert.str("uniqueId")
        ).filterValues { it.isNotEmpty() }
    }

    /** Whether the alert [id] is read. */
    fun isRead(id: Long): Boolean = synchronized(backend.lock) { alerts.first { it.json.get("id").asLong == id }.read }

    /** An alert type of [category] that the user's alert settings list (enabled until switched off). */
    fun addAlertType(category: String, name: String, severity: String, details: String, value: String? = null): Long =
        synchronized(backend.lock) {
            val id = backend.newId()
            alertTypes.add(JsonObject().apply {
                addProperty("alertTypeId", id)
                addProperty("alertName", name)
                addProperty("alertNameBn", name)
                addProperty("alertLabel", name)
                addProperty("alertNameEn", name)
                addProperty("severityName", severity)
                addProperty("deviceCategoryName", category)
                addProperty("details", details)
                addProperty("value", value)
            })
            id
        }

    /** The user's setting of an alert type: {status, value}. */
    fun alertSetting(userName: String, alertTypeId: Long): JsonObject = synchronized(backend.lock) {
        settingOf(requireNotNull(backend.findUser(userName)).id, alertTypes.first { it.get("alertTypeId").asLong == alertTypeId })
    }

    /** The delivery channels of a device for a severity (AlertNotifyingMethodsSettingsModel). */
    fun channels(deviceId: Long, severity: String): JsonObject = synchronized(backend.lock) { channelsOf(deviceId, severity).deepCopy() }

    private fun listed(alert: Alert) = alert.json.deepCopy().apply {
        addProperty("isRead", alert.read)
        remove("geofenceType")
        remove("geofenceArea")
    }

    /** The user's alerts in the request's range {startDate, endDate}, of its severities and device types (any when empty), newest first. */
    private fun query(req: StubRequest): List<Alert> {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val start = backend.parseDate(body.str("startDate"), "yyyy-MM-dd HH:mm:ss")
        val end = backend.parseDate(body.str("endDate"), "yyyy-MM-dd HH:mm:ss")
        val severities = body.getAsJsonArray("severity")?.map { it.asString }.orEmpty()
        val types = body.getAsJsonArray("deviceType")?.map { it.asString }.orEmpty()
        return alerts.filter { a ->
            a.userId == user.id && a.time in start..end &&
                (severities.isEmpty() || a.json.str("alertSeverity") in severities) &&
                (types.isEmpty() || a.json.str("deviceCategory") in types)
        }.sortedByDescending { it.time }
    }

    /** POST v1/alert/get {severity, deviceType, startDate, endDate}. */
    private fun getAlertList(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(JsonArray().apply { query(req).forEach { add(listed(it)) } })
    }

    /** POST v1/alert/get/paged?perPage&page (from 0), the body of v1/alert/get. */
    private fun getAlertListPaginated(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val perPage = req.query["perPage"]?.toLongOrNull()?.takeIf { it > 0 } ?: throw StubError(400, "Invalid perPage")
        val page = req.query["page"]?.toLongOrNull()?.takeIf { it >= 0 } ?: throw StubError(400, "Invalid page")
        val found = query(req)
        val total = found.size.toLong()
        val items = found.drop((page * perPage).toInt()).take(perPage.toInt())
        val totalPage = (total + perPage - 1) / perPage
        backend.envelope(JsonObject().apply {
            addProperty("totalItems", total)
            addProperty("totalPage", totalPage)
            addProperty("perPage", perPage)
            addProperty("currentPage", page)
            addProperty("nextPage", (page + 1).takeIf { it < totalPage })
            addProperty("prevPage", (page - 1).takeIf { it >= 0 })
            addProperty("remainingItems", maxOf(0, total - (page + 1) * perPage))
            add("items", JsonArray().apply { items.forEach { add(listed(it)) } })
        }, "Alerts found")
    }

    /** GET v1/alert/get/{uniqueId}: the alert with its device's attributes (AlertDetailDataModel). */
    private fun getAlertDetails(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val alert = alerts.firstOrNull { it.userId == user.id && it.json.str("uniqueId") == req.params["uniqueId"] }
            ?: throw StubError(404, "Alert not found")
        val device = backend.devicesByUser[user.id].orEmpty().first { it.get("deviceId").asString == alert.json.str("deviceId") }
        backend.envelope(listed(alert).apply {
            add("geofenceType", alert.json.get("geofenceType"))
            add("geofenceArea", alert.json.get("geofenceArea"))
            add("currentAttribute", JsonObject().apply {
                add("id", device.get("deviceId"))
                listOf("deviceName", "deviceCategory", "deviceSubCategory", "vehicleType", "vehicleNo", "cellPhone", "driverName")
                    .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
                add("location", alert.json.str("latitude").takeIf { it.isNotEmpty() }?.let {
                    JsonObject().apply {
                        addProperty("latitude", it)
                        addProperty("longitude", alert.json.str("longitude"))
                        addProperty("locationTime", alert.json.str("alertDatetime"))
                        addProperty("ignition", (alert.json.dbl("speed") ?: 0.0) > 0.0)
                        addProperty("motion", (alert.json.dbl("speed") ?: 0.0) > 0.0)
                        addProperty("speed", alert.json.dbl("speed") ?: 0.0)
                    }
                } ?: JsonNull.INSTANCE)
            })
        })
    }

    /** POST v1/alert/update {alertId: [...]}: marks the user's alerts read. */
    private fun updateAlert(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val ids = req.json().getAsJsonArray("alertId")?.map { it.asLong }.orEmpty()
        if (ids.isEmpty()) throw StubError(400, "alertId is required")
        alerts.filter { it.userId == user.id && it.json.get("id").asLong in ids }.forEach { it.read = true }
        backend.envelope(null, "Alert updated successfully")
    }

    /** POST v1/home/get-unread-count {startDate, endDate}: the user's unread alerts in the range. */
    private fun getUnreadCount(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(com.google.gson.JsonPrimitive(query(req).count { !it.read }))
    }

    private fun settingOf(userId: Long, type: JsonObject): JsonObject =
        settings.getOrPut(userId to type.get("alertTypeId").asLong) {
            JsonObject().apply {
                addProperty("status", true)
                add("value", type.get("value"))
            }
        }

    /** POST v1/alert-setting/get {categoryName, userType, companyId}: the category's alert types and the user's settings. */
    private fun getAlertSettings(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val category = req.json().str("categoryName")
        backend.envelope(JsonArray().apply {
            alertTypes.filter { it.str("deviceCategoryName") == category }.forEach { type ->
                val setting = settingOf(user.id, type)
                add(type.deepCopy().apply {
                    add("status", setting.get("status"))
                    add("value", setting.get("value"))
                })
            }
        })
    }

    /** POST v1/alert-setting/update {deviceCategoryName, alertTypeId, status, value}. */
    private fun updateAlertSetting(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val type = alertTypes.firstOrNull {
            it.get("alertTypeId").asLong == body.get("alertTypeId")?.takeUnless { v -> v.isJsonNull }?.asLong &&
                it.str("deviceCategoryName") == body.str("deviceCategoryName")
        } ?: throw StubError(400, "Invalid alert type")
        val status = body.get("status")?.takeUnless { it.isJsonNull } ?: throw StubError(400, "status is required")
        settingOf(user.id, type).apply {
            add("status", status)
            add("value", body.get("value") ?: JsonNull.INSTANCE)
        }
        backend.envelope(null, "Alert setting updated successfully")
    }

    private fun channelsOf(deviceId: Long, severity: String): JsonObject = channels.getOrPut(deviceId to severity) {
        JsonObject().apply {
            addProperty("id", deviceId)
            addProperty("alertSeverityName", severity)
            addProperty("isPushApp", true)
            addProperty("isSmsEnabled", false)
            addProperty("isMailEnabled", false)
            add("smsReceiver", JsonNull.INSTANCE)
            add("mailReceiverTo", JsonNull.INSTANCE)
        }
    }

    /** The user's device of the request's deviceId and categoryName. */
    private fun deviceOf(req: StubRequest): Long {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val deviceId = body.get("deviceId")?.takeUnless { it.isJsonNull }?.asLong ?: throw StubError(400, "deviceId is required")
        backend.devicesByUser[user.id].orEmpty().firstOrNull {
            it.get("deviceId").asLong == deviceId && it.str("deviceCategory") == body.str("categoryName")
        } ?: throw StubError(404, "Device not found")
        return deviceId
    }

    /** POST v1/alert-channel-setting/get {deviceId, categoryName, userType, companyId}: a row a severity. */
    private fun getChannelSettings(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val deviceId = deviceOf(req)
        backend.envelope(JsonArray().apply { SEVERITIES.forEach { add(channelsOf(deviceId, it).deepCopy()) } })
    }

    /**
     * POST v1/alert-channel-setting/update {deviceId, categoryName, userType, severityName,
     * channelName: PUSH | SMS | EMAIL, channelStatus, channelValue}: SMS and EMAIL take their
     * recipients ("||" between them) from channelValue.
     */
    private fun updateChannelSetting(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val deviceId = deviceOf(req)
        val body = req.json()
        val severity = body.str("severityName").takeIf { it in SEVERITIES } ?: throw StubError(400, "Invalid severity")
        val on = body.get("channelStatus")?.takeUnless { it.isJsonNull }?.asBoolean ?: throw StubError(400, "channelStatus is required")
        val recipients = body.str("channelValue").trim()
        val row = channelsOf(deviceId, severity)
        when (body.str("channelName")) {
            "PUSH" -> row.addProperty("isPushApp", on)
            "SMS" -> {
                row.addProperty("isSmsEnabled", on)
                if (recipients.isNotEmpty()) row.addProperty("smsReceiver", recipients)
            }
            "EMAIL" -> {
                row.addProperty("isMailEnabled", on)
                if (recipients.isNotEmpty()) row.addProperty("mailReceiverTo", recipients)
            }
            else -> throw StubError(400, "Invalid channel")
        }
        backend.envelope(null, "Alert channel updated successfully")
    }

    private companion object {
        val SEVERITIES = listOf("Critical", "Major", "Minor")
    }
}
