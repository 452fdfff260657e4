/*
 * Pairs each device category with the string code it carries, such as "VTS" for the vehicle
 * tracker.
 */
package com.alberia.alo.enums

enum class DeviceCategory(val category: String) {
    ALO_REMOTE_SWITCH("SWITCH"),
    ALO_REMOTE_SOCKET("SOCKET"),
    ALO_GAS_DETECTOR("GAS DETECTOR"),
    ALO_VEHICLE_TRACKER("VTS"),
    ALO_SMOKE_DETECTOR("SMOKE DETECTOR"),
    ALO_DETECTOR_TAG("DETECTOR"),
    ALO_CIRCLE("LOCATOR"),
    CATEGORY_DEFAULT("Category Default")
}
