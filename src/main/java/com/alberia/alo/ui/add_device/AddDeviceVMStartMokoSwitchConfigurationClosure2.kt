/*
 * Runs a shorter device handshake driven by the device's JSON replies. A 4001 reply sends the 4002
 * MQTT settings, a 4002 reply sends the 4003 Wi-Fi credentials, and a 4003 reply ends the chain
 * with step 4. There is no topic step and no clientid in this flow.
 */
package com.alberia.alo.ui.add_device

import com.alberia.alo.util.jsonEscape
import com.alberia.alo.util.logDebug
import com.alberia.alo.util.logError
import com.alberia.alo.util.logVerbose

import org.json.JSONException
import org.json.JSONObject

internal class AddDeviceVMStartMokoSwitchConfigurationClosure2(private val receiver: Any) :
    (String) -> Unit {
    override fun invoke(response: String) {
        val addDeviceVM = this.receiver as AddDeviceVM

        val TAG = AddDeviceVM.TAG
        logDebug(
            "onDeviceResponse() response " + response,
            TAG
        )
        try {
            val jsonObj = JSONObject(response)
            val message = jsonObj.getString("message")
            val code = jsonObj.getInt("code")

            // Any reply other than message "success" with code 0 is dropped silently after
            // logging, so the chain stalls.
            if (message == "success" && code == 0) {

                val jsonResultObj = jsonObj.getJSONObject("result")

                val command = jsonResultObj.getInt("header")

                val stepData = addDeviceVM.stepCountLiveData
                try {
                    when (command) {
                        4001 -> {
                            // Device info received: build the topic and send the MQTT settings
                            addDeviceVM.makeMokoSwitchTopic(jsonResultObj)
                            stepData.postValue(2)

                            // The broker is split at its last colon, so "host:1883" becomes host
                            // "host" and port 1883.
                            val broker = System.getProperty("alo.mqtt.broker", "203.0.113.10:21883")!!
                            // Unlike the socket flow, this MQTT command carries no clientid field.
                            val mqttCommand = "{\n" +
                                    "  \"header\": 4002,\n" +
                                    "  \"host\": \"${broker.substringBeforeLast(":")}\",\n" +
                                    "  \"port\": ${broker.substringAfterLast(":")},\n" +
                                    "  \"connect_mode\": 0,\n" +
                                    "  \"username\": \"example_user\",\n" +
                                    "  \"password\": \"YOUR_MQTT_PASSWORD\",\n" +
                                    "  \"keepalive\": 120,\n" +
                                    "  \"qos\": 2,\n" +
                                    "  \"clean_session\": 1\n" +
                                    "}"
                            addDeviceVM.tcpClient.sendMessage(mqttCommand)
                        }
                        4002 -> {
                            stepData.postValue(3)

                            // Step 3 is posted before the Wi-Fi command is written; the SSID and
                            // password pass through jsonEscape.
                            val connectWifiCommand = ("{\n"
                                    + "  \"header\": 4003,\n"
                                    + """  "wifi_ssid": "${jsonEscape(addDeviceVM.routerSSID)}",""" + "\n"
                                    + """  "wifi_pwd": "${jsonEscape(addDeviceVM.routerPassword)}",""" + "\n"
                                    + "  \"wifi_security\": 3\n"
                                    + "}")
                            addDeviceVM.tcpClient.sendMessage(connectWifiCommand)

                        }
                        4003 ->{
                            // The 4003 reply is final. Only JSON errors are caught below, so other
                            // exceptions reach invoke's caller.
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
