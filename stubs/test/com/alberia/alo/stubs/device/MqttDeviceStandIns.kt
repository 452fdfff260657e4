/*
 * Plain stand-ins for the app's MQTT devices: the smart socket, the smart switch,
 * the gas sniffer and the smoke detector. Each is an MQTT client on the broker (Mosquitto) that
 * answers on the topics the app's code publishes and subscribes to, with the state it was last set
 * to; none rebuilds the device.
 * - Socket: commands on "<topic>/app_to_device": {"msg_id": 2001, "data": {"switch_state"}} sets the
 *   state, {"msg_id": 2002} asks for it; it reports {"msg_id": 1001, "id": mac, "data":
 *   {"switch_state"}} on "<topic>/device_to_app", also when its own button is pressed.
 * - Switch: commands on its topic with "device" turned into "app", {"switch_state_0N": "on"|"off"}
 *   for the gangs to set (none asks for the state); it reports all three gangs on its topic.
 * - Gas sniffer: publishes a reading on its topic when a test sets one: {"datetime", "gas_type":
 *   {"LPG": {"current_ppm"}}, "is_safe"}, unsafe at or above its maximum PPM.
 * - Gas sniffer and smoke detector: the alarm commands of the critical-level screen on
 *   "<alarmTopic>/app_to_device" ({"ID", "Command"}) set the alarm to the command and are answered
 *   {"ID", "Response": "Ok"} on "<alarmTopic>/device_to_app".
 */
package com.alberia.alo.stubs.device

import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

abstract class MqttDeviceStandIn(broker: String = Mosquitto.address) {
    protected val client: Mqtt5AsyncClient = MqttClient.builder().useMqttVersion5()
        .identifier("device-" + UUID.randomUUID())
        .serverHost(broker.substringBeforeLast(":"))
        .serverPort(broker.substringAfterLast(":").toInt())
        .buildAsync()

    /** The last alarm command the device received (STOP_ALARM, SNOOZE_ALARM), or null. */
    @Volatile
    var alarm: String? = null
        private set

    init {
        client.connect().join()
    }

    protected fun subscribe(topic: String, handle: (JSONObject) -> Unit) {
        client.subscribeWith().topicFilter(topic).qos(MqttQos.AT_LEAST_ONCE)
            .callback { handle(JSONObject(String(it.payloadAsBytes))) }
            .send().join()
    }

    /** Publishes without waiting: the answers go out from the client's own callback threads. */
    protected fun publish(topic: String, payload: JSONObject) {
        client.publishWith().topic(topic).qos(MqttQos.AT_LEAST_ONCE).payload(payload.toString().toByteArray()).send()
    }

    protected fun answerAlarmCommands(alarmTopic: String) = subscribe("$alarmTopic/app_to_device") { command ->
        alarm = command.getString("Command")
        publish("$alarmTopic/device_to_app", JSONObject().put("ID", command.getString("ID")).put("Response", "Ok"))
    }

    fun disconnect() {
        client.disconnect().join()
    }
}

class SmartSocketStandIn(private val topic: String, private val mac: String) : MqttDeviceStandIn() {
    @Volatile
    var state = "off"
        private set

    init {
        subscribe("$topic/app_to_device") { command ->
            if (command.optInt("msg_id") == 2001) state = command.getJSONObject("data").getString("switch_state")
            if (command.optInt("msg_id") in listOf(2001, 2002)) report()
        }
    }

    /** Someone presses the socket's own button: it toggles and reports. */
    fun press() {
        state = if (state == "on") "off" else "on"
        report()
    }

    private fun report() = publish(
        "$topic/device_to_app",
        JSONObject().put("msg_id", 1001).put("id", mac).put("data", JSONObject().put("switch_state", state))
    )
}

class SmartSwitchStandIn(private val topic: String) : MqttDeviceStandIn() {
    /** The gangs' states, "on" or "off". */
    val states = arrayOf("off", "off", "off")

    init {
        subscribe(topic.replace("device", "app")) { command ->
            for (i in states.indices) command.optString("switch_state_0${i + 1}").takeIf { it.isNotEmpty() }?.let { states[i] = it }
            publish(topic, JSONObject().apply { states.forEachIndexed { i, s -> put("switch_state_0${i + 1}", s) } })
        }
    }
}

class GasSnifferStandIn(private val topic: String, alarmTopic: String, @Volatile var maxPpm: Double = 500.0) : MqttDeviceStandIn() {
    init {
        answerAlarmCommands(alarmTopic)
    }

    /** Publishes a reading of [ppm]. */
    fun read(ppm: Double) = publish(
        topic, JSONObject()
            .put("datetime", SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date()))
            .put("gas_type", JSONObject().put("LPG", JSONObject().put("current_ppm", ppm)))
            .put("is_safe", ppm < maxPpm)
    )
}

class SmokeDetectorStandIn(alarmTopic: String) : MqttDeviceStandIn() {
    init {
        answerAlarmCommands(alarmTopic)
    }
}
