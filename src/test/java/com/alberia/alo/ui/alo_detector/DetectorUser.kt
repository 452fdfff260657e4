package com.alberia.alo.ui.alo_detector

import android.app.Application
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDeviceListVM
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import io.reactivex.schedulers.Schedulers
import org.robolectric.RuntimeEnvironment

/**
 * A logged-in user with a detector tag and a vehicle tracker, as the login screen and the home
 * leave the app: the session in the preferences, the device list cached in Room (DEV) by the
 * app's own mapping of v1/home/getUserDevices.
 */
class DetectorUser(private val run: AppRunner) {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    val tag: Long
    val car: Long

    init {
        run.backend.createUser("nadia", "8801811111111", "secret12", fullName = "Nadia Rahman", userType = "b2c")
        tag = run.backend.registerDevice("nadia", "DETECTOR", "TAG", mapOf("imeiMac" to "TAG-1", "deviceName" to "Bag tag"))
        car = run.backend.registerDevice("nadia", "VTS", "OBD", mapOf("imeiMac" to "CAR-1", "deviceName" to "Van"))
        val token = run.backend.issueToken("nadia")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
    }

    /** The home's device cache, refilled from the backend's list. */
    fun cacheDevices() {
        val db = RoomDBHelper.getInstance(app)
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        api.getUserDevicesV2(getUserToken(prefs), "WFM").map(AloDetectorDeviceListVM().mapDeviceListApiResponse(db.getCommonDeviceDao()))
            .subscribeOn(Schedulers.io()).blockingGet()
    }
}
