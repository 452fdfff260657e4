/*
 * Stand-in for the ALO backend (PLAN.md point 8). The real backend also commands devices;
 * this is a small in-process server for runs and tests, not a rebuild of it.
 * It serves the app's REST API (network/FederalApiService and the other Retrofit interfaces)
 * under the base paths of the coded URLs, on 127.0.0.1 and a free port (StubHttpServer).
 * Records live in memory and come only from the app's own calls or from the plain methods
 * below that a test or the start command calls (createUser, registerDevice, setAppConfig).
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
import java.text.SimpleDateFormat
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

    private class User(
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
    private val lock = Any()
    private var nextId = 1L
    private val users = ArrayList<User>()
    private val transactions = HashMap<String, OtpTransaction>()
    private val lastOtpByMsisdn = HashMap<String, String>()
    private val devicesByUser = HashMap<Long, MutableList<JsonObject>>()
    private val appConfigs = ArrayList<JsonObject>()
    private val fcmTokensByUser = HashMap<Long, MutableList<JsonObject>>()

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
    }

    // ---- Start-up -------------------------------------------------------------------------

    /** Points the app's four Retrofit clients (and the token refresh) at this server. */
    fun setSystemProperties() {
        check(baseAddress.isNotEmpty()) { "start() first" }
        System.setProperty("alo.url.federal", baseAddress + FEDERAL)
        System.setProperty("alo.url.attendance", baseAddress + ATTENDANCE)
        System.setProperty("alo.url.upload", baseAddress + UPLOAD)
        System.setProperty("alo.url.tracker", baseAddress + TRACKER)
    }

    fun clearSystemProperties() {
        listOf("alo.url.federal", "alo.url.attendance", "alo.url.upload", "alo.url.tracker")
            .forEach { System.clearProperty(it) }
    }

    // ---- Test-side methods ----------------------------------------------------------------

    /**
     * Creates a user who can log in with [userName] or [msisdn] (e.g. "8801712345678") and
     * [password]. [mfa] asks for an OTP after the password; [firstLogin] asks for an OTP and a
     * new password. Returns the user id.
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

    // ---- Shared pieces ------------------------------------------------------------------------

    private fun envelope(data: JsonElement?, message: String? = null) = JsonObject().apply {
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

    private fun findUser(userNameOrMsisdn: String): User? =
        users.firstOrNull { it.userName == userNameOrMsisdn || it.msisdn == userNameOrMsisdn }

    private fun JsonObject.str(name: String): String =
        get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun sendOtp(msisdn: String): String {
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
    private fun authorizedUser(req: StubRequest, refresh: Boolean = false): User {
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

    private fun dateTime(millis: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(millis))
}
