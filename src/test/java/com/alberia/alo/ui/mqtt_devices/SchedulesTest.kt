package com.alberia.alo.ui.mqtt_devices

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.AddSchedulerActivity
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.AddScheduleActivity as SocketAddSchedule
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity as SocketSchedules
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity as SwitchSchedules

/** Socket and switch schedules: list, add, switch on or off, view, edit, delete; the add-scheduler screen. */
@RunWith(RobolectricTestRunner::class)
class SchedulesTest {
    private val home = MqttHome()
    private val run get() = home.run

    @Before
    fun up() {
        home.start()
    }

    @After
    fun down() = home.stop()

    /** The next screen the app starts, launched with the app's own intent. */
    private fun next(): Activity = home.next()

    private fun item(list: Activity, position: Int = 0): View {
        val rv = list.findViewById<RecyclerView>(R.id.rvList)
        run.idleUntil { rv.findViewHolderForAdapterPosition(position) != null }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Fills the add or update form: the name, the days, the time. */
    private fun fill(form: Activity, name: String, vararg days: Int, hour: Int = 7, minute: Int = 30) {
        form.findViewById<EditText>(R.id.etScheduleName).setText(name)
        days.forEach { home.click(form, it) }
        form.findViewById<TimePicker>(R.id.timePickerView).apply { this.hour = hour; this.minute = minute }
    }

    @Test
    fun socketSchedules() {
        val id = home.device("SOCKET", "Heater plug", "A1B2", "GP_IoT/SOC/Plug/MK115/A1B2")
        val list = home.fromDevices("remote socket", R.id.btnSchedules)
        assertTrue(run.idleUntil { run.backend.calls().any { it.endsWith("mqtt-schedule/get/device/$id") } })

        home.click(list, R.id.btnAddSwitchSchedule)
        val add = next()
        // the form refuses a schedule without a name, then one without days
        home.click(add, R.id.btnAdd)
        assertEquals("Please enter valid information", add.findViewById<TextInputLayout>(R.id.scheduleNameLayout).error)
        fill(add, "Morning heat")
        home.click(add, R.id.btnAdd)
        assertTrue(ShadowToast.showedToast("Please select the days"))
        assertTrue(run.backend.calls().none { it.endsWith("mqtt-schedule/add") })

        fill(add, "Morning heat", R.id.btnMonday, R.id.btnFriday)
        home.click(add, R.id.btnSwitch1)
        home.click(add, R.id.btnAdd)
        assertTrue(run.idleUntil { add.isFinishing })
        val stored = run.backend.mqtt.schedules(id).single()
        assertEquals("MON,FRI", stored.get("weekdayes").asString)
        assertEquals("7" to "30", stored.get("hour").asString to stored.get("minute").asString)
        assertEquals("GP_IoT/SOC/Plug/MK115/A1B2/app_to_device", stored.get("topic").asString)
        assertEquals("on", JSONObject(stored.get("message").asString).getJSONObject("data").getString("switch_state"))

        // back on the list: the schedule, switched off there
        val again = home.launch(SocketSchedules::class.java)
        assertTrue(run.idleUntil { home.text(again, R.id.tvAlertCount) == "1 Schedule" })
        item(again).findViewById<SwitchCompat>(R.id.scSchedule).apply { isPressed = true; performClick() }
        assertTrue(run.idleUntil { !run.backend.mqtt.schedules(id).single().get("status").asBoolean })

        // view it, edit it, delete it
        item(again).performClick()
        val details = next()
        assertTrue(run.idleUntil { home.text(details, R.id.tvTime) == "07:30 AM" })
        assertEquals("MON,FRI", home.text(details, R.id.tvDays))
        home.click(details, R.id.btnEditSchedule)
        val edit = next()
        run.idleUntil(500) { false }
        fill(edit, "Evening heat", R.id.btnMonday, hour = 19, minute = 0)
        home.click(edit, R.id.btnAdd)
        assertTrue(run.idleUntil { edit.isFinishing })
        run.backend.mqtt.schedules(id).single().let {
            assertEquals("Evening heat", it.get("scheduleName").asString)
            assertEquals("FRI", it.get("weekdayes").asString)
            assertEquals("19", it.get("hour").asString)
        }
        home.click(details, R.id.btnDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.idleUntil { details.isFinishing })
        assertTrue(run.backend.mqtt.schedules(id).isEmpty())
    }

    @Test
    fun aSocketScheduleIsAddedForThePlugChosenAfterTheScreenComesBack() {
        home.device("SOCKET", "Heater plug", "A1B2", "GP_IoT/SOC/Plug/MK115/A1B2")
        home.device("SOCKET", "Fan plug", "C3D4", "GP_IoT/SOC/Plug/MK115/C3D4")
        home.home()
        val screen = Robolectric.buildActivity(SocketAddSchedule::class.java).setup()
        try {
            val add = screen.get()
            val spinner = add.findViewById<Spinner>(R.id.spinnerSwitchScheduleList)
            assertTrue(run.idleUntil { spinner.adapter?.count == 2 })
            val chosen = spinner.adapter.getItem(1) as CommonDeviceModel
            spinner.setSelection(1)
            run.idleUntil(300) { false }
            // the user leaves the screen and comes back to it: the plug chosen stays chosen
            screen.pause().resume()
            run.idleUntil(1000) { false }
            fill(add, "Fan at night", R.id.btnMonday)
            home.click(add, R.id.btnAdd)
            assertTrue(run.idleUntil { add.isFinishing })
            assertEquals(1, run.backend.mqtt.schedules(chosen.deviceId).size)
        } finally {
            runCatching { screen.pause().stop().destroy() }
        }
    }

    @Test
    fun switchSchedules() {
        val id = home.device("SWITCH", "Hall switch", "F0:12", "MK_Switch/Hall/3G/device")
        val list = home.fromDevices("remote switch", R.id.btnSchedules)
        run.idleUntil(500) { false }
        home.click(list, R.id.btnAddSwitchSchedule)
        val add = next()
        fill(add, "Night lights", R.id.btnSaturday, R.id.btnSunday, hour = 22, minute = 15)
        home.click(add, R.id.btnSwitch2)
        home.click(add, R.id.btnAdd)
        assertTrue(run.idleUntil { add.isFinishing })
        val stored = run.backend.mqtt.schedules(id).single()
        assertEquals("MK_Switch/Hall/3G/app", stored.get("topic").asString)
        JSONObject(stored.get("message").asString).let {
            assertEquals(listOf("off", "on", "off"), (1..3).map { i -> it.getString("switch_state_0$i") })
        }

        val again = home.launch(SwitchSchedules::class.java)
        item(again).performClick()
        val details = next()
        assertTrue(run.idleUntil { home.text(details, R.id.tvSwitch2) == home.app.getString(R.string.text_turned_on) })
        home.click(details, R.id.btnEditSchedule)
        val edit = next()
        run.idleUntil(500) { false }
        home.click(edit, R.id.btnSwitch3)
        home.click(edit, R.id.btnAdd)
        assertTrue(run.idleUntil { edit.isFinishing })
        assertEquals("on", JSONObject(run.backend.mqtt.schedules(id).single().get("message").asString).getString("switch_state_03"))
        home.click(details, R.id.btnDelete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(run.idleUntil { run.backend.mqtt.schedules(id).isEmpty() })
    }

    @Test
    fun theAddSchedulerScreenSavesTheGangsItIsGiven() {
        val id = home.device("SWITCH", "Hall switch", "F0:12", "MK_Switch/Hall/3G/device")
        home.home()
        val device = RoomDBHelper.getInstance(home.app).getCommonDeviceDao().getDevicesByCategory("SWITCH").blockingFirst().single()
        val scheduler = home.launch(AddSchedulerActivity::class.java, Intent(home.app, AddSchedulerActivity::class.java).putExtra("DEVICE_MODEL", device))
        home.click(scheduler, R.id.saveScheduleButton)
        assertEquals("Please enter valid information", scheduler.findViewById<EditText>(R.id.scheduleName).error)
        scheduler.findViewById<EditText>(R.id.scheduleName).setText("Weekdays")
        home.click(scheduler, R.id.saveScheduleButton)
        assertTrue(ShadowToast.showedToast("Please select the days"))
        val week = scheduler.findViewById<RecyclerView>(R.id.weekListView)
        run.idleUntil { week.findViewHolderForAdapterPosition(1) != null }
        week.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.weekNameParent).performClick()
        scheduler.findViewById<SwitchCompat>(R.id.switchSC1).isChecked = true
        home.click(scheduler, R.id.saveScheduleButton)
        assertTrue(run.idleUntil { scheduler.isFinishing })
        val stored = run.backend.mqtt.schedules(id).single()
        assertEquals("MON", stored.get("weekdayes").asString)
        assertEquals("on", JSONObject(stored.get("message").asString).getString("switch_state_01"))
        assertFalse(stored.get("repeated").asBoolean)
    }
}
