/*
 * Stand-in for the ALO backend. The real backend also commands devices;
 * this is a small in-process server for runs and tests, not a rebuild of it.
 * It serves the app's REST API (network/FederalApiService and the other Retrofit interfaces)
 * under the base paths of the coded URLs, on 127.0.0.1 and a free port (StubHttpServer).
 * Records live in memory and come only from the app's own calls or from the plain methods
 * below that a test or the start command calls (createUser, registerDevice, setAppConfig,
 * addTeamMember, addLocation, registerAddress, addAttendancePunch, addCompanyProduct).
 * Reverse geocoding answers only addresses registered for a nearby point; uploaded files are
 * kept in memory and served back at their download link.
 * Answers use the app's envelope {responseHeader: {resultCode: 0, resultDesc}, data, message};
 * refusals are HTTP errors with the body ErrorModel reads.
 * Tokens are HS256 JWTs with an exp claim, signed with a key made at start; OTPs are random
 * and a test reads them with otp().
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalTime
import java.util.Calendar
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class AloBackend : StubHttpServer() {

    companion object {
        /** Base paths of the coded URLs in network/retrofit/\*RetrofitClient.kt. */
        const val FEDERAL = "/app/api/"
        const val ATTENDANCE = "/attendance/app/"
        const val UPLOAD = "/federal-fm/"
        const val TRACKER = "/device/"

        private const val DAY = 24 * 60 * 60 * 1000L
    }

    /** What a test gets from issueToken(): the JWT and its expiry in epoch milliseconds. */
    data class IssuedToken(val token: String, val expireTime: Long)

    internal class User(
        val id: Long,
        val userName: String,
        val msisdn: String,
        var password: String,
        var mfa: Boolean,
        var firstLogin: Boolean,
        val profile: JsonObject
    )

    private class OtpTransaction(
        val id: String,
        val user: User,
        val otpType: String,
        var otp: String,
        var expiresAt: Long,
        var verified: Boolean = false
    )

    /** Lifetime of an issued token; a test may shorten it to see a token expire. */
    @Volatile
    var tokenLifetimeMillis: Long = 60 * 60 * 1000L

    /** How long after its expiry a token can still be refreshed (v2/auth/refreshToken). */
    @Volatile
    var refreshWindowMillis: Long = 30 * DAY

    /** Lifetime of an OTP. */
    @Volatile
    var otpLifetimeMillis: Long = 5 * 60 * 1000L

    private val random = SecureRandom()
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }
    internal val lock = Any()
    private var nextId = 1L

    /** A new record id, unique across the stand-in's records. */
    internal fun newId(): Long = nextId++
    private val users = ArrayList<User>()
    private val transactions = HashMap<String, OtpTransaction>()
    internal val lastOtpByMsisdn = HashMap<String, String>()
    internal val devicesByUser = HashMap<Long, MutableList<JsonObject>>()
    private val appConfigs = ArrayList<JsonObject>()
    private val fcmTokensByUser = HashMap<Long, MutableList<JsonObject>>()
    private val checkInOutsByUser = HashMap<Long, MutableList<CheckInOut>>()
    internal val punchesByUser = HashMap<Long, MutableList<Long>>()
    private val assignments = ArrayList<Assignment>()
    private val productsByCompany = HashMap<String, MutableList<JsonObject>>()
    private val teamByUser = HashMap<Long, MutableList<Long>>()
    internal val locationPoints = ArrayList<LocationPoint>()
    internal val addresses = ArrayList<Address>()
    private val visitsByUser = HashMap<Long, MutableList<Visit>>()
    internal val uploads = HashMap<String, JsonObject>()
    private val uploadedBytes = HashMap<String, StubFile>()
    private val mdmLogsByUser = HashMap<Long, MutableList<JsonObject>>()
    internal val calibrationsByMember = HashMap<Long, JsonObject>()

    /** Start of the working day for the attendance device's on-time / late count. */
    @Volatile
    var attendanceShiftStart: LocalTime = LocalTime.of(9, 0)

    /** How far (metres) a point may lie from an address registered with registerAddress(). */
    @Volatile
    var addressRadiusMeters: Double = 50.0

    private class CheckInOut(val action: String, val time: Long, val lat: Double, val lon: Double)
    private class Assignment(val driverId: Long, val device: JsonObject, val assignedAt: Long, var releasedAt: Long? = null)
    internal class LocationPoint(
        val imei: String, val time: Long, val lat: Double, val lon: Double,
        val speed: Double?, val batteryLevel: Double?, val ignition: Boolean? = null
    )
    internal class Address(val lat: Double, val lon: Double, val address: String, val component: JsonObject)
    private class Visit(val createdAt: Long, val json: JsonObject)
    internal data class Tracker(val imei: String, val teamMember: Boolean, val json: JsonObject)

    init {
        // Login, OTP and token (no Authorization; signed with the channel token)
        route("POST", "${FEDERAL}v2/auth/login", ::loginWithCredentialsV2)
        route("POST", "${FEDERAL}v2/auth/checkUser", ::loginForgetPasswordV2)
        route("POST", "${FEDERAL}v2/auth/verifyOTP", ::loginVerifyOTPV2)
        route("POST", "${FEDERAL}v2/auth/resendOTP", ::loginResendOTPV2)
        route("POST", "${FEDERAL}v2/auth/changeCredential", ::loginChangeCredentialsV2)
        route("GET", "${FEDERAL}v2/auth/refreshToken", ::refreshTokenV2)
        route("GET", "${FEDERAL}v1/otp/getOTP/{msisdn}", ::getOTP)
        // Home
        route("GET", "${FEDERAL}v1/profile-settings/appConfig/Android", ::getAppConfigData)
        route("GET", "${FEDERAL}v1/user/get", ::getProfileDetails)
        route("GET", "${FEDERAL}v1/home/getUserDevices", ::getUserDevicesV2)
        route("POST", "${FEDERAL}v1/fcmToken/add", ::addToken)
        route("POST", "${FEDERAL}v1/fcmToken/update", ::updateToken)
        route("POST", "${FEDERAL}v1/fcmToken/delete", ::deleteToken)
        // WFM day: check-in, attendance device, assigned vehicle, company products
        route("GET", "${FEDERAL}v1/spt/home/checkInOutStatus", ::getCheckInOutStatus)
        route("POST", "${FEDERAL}v1/spt/home/checkInOut", ::updateCheckInOutStatus)
        route("GET", "${ATTENDANCE}v2/home/checkInCheckOutTime", ::checkInCheckOutTime)
        route("POST", "${ATTENDANCE}v2/home/employeeMonthlyAttendanceSummary", ::employeeMonthlyAttendanceSummary)
        route("GET", "${FEDERAL}v2/driver-assignment/last-assignment", ::getLastAssignedInfo)
        route("POST", "${FEDERAL}v2/driver-assignment/assign", ::assignDriver)
        route("GET", "${FEDERAL}v1/home/b2b/company-products", ::getCompanyProducts)
        // Locations, addresses, visits
        route("POST", "${TRACKER}api/v1/locationData", ::postLocationData)
        route("POST", "${FEDERAL}v1/tracker/v2/currentAttribute", ::currentAttribute)
        route("POST", "${FEDERAL}v1/tracker/v2/locationHistory", ::getLocationHistory)
        route("POST", "${FEDERAL}v1/utility/google/v2/getAddress", ::getGeoLocationData)
        route("POST", "${FEDERAL}v1/spt/visit/add", ::addVisitHistory)
        route("POST", "${FEDERAL}v1/spt/visit/get", ::getVisitHistory)
        route("POST", "${UPLOAD}upload", ::uploadFile)
        fileRoute("GET", "${UPLOAD}download/{uuid}", ::downloadFile)
        route("POST", "${FEDERAL}v1/spt/home/attendanceHistory", ::getAttendanceHistory)
        // Tracking service: MDM log, calibration
        route("POST", "${FEDERAL}v1/spt/mdm/logData", ::logMDMData)
        route("POST", "${FEDERAL}v1/device-calibration/save", ::saveDeviceCalibration)
        route("GET", "${FEDERAL}v1/device-calibration/get/{id}", ::getDeviceCalibration)
    }

    // ---- Each part's endpoints, in a file of its own beside this one ---------------------------
    // A part's class takes this backend, routes its endpoints in its init through route(), keeps
    // its own records under this backend's lock, and offers its test-side methods, e.g.
    // `val vts = VtsEndpoints(this)`, called as run.backend.vts.addVehicle(...).
    val profile = ProfileEndpoints(this)
    val billing = BillingEndpoints(this)
    val vts = VtsEndpoints(this)
    val geofence = GeofenceEndpoints(this)
    val map = MapEndpoints(this)
    val google = GoogleEndpoints(this)
    val reports = ReportEndpoints(this)
    val attendance = AttendanceEndpoints(this)
    val alerts = AlertEndpoints(this)
    val circle = CircleEndpoints(this)
    val detector = DetectorEndpoints(this)
    val mqtt = MqttEndpoints(this)
    val addDevice = AddDeviceEndpoints(this)
    val home = HomeEndpoints(this)

    // ---- Start-up -------------------------------------------------------------------------

    /** Points the app's four Retrofit clients (and the token refresh) at this server. */
    fun setSystemProperties() {
        check(baseAddress.isNotEmpty()) { "start() first" }
        System.setProperty("alo.url.federal", baseAddress + FEDERAL)
        System.setProperty("alo.url.attendance", baseAddress + ATTENDANCE)
        System.setProperty("alo.url.upload", baseAddress + UPLOAD)
        System.setProperty("alo.url.tracker", baseAddress + TRACKER)
        System.setProperty("alo.url.google", baseAddress + GoogleEndpoints.BASE)
    }

    fun clearSystemProperties() {
        listOf("alo.url.federal", "alo.url.attendance", "alo.url.upload", "alo.url.tracker", "alo.url.google")
            .forEach { System.clearProperty(it) }
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /**
     * Creates a user who can log in with [userName] or [msisdn] (e.g. "8801712345678") and
     * [password]. [mfa] asks for an OTP after the password; [firstLogin] asks for an OTP and a
     * new password. [circleMemberId] makes the user a member of the company's WFM circle (the
     * home's location service, check-in and calibration). Returns the user id.
     */
    fun createUser(
        userName: String,
        msisdn: String,
        password: String,
        fullName: String? = null,
        email: String? = null,
        userType: String? = null,
        companyId: String? = null,
        roleName: String? = null,
        circleMemberId: Long? = null,
        mfa: Boolean = false,
        firstLogin: Boolean = false
    ): Long = synchronized(lock) {
        require(findUser(userName) == null && findUser(msisdn) == null) { "user $userName / $msisdn exists" }
        val id = nextId++
        val profile = JsonObject().apply {
            addProperty("id", id)
            addProperty("fullName", fullName)
            addProperty("email", email)
            addProperty("mobileNo", msisdn)
            addProperty("userType", userType)
            addProperty("companyId", companyId)
            addProperty("roleName", roleName)
            addProperty("circleMemberId", circleMemberId)
        }
        users.add(User(id, userName, msisdn, password, mfa, firstLogin, profile))
        id
    }

    /** The last OTP sent to the user with this user name or msisdn (or to this msisdn), or null. */
    fun otp(userNameOrMsisdn: String): String? = synchronized(lock) {
        lastOtpByMsisdn[findUser(userNameOrMsisdn)?.msisdn ?: userNameOrMsisdn]
    }

    /** A token for the user, as login would give it. */
    fun issueToken(userName: String): IssuedToken = synchronized(lock) {
        val user = requireNotNull(findUser(userName)) { "no user $userName" }
        jwtFor(user).let { IssuedToken(it.get("token").asString, it.get("expireTime").asLong) }
    }

    /**
     * Adds a device to the user's list (v1/home/getUserDevices). [fields] are the device's JSON
     * fields as the app's CommonDeviceModel reads them (imeiMac, topic, deviceName, vehicleNo,
     * status, live, expiryDate "yyyy-MM-dd HH:mm:ss", ...); the server sets deviceId, userId and
     * deviceAddDate unless given. Service dates stay unset (unpaid) unless [fields] sets them.
     * Returns the deviceId.
     */
    fun registerDevice(
        userName: String,
        deviceCategory: String,
        deviceSubCategory: String,
        fields: Map<String, Any?> = emptyMap()
    ): Long = synchronized(lock) {
        val user = requireNotNull(findUser(userName)) { "no user $userName" }
        val device = JsonObject()
        device.addProperty("deviceId", nextId++)
        device.addProperty("userId", user.id)
        device.addProperty("deviceCategory", deviceCategory)
        device.addProperty("deviceSubCategory", deviceSubCategory)
        device.addProperty("deviceAddDate", dateTime(System.currentTimeMillis()))
        fields.forEach { (name, value) -> device.add(name, gson.toJsonTree(value)) }
        if (!device.has("id")) device.add("id", device.get("deviceId"))
        devicesByUser.getOrPut(user.id) { ArrayList() }.add(device)
        device.get("deviceId").asLong
    }

    /** Sets an entry of v1/profile-settings/appConfig/Android (e.g. "android_app_version_code_b2b"). */
    fun setAppConfig(configKey: String, configValue: String, active: Boolean = true): Unit = synchronized(lock) {
        appConfigs.removeAll { it.get("configKey").asString == configKey }
        appConfigs.add(JsonObject().apply {
            addProperty("id", UUID.randomUUID().toString())
            addProperty("appType", "Android")
            addProperty("configKey", configKey)
            addProperty("configValue", configValue)
            addProperty("effectiveStartDt", dateTime(System.currentTimeMillis()))
            add("effectiveEndDt", JsonNull.INSTANCE)
            addProperty("active", active)
        })
    }

    /** The FCM tokens the app registered for the user: {fcmToken, platform, deviceId} each. */
    fun fcmTokens(userName: String): List<JsonObject> = synchronized(lock) {
        val user = findUser(userName) ?: return emptyList()
        fcmTokensByUser[user.id].orEmpty().map { it.deepCopy() }
    }

    /**
     * Adds [memberUserName] to [userName]'s team: the member's phone (imei = the member's msisdn,
     * category LOCATOR) then answers v1/tracker/v2/currentAttribute and locationHistory for the user.
     */
    fun addTeamMember(userName: String, memberUserName: String): Unit = synchronized(lock) {
        val user = requireNotNull(findUser(userName)) { "no user $userName" }
        val member = requireNotNull(findUser(memberUserName)) { "no user $memberUserName" }
        val team = teamByUser.getOrPut(user.id) { ArrayList() }
        if (member.id !in team) team.add(member.id)
    }

    /**
     * A location point of the device [imei] (a phone's msisdn or a tracker's imeiMac), as the
     * tracker upload (api/v1/locationData) stores it.
     */
    fun addLocation(
        imei: String,
        latitude: Double,
        longitude: Double,
        timeMillis: Long = System.currentTimeMillis(),
        speed: Double? = null,
        batteryLevel: Double? = null,
        ignition: Boolean? = null
    ): Unit = synchronized(lock) {
        locationPoints.add(LocationPoint(imei, timeMillis, latitude, longitude, speed, batteryLevel, ignition))
    }

    /** The points stored for [imei], oldest first: {latitude, longitude, locationTime} each. */
    fun locations(imei: String): List<JsonObject> = synchronized(lock) {
        pointsOf(imei, Long.MIN_VALUE, Long.MAX_VALUE).map { historyLocation(it) }
    }

    /**
     * Registers the address that reverse geocoding (v1/utility/google/v2/getAddress) answers for
     * points within addressRadiusMeters of ([latitude], [longitude]).
     */
    fun registerAddress(
        latitude: Double,
        longitude: Double,
        address: String,
        locality: String? = null,
        country: String? = null
    ): Unit = synchronized(lock) {
        val component = JsonObject().apply {
            listOf("street", "route", "sublocality", "postalCode", "adLevel1", "adLevel2")
                .forEach { add(it, JsonNull.INSTANCE) }
            addProperty("locality", locality)
            addProperty("country", country)
        }
        addresses.add(Address(latitude, longitude, address, component))
    }

    /** A punch of the user on the office attendance device (v2/home/checkInCheckOutTime, monthly summary). */
    fun addAttendancePunch(userName: String, timeMillis: Long = System.currentTimeMillis()): Unit = synchronized(lock) {
        val user = requireNotNull(findUser(userName)) { "no user $userName" }
        punchesByUser.getOrPut(user.id) { ArrayList() }.add(timeMillis)
    }

    /** Adds a product to the company's list (v1/home/b2b/company-products). Returns the productId. */
    fun addCompanyProduct(
        companyId: String,
        productName: String,
        deviceCategory: String,
        deviceSubCategory: String
    ): Long = synchronized(lock) {
        val productId = nextId++
        productsByCompany.getOrPut(companyId) { ArrayList() }.add(JsonObject().apply {
            addProperty("productId", productId)
            addProperty("productName", productName)
            addProperty("deviceCategory", deviceCategory)
            addProperty("deviceSubCategory", deviceSubCategory)
        })
        productId
    }

    /** The MDM logs the tracking service sent for the user (v1/spt/mdm/logData bodies). */
    fun mdmLogs(userName: String): List<JsonObject> = synchronized(lock) {
        val user = findUser(userName) ?: return emptyList()
        mdmLogsByUser[user.id].orEmpty().map { it.deepCopy() }
    }

    // ---- Endpoint handlers ------------------------------------------------------------------

    /** POST v2/auth/login {userName, password}: a token, or an OTP step (mfa / first login). */
    private fun loginWithCredentialsV2(req: StubRequest): JsonElement {
        checkChannelToken(req)
        val body = req.json()
        synchronized(lock) {
            val user = findUser(body.str("userName"))
            if (user == null || user.password != body.str("password")) {
                throw StubError(401, "Invalid username or password")
            }
            val data = loginData(user, "Login successful")
            if (user.firstLogin || user.mfa) {
                val transaction = newOtp(user, if (user.firstLogin) "FIRST_LOGIN" else "LOGIN")
                data.addProperty("message", "OTP sent successfully")
                data.add("otpResponse", otpResponse(transaction))
            } else {
                data.add("jwtResponse", jwtFor(user))
            }
            return envelope(data)
        }
    }

    /** POST v2/auth/checkUser {userName, purpose}: sends the OTP of a password reset. */
    private fun loginForgetPasswordV2(req: StubRequest): JsonElement {
        checkChannelToken(req)
        val body = req.json()
        synchronized(lock) {
            val user = findUser(body.str("userName")) ?: throw StubError(404, "User not found")
            val transaction = newOtp(user, body.str("purpose").ifEmpty { "FORGET_PASSWORD" })
            val data = loginData(user, "OTP sent successfully")
            data.add("otpResponse", otpResponse(transaction))
            return envelope(data, "OTP sent successfully")
        }
    }

    /** POST v2/auth/verifyOTP {msisdn, otp, otpType, transactionId}. */
    private fun loginVerifyOTPV2(req: StubRequest): JsonElement {
        checkChannelToken(req)
        val body = req.json()
        synchronized(lock) {
            if (body.str("transactionId").isEmpty() && body.str("msisdn").isNotEmpty()) {
                // The number login (LoginActivity): the OTP that v1/otp/getOTP sent to the number
                val msisdn = body.str("msisdn")
                if (lastOtpByMsisdn[msisdn] != body.str("otp")) throw StubError(400, "Invalid OTP")
                val user = findUser(msisdn) ?: throw StubError(404, "User not found")
                lastOtpByMsisdn.remove(msisdn)
                return envelope(loginData(user, "OTP verified successfully").apply { add("jwtResponse", jwtFor(user)) })
            }
            val transaction = openTransaction(body.str("transactionId"), body.str("otpType"))
            if (transaction.otp != body.str("otp")) throw StubError(400, "Invalid OTP")
            transaction.verified = true
            val user = transaction.user
            val data = loginData(user, "OTP verified successfully")
            if (transaction.otpType == "LOGIN") {
                transactions.remove(transaction.id)
                data.add("jwtResponse", jwtFor(user))
            }
            return envelope(data)
        }
    }

    /** POST v2/auth/resendOTP {otpType, transactionId}: a new OTP for the same transaction. */
    private fun loginResendOTPV2(req: StubRequest): JsonElement {
        checkChannelToken(req)
        val body = req.json()
        synchronized(lock) {
            val transaction = transactions[body.str("transactionId")]
                ?.takeIf { it.otpType == body.str("otpType") }
                ?: throw StubError(400, "Invalid transaction")
            transaction.otp = sendOtp(transaction.user.msisdn)
            transaction.expiresAt = System.currentTimeMillis() + otpLifetimeMillis
            transaction.verified = false
            return envelope(null, "OTP sent successfully")
        }
    }

    /** POST v2/auth/changeCredential {password, purpose, transactionId}: after a verified OTP. */
    private fun loginChangeCredentialsV2(req: StubRequest): JsonElement {
        checkChannelToken(req)
        val body = req.json()
        synchronized(lock) {
            val transaction = transactions[body.str("transactionId")]
                ?.takeIf { it.verified && it.otpType == body.str("purpose") }
                ?: throw StubError(400, "Invalid transaction")
            val password = body.str("password")
            if (password.isEmpty()) throw StubError(400, "Invalid password")
            transactions.remove(transaction.id)
            transaction.user.password = password
            transaction.user.firstLogin = false
            return envelope(null, "Password changed successfully")
        }
    }

    /** GET v2/auth/refreshToken (Authorization: Bearer <jwt>): a new token. */
    private fun refreshTokenV2(req: StubRequest): JsonElement {
        checkChannelToken(req)
        synchronized(lock) {
            val user = authorizedUser(req, refresh = true)
            return envelope(JsonObject().apply {
                addProperty("message", "Token refreshed successfully")
                add("jwtResponse", jwtFor(user))
            })
        }
    }

    /** GET v1/otp/getOTP/{msisdn}: sends an OTP to the number. */
    private fun getOTP(req: StubRequest): JsonElement {
        checkChannelToken(req)
        val msisdn = req.params.getValue("msisdn")
        synchronized(lock) {
            sendOtp(msisdn)
            return envelope(JsonObject().apply { addProperty("message", "OTP sent successfully") })
        }
    }

    /** GET v1/profile-settings/appConfig/Android. */
    private fun getAppConfigData(req: StubRequest): JsonElement = synchronized(lock) {
        authorizedUser(req)
        envelope(JsonArray().apply { appConfigs.forEach { add(it.deepCopy()) } })
    }

    /** GET v1/user/get: the token's user. */
    private fun getProfileDetails(req: StubRequest): JsonElement = synchronized(lock) {
        envelope(authorizedUser(req).profile.deepCopy())
    }

    /** GET v1/home/getUserDevices: the token's user's devices. */
    private fun getUserDevicesV2(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        envelope(JsonArray().apply { devicesByUser[user.id].orEmpty().forEach { add(it.deepCopy()) } })
    }

    /** POST v1/fcmToken/add {fcmToken, platform, deviceId}. */
    private fun addToken(req: StubRequest): JsonElement = synchronized(lock) {
        putFcmToken(authorizedUser(req), req.json())
        envelope(null, "Token added successfully")
    }

    /** POST v1/fcmToken/update {fcmToken, platform, deviceId}. */
    private fun updateToken(req: StubRequest): JsonElement = synchronized(lock) {
        putFcmToken(authorizedUser(req), req.json())
        envelope(null, "Token updated successfully")
    }

    /** POST v1/fcmToken/delete {fcmToken, deviceId}. */
    private fun deleteToken(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val removed = fcmTokensByUser[user.id]?.removeAll {
            it.get("fcmToken").asString == body.str("fcmToken") && it.get("deviceId").asString == body.str("deviceId")
        } ?: false
        if (!removed) throw StubError(404, "Token not found")
        envelope(null, "Token deleted successfully")
    }

    /** GET v1/spt/home/checkInOutStatus: today's first check-in, last check-out and time spent. */
    private fun getCheckInOutStatus(req: StubRequest): JsonElement = synchronized(lock) {
        val events = todays(checkInOutsByUser[authorizedUser(req).id].orEmpty()) { it.time }
        val open = events.lastOrNull()?.action == "checkin"
        var spent = 0L
        var since: Long? = null
        events.forEach { event ->
            if (event.action == "checkin") since = event.time
            else {
                since?.let { spent += event.time - it }
                since = null
            }
        }
        since?.let { spent += System.currentTimeMillis() - it }
        envelope(JsonObject().apply {
            addProperty("firstCheckinTime", events.firstOrNull()?.let { dateTime(it.time) })
            addProperty("lastCheckoutTime", if (open) null else events.lastOrNull()?.let { dateTime(it.time) })
            addProperty("timeSpent", if (events.isEmpty()) null else duration(spent))
        })
    }

    /** POST v1/spt/home/checkInOut {lat, lon, action: "checkin" | "checkout"}. */
    private fun updateCheckInOutStatus(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val action = body.str("action")
        val lat = body.dbl("lat") ?: throw StubError(400, "Location is required")
        val lon = body.dbl("lon") ?: throw StubError(400, "Location is required")
        val events = checkInOutsByUser.getOrPut(user.id) { ArrayList() }
        val open = todays(events) { it.time }.lastOrNull()?.action == "checkin"
        when (action) {
            "checkin" -> if (open) throw StubError(400, "Already checked in")
            "checkout" -> if (!open) throw StubError(400, "You have not checked in yet")
            else -> throw StubError(400, "Invalid action")
        }
        events.add(CheckInOut(action, System.currentTimeMillis(), lat, lon))
        envelope(null, if (action == "checkin") "Checked in successfully" else "Checked out successfully")
    }

    /** GET v2/home/checkInCheckOutTime (attendance base): today's first and last device punch. */
    private fun checkInCheckOutTime(req: StubRequest): JsonElement = synchronized(lock) {
        val punches = todays(punchesByUser[authorizedUser(req).id].orEmpty()) { it }
        envelope(JsonObject().apply {
            addProperty("checkIn", punches.firstOrNull()?.let { dateTime(it) })
            addProperty("checkOut", if (punches.size > 1) dateTime(punches.last()) else null)
        })
    }

    /** POST v2/home/employeeMonthlyAttendanceSummary {startDate, endDate: yyyy-MM-dd}: days present, on time, late. */
    private fun employeeMonthlyAttendanceSummary(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val start = parseDate(body.str("startDate"), "yyyy-MM-dd")
        val end = parseDate(body.str("endDate"), "yyyy-MM-dd") + DAY
        val firstPunchByDay = punchesByUser[user.id].orEmpty().filter { it in start until end }
            .groupBy { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(it)) }
            .mapValues { (_, punches) -> punches.min() }
        val onTime = firstPunchByDay.values.count {
            val cal = Calendar.getInstance().apply { timeInMillis = it }
            !LocalTime.of(cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], cal[Calendar.SECOND]).isAfter(attendanceShiftStart)
        }
        envelope(JsonObject().apply {
            addProperty("totalWorkingDays", firstPunchByDay.size)
            addProperty("onTime", onTime)
            addProperty("onLate", firstPunchByDay.size - onTime)
        })
    }

    /** GET v2/driver-assignment/last-assignment: the token's user's last vehicle as driver. */
    private fun getLastAssignedInfo(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val assignment = assignments.lastOrNull { it.driverId == user.id }
            ?: return envelope(null, "No vehicle assigned")
        envelope(JsonObject().apply {
            add("deviceId", assignment.device.get("deviceId"))
            listOf("vehicleType", "deviceName", "vehicleNo").forEach { add(it, assignment.device.get(it) ?: JsonNull.INSTANCE) }
            addProperty("assignedAt", dateTime(assignment.assignedAt))
            addProperty("releasedAt", assignment.releasedAt?.let { dateTime(it) })
        }, "Assignment found")
    }

    /**
     * POST v2/driver-assignment/assign {driverUserId, imei, note}: the driver (the token's user
     * when driverUserId is empty) takes the vehicle with that imeiMac, registered by a user of the
     * same company; the driver's and the vehicle's earlier assignments are released.
     */
    private fun assignDriver(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val driver = body.str("driverUserId").let { id ->
            if (id.isEmpty()) user else users.firstOrNull { it.id.toString() == id } ?: throw StubError(404, "Driver not found")
        }
        val imei = body.str("imei")
        val device = devicesByUser.entries
            .filter { (ownerId, _) -> ownerId == driver.id || sameCompany(users.first { it.id == ownerId }, driver) }
            .flatMap { it.value }
            .firstOrNull { imei.isNotEmpty() && it.get("imeiMac")?.takeUnless { v -> v.isJsonNull }?.asString == imei }
            ?: throw StubError(404, "Vehicle not found")
        val now = System.currentTimeMillis()
        assignments.filter { it.releasedAt == null && (it.driverId == driver.id || it.device === device) }
            .forEach { it.releasedAt = now }
        assignments.add(Assignment(driver.id, device, now))
        envelope(null, "Driver assigned successfully")
    }

    /** GET v1/home/b2b/company-products: the products of the token's user's company. */
    private fun getCompanyProducts(req: StubRequest): JsonElement = synchronized(lock) {
        val companyId = authorizedUser(req).profile.str("companyId")
        envelope(JsonArray().apply { productsByCompany[companyId].orEmpty().forEach { add(it.deepCopy()) } })
    }

    /**
     * POST api/v1/locationData (tracker base) {deviceId, latitude, longitude, ..., time}: one point
     * of the phone; time is "yyyy-MM-dd HH:mm:ss" with an optional ".sss" and zone offset.
     */
    private fun postLocationData(req: StubRequest): JsonElement = synchronized(lock) {
        authorizedUser(req)
        val body = req.json()
        val deviceId = body.str("deviceId")
        if (deviceId.isEmpty()) throw StubError(400, "deviceId is required")
        val lat = body.dbl("latitude") ?: throw StubError(400, "Invalid location")
        val lon = body.dbl("longitude") ?: throw StubError(400, "Invalid location")
        val time = body.str("time")
        val millis = if (time.length > 23) parseDate(time.substring(0, 19) + time.substring(23), "yyyy-MM-dd HH:mm:ssZ")
        else parseDate(time, "yyyy-MM-dd HH:mm:ss")
        locationPoints.add(LocationPoint(deviceId, millis, lat, lon, body.dbl("speed"), body.dbl("batteryStatusLevel")))
        envelope(null, "Location saved")
    }

    /**
     * POST v1/tracker/v2/currentAttribute {deviceCategory, imei: [...]}: the requested devices the
     * user may see and, for LOCATOR, the user's team members, each with its last location.
     */
    private fun currentAttribute(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val category = body.str("deviceCategory")
        val requested = body.getAsJsonArray("imei")?.map { it.asString }.orEmpty()
        val trackers = visibleTrackers(user).filter { it.json.str("deviceCategory") == category }
            .filter { requested.isEmpty() || it.imei in requested || category == "LOCATOR" && it.teamMember }
        envelope(JsonArray().apply {
            trackers.forEach { (imei, _, tracker) ->
                val last = pointsOf(imei, Long.MIN_VALUE, Long.MAX_VALUE).lastOrNull()
                tracker.add("location", last?.let { point ->
                    JsonObject().apply {
                        addProperty("latitude", point.lat.toString())
                        addProperty("longitude", point.lon.toString())
                        addProperty("locationTime", dateTime(point.time))
                        addProperty("ignition", point.ignition)
                        addProperty("motion", (point.speed ?: 0.0) > 0.0)
                        addProperty("speed", point.speed)
                        add("power", JsonNull.INSTANCE)
                        addProperty("batteryLevel", point.batteryLevel)
                        add("eventStatus", JsonNull.INSTANCE)
                    }
                } ?: JsonNull.INSTANCE)
                add(tracker)
            }
        })
    }

    /** POST v1/tracker/v2/locationHistory {imei, startTime, endTime: yyyy-MM-dd HH:mm:ss}: points oldest first. */
    private fun getLocationHistory(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val imei = body.str("imei")
        if (visibleTrackers(user).none { it.imei == imei }) throw StubError(404, "Device not found")
        val start = parseDate(body.str("startTime"), "yyyy-MM-dd HH:mm:ss")
        val end = parseDate(body.str("endTime"), "yyyy-MM-dd HH:mm:ss")
        envelope(JsonObject().apply {
            add("history", JsonArray().apply { pointsOf(imei, start, end).forEach { add(historyLocation(it)) } })
        })
    }

    /** POST v1/utility/google/v2/getAddress {latitude, longitude}: the nearest registered address. */
    private fun getGeoLocationData(req: StubRequest): JsonElement = synchronized(lock) {
        authorizedUser(req)
        val body = req.json()
        val lat = body.dbl("latitude") ?: throw StubError(400, "Invalid location")
        val lon = body.dbl("longitude") ?: throw StubError(400, "Invalid location")
        val address = addressAt(lat, lon) ?: throw StubError(404, "Address not found")
        envelope(JsonObject().apply {
            addProperty("address", address.address)
            add("addressComponent", address.component.deepCopy())
        })
    }

    /** POST v1/spt/visit/add {lat, lon, remarks, details, date, fileUuid: [...]}: remarks and location required. */
    private fun addVisitHistory(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val lat = body.dbl("lat") ?: throw StubError(400, "Location is required")
        val lon = body.dbl("lon") ?: throw StubError(400, "Location is required")
        val remarks = body.str("remarks")
        if (remarks.isBlank()) throw StubError(400, "Remarks is required")
        val date = body.str("date")
        val createdAt = if (date.isEmpty()) System.currentTimeMillis()
        else runCatching { parseDate(date, "yyyy-MM-dd HH:mm:ss") }.getOrElse { parseDate(date, "yyyy-MM-dd") }
        val files = JsonArray()
        body.getAsJsonArray("fileUuid")?.forEach {
            val upload = uploads[it.asString] ?: throw StubError(400, "Unknown file ${it.asString}")
            files.add(JsonObject().apply {
                add("downloadUrl", upload.get("downLoadLink"))
                add("subType", upload.get("subType"))
                add("uuid", upload.get("uuid"))
            })
        }
        val visit = JsonObject().apply {
            addProperty("id", nextId++)
            addProperty("remarks", remarks)
            addProperty("latitude", lat)
            addProperty("longitude", lon)
            addProperty("address", addressAt(lat, lon)?.address)
            addProperty("created_by", user.profile.str("fullName").ifEmpty { user.userName })
            addProperty("visitDetails", body.str("details"))
            addProperty("createdAt", dateTime(createdAt))
            add("files", files)
        }
        visitsByUser.getOrPut(user.id) { ArrayList() }.add(Visit(createdAt, visit))
        envelope(null, "Visit added successfully")
    }

    /** POST v1/spt/visit/get {startDate, endDate: yyyy-MM-dd HH:mm:ss}: the user's visits, newest first. */
    private fun getVisitHistory(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val start = parseDate(body.str("startDate"), "yyyy-MM-dd HH:mm:ss")
        val end = parseDate(body.str("endDate"), "yyyy-MM-dd HH:mm:ss")
        envelope(JsonArray().apply {
            visitsByUser[user.id].orEmpty().filter { it.createdAt in start..end }.sortedByDescending { it.createdAt }
                .forEach { add(it.json.deepCopy()) }
        })
    }

    /** POST upload (upload base, multipart with one file part; channel token): [{uuid, downLoadLink}]. */
    private fun uploadFile(req: StubRequest): JsonElement = synchronized(lock) {
        checkChannelToken(req)
        val boundary = req.header("Content-Type")?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        // ISO-8859-1 keeps each byte as one char, so the file's bytes come back unchanged
        val part = String(req.bytes, Charsets.ISO_8859_1).split("--$boundary")
            .firstOrNull { boundary.isNotEmpty() && it.contains("filename=") } ?: throw StubError(400, "No file")
        val contentType = Regex("(?i)Content-Type:\\s*([^\\r\\n]+)").find(part.substringBefore("\r\n\r\n"))
            ?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
        val uuid = UUID.randomUUID().toString()
        uploadedBytes[uuid] = StubFile(
            contentType, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        )
        val upload = JsonObject().apply {
            addProperty("uuid", uuid)
            addProperty("downLoadLink", "$baseAddress${UPLOAD}download/$uuid")
            addProperty("subType", contentType.substringAfter('/'))
        }
        uploads[uuid] = upload
        envelope(JsonArray().apply {
            add(JsonObject().apply {
                add("uuid", upload.get("uuid"))
                add("downLoadLink", upload.get("downLoadLink"))
            })
        }, "File uploaded successfully")
    }

    /** GET download/{uuid} (upload base): the uploaded file. */
    private fun downloadFile(req: StubRequest): StubFile = synchronized(lock) {
        uploadedBytes[req.params.getValue("uuid")] ?: throw StubError(404, "File not found")
    }

    /** POST v1/spt/home/attendanceHistory {startDate, endDate}: the user's WFM check-in and check-out per day, newest first. */
    private fun getAttendanceHistory(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        val start = parseDate(body.str("startDate"), "yyyy-MM-dd HH:mm:ss")
        val end = parseDate(body.str("endDate"), "yyyy-MM-dd HH:mm:ss")
        val days = checkInOutsByUser[user.id].orEmpty().filter { it.time in start..end }
            .groupBy { SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date(it.time)) }
        envelope(JsonArray().apply {
            days.toSortedMap(reverseOrder()).forEach { (day, events) ->
                add(JsonObject().apply {
                    addProperty("date", day)
                    addProperty("checkInTime", events.firstOrNull { it.action == "checkin" }?.let { dateTime(it.time) })
                    addProperty("userId", user.id)
                    addProperty("checkOutTime", events.last().takeIf { it.action == "checkout" }?.let { dateTime(it.time) })
                    addProperty("employeeName", user.profile.str("fullName").ifEmpty { user.userName })
                })
            }
        })
    }

    /** POST v1/spt/mdm/logData {imei, lat, lon, ..., deviceOS}: stored per user. */
    private fun logMDMData(req: StubRequest): JsonElement = synchronized(lock) {
        val user = authorizedUser(req)
        val body = req.json()
        if (body.str("imei").isEmpty()) throw StubError(400, "imei is required")
        mdmLogsByUser.getOrPut(user.id) { ArrayList() }.add(body)
        envelope(null, "Data logged successfully")
    }

    /** POST v1/device-calibration/save {items: [{permission, active}], deviceId, platform, memberId, calibrationStatus}. */
    private fun saveDeviceCalibration(req: StubRequest): JsonElement = synchronized(lock) {
        authorizedUser(req)
        val body = req.json()
        val memberId = body.get("memberId")?.takeUnless { it.isJsonNull }?.asLong ?: throw StubError(400, "memberId is required")
        if (body.getAsJsonArray("items") == null) throw StubError(400, "items is required")
        calibrationsByMember[memberId] = body
        envelope(null, "Calibration saved successfully")
    }

    /** GET v1/device-calibration/get/{id}: the member's saved permissions. */
    private fun getDeviceCalibration(req: StubRequest): JsonElement = synchronized(lock) {
        authorizedUser(req)
        val memberId = req.params.getValue("id").toLongOrNull() ?: throw StubError(400, "Invalid id")
        val saved = calibrationsByMember[memberId]
        envelope(JsonArray().apply {
            saved?.getAsJsonArray("items")?.forEach { item ->
                add(JsonObject().apply {
                    addProperty("memberId", memberId)
                    add("platform", saved.get("platform"))
                    add("platformDeviceId", saved.get("deviceId"))
                    add("permissionName", item.asJsonObject.get("permission"))
                    add("active", item.asJsonObject.get("active"))
                })
            }
        })
    }

    // ---- Shared pieces ------------------------------------------------------------------------

    internal fun envelope(data: JsonElement?, message: String? = null) = JsonObject().apply {
        add("responseHeader", JsonObject().apply {
            addProperty("resultCode", 0)
            addProperty("resultDesc", "Success")
        })
        add("data", data ?: JsonNull.INSTANCE)
        if (message != null) addProperty("message", message)
    }

    /** LoginWithCredentialsResponseDataModel without otpResponse / jwtResponse. */
    private fun loginData(user: User, message: String) = JsonObject().apply {
        addProperty("message", message)
        addProperty("mfa", user.mfa)
        addProperty("firstLogin", user.firstLogin)
        add("otpResponse", JsonNull.INSTANCE)
        add("jwtResponse", JsonNull.INSTANCE)
    }

    private fun otpResponse(transaction: OtpTransaction) = JsonObject().apply {
        addProperty("message", "OTP sent successfully")
        addProperty("otpType", transaction.otpType)
        addProperty("msisdn", transaction.user.msisdn)
        addProperty("transactionId", transaction.id)
    }

    internal fun findUser(userNameOrMsisdn: String): User? =
        users.firstOrNull { it.userName == userNameOrMsisdn || it.msisdn == userNameOrMsisdn }

    private fun sameCompany(a: User, b: User): Boolean =
        a.profile.str("companyId").let { it.isNotEmpty() && it == b.profile.str("companyId") }

    /** The items of today (local time) in [items], in the order given. */
    internal fun <T> todays(items: List<T>, time: (T) -> Long): List<T> {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
        val today = format.format(Date())
        return items.filter { format.format(Date(time(it))) == today }
    }

    internal fun parseDate(value: String, pattern: String): Long = try {
        SimpleDateFormat(pattern, Locale.ROOT).apply { isLenient = false }.parse(value).time
    } catch (e: ParseException) {
        throw StubError(400, "Invalid date $value")
    }

    internal fun duration(millis: Long): String {
        val seconds = millis / 1000
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    }

    /**
     * The trackers the user may see (TrackerDeviceCurrentAttribute without location): the user's
     * own phone, the team members' phones and the user's own devices with an imeiMac.
     */
    internal fun visibleTrackers(user: User): List<Tracker> {
        fun phone(owner: User, teamMember: Boolean) = Tracker(owner.msisdn, teamMember, JsonObject().apply {
            addProperty("id", owner.id)
            addProperty("deviceName", owner.profile.str("fullName").ifEmpty { owner.userName })
            addProperty("deviceCategory", "LOCATOR")
            addProperty("deviceSubCategory", "locator")
            listOf("vehicleType", "vehicleNo").forEach { add(it, JsonNull.INSTANCE) }
            addProperty("cellPhone", owner.msisdn)
            listOf("driverId", "driverName", "driverMobileNo", "attachedAssetName", "rpm", "coolantTemp")
                .forEach { add(it, JsonNull.INSTANCE) }
        })
        val team = teamByUser[user.id].orEmpty().mapNotNull { id -> users.firstOrNull { it.id == id } }
        val devices = devicesByUser[user.id].orEmpty().filter { it.str("imeiMac").isNotEmpty() }.map { device ->
            Tracker(device.str("imeiMac"), false, JsonObject().apply {
                add("id", device.get("deviceId"))
                listOf("deviceName", "deviceCategory", "deviceSubCategory", "vehicleType", "vehicleNo", "cellPhone")
                    .forEach { add(it, device.get(it) ?: JsonNull.INSTANCE) }
            })
        }
        return listOf(phone(user, false)) + team.map { phone(it, true) } + devices
    }

    internal fun pointsOf(imei: String, start: Long, end: Long): List<LocationPoint> =
        locationPoints.filter { it.imei == imei && it.time in start..end }.sortedBy { it.time }

    /** model.tracker.Location of a point. */
    internal fun historyLocation(point: LocationPoint) = JsonObject().apply {
        addProperty("latitude", point.lat.toString())
        addProperty("longitude", point.lon.toString())
        addProperty("locationTime", dateTime(point.time))
        addProperty("ignition", point.ignition)
        addProperty("motion", (point.speed ?: 0.0) > 0.0)
        addProperty("speed", point.speed?.toString())
        listOf("haltTime", "idleTime", "power").forEach { add(it, JsonNull.INSTANCE) }
        addProperty("batteryLevel", point.batteryLevel)
    }

    /** The registered address nearest to the point, within addressRadiusMeters. */
    internal fun addressAt(lat: Double, lon: Double): Address? =
        addresses.map { it to distanceMeters(lat, lon, it.lat, it.lon) }
            .filter { it.second <= addressRadiusMeters }
            .minByOrNull { it.second }?.first

    internal fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 2 * 6_371_000.0 * Math.asin(Math.sqrt(a))
    }

    internal fun sendOtp(msisdn: String): String {
        val otp = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000))
        lastOtpByMsisdn[msisdn] = otp
        return otp
    }

    private fun newOtp(user: User, otpType: String): OtpTransaction {
        val transaction = OtpTransaction(
            UUID.randomUUID().toString(), user, otpType, sendOtp(user.msisdn),
            System.currentTimeMillis() + otpLifetimeMillis
        )
        transactions[transaction.id] = transaction
        return transaction
    }

    private fun openTransaction(id: String, otpType: String): OtpTransaction {
        val transaction = transactions[id]?.takeIf { it.otpType == otpType }
            ?: throw StubError(400, "Invalid transaction")
        if (transaction.expiresAt < System.currentTimeMillis()) throw StubError(400, "OTP expired")
        return transaction
    }

    private fun putFcmToken(user: User, body: JsonObject) {
        val fcmToken = body.str("fcmToken")
        if (fcmToken.isEmpty()) throw StubError(400, "fcmToken is required")
        val list = fcmTokensByUser.getOrPut(user.id) { ArrayList() }
        list.removeAll { it.get("deviceId").asString == body.str("deviceId") }
        list.add(JsonObject().apply {
            addProperty("fcmToken", fcmToken)
            addProperty("platform", body.str("platform"))
            addProperty("deviceId", body.str("deviceId"))
        })
    }

    /**
     * The "token" header of the unauthenticated calls: upper-case MD5 of "<channel>:ddMMyyyy"
     * in Asia/Dhaka time (IotUtils.getChannelToken); a day either side is let through.
     */
    private fun checkChannelToken(req: StubRequest) {
        val channel = req.header("channel") ?: throw StubError(401, "Unauthorized")
        val token = req.header("token") ?: throw StubError(401, "Unauthorized")
        val format = SimpleDateFormat("ddMMyyyy", Locale.ROOT)
        format.timeZone = TimeZone.getTimeZone("Asia/Dhaka")
        val now = System.currentTimeMillis()
        val valid = (-1..1).any { day -> md5Upper("$channel:${format.format(Date(now + day * DAY))}") == token }
        if (!valid) throw StubError(401, "Unauthorized")
    }

    /** The user of "Authorization: Bearer <jwt>"; an expired token only passes a refresh. */
    internal fun authorizedUser(req: StubRequest, refresh: Boolean = false): User {
        val token = req.header("Authorization")?.removePrefix("Bearer")?.trim().orEmpty()
        val claims = verifyJwt(token) ?: throw StubError(401, "Unauthorized")
        val expireTime = claims.get("exp").asLong * 1000
        val deadline = if (refresh) expireTime + refreshWindowMillis else expireTime
        if (deadline <= System.currentTimeMillis()) throw StubError(401, "Token expired")
        val userId = claims.get("userId").asLong
        return users.firstOrNull { it.id == userId } ?: throw StubError(401, "Unauthorized")
    }

    /** JwtResponseModel {token, expireTime (epoch ms)} for a new token. */
    private fun jwtFor(user: User): JsonObject {
        val now = System.currentTimeMillis()
        val exp = (now + tokenLifetimeMillis) / 1000
        val header = JsonObject().apply {
            addProperty("alg", "HS256")
            addProperty("typ", "JWT")
        }
        val payload = JsonObject().apply {
            addProperty("sub", user.userName)
            addProperty("userId", user.id)
            addProperty("jti", UUID.randomUUID().toString())
            addProperty("iat", now / 1000)
            addProperty("exp", exp)
        }
        val unsigned = base64Url(gson.toJson(header).toByteArray()) + "." + base64Url(gson.toJson(payload).toByteArray())
        return JsonObject().apply {
            addProperty("token", unsigned + "." + base64Url(hmac(unsigned)))
            addProperty("expireTime", exp * 1000)
        }
    }

    private fun verifyJwt(token: String): JsonObject? {
        val parts = token.split('.')
        if (parts.size != 3) return null
        val signature = runCatching { Base64.getUrlDecoder().decode(parts[2]) }.getOrNull() ?: return null
        if (!MessageDigest.isEqual(signature, hmac(parts[0] + "." + parts[1]))) return null
        return runCatching {
            gson.fromJson(String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8), JsonObject::class.java)
        }.getOrNull()
    }

    private fun hmac(data: String): ByteArray =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
            .doFinal(data.toByteArray(Charsets.UTF_8))

    private fun base64Url(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun md5Upper(input: String): String =
        MessageDigest.getInstance("MD5").digest(input.toByteArray())
            .joinToString("") { String.format(Locale.ROOT, "%02X", it) }

    internal fun dateTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(millis))
}

/** A string field of a request or record; absent or null is "". */
internal fun JsonObject.str(name: String): String =
    get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

internal fun JsonObject.dbl(name: String): Double? =
    get(name)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asString.toDouble() }.getOrNull() }
