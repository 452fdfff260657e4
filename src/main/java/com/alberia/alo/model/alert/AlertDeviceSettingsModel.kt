/*
 * Holds a device's alert settings as read from or written to JSON by Gson: mostly on/off switches
 * per alert kind, plus a speed limit and a phone-number string. A null value means the key was
 * absent or null in the JSON, so callers must tell null apart from false.
 */
package com.alberia.alo.model.alert

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and has no default, so Gson leaves any key missing from the payload as
 * null. Each SerializedName fixes the JSON key, so renaming a property keeps the wire format
 * unchanged. The data class gives value equality and copy for changing one setting.
 */
data class AlertDeviceSettingsModel(
    @SerializedName("collision")
    val collision: Boolean?,
    @SerializedName("sos")
    val sos: Boolean?,
    @SerializedName("overspeed")
    val overspeed: Boolean?,
    @SerializedName("overspeedLimit")
    val overspeedLimit: Double?,
    @SerializedName("engineOn")
    val engineOn: Boolean?,
    @SerializedName("engineOff")
    val engineOff: Boolean?,
    @SerializedName("harshAcceleration")
    val harshAcceleration: Boolean?,
    @SerializedName("harshBreak")
    val harshBreak: Boolean?,
    @SerializedName("vibration")
    val vibration: Boolean?,
    @SerializedName("enginePlugged")
    val enginePlugged: Boolean?,
    @SerializedName("engineUnplugged")
    val engineUnplugged: Boolean?,
    @SerializedName("displacement")
    val displacement: Boolean?,
    @SerializedName("geofenceEnter")
    val geofenceEnter: Boolean?,
    @SerializedName("geofenceExit")
    val geofenceExit: Boolean?,
    @SerializedName("lowBatteryVoltage")
    val lowBatteryVoltage: Boolean?,
    @SerializedName("highEngineTemperature")
    val highEngineTemperature: Boolean?,
    @SerializedName("maintenanceReminder")
    val maintenanceReminder: Boolean?,
    @SerializedName("idleEngine")
    val idleEngine: Boolean?,
    @SerializedName("gpsSignalLost")
    val gpsSignalLost: Boolean?,
    @SerializedName("driverBehavior")
    val driverBehavior: Boolean?,
    @SerializedName("lockUnlockSms")
    val lockUnlockSms: Boolean?,
    @SerializedName("lockUnlockSmsNum")
    val lockUnlockSmsNum: String?,
    @SerializedName("docRenewal")
    val docRenewal: Boolean?,
    @SerializedName("powerCut")
    val powerCut: Boolean?,
    @SerializedName("powerConnected")
    val powerConnected: Boolean?,
    @SerializedName("harshCornering")
    val harshCornering: Boolean?
)
