/*
 * Holds device records split by category, and Gson reads each category from its own JSON array.
 */
package com.alberia.alo.model.user_devices

import com.google.gson.annotations.SerializedName

/**
 * Each property name matches its JSON key except nGangDeviceList, which Gson fills from the
 * nGangDevices key through SerializedName.
 */
data class UserDevicesModel(
    @SerializedName("devices")
    val devices: List<DeviceResponseModel>,
    @SerializedName("tracker")
    val tracker: List<TrackerModel>,
    @SerializedName("surveillance")
    val surveillance: List<SurveillanceModel>,
    @SerializedName("nGangDevices")
    val nGangDeviceList: List<NGangDeviceModel>,
    @SerializedName("smokeDetector")
    val smokeDetector: List<SmokeDetectorModel>,
    @SerializedName("lowend")
    val lowend: List<BLEModel>,
    @SerializedName("smartSocket")
    val smartSocket: List<SmartSocketModel>
)
