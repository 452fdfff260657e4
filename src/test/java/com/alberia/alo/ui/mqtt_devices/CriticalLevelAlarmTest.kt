package com.alberia.alo.ui.mqtt_devices

import android.content.Intent
import com.alberia.alo.R
import com.alberia.alo.firebase.MqttCriticalLevelAlarmService
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.stubs.device.GasSnifferStandIn
import com.alberia.alo.stubs.device.SmokeDetectorStandIn
import com.alberia.alo.ui.home.HomeActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf

/** The full-screen gas or smoke alarm that a push opens, silenced through the broker. */
@RunWith(RobolectricTestRunner::class)
class CriticalLevelAlarmTest {
    private val home = MqttHome()

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    private fun alarmFor(category: String, alert: String, imeiTopic: String): MqttDeviceCriticalLevelAlarmActivity {
        val push = Gson().fromJson(
            """{"userId":"1","deviceCatName":"$category","deviceSubCatName":"$category","alertType":"$alert",
               "imeiTopic":"$imeiTopic","messageTitle":"$alert","messageBody":"Kitchen","alertLocation":"Road 5","uniqueId":"u1"}""",
            PushDetailsModel::class.java
        )
        home.launch(HomeActivity::class.java, Intent(home.app, HomeActivity::class.java).putExtra("PUSH_DATA", push))
        val app = shadowOf(home.app)
        val opened = generateSequence { app.nextStartedActivity }.first { it.component?.className == MqttDeviceCriticalLevelAlarmActivity::class.java.name }
        while (app.nextStartedService != null) Unit
        val alarm = home.launch(MqttDeviceCriticalLevelAlarmActivity::class.java, opened)
        home.run.idleUntil(1500) { false }
        return alarm
    }

    @Test
    fun stopAGasAlarm() {
        val sniffer = home.standIn(GasSnifferStandIn("GP_IoT/GS/C4:5B:01/Gas/Status", "GP_IoT/GS/C4:5B:01"))
        val alarm = alarmFor("GAS DETECTOR", "Gas Exceeded the Limit", "GP_IoT/GS/C4:5B:01")
        assertEquals("Road 5", home.text(alarm, R.id.tvLocation))
        home.click(alarm, R.id.btnStop)
        assertTrue(home.run.idleUntil { alarm.isFinishing })
        assertEquals("STOP_ALARM", sniffer.alarm)
        assertTrue(ShadowToast.showedToast("Updated successfully"))
        assertEquals(MqttCriticalLevelAlarmService.ACTION_STOP_VIBRATION, shadowOf(home.app).nextStartedService.action)
    }

    @Test
    fun snoozeASmokeAlarmThatTheDetectorAnswers() {
        val detector = home.standIn(SmokeDetectorStandIn("GP_IoT/SD/77:01"))
        val alarm = alarmFor("SMOKE DETECTOR", "Smoke Detected", "GP_IoT/SD/77:01")
        home.click(alarm, R.id.btnSnooze)
        assertTrue(home.run.idleUntil { alarm.isFinishing })
        assertEquals("SNOOZE_ALARM", detector.alarm)
    }
}
