package com.alberia.alo.model.mqtt.smart_switch

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

/**
 * Data holder to hold each smart switch
 *
 */
@Parcelize
data class SwitchModel(
    @SerializedName("deviceId")
    var deviceId: Long,
    @SerializedName("deviceName")
    var deviceName: String?,
    @SerializedName("location")
    var location: String?,
    @SerializedName("deviceType")
    var deviceType: String?,
    @SerializedName("mac")
    var mac: String?,
    @SerializedName("topic")
    var topic: String?,
    @SerializedName("switchType")
    var switchType: Int?,
    @SerializedName("switchDetails")
    var switchDetails: ArrayList<SwitchGangModel>
) : Parcelable
