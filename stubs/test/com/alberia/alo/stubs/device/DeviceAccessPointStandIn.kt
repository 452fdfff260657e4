/*
 * Plain stand-in for a new smart socket's or smart switch's access point side: the
 * TCP peer the app's TcpClient reaches at the setting alo.device.ap, here on a loopback port. It
 * answers the set-up commands as the device does (4001 device info, 4002 MQTT broker, 4004 topics,
 * 4005 switch state, 4006 Wi-Fi for a socket; 4001, 4002, 4003 Wi-Fi for a switch) and keeps what the
 * app writes: the broker settings, the topics and the Wi-Fi credentials. It joins that Wi-Fi when
 * WifiNetworksStandIn takes the credentials, and then, online, publishes its state every half
 * second on its topic ("<topic>/device_to_app") at the broker it was given, until stop().
 * [ssid] is the name of its own access point.
 */
package com.alberia.alo.stubs.device

import com.hivemq.client.mqtt.MqttClient
import org.json.JSONObject
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket

class DeviceAccessPointStandIn(val kind: Kind, val ssid: String, val deviceId: String) {
    enum class Kind { SOCKET, SWITCH }

    @Volatile var mqtt: JSONObject? = null
    @Volatile var publishTopic: String? = null
    @Volatile var subscribeTopic: String? = null
    @Volatile var wifiSsid: String? = null
    @Volatile var wifiPassword: String? = null
    /** Whether it joined the Wi-Fi the app gave it. */
    @Volatile var joinedWifi = false

    private val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
    private var client: Socket? = null
    @Volatile private var running = true

    /** Its topic as the app makes it from the device info it answers. */
    val topic = when (kind) {
        Kind.SOCKET -> "GP_IoT/SOC/MK114/SOCKET/$deviceId"
        Kind.SWITCH -> "GP_IoT/SW3/3GANG/$deviceId"
    }

    /** Switched on in set-up mode: serves its access point and points alo.device.ap at it. */
    fun start(): DeviceAccessPointStandIn {
        System.setProperty("alo.device.ap", "127.0.0.1:${server.localPort}")
        Thread({ serve() }, "device-access-point").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        running = false
        System.clearProperty("alo.device.ap")
        runCatching { client?.close() }
        runCatching { server.close() }
    }

    private fun serve() = runCatching {
        val socket = server.accept().also { client = it }
        val reader = InputStreamReader(socket.getInputStream(), Charsets.UTF_8)
        val out = socket.getOutputStream()
        while (true) {
            val command = readObject(reader) ?: break
            val result = answer(command) ?: continue
            out.write(JSONObject().put("code", 0).put("message", "success").put("result", result).toString().toByteArray())
            out.flush()
        }
    }

    /** The next JSON object on the stream (the app's commands span several lines). */
    private fun readObject(reader: InputStreamReader): JSONObject? {
        val text = StringBuilder()
        var depth = 0
        var inString = false
        var escaped = false
        while (true) {
            val c = reader.read()
            if (c < 0) return null
            val ch = c.toChar()
            if (depth == 0 && ch != '{') continue
            text.append(ch)
            when {
                escaped -> escaped = false
                inString && ch == '\\' -> escaped = true
                ch == '"' -> inString = !inString
                !inString && ch == '{' -> depth++
                !inString && ch == '}' -> if (--depth == 0) return JSONObject(text.toString())
            }
        }
    }

    private fun answer(command: JSONObject): JSONObject? {
        val header = command.getInt("header")
        val result = JSONObject().put("header", header)
        when (header) {
            4001 -> when (kind) {
                Kind.SOCKET -> result.put("device_name", "MK114").put("device_type", "SOCKET").put("device_id", deviceId)
                Kind.SWITCH -> result.put("device_function", "GP_IoT").put("device_name", "SW3")
                    .put("device_specifications", "3GANG").put("device_mac", deviceId).put("device_type", "SWITCH")
            }
            4002 -> mqtt = command
            4004 -> {
                publishTopic = command.getString("set_publish_topic")
                subscribeTopic = command.getString("set_subscibe_topic")
            }
            4005 -> Unit
            4003, 4006 -> {
                if ((header == 4006) != (kind == Kind.SOCKET)) return null
                wifiSsid = command.getString("wifi_ssid")
                wifiPassword = command.getString("wifi_pwd")
                joinedWifi = WifiNetworksStandIn.accepts(wifiSsid, wifiPassword)
                if (joinedWifi) Thread({ online() }, "device-online").apply { isDaemon = true }.start()
            }
            else -> return null
        }
        return result
    }

    /** On the home Wi-Fi: publishes its state at the broker it was given until stopped. */
    private fun online() {
        val broker = mqtt ?: return
        val mqttClient = MqttClient.builder().useMqttVersion5().identifier("device-$deviceId")
            .serverHost(broker.getString("host")).serverPort(broker.getInt("port")).buildBlocking()
        while (running) {
            runCatching {
                if (!mqttClient.state.isConnected) mqttClient.connect()
                mqttClient.publishWith().topic(publishTopic ?: "$topic/device_to_app")
                    .payload(JSONObject().put("switch_state", 1).toString().toByteArray()).send()
            }
            Thread.sleep(500)
        }
        runCatching { mqttClient.disconnect() }
    }
}
