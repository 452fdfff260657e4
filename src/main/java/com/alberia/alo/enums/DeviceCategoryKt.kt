/*
 * Turns a category code string into a lowercase readable name by comparing it with the codes in
 * DeviceCategory. The JvmName annotation fixes the Java class name that holds this top-level
 * extension property.
 */
@file:JvmName("DeviceCategoryKt")

package com.alberia.alo.enums

val String.showAbleNameForCategory: String
    get() {
        // Matching is exact and case-sensitive: "VTS" gives "vehicle tracker" and "LOCATOR" gives
        // "circle", while "vts" or any unknown code gives "Device".
        return if (this == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
            "vehicle tracker"
        } else if (this == DeviceCategory.ALO_DETECTOR_TAG.category) {
            "detector (tag)"
        } else if (this == DeviceCategory.ALO_GAS_DETECTOR.category) {
            "gas detector"
        } else if (this == DeviceCategory.ALO_REMOTE_SOCKET.category) {
            "remote socket"
        } else if (this == DeviceCategory.ALO_REMOTE_SWITCH.category) {
            "remote switch"
        } else if (this == DeviceCategory.ALO_CIRCLE.category) {
            "circle"
        } else if (this == DeviceCategory.ALO_SMOKE_DETECTOR.category) {
            "smoke detector"
        } else if (this == DeviceCategory.ALO_CIRCLE.category) {
            "circle"
        } else {
            "Device"
        }
    }
