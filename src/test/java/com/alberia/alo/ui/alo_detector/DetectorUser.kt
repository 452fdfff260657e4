package com.alberia.alo.ui.alo_detector

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorDeviceListVM
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/**
 * A logged-in user with a detector tag and a vehicle tracker, as the login screen and the home
 * leave the app: the session in the preferences, the device list cached in Room (DEV) by the
 * app's own mapping of v1/home/getUserDevices. The screens a test opens through it are destroyed
 * by close(), so that none of them goes on watching the device cache into the next test.
 */
class DetectorUser(private val run: AppRunner) {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val prefs get() = SharedPreferenceUtil.getSharedPreferences(app)!!
    val tag: Long
    val car: Long
    private val opened = ArrayList<ActivityController<out Activity>>()

    init {
        run.backend.createUser("nadia", "8801811111111", "secret12", fullName = "Nadia Rahman", userType = "b2c")
        tag = run.backend.registerDevice("nadia", "DETECTOR", "TAG", mapOf("imeiMac" to "TAG-1", "deviceName" to "Bag tag"))
        car = run.backend.registerDevice("nadia", "VTS", "OBD", mapOf("imeiMac" to "CAR-1", "deviceName" to "Van"))
        val token = run.backend.issueToken("nadia")
        prefs.edit().putBoolean("pref_key_login", true).putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
    }

    /** Opens [cls] with [intent], as Android would. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup().also { opened.add(it) }

    /** The screen the app starts next, opened with the app's own intent. */
    fun <T : Activity> next(cls: Class<T>): ActivityController<T> {
        val intent = run.nextIntent()!!
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    fun close() = opened.asReversed().forEach { it.pause().stop().destroy() }

    /** The home's device cache, refilled from the backend's list. */
    fun cacheDevices() {
        val db = RoomDBHelper.getInstance(app)
        val api = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(app))
        api.getUserDevicesV2(getUserToken(prefs), "WFM").map(AloDetectorDeviceListVM().mapDeviceListApiResponse(db.getCommonDeviceDao()))
            .subscribeOn(Schedulers.io()).blockingGet()
    }
}
