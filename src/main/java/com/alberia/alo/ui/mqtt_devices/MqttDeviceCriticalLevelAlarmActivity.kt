package com.alberia.alo.ui.mqtt_devices

import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alberia.alo.databinding.ActivityMqttDeviceCriticalLevelAlarmBinding
import com.alberia.alo.firebase.MqttCriticalLevelAlarmService
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.hivemq.client.mqtt.MqttClient
import com.hivemq.client.mqtt.datatypes.MqttQos
import com.hivemq.client.mqtt.mqtt5.Mqtt5AsyncClient
import com.hivemq.client.mqtt.mqtt5.message.publish.Mqtt5Publish
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Full-screen alarm for a gas leak ("Gas Exceeded the Limit") or smoke ("Smoke Detected") push.
 * Shows the push text and place; Stop and Snooze send the command to the device over MQTT
 * (topic "<imeiTopic>/app_to_device", {"ID", "Command"}); when the device answers on
 * "<imeiTopic>/device_to_app" with the same ID and "Response": "Ok", the phone's alarm stops too.
 * The broker address is the setting alo.mqtt.broker (host:port).
 */
class MqttDeviceCriticalLevelAlarmActivity : AppCompatActivity() {
    lateinit var binding: ActivityMqttDeviceCriticalLevelAlarmBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var pushDetailsModel: PushDetailsModel
    private var mqttClient: Mqtt5AsyncClient? = null
    var lastCallId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }
        binding = ActivityMqttDeviceCriticalLevelAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        pushDetailsModel = intent.getParcelableExtra("PUSH_DATA")!!
        logError(pushDetailsModel.toString(), TAG)

        initView()
        connectToBroker()
    }

    private fun initView() {
        binding.tvPushDetails.text = listOfNotNull(pushDetailsModel.messageTitle, pushDetailsModel.messageBody)
            .joinToString("\n")
        binding.tvLocation.text = pushDetailsModel.alertLocation ?: ""

        binding.backButton.setOnClickListener(::onFirstViewClick)
        binding.btnSnooze.setOnClickListener(::onSecondViewClick)
        binding.btnStop.setOnClickListener(::onThirdViewClick)
    }

    fun onFirstViewClick(view: View?) {
        finish()
    }

    fun onSecondViewClick(view: View?) {
        publishMessage("SNOOZE_ALARM")
    }

    fun onThirdViewClick(view: View?) {
        publishMessage("STOP_ALARM")
    }

    private fun connectToBroker() {
        val broker = System.getProperty("alo.mqtt.broker", "203.0.113.10:21883")!!
        val client = MqttClient.builder()
            .useMqttVersion5()
            .identifier(IotUtils.getMqttClientId(prefs))
            .serverHost(broker.substringBeforeLast(":"))
            .serverPort(broker.substringAfterLast(":").toInt())
            .buildAsync()
        mqttClient = client

        client.connect().whenComplete { _, throwable ->
            if (throwable != null) {
                logError("MQTT connection failed: ${throwable.message}", TAG)
            } else {
                subscribeToTopic(client)
            }
        }
    }

    private fun subscribeToTopic(client: Mqtt5AsyncClient) {
        client.subscribeWith()
            .topicFilter(pushDetailsModel.imeiTopic + "/device_to_app")
            .qos(MqttQos.AT_LEAST_ONCE)
            .callback { publish: Mqtt5Publish ->
                val payload = String(publish.payloadAsBytes)
                lifecycleScope.launch(Dispatchers.Main, block = MqttDeviceCriticalLevelAlarmActivitySubscribeToTopicClosure1x1(payload, this))
            }
            .send()
            .whenComplete { _, throwable ->
                logError("Subscribed to ${pushDetailsModel.imeiTopic}: ${throwable?.message ?: "ok"}", TAG)
            }
    }

    private fun publishMessage(command: String) {
        val client = mqttClient ?: return
        binding.progressBar.visibility = View.VISIBLE
        lastCallId = UUID.randomUUID().toString()
        val payload = JSONObject()
            .put("ID", lastCallId)
            .put("Command", command)
            .toString()

        client.publishWith()
            .topic(pushDetailsModel.imeiTopic + "/app_to_device")
            .qos(MqttQos.AT_LEAST_ONCE)
            .payload(payload.toByteArray())
            .send()
            .whenComplete { _, throwable ->
                if (throwable != null) {
                    logError("Publish failed: ${throwable.message}", TAG)
                    lifecycleScope.launch(Dispatchers.Main, block = MqttDeviceCriticalLevelAlarmActivityPublishMessageClosure1x1(this))
                }
            }
    }

    // Stops the alarm sound, vibration and notification of MqttCriticalLevelAlarmService
    fun stopNotificationAndAlarm() {
        startService(
            Intent(this, MqttCriticalLevelAlarmService::class.java)
                .setAction(MqttCriticalLevelAlarmService.ACTION_STOP_VIBRATION)
        )
    }

    override fun onDestroy() {
        mqttClient?.disconnect()
        super.onDestroy()
    }

    companion object {
        val TAG: String = MqttDeviceCriticalLevelAlarmActivity::class.java.name
    }
}
