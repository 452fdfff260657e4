/*
 * Stand-in for the ALO backend's profile and user-settings endpoints (part of AloBackend):
 * the profile edit, the profile photo (a file the upload endpoint holds) and the
 * settings (SMS language, MFA). Records come only from the app's or a test's own calls; MFA
 * turned on here makes the next password login ask for an OTP, as AloBackend's login does.
 */
package com.alberia.alo.stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class ProfileEndpoints(private val backend: AloBackend) {

    /** SettingsResponseAttribute {id, notifyLanguage} per user id; mfaEnable is the user's mfa. */
    private val settingsByUser = HashMap<Long, JsonObject>()

    init {
        val base = AloBackend.FEDERAL
        backend.route("POST", "${base}v1/user/update", ::updateProfile)
        backend.route("POST", "${base}v1/user/update/pp", ::updateProfilePic)
        backend.route("GET", "${base}v1/profile-settings/get", ::getSettings)
        backend.route("POST", "${base}v1/profile-settings/update", ::updateSettings)
    }

    /** The user's settings as v1/profile-settings/get answers them: {id, mfaEnable, notifyLanguage}. */
    fun settings(userName: String): JsonObject = synchronized(backend.lock) {
        settingsOf(requireNotNull(backend.findUser(userName)) { "no user $userName" })
    }

    private fun settingsOf(user: AloBackend.User): JsonObject {
        val saved = settingsByUser.getOrPut(user.id) {
            JsonObject().apply {
                addProperty("id", backend.newId())
                addProperty("notifyLanguage", "EN")
            }
        }
        return saved.deepCopy().apply { addProperty("mfaEnable", user.mfa) }
    }

    /** POST v1/user/update {fullName, dob (yyyy-MM-dd), address, email}. */
    private fun updateProfile(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        if (body.str("fullName").isBlank()) throw StubError(400, "Full name is required")
        body.str("dob").takeIf { it.isNotEmpty() }?.let { backend.parseDate(it, "yyyy-MM-dd") }
        listOf("fullName", "dob", "address", "email").forEach { user.profile.addProperty(it, body.str(it).trim()) }
        backend.envelope(null, "Profile updated successfully")
    }

    /** POST v1/user/update/pp {uuid}: an uploaded file becomes the profile photo (ppLink). */
    private fun updateProfilePic(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val upload = backend.uploads[req.json().str("uuid")] ?: throw StubError(404, "File not found")
        user.profile.add("ppLink", upload.get("downLoadLink"))
        backend.envelope(null, "Profile picture updated successfully")
    }

    /** GET v1/profile-settings/get. */
    private fun getSettings(req: StubRequest): JsonElement = synchronized(backend.lock) {
        backend.envelope(settingsOf(backend.authorizedUser(req)))
    }

    /** POST v1/profile-settings/update {id, mfaEnable, notifyLanguage: "EN" | "BN"}. */
    private fun updateSettings(req: StubRequest): JsonElement = synchronized(backend.lock) {
        val user = backend.authorizedUser(req)
        val body = req.json()
        val language = body.str("notifyLanguage")
        if (language != "EN" && language != "BN") throw StubError(400, "Invalid notify language")
        settingsOf(user)
        settingsByUser.getValue(user.id).addProperty("notifyLanguage", language)
        user.mfa = body.get("mfaEnable")?.takeUnless { it.isJsonNull }?.asBoolean ?: false
        backend.envelope(null, "Settings updated successfully")
    }
}
