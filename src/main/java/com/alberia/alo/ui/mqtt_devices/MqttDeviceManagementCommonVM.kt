/*
 * Empty ViewModel that adds no state or behaviour to its base class.
 */
package com.alberia.alo.ui.mqtt_devices

import androidx.lifecycle.ViewModel

class MqttDeviceManagementCommonVM : ViewModel()
