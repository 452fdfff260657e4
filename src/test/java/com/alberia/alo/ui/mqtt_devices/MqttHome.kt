package com.alberia.alo.ui.mqtt_devices

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.stubs.device.Mosquitto
import com.alberia.alo.stubs.device.MqttDeviceStandIn
import com.alberia.alo.support.AppRunner
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.ui.home.HomeRun
import com.alberia.alo.util.SharedPreferenceUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * A user of MQTT devices with a saved session, the broker (mosquitto) running and the backend
 * stand-in listening to it. fromDevices() opens a screen as the consumer home's Devices tab opens it.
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

    /** The consumer home, as the app opens it on a saved session, once its dashboard has loaded the user's devices. */
    fun home(): HomeActivity {
        val home = launch(HomeActivity::class.java)
        val dao = RoomDBHelper.getInstance(app).getCommonDeviceDao()
        run.idleUntil { backend.devicesByUser.values.flatten().all { d -> dao.getDevicesByCategory(d.get("deviceCategory").asString).blockingFirst().isNotEmpty() } }
        while (shadowOf(app).nextStartedActivity != null) Unit
        return home
    }

    /** The screen that a tap on [button] of the category [row] (e.g. "gas detector") of the home's Devices tab opens. */
    fun fromDevices(row: String, button: Int): Activity {
        val h = HomeRun(run)
        val list = h.tab(home(), R.id.navigation_devices).requireView().findViewById<RecyclerView>(R.id.rvDevice)
        val rows = { (0 until list.childCount).map { list.getChildAt(it) }.filter { row in h.texts(it) } }
        run.idleUntil { rows().isNotEmpty() }
        while (shadowOf(app).nextStartedActivity != null) Unit
        rows().first().findViewById<View>(button).performClick()
        return next()
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        run.idleUntil(300) { false }
    }
}
