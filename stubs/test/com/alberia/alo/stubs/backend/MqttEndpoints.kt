/*
 * The backend stand-in's MQTT-device endpoints (v1/mqtt-dashboard, v1/mqtt-device, v1/mqtt-setting,
 * v1/mqtt-report, v1/mqtt-schedule, v1/user-action). The real backend listens to the devices on the
 * broker; so does this one once listen() is called: each reading of a gas sniffer and each state
 * report of a socket or switch (MqttDeviceStandIns) becomes a record (heartbeat, PPM, on/off); any
 * other answer of a device on "<topic>/device_to_app" counts as a heartbeat.
 * Device settings, schedules and the user-action log come from the app's own calls. It commands no
 * device: a schedule is stored, not run.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import org.json.JSONObject
import java.util.UUID

class MqttEndpoints(private val backend: AloBackend) {
    private class Reading(val deviceId: Long, val time: Long, val ppm: Double, val safe: Boolean)
    private class Switching(val deviceId: Long, val time: Long)

    private val readings = ArrayList<Reading>()
    private val switchedOn = ArrayList<Switching>()
    private val lastSeen = HashMap<Long, Long>()
    private val settings = HashMap<Long, JsonObject>()
    private val schedules = ArrayList<JsonObject>()
    private val userActions = ArrayList<JsonObject>()
    private var listener: Mqtt5AsyncClient? = null

    /** How long after its last message a device still counts as online. */
    @Volatile
    var heartbeatMillis: Long = 5 * 60 * 1000L

    init {
        val base = AloBackend.FEDERAL
        backend.route("POST", "${base}v1/mqtt-dashboard/device/summary", ::deviceSummary)
        backend.route("POST", "${base}v1/mqtt-dashboard/alert/summary", ::alertSummary)
        backend.route("POST", "${base}v1/mqtt-dashboard/device/currentSummary", ::currentSummary)
        backend.route("POST", "${base}v1/mqtt-dashboard/device/history", ::ppmHistory)
        backend.route("GET", "${base}v1/mqtt-device/get/{deviceId}", ::deviceDetails)
        backend.route("POST", "${base}v1/mqtt-device/info/edit", ::editDevice)
        backend.route("GET", "${base}v1/mqtt-device/detached/{deviceId}", ::detachDevice)
        backend.route("POST", "${base}v1/mqtt-setting/gasDetector/setMaxPpm", ::setMaxPpm)
        backend.route("POST", "${base}v1/mqtt-report/leakageHistory", ::leakageHistory)
        backend.route("POST", "${base}v1/mqtt-report/occurrence/graph") { occurrences(it, perDevice = false) }
        backend.route("POST", "${base}v1/mqtt-report/occurrence/tabular") { occurrences(it, perDevice = true) }
        backend.route("POST", "${base}v1/user-action/get", ::getUserActions)
        backend.route("POST", "${base}v1/mqtt-schedule/add", ::addSchedule)
        backend.route("GET", "${base}v1/mqtt-schedule/get/device/{deviceId}", ::getSchedules)
        backend.route("GET", "${base}v1/mqtt-schedule/get/schedule/{id}", ::getSchedule)
        backend.route("POST", "${base}v1/mqtt-schedule/update/{id}", ::updateSchedule)
        backend.route("POST", "${base}v1/mqtt-schedule/update/status/{id}", ::updateScheduleStatus)
        backend.route("GET", "${base}v1/mqtt-schedule/delete/{id}", ::deleteSchedule)
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /** Listens to the devices on the broker at [broker] ("host:port"), as the real backend does. */
    fun listen(broker: String) = synchronized(backend.lock) {
        listener?.disconnect()
        val client = MqttClient.builder().useMqttVersion5().identifier("alo-backend-" + UUID.randomUUID())
            .serverHost(broker.substringBeforeLast(":")).serverPort(broker.substringAfterLast(":").toInt())
            .buildAsync()
        client.connect().join()
        client.subscribeWith().topicFilter("#").callback { onDeviceMessage(it.topic.toString(), String(it.payloadAsBytes)) }
            .send().join()
        listener = client
    }

    fun stop() = synchronized(backend.lock) {
        listener?.disconnect()
        listener = null
    }

    /** The schedules stored for [deviceId], as the app's calls left them. */
    fun schedules(deviceId: Long): List<JsonObject> = synchronized(backend.lock) {
        schedules.filter { it.get("deviceId").asLong == deviceId }.map { it.deepCopy() }
    }

    /** The maximum PPM set for a gas sniffer, or null. */
    fun maxPpm(deviceId: Long): String? = synchronized(backend.lock) { settings[deviceId]?.str("hth")?.ifEmpty { null } }

    // ---- The devices' messages ------------------------------------------------------------

    private fun onDeviceMessage(topic: String, payload: String) = synchronized(backend.lock) {
        val message = runCatching { JSONObject(payload) }.getOrNull() ?: return@synchronized
        val now = System.currentTimeMillis()
        for (device in backend.devicesByUser.values.flatten()) {
            val id = device.get("deviceId").asLong
            val deviceTopic = device.str("topic")
            val state = setting(id)
            when {
                deviceTopic.isEmpty() -> continue
                topic == deviceTopic && message.has("gas_type") -> {
                    val ppm = message.getJSONObject("gas_type").getJSONObject("LPG").getDouble("current_ppm")
                    readings.add(Reading(id, now, ppm, message.optBoolean("is_safe", true)))
                }
                topic == "$deviceTopic/device_to_app" -> if (message.optInt("msg_id") == 1001) {
                    val switchState = message.getJSONObject("data").getString("switch_state")
                    if (switchState == "on" && state.str("currentState") != "on") switchedOn.add(Switching(id, now))
                    state.addProperty("currentState", switchState)
                }
                topic == deviceTopic && message.has("switch_state_01") -> for (gang in 1..3) {
                    val gangState = message.optString("switch_state_0$gang")
                    if (gangState == "on" && state.str("sw$gang") != "on") switchedOn.add(Switching(id, now))
                    if (gangState.isNotEmpty()) state.addProperty("sw$gang", gangState)
                }
                else -> continue
            }
            lastSeen[id] = now
        }
    }

    // ---- Endpoint handlers ------------------------------------------------------------------

    private fun deviceSummary(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val devices = devicesOf(req, req.json().str("category"), emptyList())
        val online = devices.count { isOnline(it.get("deviceId").asLong) }
        val unsafe = devices.count { lastReading(it.get("deviceId").asLong)?.safe == false }
        backend.envelope(JsonObject().apply {
            add("status", JsonObject().apply {
                addProperty("total", devices.size)
                addProperty("online", online)
                addProperty("offline", devices.size - online)
                addProperty("safe", devices.size - unsafe)
                addProperty("unsafe", unsafe)
            })
            add("devices", JsonArray().apply { devices.forEach { add(commonDevice(it)) } })
        })
    }

    private fun alertSummary(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val ids = devicesOf(req, req.json().str("category"), emptyList()).map { it.get("deviceId").asLong }
        val today = backend.dateTime(System.currentTimeMillis()).substring(0, 10)
        val alerts = readings.count { it.deviceId in ids && !it.safe && backend.dateTime(it.time).startsWith(today) }
        backend.envelope(JsonArray().apply { add(JsonObject().apply { addProperty("key", "total"); addProperty("value", alerts) }) })
    }

    private fun currentSummary(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val id = device(req, req.json().get("deviceId").asLong).get("deviceId").asLong
        val values = readings.filter { it.deviceId == id }.map { it.ppm }
        backend.envelope(JsonObject().apply {
            addProperty("heartbeat", isOnline(id))
            addProperty("isSafe", lastReading(id)?.safe ?: true)
            addProperty("eventTime", lastSeen[id]?.let { backend.dateTime(it) })
            addProperty("avgVal", values.takeIf { it.isNotEmpty() }?.average())
            addProperty("maxVal", values.maxOrNull())
            addProperty("minVal", values.minOrNull())
        })
    }

    private fun ppmHistory(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val device = device(req, body.str("deviceId").toLongOrNull() ?: throw StubError(400, "Invalid device"))
        val id = device.get("deviceId").asLong
        val limit = body.get("limit")?.asInt ?: 20
        backend.envelope(JsonArray().apply {
            readings.filter { it.deviceId == id }.takeLast(limit).reversed().forEach { r ->
                add(JsonObject().apply {
                    addProperty("mac", device.str("imeiMac"))
                    addProperty("eventTime", backend.dateTime(r.time))
                    addProperty("heartbeat", true)
                    addProperty("isSafe", r.safe)
                    addProperty("currentValue", r.ppm)
                })
            }
        })
    }

    private fun deviceDetails(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val device = device(req, req.params["deviceId"]?.toLongOrNull() ?: throw StubError(400, "Invalid device"))
        val id = device.get("deviceId").asLong
        backend.envelope(commonDevice(device).apply {
            setting(id).entrySet().forEach { (k, v) -> add(k, v) }
            addProperty("heartbeat", isOnline(id))
        })
    }

    private fun editDevice(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val device = device(req, body.get("deviceId").asLong)
        val name = body.str("deviceName").trim()
        if (name.isEmpty()) throw StubError(400, "Device name is required")
        device.addProperty("deviceName", name)
        val state = setting(device.get("deviceId").asLong)
        state.addProperty("location", body.str("location"))
        body.get("switchDetails")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach {
            val gang = it.asJsonObject
            state.addProperty("sw${gang.get("serial").asInt}Name", gang.str("name"))
        }
        logAction(req, device, "Device information updated")
        backend.envelope(null, "Updated successfully")
    }

    private fun detachDevice(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val device = device(req, req.params["deviceId"]?.toLongOrNull() ?: throw StubError(400, "Invalid device"))
        backend.devicesByUser[user.id]?.remove(device)
        logAction(req, device, "Device detached")
        backend.envelope(null, "Device detached")
    }

    private fun setMaxPpm(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val device = device(req, body.get("deviceId").asLong)
        val value = body.str("value").toIntOrNull() ?: throw StubError(400, "Invalid PPM")
        setting(device.get("deviceId").asLong).addProperty("hth", value.toString())
        logAction(req, device, "Maximum PPM set to $value")
        backend.envelope(null, "Updated successfully")
    }

    private fun leakageHistory(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val (devices, start, end) = reportScope(req)
        backend.envelope(JsonArray().apply {
            for (r in readings) {
                val device = devices.firstOrNull { it.get("deviceId").asLong == r.deviceId } ?: continue
                if (r.safe || r.time !in start..end) continue
                add(JsonObject().apply {
                    addProperty("deviceName", device.str("deviceName"))
                    addProperty("mac", device.str("imeiMac"))
                    addProperty("date", backend.dateTime(r.time))
                    addProperty("value", r.ppm.toString())
                })
            }
        })
    }

    private fun occurrences(req: StubRequest, perDevice: Boolean): JsonElement = synchronized(backend.lock) {
        val (devices, start, end) = reportScope(req)
        val counts = LinkedHashMap<Pair<String, String>, Int>()
        for (s in switchedOn.filter { it.time in start..end }) {
            val device = devices.firstOrNull { it.get("deviceId").asLong == s.deviceId } ?: continue
            val key = (if (perDevice) device.str("deviceName") else "") to backend.dateTime(s.time).substring(0, 10)
            counts[key] = (counts[key] ?: 0) + 1
        }
        backend.envelope(JsonArray().apply {
            counts.forEach { (key, count) ->
                add(JsonObject().apply {
                    if (perDevice) addProperty("deviceName", key.first)
                    addProperty("date", key.second)
                    addProperty("value", count)
                })
            }
        })
    }

    private fun getUserActions(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val (devices, start, end) = reportScope(req)
        val ids = devices.map { it.get("deviceId").asString }
        backend.envelope(JsonArray().apply {
            userActions.filter { it.str("deviceId") in ids && backend.parseDate(it.str("eventTime"), "yyyy-MM-dd HH:mm:ss") in start..end }
                .reversed().forEach { add(it.deepCopy()) }
        })
    }

    private fun addSchedule(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val device = device(req, body.get("deviceId").asLong)
        val schedule = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("userId", backend.authorizedUser(req).id)
            addProperty("status", true)
            addProperty("deviceCategory", device.str("deviceCategory"))
            addProperty("deviceSubCategory", device.str("deviceSubCategory"))
        }
        applySchedule(schedule, body, device)
        schedules.add(schedule)
        logAction(req, device, "Schedule ${schedule.str("scheduleName")} added")
        backend.envelope(null, "Schedule added")
    }

    private fun getSchedules(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val id = device(req, req.params["deviceId"]?.toLongOrNull() ?: throw StubError(400, "Invalid device")).get("deviceId").asLong
        backend.envelope(JsonArray().apply { schedules.filter { it.get("deviceId").asLong == id }.forEach { add(it.deepCopy()) } })
    }

    private fun getSchedule(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(schedule(req).deepCopy())
    }

    private fun updateSchedule(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val schedule = schedule(req)
        val device = device(req, schedule.get("deviceId").asLong)
        applySchedule(schedule, req.json(), device)
        logAction(req, device, "Schedule ${schedule.str("scheduleName")} updated")
        backend.envelope(null, "Schedule updated")
    }

    private fun updateScheduleStatus(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val schedule = schedule(req)
        val active = req.json().get("active")?.asBoolean ?: throw StubError(400, "Malformed request body")
        schedule.addProperty("status", active)
        logAction(req, device(req, schedule.get("deviceId").asLong), "Schedule ${schedule.str("scheduleName")} turned ${if (active) "on" else "off"}")
        backend.envelope(null, "Schedule updated")
    }

    private fun deleteSchedule(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val schedule = schedule(req)
        schedules.remove(schedule)
        logAction(req, device(req, schedule.get("deviceId").asLong), "Schedule ${schedule.str("scheduleName")} deleted")
        backend.envelope(null, "Schedule deleted")
    }

    // ---- Shared pieces ----------------------------------------------------------------------

    /** The user's devices of [category], all of them when [ids] is empty. */
    private fun devicesOf(req: StubRequest, category: String, ids: List<Long>): List<JsonObject> {
        val user = backend.authorizedUser(req)
        return backend.devicesByUser[user.id].orEmpty()
            .filter { it.str("deviceCategory") == category && (ids.isEmpty() || it.get("deviceId").asLong in ids) }
    }

    private fun device(req: StubRequest, deviceId: Long): JsonObject {
        val user = backend.authorizedUser(req)
        return backend.devicesByUser[user.id].orEmpty().firstOrNull { it.get("deviceId").asLong == deviceId }
            ?: throw StubError(404, "Device not found")
    }

    private fun schedule(req: StubRequest): JsonObject {
        val user = backend.authorizedUser(req)
        val id = req.params["id"]?.toLongOrNull()
        return schedules.firstOrNull { it.get("id").asLong == id && it.get("userId").asLong == user.id }
            ?: throw StubError(404, "Schedule not found")
    }

    /** Devices, start and end of a report request {deviceId: [], startTime, endTime, category}. */
    private fun reportScope(req: StubRequest): Triple<List<JsonObject>, Long, Long> {
        val body = req.json()
        val ids = body.get("deviceId")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asLong }.orEmpty()
        val start = backend.parseDate(body.str("startTime"), "yyyy-MM-dd HH:mm:ss")
        val end = backend.parseDate(body.str("endTime"), "yyyy-MM-dd HH:mm:ss")
        return Triple(devicesOf(req, body.str("category"), ids), start, end)
    }

    private fun applySchedule(schedule: JsonObject, body: JsonObject, device: JsonObject) {
        val hour = body.str("hour").toIntOrNull()
        val minute = body.str("minute").toIntOrNull()
        if (hour == null || hour !in 0..23 || minute == null || minute !in 0..59) throw StubError(400, "Invalid time")
        if (body.str("weekDays").isEmpty() || body.str("scheduleName").isBlank()) throw StubError(400, "Name and days are required")
        schedule.addProperty("deviceId", device.get("deviceId").asLong)
        schedule.addProperty("mac", body.str("mac"))
        schedule.addProperty("topic", body.str("topic"))
        schedule.addProperty("hour", hour.toString())
        schedule.addProperty("minute", minute.toString())
        schedule.addProperty("weekdayes", body.str("weekDays"))
        schedule.addProperty("message", body.str("message"))
        schedule.addProperty("scheduleName", body.str("scheduleName"))
        val repeated = body.get("isRepeated")
        schedule.addProperty("repeated", repeated != null && (if (repeated.asJsonPrimitive.isBoolean) repeated.asBoolean else repeated.asInt == 1))
    }

    private fun logAction(req: StubRequest, device: JsonObject, note: String) {
        val user = backend.authorizedUser(req)
        userActions.add(JsonObject().apply {
            addProperty("deviceId", device.get("deviceId").asString)
            addProperty("deviceName", device.str("deviceName"))
            addProperty("deviceCategory", device.str("deviceCategory"))
            addProperty("deviceSubCategory", device.str("deviceSubCategory"))
            addProperty("note", note)
            addProperty("eventTime", backend.dateTime(System.currentTimeMillis()))
            addProperty("updatedBy", user.userName)
        })
    }

    private fun setting(deviceId: Long): JsonObject = settings.getOrPut(deviceId) { JsonObject() }

    private fun isOnline(deviceId: Long) = lastSeen[deviceId]?.let { System.currentTimeMillis() - it < heartbeatMillis } ?: false

    private fun lastReading(deviceId: Long) = readings.lastOrNull { it.deviceId == deviceId }

    /** A device as the MQTT screens read it (MQTTCommonDeviceModel, MqttDeviceDetailsModel). */
    private fun commonDevice(device: JsonObject) = JsonObject().apply {
        val id = device.get("deviceId").asLong
        addProperty("deviceId", id)
        addProperty("userId", device.get("userId").asLong)
        listOf("deviceCategory", "deviceSubCategory", "deviceName", "topic").forEach { addProperty(it, device.str(it)) }
        addProperty("mac", device.str("imeiMac"))
        addProperty("location", setting(id).str("location"))
        addProperty("eventTime", lastSeen[id]?.let { backend.dateTime(it) })
        addProperty("installationStatus", device.get("installationStatus")?.asBoolean ?: false)
        addProperty("installationDate", device.str("deviceAddDate"))
        addProperty("heartbeat", isOnline(id))
        addProperty("isSafe", lastReading(id)?.safe ?: true)
        device.get("switchType")?.let { add("switchType", it) }
    }
}
