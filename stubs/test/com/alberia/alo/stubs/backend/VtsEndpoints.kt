/*
 * Stand-in for the ALO backend's VTS endpoints, a part of AloBackend: vehicles,
 * the voice command and the remote engine lock, drivers, papers, fuel and expense logs, lists of
 * values, the OBD health scan and the OBD hotspot.
 * The vehicles are the user's VTS devices (AloBackend.registerDevice); what the app edits on them,
 * its drivers, papers, fuel and expense entries and hotspot settings come from the app's own calls.
 * What the app cannot make itself comes from a test's own call: the engine PIN (set on the VTS
 * settings screen), the lists of values (fuel types, expense categories) and the readings a vehicle
 * reports for the health scan (setEnginePin, addLov, setHealthReading).
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VtsEndpoints(private val backend: AloBackend) {

    private class Lov(val type: String, val json: JsonObject)

    private val drivers = ArrayList<JsonObject>()
    private val papersByDevice = HashMap<Long, JsonObject>()
    private val fuelLogs = ArrayList<JsonObject>()
    private val expenses = ArrayList<JsonObject>()
    private val lovs = ArrayList<Lov>()
    private val enginePins = HashMap<Long, String>()
    private val healthReadings = HashMap<Long, JsonObject>()
    private val hotspots = HashMap<Long, JsonObject>()

    /** The fields of VehicleUpdateRequestModel a vehicle keeps (its sub category is the device's own). */
    private val vehicleFields = listOf(
        "deviceName", "vehicleNo", "vehicleType", "vehicleModel", "vehicleBuildYear", "vehicleFuelCapacity",
        "vehicleManager", "vehicleAddress", "vehicleFuelConversion", "vehicleEstimatedMileage",
        "vehicleOwnershipType", "vehiclePurchaseDate", "vehicleChassisNumber", "vehicleEngineNumber",
        "installationDate", "vehicleWarrantyExpiredDt", "vehicleColor", "vehicleBodyType"
    )
    private val driverFields = listOf(
        "designation", "dob", "email", "joinDate", "licenseExpiredDate", "licenseIssueDate", "licenseNo",
        "mobileNumber", "name", "reportManagerName", "reportManagerId", "additionalNote"
    )

    /** The paper types of PaperUpdateActivity and the field prefix of each in PaperLogModel. */
    private val paperPrefixes = mapOf(
        "Registration" to "reg", "Insurance" to "insu", "Fitness" to "fitness",
        "TaxToken" to "taxToken", "RoutePermit" to "routePermit", "Other" to "others"
    )

    init {
        val f = AloBackend.FEDERAL
        with(backend) {
            route("GET", "${f}v1/vehicle/get", ::getVehicleList)
            route("GET", "${f}v1/vehicle/get/{deviceId}", ::getVehicleDetailsById)
            route("POST", "${f}v1/vehicle/update/{id}", ::updateVehicle)
            route("POST", "${f}v1/tracker/utility/vts/command", ::vtsCommand)
            route("POST", "${f}v1/vehicle/remoteEngine/lockUnlock", ::remoteEngineLockUnlock)
            route("GET", "${f}v1/driver/get", ::getDriverList)
            route("GET", "${f}v1/driver/get/{id}", ::getDriverDetailsById)
            route("POST", "${f}v1/driver/add", ::addDriver)
            route("POST", "${f}v1/driver/update/{id}", ::updateDriver)
            route("GET", "${f}v1/driver/delete/{id}", ::deleteDriver)
            route("GET", "${f}v1/paper/get", ::getPaperLog)
            route("GET", "${f}v1/paper/get/{id}", ::getPaperLogDetailsById)
            route("POST", "${f}v1/paper/update", ::updatePaperLog)
            route("POST", "${f}v1/fuel/get", { req -> listEntries(req, fuelLogs, "createdAt") })
            route("POST", "${f}v1/fuel/add", ::addFuelLog)
            route("POST", "${f}v1/fuel/update/{id}", ::updateFuelLog)
            route("GET", "${f}v1/fuel/get/{id}", { req -> entryDetails(req, fuelLogs) })
            route("GET", "${f}v1/fuel/delete/{id}", { req -> deleteEntry(req, fuelLogs, "Fuel log deleted successfully") })
            route("POST", "${f}v1/expense/get", { req -> listEntries(req, expenses, "expenseLogDt") })
            route("POST", "${f}v1/expense/add", ::addExpenseLog)
            route("POST", "${f}v1/expense/update/{id}", ::updateExpenseLog)
            route("GET", "${f}v1/expense/get/{id}", { req -> entryDetails(req, expenses) })
            route("GET", "${f}v1/expense/delete/{id}", { req -> deleteEntry(req, expenses, "Expense deleted successfully") })
            route("POST", "${f}v1/lov/getLovByType", ::getLovByType)
            route("GET", "${f}v1/vts-health/getHealthAttributes/{vehicleId}", ::getHealthAttributes)
            route("POST", "${f}v1/obd-hotspot/get", ::getObdHotspot)
            route("POST", "${f}v1/obd-hotspot/setOrUpdate", ::updateObdHotspot)
            route("POST", "${f}v1/obd-hotspot/changeState", ::changeObdHotspotState)
        }
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /** The remote engine PIN of the vehicle [deviceId], as the VTS settings screen sets it. */
    fun setEnginePin(deviceId: Long, pin: String): Unit = synchronized(backend.lock) { enginePins[deviceId] = pin }

    /** Adds a value to the list of [type] (v1/lov/getLovByType, e.g. "fuel_type"). Returns its id. */
    fun addLov(type: String, name: String): Long = synchronized(backend.lock) {
        val id = backend.newId()
        lovs.add(Lov(type, JsonObject().apply {
            addProperty("id", id)
            addProperty("name", name)
        }))
        id
    }

    /**
     * A reading the vehicle [deviceId] reports for the health scan: [attribute] is one of battery,
     * coolantTemp, powertrain, fuelAir, transmission; [title] "OK" or the fault's title.
     */
    fun setHealthReading(deviceId: Long, attribute: String, title: String, code: String? = null, details: String? = null):
        Unit = synchronized(backend.lock) {
        healthReadings.getOrPut(deviceId) { JsonObject() }.add(attribute, JsonObject().apply {
            addProperty("title", title)
            addProperty("message", title)
            addProperty("code", code)
            addProperty("details", details)
        })
    }

    /** A fuel entry of [userName]'s vehicle [deviceId] logged at [time], as v1/fuel/add stores one then. Returns its id. */
    fun addFuelLog(userName: String, deviceId: Long, fuelTypeName: String, totalPrice: Double, rate: Double, volume: Double, time: Long):
        Long = synchronized(backend.lock) {
        val user = requireNotNull(backend.findUser(userName)) { "no user $userName" }
        val entry = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("userId", user.id)
            addProperty("createdAt", backend.dateTime(time))
        }
        putFuelLog(user, entry, JsonObject().apply {
            addProperty("deviceId", deviceId)
            addProperty("fuelTypeName", fuelTypeName)
            addProperty("totalPriceBdt", totalPrice)
            addProperty("ratePerLitre", rate)
            addProperty("volumnInLitre", volume)
        })
        fuelLogs.add(entry)
        entry.get("id").asLong
    }

    /** The fuel or expense entries of the vehicle [deviceId] ("fuel" or "expense"), as the list answers them. */
    fun entries(kind: String, deviceId: Long): List<JsonObject> = synchronized(backend.lock) {
        (if (kind == "fuel") fuelLogs else expenses).filter { it.str("deviceId") == deviceId.toString() }.map { it.deepCopy() }
    }

    /** The vehicle [deviceId] as v1/vehicle/get/{deviceId} answers it, or null. */
    fun vehicle(deviceId: Long): JsonObject? = synchronized(backend.lock) {
        backend.devicesByUser.values.flatten().firstOrNull { it.get("deviceId").asLong == deviceId && isVehicle(it) }
            ?.let { vehicleJson(it) }
    }

    // ---- Vehicles ---------------------------------------------------------------------------

    private fun isVehicle(device: JsonObject) = device.str("deviceCategory") == "VTS"

    private fun vehicles(user: AloBackend.User) = backend.devicesByUser[user.id].orEmpty().filter(::isVehicle)

    private fun vehicleOf(user: AloBackend.User, deviceId: String): JsonObject =
        vehicles(user).firstOrNull { it.str("deviceId") == deviceId } ?: throw StubError(404, "Vehicle not found")

    private fun driverOf(vehicle: JsonObject): JsonObject? =
        drivers.firstOrNull { it.str("id") == vehicle.str("driverId") && it.str("userId") == vehicle.str("userId") }

    /** model.vts.vehicle.VehicleModel of a vehicle. */
    private fun vehicleJson(device: JsonObject) = JsonObject().apply {
        addProperty("id", device.str("deviceId"))
        (listOf("deviceName", "deviceCategory", "deviceSubCategory", "vtsSim") + vehicleFields)
            .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
        val driver = driverOf(device)
        addProperty("driverId", driver?.str("id"))
        addProperty("driverName", driver?.str("name"))
        add("paperId", paperOf(device).get("id"))
        addProperty("engineLockStatus", device.get("engineLockStatus")?.asBoolean ?: false)
        addProperty("voiceEnableStatus", device.get("voiceEnableStatus")?.asBoolean ?: false)
        addProperty("isRemoteEngineLockPinSet", enginePins.containsKey(device.get("deviceId").asLong))
    }

    /** GET v1/vehicle/get: the user's vehicles. */
    private fun getVehicleList(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply { vehicles(user).forEach { add(vehicleJson(it)) } })
    }

    /** GET v1/vehicle/get/{deviceId}. */
    private fun getVehicleDetailsById(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(vehicleJson(vehicleOf(backend.authorizedUser(req), req.params.getValue("deviceId"))))
    }

    /** POST v1/vehicle/update/{id} (VehicleUpdateRequestModel): the vehicle's info and its driver. */
    private fun updateVehicle(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val vehicle = vehicleOf(user, req.params.getValue("id"))
        val body = req.json()
        if (body.str("deviceName").isBlank() || body.str("vehicleNo").isBlank()) {
            throw StubError(400, "Vehicle name and licence number are required")
        }
        val driverId = body.str("driverId")
        if (driverId.isNotEmpty() && drivers.none { it.str("id") == driverId && it.get("userId").asLong == user.id }) {
            throw StubError(400, "Driver not found")
        }
        vehicleFields.forEach { vehicle.add(it, body.get(it) ?: JsonNull.INSTANCE) }
        vehicle.addProperty("driverId", driverId.ifEmpty { null })
        backend.envelope(null, "Vehicle updated successfully")
    }

    /** POST v1/tracker/utility/vts/command {vtsSim, command}: ENGINE_VOICE opens the listen-in call, ENGINE_TRACKING ends it. */
    private fun vtsCommand(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val vehicle = vehicles(user).firstOrNull { it.str("vtsSim").isNotEmpty() && it.str("vtsSim") == body.str("vtsSim") }
            ?: throw StubError(404, "Vehicle not found")
        when (body.str("command")) {
            "ENGINE_VOICE" -> vehicle.addProperty("voiceEnableStatus", true)
            "ENGINE_TRACKING" -> vehicle.addProperty("voiceEnableStatus", false)
            else -> throw StubError(400, "Unknown command")
        }
        backend.envelope(null, "Command sent to the tracker")
    }

    /** POST v1/vehicle/remoteEngine/lockUnlock {deviceId, pin, lock}: needs the PIN set for the vehicle. */
    private fun remoteEngineLockUnlock(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val vehicle = vehicleOf(user, body.str("deviceId"))
        val pin = enginePins[vehicle.get("deviceId").asLong] ?: throw StubError(400, "Remote engine PIN is not set")
        if (pin != body.str("pin")) throw StubError(400, "Invalid PIN")
        val lock = body.get("lock").asBoolean
        vehicle.addProperty("engineLockStatus", lock)
        backend.envelope(null, if (lock) "Engine locked successfully" else "Engine unlocked successfully")
    }

    // ---- Drivers ----------------------------------------------------------------------------

    private fun driverById(user: AloBackend.User, id: String): JsonObject =
        drivers.firstOrNull { it.str("id") == id && it.get("userId").asLong == user.id }
            ?: throw StubError(404, "Driver not found")

    /** model.vts.driver.DriverModel: the driver and the vehicle assigned to it. */
    private fun driverJson(user: AloBackend.User, driver: JsonObject) = driver.deepCopy().apply {
        val vehicle = vehicles(user).firstOrNull { driverOf(it) === driver }
        addProperty("isAssigned", vehicle != null)
        addProperty("deviceId", vehicle?.str("deviceId"))
        addProperty("deviceName", vehicle?.str("deviceName"))
        addProperty("deviceImei", vehicle?.str("imeiMac"))
    }

    private fun putDriver(driver: JsonObject, body: JsonObject) {
        if (body.str("name").isBlank() || body.str("mobileNumber").isBlank()) {
            throw StubError(400, "Name and mobile number are required")
        }
        driverFields.forEach { driver.add(it, body.get(it) ?: JsonNull.INSTANCE) }
        driver.add("files", files(body.get("files")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.map { it.asJsonObject.str("uuid") to it.asJsonObject.str("fileType") }.orEmpty()))
    }

    private fun getDriverList(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply {
            drivers.filter { it.get("userId").asLong == user.id }.forEach { add(driverJson(user, it)) }
        })
    }

    private fun getDriverDetailsById(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(driverJson(user, driverById(user, req.params.getValue("id"))))
    }

    /** POST v1/driver/add (AddDriverRequestModel, files [{uuid, fileType}] of uploaded licence photos). */
    private fun addDriver(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val driver = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("userId", user.id)
            addProperty("active", true)
        }
        putDriver(driver, req.json())
        drivers.add(driver)
        backend.envelope(null, "Driver added successfully")
    }

    private fun updateDriver(req: StubRequest): JsonElement = synchronized(backend.lock) {
        putDriver(driverById(backend.authorizedUser(req), req.params.getValue("id")), req.json())
        backend.envelope(null, "Driver updated successfully")
    }

    /** GET v1/driver/delete/{id}: the driver is gone, and so is its vehicle's assignment. */
    private fun deleteDriver(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val driver = driverById(user, req.params.getValue("id"))
        vehicles(user).filter { driverOf(it) === driver }.forEach { it.add("driverId", JsonNull.INSTANCE) }
        drivers.remove(driver)
        backend.envelope(null, "Driver deleted successfully")
    }

    // ---- Papers -------------------------------------------------------------------------------

    private fun paperOf(vehicle: JsonObject): JsonObject =
        papersByDevice.getOrPut(vehicle.get("deviceId").asLong) {
            JsonObject().apply {
                addProperty("id", backend.newId())
                add("deviceId", vehicle.get("deviceId"))
                add("files", JsonArray())
            }
        }

    /** model.vts.paper.PaperLogModel of a vehicle's papers, with how many have expired. */
    private fun paperJson(vehicle: JsonObject) = paperOf(vehicle).deepCopy().apply {
        addProperty("userId", vehicle.str("userId"))
        addProperty("imei", vehicle.str("imeiMac"))
        addProperty("model", vehicle.str("deviceSubCategory"))
        add("vehicleName", vehicle.get("deviceName") ?: JsonNull.INSTANCE)
        add("vehicleType", vehicle.get("vehicleType") ?: JsonNull.INSTANCE)
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
        addProperty("expiredCount", paperPrefixes.values.count { str("${it}ExpiryDt").let { d -> d.isNotEmpty() && d < today } }.toString())
    }

    private fun getPaperLog(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply { vehicles(user).forEach { add(paperJson(it)) } })
    }

    private fun getPaperLogDetailsById(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val vehicle = vehicles(user).firstOrNull { paperOf(it).str("id") == req.params.getValue("id") }
            ?: throw StubError(404, "Paper not found")
        backend.envelope(paperJson(vehicle))
    }

    /** POST v1/paper/update {deviceId, renewalDate, expriyDate, note, paperType, fileUuid}: one paper's dates, note and images. */
    private fun updatePaperLog(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val paper = paperOf(vehicleOf(user, body.str("deviceId")))
        val type = body.str("paperType")
        val prefix = paperPrefixes[type] ?: throw StubError(400, "Unknown paper type $type")
        listOf("renewalDate", "expriyDate").forEach { backend.parseDate(body.str(it), "yyyy-MM-dd") }
        paper.addProperty("${prefix}ExpiryDt", body.str("expriyDate"))
        paper.addProperty("${prefix}RenewDt", body.str("renewalDate"))
        paper.addProperty("${prefix}Note", body.str("note"))
        val others = paper.getAsJsonArray("files").filter { it.asJsonObject.str("subType") != type }
        paper.add("files", JsonArray().apply {
            others.forEach { add(it) }
            addAll(files(body.getAsJsonArray("fileUuid").map { it.asString to type }))
        })
        backend.envelope(null, "Paper updated successfully")
    }

    /** FilesDataModel [{downloadUrl, subType, uuid}] of uploaded files. */
    private fun files(uuidsAndTypes: List<Pair<String, String?>>) = JsonArray().apply {
        uuidsAndTypes.forEach { (uuid, subType) ->
            val upload = backend.uploads[uuid] ?: throw StubError(400, "File not found")
            add(JsonObject().apply {
                add("downloadUrl", upload.get("downLoadLink"))
                addProperty("subType", subType)
                addProperty("uuid", uuid)
            })
        }
    }

    // ---- Fuel and expense logs ------------------------------------------------------------------

    /** The vehicle's part of a fuel or expense entry (FuelLogModel, ExpenseLogModel). */
    private fun putVehicle(entry: JsonObject, vehicle: JsonObject) {
        entry.addProperty("vehicleName", vehicle.str("deviceName"))
        entry.add("vehicleType", vehicle.get("vehicleType") ?: JsonNull.INSTANCE)
        entry.addProperty("model", vehicle.str("deviceSubCategory"))
        entry.addProperty("imei", vehicle.str("imeiMac"))
        val driver = driverOf(vehicle)
        entry.addProperty("driverName", driver?.str("name"))
        entry.addProperty("driverMobile", driver?.str("mobileNumber"))
    }

    private fun entriesOf(user: AloBackend.User, entries: List<JsonObject>) =
        entries.filter { it.get("userId").asLong == user.id }

    private fun entryById(req: StubRequest, entries: List<JsonObject>): JsonObject =
        entriesOf(backend.authorizedUser(req), entries).firstOrNull { it.str("id") == req.params.getValue("id") }
            ?: throw StubError(404, "Entry not found")

    /** POST v1/fuel/get, v1/expense/get {deviceId: [...] (none: all vehicles), startDate, endDate}: newest first. */
    private fun listEntries(req: StubRequest, entries: List<JsonObject>, dateField: String): JsonElement =
        synchronized(backend.lock) {
            val user = backend.authorizedUser(req)
            val body = req.json()
            val ids = body.getAsJsonArray("deviceId")?.map { it.asString }.orEmpty()
            val start = body.str("startDate")
            val end = body.str("endDate")
            listOf(start, end).forEach { backend.parseDate(it, "yyyy-MM-dd HH:mm:ss") }
            backend.envelope(JsonArray().apply {
                entriesOf(user, entries).filter { (ids.isEmpty() || it.str("deviceId") in ids) && it.str(dateField) in start..end }
                    .sortedByDescending { it.str(dateField) }.forEach { add(it.deepCopy()) }
            })
        }

    private fun entryDetails(req: StubRequest, entries: List<JsonObject>): JsonElement = synchronized(backend.lock) {
        backend.envelope(entryById(req, entries).deepCopy())
    }

    private fun deleteEntry(req: StubRequest, entries: MutableList<JsonObject>, message: String): JsonElement =
        synchronized(backend.lock) {
            entries.remove(entryById(req, entries))
            backend.envelope(null, message)
        }

    private fun amount(body: JsonObject, name: String): Double =
        body.dbl(name)?.takeIf { it >= 0 } ?: throw StubError(400, "Invalid $name")

    /** AddFuelLogListRequestModel {deviceId, fuelTypeName, totalPriceBdt, ratePerLitre, volumnInLitre, odometerReading}. */
    private fun putFuelLog(user: AloBackend.User, entry: JsonObject, body: JsonObject) {
        putVehicle(entry, vehicleOf(user, body.str("deviceId")))
        entry.addProperty("deviceId", body.str("deviceId"))
        entry.addProperty("fuelTypeName", body.str("fuelTypeName").ifEmpty { throw StubError(400, "Fuel type is required") })
        listOf("totalPriceBdt", "ratePerLitre", "volumnInLitre").forEach { entry.addProperty(it, amount(body, it)) }
        entry.addProperty("odometerReading", body.dbl("odometerReading"))
    }

    private fun addFuelLog(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val entry = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("userId", user.id)
            addProperty("createdAt", backend.dateTime(System.currentTimeMillis()))
        }
        putFuelLog(user, entry, req.json())
        fuelLogs.add(entry)
        backend.envelope(null, "Fuel log added successfully")
    }

    private fun updateFuelLog(req: StubRequest): JsonElement = synchronized(backend.lock) {
        putFuelLog(backend.authorizedUser(req), entryById(req, fuelLogs), req.json())
        backend.envelope(null, "Fuel log updated successfully")
    }

    /** AddExpenseLogRequestModel {deviceId, totalPriceBdt, expenseTypeName, categoryName, typeName, expenseLogDt, description, fileUuid}. */
    private fun putExpense(user: AloBackend.User, entry: JsonObject, body: JsonObject) {
        putVehicle(entry, vehicleOf(user, body.str("deviceId")))
        entry.addProperty("deviceId", body.get("deviceId").asLong)
        entry.addProperty("totalPriceBdt", amount(body, "totalPriceBdt"))
        entry.addProperty("expenseTypeName", body.str("expenseTypeName").ifEmpty { throw StubError(400, "Expense type is required") })
        listOf("categoryName", "typeName", "description").forEach { entry.add(it, body.get(it) ?: JsonNull.INSTANCE) }
        backend.parseDate(body.str("expenseLogDt"), "yyyy-MM-dd HH:mm:ss")
        entry.addProperty("expenseLogDt", body.str("expenseLogDt"))
        entry.add("files", files(body.getAsJsonArray("fileUuid")?.map { it.asString to null }.orEmpty()))
    }

    private fun addExpenseLog(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val entry = JsonObject().apply {
            addProperty("id", backend.newId())
            addProperty("userId", user.id)
            addProperty("createdAt", backend.dateTime(System.currentTimeMillis()))
        }
        putExpense(user, entry, req.json())
        expenses.add(entry)
        backend.envelope(null, "Expense added successfully")
    }

    private fun updateExpenseLog(req: StubRequest): JsonElement = synchronized(backend.lock) {
        putExpense(backend.authorizedUser(req), entryById(req, expenses), req.json())
        backend.envelope(null, "Expense updated successfully")
    }

    /** POST v1/lov/getLovByType {type}: [{id, name}]. */
    private fun getLovByType(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.authorizedUser(req)
        val type = req.json().str("type")
        backend.envelope(JsonArray().apply { lovs.filter { it.type == type }.forEach { add(it.json.deepCopy()) } })
    }

    // ---- Health scan and OBD hotspot --------------------------------------------------------------

    /** GET v1/vts-health/getHealthAttributes/{vehicleId}: the vehicle's last readings, none before it reports. */
    private fun getHealthAttributes(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val vehicle = vehicleOf(backend.authorizedUser(req), req.params.getValue("vehicleId"))
        backend.envelope(JsonArray().apply { healthReadings[vehicle.get("deviceId").asLong]?.let { add(it.deepCopy()) } })
    }

    private fun hotspotOf(device: JsonObject): JsonObject = hotspots.getOrPut(device.get("deviceId").asLong) {
        JsonObject().apply {
            add("ssid", JsonNull.INSTANCE)
            add("password", JsonNull.INSTANCE)
            addProperty("currentState", false)
        }
    }

    private fun deviceOf(user: AloBackend.User, deviceId: String): JsonObject =
        backend.devicesByUser[user.id].orEmpty().firstOrNull { it.str("deviceId") == deviceId }
            ?: throw StubError(404, "Device not found")

    /** POST v1/obd-hotspot/get {deviceId: [...]}: ObdHotspotAtributeModel of each. */
    private fun getObdHotspot(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        backend.envelope(JsonArray().apply {
            req.json().getAsJsonArray("deviceId").forEach { id ->
                val device = deviceOf(user, id.asString)
                add(hotspotOf(device).deepCopy().apply {
                    listOf("deviceId", "userId", "deviceCategory", "deviceSubCategory", "deviceName", "vehicleNo", "vehicleType")
                        .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
                    addProperty("imei", device.str("imeiMac"))
                })
            }
        })
    }

    /** POST v1/obd-hotspot/setOrUpdate {deviceId, ssid, password}. */
    private fun updateObdHotspot(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        val hotspot = hotspotOf(deviceOf(backend.authorizedUser(req), body.str("deviceId")))
        if (body.str("ssid").isBlank() || body.str("password").length < 8) {
            throw StubError(400, "Invalid Wi-Fi name or password")
        }
        hotspot.addProperty("ssid", body.str("ssid"))
        hotspot.addProperty("password", body.str("password"))
        backend.envelope(null, "Hotspot updated successfully")
    }

    /** POST v1/obd-hotspot/changeState {deviceId, newState}. */
    private fun changeObdHotspotState(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val body = req.json()
        hotspotOf(deviceOf(backend.authorizedUser(req), body.str("deviceId"))).add("currentState", body.get("newState"))
        backend.envelope(null, "Hotspot state changed successfully")
    }
}
