/*
 * Gson-mapped geofence alert entry whose fields are all mutable; the tracker id and the vehicle
 * name may be null.
 */
package com.alberia.alo.model.geofence

import com.google.gson.annotations.SerializedName

/**
 * The property vechileName reads the JSON key vehicleName, so renaming it keeps serialization
 * unchanged.
 */
data class GeoFenceAlertModel(
    @SerializedName("id") var id : Long,
    @SerializedName("userId") var userId : Long,
    @SerializedName("gTypeId") var gTypeId : Long,
    @SerializedName("gName") var gName : String,
    @SerializedName("trackerGId") var trackerGId : Long?,
    @SerializedName("allMapped") var allMapped : Boolean,
    @SerializedName("vehicleName") var vechileName : String?
)
