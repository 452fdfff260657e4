/*
 * Holds one notification-settings record that Gson reads from or writes to JSON, with each JSON
 * key mapped onto a String property of the same name.
 */
package com.alberia.alo.model.notificationSettingsModel

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each key by its SerializedName value, so renaming a property leaves the JSON
 * unchanged, but editing an annotation string does not. All 25 values stay raw strings, so callers
 * must interpret them. With no no-argument constructor, Gson builds the object without running the
 * constructor, so a key missing from the JSON leaves its property null despite the non-null String
 * type. As a data class, equals, hashCode and copy cover every field.
 */
data class NotificationType(
    @SerializedName("in_app_notification")
    val in_app_notification: String,
    @SerializedName("is_sms_enable")
    val is_sms_enable: String,
    @SerializedName("sms_receiver")
    val sms_receiver: String,
    @SerializedName("is_mail_enable")
    val is_mail_enable: String,
    @SerializedName("mail_receiver")
    val mail_receiver: String,
    @SerializedName("alert_geofence_enter")
    val alert_geofence_enter: String,
    @SerializedName("alert_geofence_exit")
    val alert_geofence_exit: String,
    @SerializedName("alert_ignition_on")
    val alert_ignition_on: String,
    @SerializedName("alert_ignition_off")
    val alert_ignition_off: String,
    @SerializedName("alert_overspeed")
    val alert_overspeed: String,
    @SerializedName("alert_doc_renewal")
    val alert_doc_renewal: String,
    @SerializedName("alert_harash_break")
    val alert_harash_break: String,
    @SerializedName("alert_harash_accelaration")
    val alert_harash_accelaration: String,
    @SerializedName("alert_engine_attached_off")
    val alert_engine_attached_off: String,
    @SerializedName("alert_engine_attached_on")
    val alert_engine_attached_on: String,
    @SerializedName("alert_battery")
    val alert_battery: String,
    @SerializedName("alert_max_ppm")
    val alert_max_ppm: String,
    @SerializedName("alert_switch_on")
    val alert_switch_on: String,
    @SerializedName("alert_switch_off")
    val alert_switch_off: String,
    @SerializedName("alert_schedule_execution")
    val alert_schedule_execution: String,
    @SerializedName("alert_socket_on")
    val alert_socket_on: String,
    @SerializedName("alert_socket_off")
    val alert_socket_off: String,
    @SerializedName("alert_socket_disconnected")
    val alert_socket_disconnected: String,
    @SerializedName("alert_socket_high_consumption")
    val alert_socket_high_consumption: String,
    @SerializedName("alert_smoke")
    val alert_smoke: String
)
