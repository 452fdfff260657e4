/*
 * Lists device subcategories with lowercase labels, several equal to showAbleNameForCategory
 * results; the vehicle tracker splits into pro, lite, OBD and Wifi variants.
 */
package com.alberia.alo.enums

enum class DeviceSubCategory(val category: String) {
    ALO_VEHICLE_TRACKER_PRO("vehicle tracker pro"),
    ALO_VEHICLE_TRACKER_LITE("vehicle tracker lite"),
    ALO_VEHICLE_TRACKER_OBD("vehicle tracker (OBD)"),
    ALO_VEHICLE_TRACKER_WIFI("vehicle tracker (Wifi)"),
    ALO_GAS_DETECTOR("gas detector"),
    ALO_REMOTE_SOCKET("remote socket"),
    ALO_REMOTE_SWITCH("remote switch"),
    ALO_CIRCLE("locator"),
    ALO_DETECTOR_TAG("detector (tag)"),
    ALO_SMOKE_DETECTOR("smoke detector")
}
