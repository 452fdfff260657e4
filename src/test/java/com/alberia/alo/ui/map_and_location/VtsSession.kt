package com.alberia.alo.ui.map_and_location

import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.vm.HomeActivityVM
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** A fleet owner with a saved session and the app's cache of the user's devices, as the home leaves them. */
internal class VtsSession(private val run: AppRunner) {
    val app get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    val api get() = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
    val userId: Long = run.backend.createUser(USER, MSISDN, "secret12", fullName = "Fleet Owner")

    init {
        val token = run.backend.issueToken(USER)
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_msisdn", MSISDN)
            .putString("pref_key_auth_token", token.token).putLong("pref_key_auth_token_exp", token.expireTime)
            .putLong("pref_user_user_id", userId).commit()
    }

    /** A wired vehicle tracker of the user; returns its deviceId. */
    fun vehicle(name: String, imei: String, subCategory: String = "vehicle tracker pro"): Long =
        run.backend.registerDevice(
            USER, "VTS", subCategory, mapOf(
                "imeiMac" to imei, "topic" to imei, "deviceName" to name, "vehicleNo" to "DHK-$imei", "vehicleType" to "Car",
                "live" to true, "simType" to "VTS", "installationStatus" to true
            )
        )

    /** The device list refresh of the home (v1/home/getUserDevices into the device cache), off the main thread as the home runs it. */
    fun cacheDevices() {
        HomeActivityVM().getDeviceList(api, prefs, RoomDBHelper.getInstance(app).commonDeviceDao)
            .subscribeOn(Schedulers.io()).blockingGet()
    }

    companion object {
        const val USER = "fleet"
        const val MSISDN = "8801711000000"

        fun todayAt(hour: Int, minute: Int = 0): Long = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
