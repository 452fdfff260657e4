/*
 * Stand-in for the ALO backend's vehicle reports, v1/tracker-report/..., beside AloBackend.
 * Every figure is computed from the records that a test's own calls make: a tracker's points with speed and
 * engine state (addTrackPoint, kept in AloBackend's location store too), its alerts (addAlert), fuel fills
 * (addFuel), expenses (addExpense) and its speed limit (setSpeedLimit). Distance comes from the points, active
 * time from the engine-on spans, idle time from the engine-on spans at speed 0, trips from the engine-on runs,
 * over-speeding from the runs of points above the speed limit. A report covers the requested vehicles of the
 * token's user (all of the category when none is named) between startTime and endTime.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReportEndpoints(private val backend: AloBackend) {

    private class Point(val imei: String, val time: Long, val lat: Double, val lon: Double, val speed: Double, val ignition: Boolean)
    private class Alert(val imei: String, val type: String, val time: Long, val geoName: String?, val geoType: String?)
    private class Fuel(val imei: String, val time: Long, val litres: Double)
    private class Expense(val imei: String, val time: Long, val type: String, val category: String, val amount: Double)

    /** A figure at a moment: a stretch of distance, of minutes, one event, litres or an amount. */
    private class Sample(val time: Long, val value: Double)

    private val points = ArrayList<Point>()
    private val alerts = ArrayList<Alert>()
    private val fuels = ArrayList<Fuel>()
    private val expenses = ArrayList<Expense>()
    private val speedLimits = HashMap<String, Double>()

    /** An idle run at least this long (minutes) counts as excessive idling. */
    @Volatile
    var excessiveIdleMinutes: Double = 5.0

    init {
        val base = "${AloBackend.FEDERAL}v1/tracker-report/"
        backend.route("POST", base + "highlights", ::highlights)
        mapOf<String, (Vehicle) -> List<Sample>>(
            "activeTime" to { v -> v.activeMinutes().map { Sample(it.time, it.value / 60) } },
            "deviceUnplugged" to { v -> v.alerts("DEVICE_UNPLUGGED") },
            "displacement" to { v -> v.alerts("DISPLACEMENT") },
            "distanceCovered" to { v -> v.distances() },
            "doorAlert" to { v -> v.alerts("DOOR_OPEN") },
            "fuelConsumed" to { v -> v.fuel() },
            "harshDriving" to { v -> v.alerts("HARSH_BREAK") + v.alerts("HARSH_ACCELERATION") },
            "overSpeedLimit" to { v -> v.overSpeeding() },
            "stops" to { v -> v.stops() },
            "vibration" to { v -> v.alerts("VIBRATION") }
        ).forEach { (metric, samples) -> backend.route("POST", base + "highlights/$metric") { dailyReport(it, samples) } }
        backend.route("POST", base + "highlights/averageSpeed") { req ->
            ratioReport(req, { it.distances() }, { v -> v.drivingMinutes().map { Sample(it.time, it.value / 60) } }, "value")
        }
        backend.route("POST", base + "highlights/fuelEfficiency") { req -> ratioReport(req, { it.distances() }, { it.fuel() }, "value") }
        // The trend reports: graph (per day) and table (per vehicle, day or event)
        backend.route("POST", base + "activeTime/graph") { dailyReport(it) { v -> v.activeMinutes() } }
        backend.route("POST", base + "activeTime/tabular", ::activeTimeTable)
        backend.route("POST", base + "idle/graph") { dailyReport(it) { v -> v.idleRuns().map { r -> Sample(r.first, r.minutes()) } } }
        backend.route("POST", base + "idle/tabular", ::idleTable)
        backend.route("POST", base + "idelingVsOccurence/graph", ::excessiveIdlingGraph)
        backend.route("POST", base + "idelingVsOccurence/tabular", ::excessiveIdlingTable)
        backend.route("POST", base + "speedAnalysis/graph") { req ->
            ratioReport(req, { it.distances() }, { v -> v.drivingMinutes().map { Sample(it.time, it.value / 60) } }, "avgSpeed", "distance")
        }
        backend.route("POST", base + "speedAnalysis/tabular", ::speedAnalysisTable)
        backend.route("POST", base + "fuelUsage/graph") { req -> ratioReport(req, { it.distances() }, { it.fuel() }, null, "distance", "fuelConsumed") }
        backend.route("POST", base + "fuelUsage/tabular", ::fuelUsageTable)
        backend.route("POST", base + "expenditure/graph") { dailyReport(it) { v -> v.expenses().map { e -> Sample(e.time, e.amount) } } }
        backend.route("POST", base + "expenditure/tabular", ::expenditureTable)
        backend.route("POST", base + "overSpeed/graph") { dailyReport(it) { v -> v.overSpeeding() } }
        backend.route("POST", base + "overSpeed/tabular") { countTable(it, "yyyy-MM-dd") { v -> v.overSpeeding() } }
        backend.route("POST", base + "harshBreak/graph") { dailyReport(it) { v -> v.alerts("HARSH_BREAK") } }
        backend.route("POST", base + "harshBreak/tabular") { countTable(it, "yyyy-MM-dd 00:00:00") { v -> v.alerts("HARSH_BREAK") } }
        backend.route("POST", base + "harshAcceleration/graph") { dailyReport(it) { v -> v.alerts("HARSH_ACCELERATION") } }
        backend.route("POST", base + "harshAcceleration/tabular") { countTable(it, "yyyy-MM-dd 00:00:00") { v -> v.alerts("HARSH_ACCELERATION") } }
        backend.route("POST", base + "collision/graph") { dailyReport(it) { v -> v.alerts("COLLISION") } }
        backend.route("POST", base + "collision/tabular") { countTable(it, "yyyy-MM-dd") { v -> v.alerts("COLLISION") } }
        backend.route("POST", base + "alertSummary", ::alertSummary)
        backend.route("POST", base + "geoFence/paged", ::geoFenceReport)
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /**
     * A point of the tracker [imei] at [timeMillis]: its place, its speed (km/h) and whether the engine is on.
     * AloBackend's location store keeps it too (addLocation).
     */
    fun addTrackPoint(imei: String, timeMillis: Long, latitude: Double, longitude: Double, speed: Double, ignition: Boolean) {
        synchronized(backend.lock) { points.add(Point(imei, timeMillis, latitude, longitude, speed, ignition)) }
        backend.addLocation(imei, latitude, longitude, timeMillis, speed)
    }

    /**
     * An alert of the tracker [imei]: DOOR_OPEN, VIBRATION, DEVICE_UNPLUGGED, DISPLACEMENT, HARSH_BREAK,
     * HARSH_ACCELERATION, COLLISION, or GEOFENCE_ENTER / GEOFENCE_EXIT of the geofence [geoName] ([geoType]
     * "Radius" or "Polygon").
     */
    fun addAlert(imei: String, type: String, timeMillis: Long, geoName: String? = null, geoType: String? = null): Unit =
        synchronized(backend.lock) { alerts.add(Alert(imei, type, timeMillis, geoName, geoType)) }

    /** Fuel put into the tracker [imei]'s vehicle. */
    fun addFuel(imei: String, timeMillis: Long, litres: Double): Unit =
        synchronized(backend.lock) { fuels.add(Fuel(imei, timeMillis, litres)) }

    /** An expense of the tracker [imei]'s vehicle. */
    fun addExpense(imei: String, timeMillis: Long, expenseType: String, amount: Double, categoryName: String = expenseType): Unit =
        synchronized(backend.lock) { expenses.add(Expense(imei, timeMillis, expenseType, categoryName, amount)) }

    /** The speed limit (km/h) over which the tracker [imei]'s points count as over-speeding. */
    fun setSpeedLimit(imei: String, kmh: Double): Unit = synchronized(backend.lock) { speedLimits[imei] = kmh }

    // ---- A vehicle's records in the report's period -------------------------------------------

    private inner class Vehicle(val device: JsonObject, val start: Long, val end: Long) {
        val imei = device.str("imeiMac")
        private val track = points.filter { it.imei == imei && it.time in start..end }.sortedBy { it.time }

        /** The stretches between two points, each at the time of its first point. */
        private fun spans(take: (Point, Point) -> Double?): List<Sample> =
            track.zipWithNext().mapNotNull { (a, b) -> take(a, b)?.let { Sample(a.time, it) } }

        fun distances() = spans { a, b -> backend.distanceMeters(a.lat, a.lon, b.lat, b.lon) / 1000 }
        fun activeMinutes() = spans { a, b -> if (a.ignition) (b.time - a.time) / 60_000.0 else null }
        fun drivingMinutes() = spans { a, b -> if (a.speed > 0) (b.time - a.time) / 60_000.0 else null }
        fun stops() = track.zipWithNext().filter { (a, b) -> a.speed > 0 && b.speed == 0.0 }.map { Sample(it.second.time, 1.0) }
        fun alerts(type: String) = events(type).map { Sample(it.time, 1.0) }
        fun events(vararg types: String) = alerts.filter { it.imei == imei && it.type in types && it.time in start..end }
        fun fuel() = fuels.filter { it.imei == imei && it.time in start..end }.map { Sample(it.time, it.litres) }
        fun expenses() = expenses.filter { it.imei == imei && it.time in start..end }.sortedBy { it.time }

        /** The runs of points over the speed limit, one event at the first point of each. */
        fun overSpeeding(): List<Sample> {
            val limit = speedLimits[imei] ?: return emptyList()
            return runs { it.speed > limit }.map { Sample(it.first, 1.0) }
        }

        /** The engine-on runs at speed 0, until the next point that moves or stops the engine. */
        fun idleRuns() = runs { it.ignition && it.speed == 0.0 }

        /** The engine-on runs, until the point that stops the engine. */
        fun trips() = runs { it.ignition }

        /** The runs of points that hold [test]: from the first of a run to the next point that does not (or its last). */
        private fun runs(test: (Point) -> Boolean): List<Run> {
            val out = ArrayList<Run>()
            var from: Long? = null
            track.forEachIndexed { i, p ->
                if (test(p) && from == null) from = p.time
                if (from != null && (!test(p) || i == track.lastIndex)) {
                    out.add(Run(from!!, p.time))
                    from = null
                }
            }
            return out
        }

        fun row(reportData: JsonObject? = null) = JsonObject().apply {
            add("id", device.get("deviceId"))
            add("userId", device.get("userId"))
            addProperty("imei", imei)
            listOf("deviceName", "vehicleNo", "customerName", "driverName", "vtsSim", "deviceCategory", "deviceSubCategory", "vehicleType")
                .forEach { addProperty(it, device.str(it).ifEmpty { null }) }
            if (reportData != null) add("reportData", reportData.apply { addProperty("imei", imei) })
        }

        /** The vehicle's name and driver as the event tables show them. */
        fun named(row: JsonObject) = row.apply {
            addProperty("vehicleName", device.str("deviceName"))
            addProperty("vehicleType", device.str("vehicleType").ifEmpty { null })
            addProperty("driverName", device.str("driverName").ifEmpty { null })
        }
    }

    private class Run(val first: Long, val last: Long) {
        fun minutes() = (last - first) / 60_000.0
    }

    // ---- Endpoint handlers ------------------------------------------------------------------

    /** The requested vehicles of the token's user, each with its records between startTime and endTime. */
    private fun vehicles(req: StubRequest): List<Vehicle> {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val start = backend.parseDate(body.str("startTime"), "yyyy-MM-dd HH:mm:ss")
        val end = backend.parseDate(body.str("endTime"), "yyyy-MM-dd HH:mm:ss")
        val ids = body.getAsJsonArray("deviceId")?.map { it.asLong }.orEmpty()
        return backend.devicesByUser[user.id].orEmpty()
            .filter { it.str("deviceCategory") == body.str("category") && (ids.isEmpty() || it.get("deviceId").asLong in ids) }
            .map { Vehicle(it, start, end) }
    }

    private fun day(time: Long, pattern: String = "yyyy-MM-dd") = SimpleDateFormat(pattern, Locale.ROOT).format(Date(time))

    private fun byDay(samples: List<Sample>): Map<String, Double> =
        samples.groupBy { day(it.time) }.mapValues { (_, s) -> s.sumOf { it.value } }.toSortedMap()

    /** [{date, value}]: the samples of every requested vehicle summed per day. */
    private fun dailyReport(req: StubRequest, samples: (Vehicle) -> List<Sample>): JsonElement = synchronized(backend.lock) {
        backend.envelope(JsonArray().apply {
            byDay(vehicles(req).flatMap(samples)).forEach { (date, value) ->
                add(JsonObject().apply {
                    addProperty("date", date)
                    addProperty("value", value)
                })
            }
        })
    }

    /**
     * Per day: numerator / denominator as [ratio] (0 without a denominator), and the day's sums under
     * [numeratorName] and [denominatorName] where given; a ratio alone only for the days with a denominator.
     */
    private fun ratioReport(
        req: StubRequest, numerator: (Vehicle) -> List<Sample>, denominator: (Vehicle) -> List<Sample>,
        ratio: String?, numeratorName: String? = null, denominatorName: String? = null
    ): JsonElement = synchronized(backend.lock) {
        val vehicles = vehicles(req)
        val top = byDay(vehicles.flatMap(numerator))
        val bottom = byDay(vehicles.flatMap(denominator))
        backend.envelope(JsonArray().apply {
            (top.keys + bottom.keys).toSortedSet().forEach { date ->
                val n = top[date] ?: 0.0
                val d = bottom[date] ?: 0.0
                if (numeratorName == null && d <= 0) return@forEach
                add(JsonObject().apply {
                    addProperty("date", date)
                    if (ratio != null) addProperty(ratio, if (d > 0) n / d else 0.0)
                    if (numeratorName != null) addProperty(numeratorName, n)
                    if (denominatorName != null) addProperty(denominatorName, d)
                })
            }
        })
    }

    /** POST highlights: the period's totals of every figure over the requested vehicles. */
    private fun highlights(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val vehicles = vehicles(req)
        fun total(samples: (Vehicle) -> List<Sample>) = vehicles.sumOf { v -> samples(v).sumOf { it.value } }
        fun count(vararg types: String) = vehicles.sumOf { it.events(*types).size }.toLong()
        val distance = total { it.distances() }
        val fuel = total { it.fuel() }
        val drivingHours = total { it.drivingMinutes() } / 60
        backend.envelope(JsonObject().apply {
            addProperty("distance", distance)
            addProperty("fuelConsumed", fuel)
            addProperty("activeTime", total { it.activeMinutes() } / 60)
            addProperty("fuelMileage", if (fuel > 0) distance / fuel else 0.0)
            addProperty("avgSpeed", if (drivingHours > 0) distance / drivingHours else 0.0)
            addProperty("stops", total { it.stops() }.toLong())
            addProperty("door", count("DOOR_OPEN"))
            addProperty("displacement", count("DISPLACEMENT"))
            addProperty("vibration", count("VIBRATION"))
            addProperty("deviceUnplugged", count("DEVICE_UNPLUGGED"))
            addProperty("overSpeeding", total { it.overSpeeding() }.toLong())
            addProperty("harshDriving", count("HARSH_BREAK", "HARSH_ACCELERATION"))
        })
    }

    private fun table(rows: List<JsonObject>): JsonElement = backend.envelope(JsonArray().apply { rows.forEach { add(it) } })

    /** POST activeTime/tabular: per vehicle its active minutes, alerts, trips and their mean length (minutes). */
    private fun activeTimeTable(req: StubRequest): JsonElement = synchronized(backend.lock) {
        table(vehicles(req).map { v ->
            val trips = v.trips()
            v.row(JsonObject().apply {
                addProperty("activeTime", v.activeMinutes().sumOf { it.value })
                addProperty("alertCount", alerts.count { it.imei == v.imei && it.time in v.start..v.end }.toDouble())
                addProperty("tripCount", trips.size.toDouble())
                addProperty("tripDuration", if (trips.isEmpty()) 0.0 else trips.sumOf { it.minutes() } / trips.size)
            })
        })
    }

    /** POST idle/tabular: one row a idle run, with its minutes, start and end. */
    private fun idleTable(req: StubRequest): JsonElement = synchronized(backend.lock) {
        table(vehicles(req).flatMap { v ->
            v.idleRuns().map { run ->
                v.row(JsonObject().apply {
                    addProperty("duration", run.minutes())
                    addProperty("startTime", backend.dateTime(run.first))
                    addProperty("endTime", backend.dateTime(run.last))
                    addProperty("address", null as String?)
                    addProperty("event_date", day(run.first))
                })
            }
        })
    }

    private fun excessiveRuns(v: Vehicle) = v.idleRuns().filter { it.minutes() >= excessiveIdleMinutes }

    /** POST idelingVsOccurence/graph: per day the excessive idle runs and their minutes. */
    private fun excessiveIdlingGraph(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val runs = vehicles(req).flatMap { excessiveRuns(it) }.groupBy { day(it.first) }.toSortedMap()
        backend.envelope(JsonArray().apply {
            runs.forEach { (date, list) ->
                add(JsonObject().apply {
                    addProperty("date", date)
                    addProperty("occurrence", list.size.toDouble())
                    addProperty("duration", list.sumOf { it.minutes() })
                })
            }
        })
    }

    /** POST idelingVsOccurence/tabular: per vehicle its excessive idle runs and their minutes. */
    private fun excessiveIdlingTable(req: StubRequest): JsonElement = synchronized(backend.lock) {
        table(vehicles(req).map { v ->
            val runs = excessiveRuns(v)
            v.row(JsonObject().apply {
                addProperty("occurrence", runs.size.toDouble())
                addProperty("duration", runs.sumOf { it.minutes() })
            })
        })
    }

    /** POST speedAnalysis/tabular: per vehicle and day its distance and average speed. */
    private fun speedAnalysisTable(req: StubRequest): JsonElement = synchronized(backend.lock) {
        table(vehicles(req).flatMap { v ->
            val distance = byDay(v.distances())
            val hours = byDay(v.drivingMinutes()).mapValues { it.value / 60 }
            distance.map { (date, km) ->
                v.row(JsonObject().apply {
                    addProperty("distance", km)
                    addProperty("avgSpeed", hours[date]?.takeIf { it > 0 }?.let { km / it } ?: 0.0)
                    addProperty("date", date)
                })
            }
        })
    }

    /** POST fuelUsage/tabular: per vehicle its distance and fuel in the period. */
    private fun fuelUsageTable(req: StubRequest): JsonElement = synchronized(backend.lock) {
        table(vehicles(req).map { v ->
            v.row(JsonObject().apply {
                addProperty("distance", v.distances().sumOf { it.value })
                addProperty("fuelConsumed", v.fuel().sumOf { it.value })
            })
        })
    }

    /** POST expenditure/tabular: one row an expense. */
    private fun expenditureTable(req: StubRequest): JsonElement = synchronized(backend.lock) {
        table(vehicles(req).flatMap { v ->
            v.expenses().map { e ->
                v.named(JsonObject()).apply {
                    addProperty("categoryName", e.category)
                    addProperty("expenseType", e.type)
                    addProperty("amount", e.amount)
                    addProperty("expenseDate", backend.dateTime(e.time))
                }
            }
        })
    }

    /** An event table: per vehicle and day the number of its events, the day written as [datePattern]. */
    private fun countTable(req: StubRequest, datePattern: String, events: (Vehicle) -> List<Sample>): JsonElement =
        synchronized(backend.lock) {
            table(vehicles(req).flatMap { v ->
                events(v).groupBy { day(it.time) }.toSortedMap().map { (_, list) ->
                    v.named(JsonObject()).apply {
                        addProperty("date", day(list.first().time, datePattern))
                        addProperty("value", list.size.toDouble())
                    }
                }
            })
        }

    /** POST alertSummary: [{key, value}] the number of each kind of alert, over-speeding among them. */
    private fun alertSummary(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val vehicles = vehicles(req)
        val counts = sortedMapOf<String, Long>()
        vehicles.forEach { v ->
            alerts.filter { it.imei == v.imei && it.time in v.start..v.end }.forEach { counts.merge(it.type, 1L, Long::plus) }
            v.overSpeeding().forEach { _ -> counts.merge("OVER_SPEEDING", 1L, Long::plus) }
        }
        backend.envelope(JsonArray().apply {
            counts.forEach { (key, value) ->
                add(JsonObject().apply {
                    addProperty("key", key)
                    addProperty("value", value)
                })
            }
        })
    }

    /** POST geoFence/paged?perPage&page (from 0): the geofence entries and exits, newest first. */
    private fun geoFenceReport(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val perPage = req.query["perPage"]?.toLongOrNull()?.takeIf { it > 0 } ?: throw StubError(400, "Invalid perPage")
        val page = req.query["page"]?.toLongOrNull()?.takeIf { it >= 0 } ?: throw StubError(400, "Invalid page")
        val events = vehicles(req).flatMap { v -> v.events("GEOFENCE_ENTER", "GEOFENCE_EXIT").map { v to it } }
            .sortedByDescending { it.second.time }
        val items = events.drop((page * perPage).toInt()).take(perPage.toInt())
        val totalPage = (events.size + perPage - 1) / perPage
        backend.envelope(JsonObject().apply {
            addProperty("totalItems", events.size.toLong())
            addProperty("totalPage", totalPage)
            addProperty("perPage", perPage)
            addProperty("currentPage", page)
            addProperty("nextPage", if (page + 1 < totalPage) page + 1 else null)
            addProperty("prevPage", if (page > 0) page - 1 else null)
            addProperty("remainingItems", maxOf(0L, events.size - (page + 1) * perPage))
            add("items", JsonArray().apply {
                items.forEach { (v, alert) ->
                    add(v.named(JsonObject()).apply {
                        addProperty("date", backend.dateTime(alert.time))
                        addProperty("geoName", alert.geoName)
                        addProperty("geoType", alert.geoType)
                        addProperty("vehicleNo", v.device.str("vehicleNo").ifEmpty { null })
                        val verb = if (alert.type == "GEOFENCE_ENTER") "entered" else "left"
                        addProperty("body", "${v.device.str("deviceName")} $verb ${alert.geoName}")
                    })
                }
            })
        })
    }
}
