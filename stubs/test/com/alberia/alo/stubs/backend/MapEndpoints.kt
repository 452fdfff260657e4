/*
 * Stand-in endpoints (part of the AloBackend stand-in) of the map, location history, trip, VTS
 * dashboard and VTS settings screens. Everything is computed from the location points that a test's
 * own calls store (AloBackend.addLocation, the tracker upload) and from the settings the app's own
 * calls make: distances along the points, speeds, trips (a trip runs from the first moving point
 * to the next point at rest), over-speed alerts (a point entering a speed above the device's limit).
 * The remote-engine PIN is set only after the OTP sent to the user's number is verified; a wrong
 * OTP is refused in the envelope (resultCode 1), as the app reads it.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.sun.net.httpserver.Headers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MapEndpoints(private val backend: AloBackend) {
    private val base = AloBackend.FEDERAL

    /** How long a verified OTP lets the user set a remote-engine PIN. */
    @Volatile
    var pinOtpWindowMillis: Long = 10 * 60 * 1000L

    private val speedLimits = HashMap<Long, Double>()
    private val fuelMileages = HashMap<Long, Double>()
    private val enginePins = HashMap<Long, String>()
    private val pinOtpVerifiedUntil = HashMap<Long, Long>()

    private class Trip(val device: JsonObject, val points: List<AloBackend.LocationPoint>) {
        val id get() = "${device.get("deviceId").asLong}-${points.first().time}"
    }

    init {
        listOf("v1/getlastLocations", "v1/getCarlastLocations").forEach { backend.route("POST", base + it, ::lastLocations) }
        listOf("v2/getLocationsHistory", "v2/getCarLocationsHistory").forEach { backend.route("POST", base + it, ::locationsHistory) }
        backend.route("POST", "${base}v2/getCarDistanceHistory", ::carDistanceHistory)
        backend.route("POST", "${base}v2/getCarSpeedHistory", ::carSpeedHistory)
        backend.route("POST", "${base}v1/trip/tripSummary", ::tripSummary)
        backend.route("POST", "${base}v1/trip/tripLocationDetails", ::tripLocationDetails)
        backend.route("POST", "${base}v1/vts-dashboard/getDistanceHistory", ::distanceHistory)
        backend.route("POST", "${base}v1/vts-dashboard/getAlertTrend", ::alertTrend)
        backend.route("POST", "${base}v1/vts-dashboard/getFuelMileage", ::fuelMileageHistory)
        backend.route("GET", "${base}v1/home/currentStatus", ::currentStatus)
        backend.route("GET", "${base}v1/vts-settings/remoteEnginePinSet/getStatus/{deviceId}", ::pinStatus)
        backend.route("POST", "${base}v1/vts-settings/remoteEnginePinSet/getOtp", ::pinOtp)
        backend.route("POST", "${base}v1/vts-settings/remoteEnginePinSet/verifyOtp", ::verifyPinOtp)
        backend.route("POST", "${base}v1/vts-settings/remoteEnginePinSet/setPin", ::setPin)
        backend.route("GET", "${base}v1/vts-settings/getFuelMileage/{deviceId}", ::getFuelMileage)
        backend.route("POST", "${base}v1/vts-settings/setFuelMileage", ::setFuelMileage)
        backend.route("GET", "${base}v1/vts-settings/getSpeedLimit/{userId}", ::getSpeedLimit)
        backend.route("POST", "${base}v1/vts-settings/setSpeedLimit", ::setSpeedLimit)
    }

    // ---- Test-side ---------------------------------------------------------------------------

    /** The remote-engine PIN the app set for the device, or null. */
    fun enginePin(deviceId: Long): String? = synchronized(backend.lock) { enginePins[deviceId] }

    // ---- Tracker history (token header) ------------------------------------------------------

    /** POST v1/getlastLocations | v1/getCarlastLocations {topic}: the device's last 20 points, oldest first. */
    private fun lastLocations(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val imei = imeiOf(user(req), req.json().str("topic"))
        val points = backend.pointsOf(imei, Long.MIN_VALUE, Long.MAX_VALUE).takeLast(20)
        JsonObject().apply {
            addProperty("code", 200)
            add("location", JsonArray().apply { points.forEach { add(backend.historyLocation(it)) } })
        }
    }

    /** POST v2/get(Car)LocationsHistory {imei, startTime, endTime}: [{DISTANCE (km)}, {HISTORY: points oldest first}]. */
    private fun locationsHistory(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val imei = imeiOf(user(req), body.str("imei"))
        val points = backend.pointsOf(imei, time(body.str("startTime")), time(body.str("endTime")))
        JsonObject().apply {
            addProperty("code", 200)
            add("message", JsonArray().apply {
                add(JsonObject().apply { addProperty("DISTANCE", km(points)) })
                add(JsonObject().apply { add("HISTORY", JsonArray().apply { points.forEach { add(backend.historyLocation(it)) } }) })
            })
        }
    }

    /** POST v2/getCarDistanceHistory {imei, month, year}: km per day of the month on which the tracker moved. */
    private fun carDistanceHistory(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val imei = imeiOf(user(req), body.str("imei"))
        val month = String.format(Locale.ROOT, "%s-%02d", body.str("year"), body.str("month").toIntOrNull() ?: 0)
        val byDay = backend.pointsOf(imei, Long.MIN_VALUE, Long.MAX_VALUE).groupBy { day(it.time) }.filterKeys { it.startsWith(month) }
        JsonObject().apply {
            addProperty("code", "200")
            add("message", JsonArray().apply {
                byDay.toSortedMap().forEach { (date, points) ->
                    add(JsonObject().apply {
                        addProperty("date", date)
                        addProperty("distance", km(points).toFloat())
                    })
                }
            })
        }
    }

    /** POST v2/getCarSpeedHistory {imei, startTime, endTime}: the highest and lowest speed of each hour with points. */
    private fun carSpeedHistory(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val imei = imeiOf(user(req), body.str("imei"))
        val byHour = backend.pointsOf(imei, time(body.str("startTime")), time(body.str("endTime")))
            .groupBy { SimpleDateFormat("HH", Locale.ROOT).format(Date(it.time)) }
        JsonObject().apply {
            addProperty("code", "200")
            add("message", JsonArray().apply {
                byHour.toSortedMap().forEach { (hour, points) ->
                    val speeds = points.map { it.speed ?: 0.0 }
                    add(JsonObject().apply {
                        addProperty("hour", hour)
                        addProperty("max_speed", speeds.max())
                        addProperty("min_speed", speeds.min())
                    })
                }
            })
        }
    }

    // ---- Trips ------------------------------------------------------------------------------

    /** POST v1/trip/tripSummary {deviceId: [...], startTime, endTime}: the trips that start in the range, newest first. */
    private fun tripSummary(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = user(req)
        val body = req.json()
        val start = time(body.str("startTime"))
        val end = time(body.str("endTime"))
        val trips = vehicles(user, body).flatMap { trips(it) }.filter { it.points.first().time in start..end }
        backend.envelope(JsonArray().apply {
            trips.sortedByDescending { it.points.first().time }.forEach { add(tripSummaryOf(user, it)) }
        })
    }

    /** POST v1/trip/tripLocationDetails {tripId}: the trip's points as TripLocation, oldest first. */
    private fun tripLocationDetails(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = user(req)
        val tripId = req.json().str("tripId")
        val deviceId = tripId.substringBefore('-').toLongOrNull() ?: throw StubError(400, "Invalid trip")
        val trip = trips(device(user, deviceId)).firstOrNull { it.id == tripId } ?: throw StubError(404, "Trip not found")
        var odometer = 0.0
        backend.envelope(JsonArray().apply {
            trip.points.forEachIndexed { i, point ->
                if (i > 0) odometer += km(listOf(trip.points[i - 1], point))
                add(backend.historyLocation(point).apply {
                    addProperty("ignition", point.ignition?.let { if (it) 1 else 0 })
                    addProperty("tripOdometer", String.format(Locale.ROOT, "%.2f", odometer))
                    add("tripFuel", JsonNull.INSTANCE)
                })
            }
        })
    }

    /** A device's trips: from a moving point to the next point at rest (or to its last point while it still moves). */
    private fun trips(device: JsonObject): List<Trip> {
        val trips = ArrayList<Trip>()
        var current: ArrayList<AloBackend.LocationPoint>? = null
        backend.pointsOf(device.str("imeiMac"), Long.MIN_VALUE, Long.MAX_VALUE).forEach { point ->
            val moving = (point.speed ?: 0.0) > 0.0
            if (current == null && moving) current = arrayListOf(point)
            else if (current != null) {
                current!!.add(point)
                if (!moving) {
                    trips.add(Trip(device, current!!))
                    current = null
                }
            }
        }
        current?.let { trips.add(Trip(device, it)) }
        return trips
    }

    private fun tripSummaryOf(user: AloBackend.User, trip: Trip) = JsonObject().apply {
        val first = trip.points.first()
        val last = trip.points.last()
        val distance = km(trip.points)
        val minutes = (last.time - first.time) / 60_000.0
        val mileage = fuelMileages[trip.device.get("deviceId").asLong]
        addProperty("tripId", trip.id)
        addProperty("alertCnt", overSpeedAlerts(trip.device, trip.points))
        addProperty("startEventtime", backend.dateTime(first.time))
        addProperty("endEventtime", backend.dateTime(last.time))
        addProperty("startLatitude", first.lat.toString())
        addProperty("startLongitude", first.lon.toString())
        addProperty("endLatitude", last.lat.toString())
        addProperty("endLongitude", last.lon.toString())
        addProperty("startAddress", backend.addressAt(first.lat, first.lon)?.address)
        addProperty("endAddress", backend.addressAt(last.lat, last.lon)?.address)
        addProperty("tripDistance", distance)
        addProperty("tripDuration", minutes)
        addProperty("avgSpeed", if (minutes > 0) distance / (minutes / 60) else 0.0)
        addProperty("fuel", mileage?.let { String.format(Locale.ROOT, "%.2f", distance / it) })
        addProperty("fuelConsumption", mileage?.let { String.format(Locale.ROOT, "%.2f", distance / it) })
        addProperty("fuelMileage", mileage?.toString())
        add("power", JsonNull.INSTANCE)
        add("vehicle", JsonObject().apply {
            add("id", trip.device.get("deviceId"))
            addProperty("userId", user.id)
            addProperty("imei", trip.device.str("imeiMac"))
            listOf("deviceName", "vehicleNo", "deviceCategory", "deviceSubCategory", "vehicleType", "driverName")
                .forEach { add(it, trip.device.get(it) ?: JsonNull.INSTANCE) }
            add("model", JsonNull.INSTANCE)
            addProperty("customerName", user.profile.str("fullName"))
        })
    }

    // ---- VTS dashboard ----------------------------------------------------------------------

    /** POST v1/vts-dashboard/getDistanceHistory {deviceId: [...] (none: all vehicles), startTime, endTime}: km per day. */
    private fun distanceHistory(req: StubRequest): JsonElement = perDay(perDayValues(req) { points, _ -> km(points) })

    /** POST v1/vts-dashboard/getAlertTrend: over-speed alerts per day. */
    private fun alertTrend(req: StubRequest): JsonElement =
        perDay(perDayValues(req) { points, device -> overSpeedAlerts(device, points).toDouble() }, whole = true)

    /** POST v1/vts-dashboard/getFuelMileage: km per litre each day, over the vehicles with a fuel mileage set. */
    private fun fuelMileageHistory(req: StubRequest): JsonElement {
        val mileage = { device: JsonObject -> fuelMileages[device.get("deviceId").asLong] }
        val litres = perDayValues(req) { points, device -> mileage(device)?.let { km(points) / it } ?: 0.0 }
        val distance = perDayValues(req) { points, device -> if (mileage(device) != null) km(points) else 0.0 }
        return perDay(litres.mapValues { (date, l) -> if (l > 0) distance.getValue(date) / l else null })
    }

    private fun perDay(days: Map<String, Double?>, whole: Boolean = false): JsonElement = backend.envelope(JsonArray().apply {
        days.forEach { (date, value) ->
            add(JsonObject().apply {
                addProperty("date", date)
                addProperty("value", if (whole) value?.toLong() else value)
            })
        }
    })

    /** Each day of the request's range (yyyy-MM-dd) with the sum of [value] over the vehicles' points of that day. */
    private fun perDayValues(req: StubRequest, value: (List<AloBackend.LocationPoint>, JsonObject) -> Double): Map<String, Double> =
        synchronized(backend.lock) {
            val user = user(req)
            val body = req.json()
            val start = time(body.str("startTime"))
            val end = time(body.str("endTime"))
            val days = LinkedHashMap<String, Double>()
            var t = start
            while (t <= end) {
                days[day(t)] = 0.0
                t += 24 * 60 * 60 * 1000L
            }
            vehicles(user, body).forEach { device ->
                backend.pointsOf(device.str("imeiMac"), start, end).groupBy { day(it.time) }.forEach { (date, points) ->
                    days[date] = (days[date] ?: 0.0) + value(points, device)
                }
            }
            days
        }

    /** GET v1/home/currentStatus: per device category, the devices, those online (a point in the last 10 minutes), moving, engine off. */
    private fun currentStatus(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val now = System.currentTimeMillis()
        backend.envelope(JsonArray().apply {
            backend.devicesByUser[user.id].orEmpty().groupBy { it.str("deviceCategory") }.forEach { (category, all) ->
                // each device in its own category; those not installed yet, or whose service date has passed, are
                // counted apart (the app's pending installations and expiredCount)
                val devices = all.filter {
                    it.str("installationStatus") != "false" &&
                        it.str("expiryDate").take(10).let { date -> date.isEmpty() || date >= backend.dateTime(now).take(10) }
                }
                val last = devices.mapNotNull { backend.pointsOf(it.str("imeiMac"), Long.MIN_VALUE, Long.MAX_VALUE).lastOrNull() }
                val online = last.count { now - it.time <= 10 * 60 * 1000L }
                add(JsonObject().apply {
                    addProperty("category", category)
                    addProperty("total", devices.size)
                    addProperty("online", online)
                    addProperty("offline", devices.size - online)
                    add("safe", JsonNull.INSTANCE)
                    add("unsafe", JsonNull.INSTANCE)
                    addProperty("moving", last.count { (it.speed ?: 0.0) > 0.0 }.toString())
                    addProperty("engineOff", last.count { it.ignition == false }.toString())
                })
            }
        })
    }

    // ---- VTS settings -----------------------------------------------------------------------

    /** GET v1/vts-settings/remoteEnginePinSet/getStatus/{deviceId}: whether the device has a PIN. */
    private fun pinStatus(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val device = device(backend.authorizedUser(req), pathId(req, "deviceId"))
        backend.envelope(JsonObject().apply { addProperty("status", enginePins.containsKey(device.get("deviceId").asLong)) })
    }

    /** POST .../getOtp {msisdn, otpType}: an OTP to the user's own number. */
    private fun pinOtp(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        if (body.str("msisdn") != user.msisdn) throw StubError(400, "Invalid number")
        backend.sendOtp(user.msisdn)
        pinOtpVerifiedUntil.remove(user.id)
        backend.envelope(message("OTP sent successfully", body.str("otpType")))
    }

    /** POST .../verifyOtp {msisdn, otpType, otp}: a wrong OTP answers resultCode 1 with the reason in data.message. */
    private fun verifyPinOtp(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        if (body.str("msisdn") != user.msisdn || backend.lastOtpByMsisdn[user.msisdn] != body.str("otp")) {
            return refused("Invalid OTP", message("Invalid OTP", body.str("otpType")))
        }
        backend.lastOtpByMsisdn.remove(user.msisdn)
        pinOtpVerifiedUntil[user.id] = System.currentTimeMillis() + pinOtpWindowMillis
        backend.envelope(message("OTP verified successfully", body.str("otpType")))
    }

    /** POST .../setPin {deviceId, pin}: only after a verified OTP; four digits or more. */
    private fun setPin(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val device = device(user, body.str("deviceId").toLongOrNull() ?: throw StubError(400, "Invalid device"))
        if ((pinOtpVerifiedUntil[user.id] ?: 0L) < System.currentTimeMillis()) {
            return refused("OTP not verified", null).apply { addProperty("message", "Verify the OTP first") }
        }
        val pin = body.str("pin")
        if (pin.length < 4 || pin.any { !it.isDigit() }) throw StubError(400, "Invalid PIN")
        enginePins[device.get("deviceId").asLong] = pin
        pinOtpVerifiedUntil.remove(user.id)
        backend.envelope(null, "PIN set successfully")
    }

    /** GET v1/vts-settings/getFuelMileage/{deviceId}: the km/L set for the vehicle. */
    private fun getFuelMileage(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val device = device(backend.authorizedUser(req), pathId(req, "deviceId"))
        val mileage = fuelMileages[device.get("deviceId").asLong] ?: return envelope(null, "Fuel mileage is not set")
        backend.envelope(JsonObject().apply { addProperty("fuelMileage", mileage) })
    }

    /** POST v1/vts-settings/setFuelMileage {deviceId, fuelMileage}. */
    private fun setFuelMileage(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val device = device(backend.authorizedUser(req), body.get("deviceId")?.asLong ?: throw StubError(400, "Invalid device"))
        val mileage = body.dbl("fuelMileage")?.takeIf { it > 0 } ?: throw StubError(400, "Invalid fuel mileage")
        fuelMileages[device.get("deviceId").asLong] = mileage
        backend.envelope(null, "Fuel mileage updated successfully")
    }

    /** GET v1/vts-settings/getSpeedLimit/{id}: the limit of the user's vehicle with that id, or the user's own. */
    private fun getSpeedLimit(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val id = limitOwner(backend.authorizedUser(req), pathId(req, "userId"))
        val limit = speedLimits[id] ?: return envelope(null, "Speed limit is not set")
        backend.envelope(JsonObject().apply { addProperty("speedLimit", limit) })
    }

    /** POST v1/vts-settings/setSpeedLimit {deviceId, speedLimit}. */
    private fun setSpeedLimit(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val id = limitOwner(backend.authorizedUser(req), body.get("deviceId")?.asLong ?: throw StubError(400, "Invalid device"))
        speedLimits[id] = body.dbl("speedLimit")?.takeIf { it > 0 } ?: throw StubError(400, "Invalid speed limit")
        backend.envelope(null, "Speed limit updated successfully")
    }

    // ---- Shared pieces ----------------------------------------------------------------------

    /** The user of the request: "Authorization", or the "token" header that the tracker calls send. */
    private fun user(req: StubRequest): AloBackend.User {
        if (req.header("Authorization") != null) return backend.authorizedUser(req)
        val headers = Headers().apply { putAll(req.headers); set("Authorization", req.header("token") ?: "") }
        return backend.authorizedUser(StubRequest(req.method, req.path, req.params, req.query, headers, req.body, req.bytes))
    }

    /** The imei behind a device topic (a device's topic or imeiMac, or a phone the user may see). */
    private fun imeiOf(user: AloBackend.User, topic: String): String {
        backend.devicesByUser[user.id].orEmpty().firstOrNull { it.str("topic") == topic || it.str("imeiMac") == topic }
            ?.let { return it.str("imeiMac") }
        return backend.visibleTrackers(user).firstOrNull { it.imei == topic }?.imei ?: throw StubError(404, "Device not found")
    }

    private fun device(user: AloBackend.User, deviceId: Long): JsonObject =
        backend.devicesByUser[user.id].orEmpty().firstOrNull { it.get("deviceId").asLong == deviceId }
            ?: throw StubError(404, "Device not found")

    /** The request's vehicles: the listed deviceIds, or all the user's trackers of category VTS. */
    private fun vehicles(user: AloBackend.User, body: JsonObject): List<JsonObject> {
        val ids = body.getAsJsonArray("deviceId")?.map { it.asLong }.orEmpty()
        return if (ids.isEmpty()) backend.devicesByUser[user.id].orEmpty().filter { it.str("deviceCategory") == "VTS" && it.str("imeiMac").isNotEmpty() }
        else ids.map { device(user, it) }
    }

    private fun limitOwner(user: AloBackend.User, id: Long): Long =
        if (id == user.id) id else device(user, id).get("deviceId").asLong

    /** Over-speed alerts: the points at which the vehicle goes above its speed limit. */
    private fun overSpeedAlerts(device: JsonObject, points: List<AloBackend.LocationPoint>): Long {
        val limit = speedLimits[device.get("deviceId")?.asLong ?: return 0] ?: return 0
        var over = false
        var alerts = 0L
        points.forEach { point ->
            val now = (point.speed ?: 0.0) > limit
            if (now && !over) alerts++
            over = now
        }
        return alerts
    }

    private fun km(points: List<AloBackend.LocationPoint>): Double =
        points.zipWithNext { a, b -> backend.distanceMeters(a.lat, a.lon, b.lat, b.lon) }.sum() / 1000.0

    private fun time(value: String) = backend.parseDate(value, "yyyy-MM-dd HH:mm:ss")

    private fun day(millis: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(millis))

    private fun pathId(req: StubRequest, name: String) = req.params.getValue(name).toLongOrNull() ?: throw StubError(400, "Invalid id")

    private fun message(text: String, otpType: String?) = JsonObject().apply {
        addProperty("message", text)
        addProperty("otpType", otpType)
    }

    private fun envelope(data: JsonElement?, resultDesc: String) = backend.envelope(data).apply {
        getAsJsonObject("responseHeader").addProperty("resultDesc", resultDesc)
    }

    /** A refusal the app reads from the envelope: resultCode 1 and the reason. */
    private fun refused(reason: String, data: JsonElement?) = envelope(data, reason).apply {
        getAsJsonObject("responseHeader").addProperty("resultCode", 1)
    }
}
