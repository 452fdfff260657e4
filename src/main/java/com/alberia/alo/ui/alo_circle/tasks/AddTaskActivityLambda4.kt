/*
 * One holder serves two callbacks: activity results go to AddTaskActivity's camera-result handler,
 * and device-info submissions from UpdateDeviceInfoDialogFragment go to MqttDeviceDetailsActivity.
 */
package com.alberia.alo.ui.alo_circle.tasks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AppCompatActivity

import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.ui.mqtt_devices.UpdateDeviceInfoDialogFragment
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity

class AddTaskActivityLambda4(private val activity: AppCompatActivity) : ActivityResultCallback<Any?>, UpdateDeviceInfoDialogFragment.OnUpdate {
    override fun onActivityResult(result: Any?) {
        // The activity must be an AddTaskActivity when this is used as a result callback, and a
        // MqttDeviceDetailsActivity when it is used for onSubmit. Otherwise the cast fails.
        AddTaskActivity.onCameraResult(activity as AddTaskActivity, result as ActivityResult)
    }

    override fun onSubmit(model: MQTTDeviceUpdateRequestModel) {
        MqttDeviceDetailsActivity.onDeviceInfoUpdate(activity as MqttDeviceDetailsActivity, model)
    }
}
