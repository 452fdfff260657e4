/*
 * Drives a device setup handshake one reply at a time, and each reply's result header picks the
 * next command written through addDeviceVM.tcpClient. A 4001 reply sends 4002 (MQTT broker), 4002
 * sends 4004 (topics), 4004 sends 4005, 4005 sends 4006 (Wi-Fi), and a 4006 reply ends the chain.
 * The order therefore holds only because the device answers each command. Progress is posted to
 * stepCountLiveData as steps 2, 3 and 4.
 */
package com.alberia.alo.ui.add_device

import com.alberia.alo.util.jsonEscape
import com.alberia.alo.util.logDebug
import com.alberia.alo.util.logError
import com.alberia.alo.util.logVerbose

import org.json.JSONException
import org.json.JSONObject

internal class AddDeviceVMStartMokoSocketConfigurationClosure2(private val receiver: Any) :
    (String) -> Unit {
    override fun invoke(response: String) {
        val addDeviceVM = this.receiver as AddDeviceVM

        val TAG = AddDeviceVM.TAG
        logDebug(
            "onDeviceResponse() response " + response,
            TAG
        )
        // If a reply is malformed or lacks message, code, result or header, the JSONException is
        // only printed and no next command goes out.
        try {
            val jsonObj = JSONObject(response)
            val message = jsonObj.getString("message")
            val code = jsonObj.getInt("code")

            // Both values must match exactly: message "Success" or code 1 leaves the reply ignored
            // after the debug log.
            if (message == "success" && code == 0) {

                val jsonResultObj = jsonObj.getJSONObject("result")

                // The header selects the next command. For example, header 4002 means the MQTT
                // settings were answered, so the 4004 topic command is sent.
                val command = jsonResultObj.getInt("header")

                val stepData = addDeviceVM.stepCountLiveData
                try {
                    when (command) {
                        4001 ->{
                            // Device info received: build the topic and send the MQTT settings
                            addDeviceVM.makeMokoSocketTopic(jsonResultObj)
                            stepData.postValue(2)

                            val deviceId: String = jsonResultObj.getString("device_id")
                            // The alo.mqtt.broker system property overrides the default and is
                            // split at its last colon. "host:1883" gives host "host" and the
                            // unquoted port 1883.
                            val broker = System.getProperty("alo.mqtt.broker", "203.0.113.10:21883")!!
                            // The device_id from the 4001 result becomes the clientid. If it is
                            // missing, the inner try catches the exception and this command is not
                            // sent.
                            val tcpCmd = "{\n" +
                                    "  \"header\": 4002,\n" +
                                    "  \"host\": \"${broker.substringBeforeLast(":")}\",\n" +
                                    "  \"port\": ${broker.substringAfterLast(":")},\n" +
                                    "  \"connect_mode\": 0,\n" +
                                    """  "clientid": "$deviceId",""" + "\n" +
                                    "  \"username\": \"example_user\",\n" +
                                    "  \"password\": \"YOUR_MQTT_PASSWORD\",\n" +
                                    "  \"keepalive\": 120,\n" +
                                    "  \"qos\": 2,\n" +
                                    "  \"clean_session\": 1\n" +
                                    "}"
                            addDeviceVM.tcpClient.sendMessage(tcpCmd)
                        }
                        4002 -> {
                            stepData.postValue(3)

                            // Both topics are built from the deviceTopic read at this moment, with
                            // the suffixes device_to_app and app_to_device.
                            val topicCmd: String =
                                "{\n" +
                                        "  \"header\": 4004,\n" +
                                        "  \"set_publish_topic\": \"" + addDeviceVM.deviceTopic + "/device_to_app\",\n" +
                                        "  \"set_subscibe_topic\": \"" + addDeviceVM.deviceTopic + "/app_to_device\"\n" +
                                        "}"
                            addDeviceVM.tcpClient.sendMessage(topicCmd)

                            logVerbose("MQTT Configured now sending subscribe and publish topic", TAG)

                        }

                        4004 -> {

                            // No step number is posted for the 4004 or 4005 replies.
                            val connectMmdCmd = " {\n" +
                                    "        \"header\" : 4005,\n" +
                                    "        \"switch_status\":2\n" +
                                    "}"
                            addDeviceVM.tcpClient.sendMessage(connectMmdCmd)
                            logVerbose("Sending WIFI config to device", TAG)

                        }

                        4005 -> {
                            // The router SSID and password pass through jsonEscape before they go
                            // inside the quoted fields.
                            val connectWifiCommand = ("{\n"
                                    + "  \"header\": 4006,\n"
                                    + """  "wifi_ssid": "${jsonEscape(addDeviceVM.routerSSID)}","""
                                    + "\n"
                                    + """  "wifi_pwd": "${jsonEscape(addDeviceVM.routerPassword)}","""
                                    + "\n"
                                    + "  \"wifi_security\": 3\n"
                                    + "}")
                            addDeviceVM.tcpClient.sendMessage(connectWifiCommand)
                            logVerbose("Sending WIFI config to device", TAG)
                        }

                        4006 ->{
                            // Nothing further is sent after this step; unknown headers are only
                            // logged, which also ends the chain.
                            stepData.postValue(4)
                            logVerbose("All steps are successful", TAG)
                        }

                        else -> logError("onDeviceResponse() Unknown header: $command", TAG)

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
