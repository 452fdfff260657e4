package com.alberia.alo.ui.mqtt_devices

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.event_bus.RefreshDeviceListEventBus
import com.alberia.alo.stubs.device.Mosquitto
import com.alberia.alo.stubs.device.MqttDeviceStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.util.SharedPreferenceUtil
import org.greenrobot.eventbus.EventBus
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * A user of MQTT devices with a saved session, the broker (mosquitto) running and the backend
 * stand-in listening to it. open() starts a screen with the intent its opener on the home sends,
 * once the home has loaded the user's devices.
 */
class MqttHome(val run: AppRunner = AppRunner()) {
    val app get() = RuntimeEnvironment.getApplication()
    val backend get() = run.backend

    fun start(): MqttHome {
        run.start()
        Mosquitto.start()
        backend.mqtt.listen(Mosquitto.address)
        backend.createUser("nadia", "8801722222222", "secret12", fullName = "Nadia Rahman", userType = "b2c")
        val token = backend.issueToken("nadia")
        SharedPreferenceUtil.getSharedPreferences(app)!!.edit().putBoolean("pref_key_login", true)
            .putString("pref_key_msisdn", "8801722222222").putString("pref_key_auth_token", token.token)
            .putLong("pref_key_auth_token_exp", token.expireTime).commit()
        return this
    }

    private val standIns = ArrayList<MqttDeviceStandIn>()

    /** A device stand-in that stop() disconnects. */
    fun <T : MqttDeviceStandIn> standIn(device: T): T = device.also { standIns.add(it) }

    private val launched = ArrayList<ActivityController<*>>()

    /** Launches a screen; stop() destroys it, so that nothing of it outlives the test. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { launched.add(it) }.setup().get()

    /** The next screen the app starts, launched with the app's own intent. */
    fun next(): Activity {
        val intent = run.nextIntent()!!
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)
    }

    fun stop() {
        launched.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        standIns.forEach { it.disconnect() }
        backend.mqtt.stop()
        run.stop()
    }

    /** An installed, live device of the user; returns its deviceId. */
    fun device(category: String, name: String, mac: String, topic: String, fields: Map<String, Any?> = emptyMap()): Long =
        backend.registerDevice(
            "nadia", category, category,
            mapOf("deviceName" to name, "imeiMac" to mac, "topic" to topic, "live" to true, "installationStatus" to true) + fields
        )

    /** The home, which loads the user's devices into the app's database, then the screen that opens. */
    fun <T : Activity> open(cls: Class<T>, category: String? = null, configure: Intent.() -> Unit = {}): T {
        launch(HomeActivityBximco::class.java)
        // the home's dashboard asks the home to load the devices, as after adding one
        EventBus.getDefault().post(RefreshDeviceListEventBus())
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        run.idleUntil { backend.devicesByUser.values.flatten().all { d -> dao.getDevicesByCategory(d.get("deviceCategory").asString).blockingFirst().isNotEmpty() } }
        while (shadowOf(app).nextStartedActivity != null) Unit
        val intent = Intent(app, cls).apply { if (category != null) putExtra("device_category", category) }.apply(configure)
        return launch(cls, intent)
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        run.idleUntil(300) { false }
    }
}
