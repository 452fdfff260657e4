/*
 * Carries the same before/after time, latitude, file and location strings and teammate name and
 * id, adds a userId and has no visitName, each tied to a JSON key by Gson's @SerializedName.
 */
package com.alberia.alo.model.personal_tracker

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, id is a val, so Kotlin code cannot reassign it after construction.
 * Every field is nullable, so keys missing from the JSON stay null.
 */
data class PersonalTrackLogResponseDataModel(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("userId")
    var userId: Long?,
    @SerializedName("beforeTime")
    var beforeTime: String?,
    @SerializedName("afterTime")
    var afterTime: String?,
    @SerializedName("beforeLat")
    var beforeLat: String?,
    @SerializedName("afterLat")
    var afterLat: String?,
    @SerializedName("teamMateName")
    var teamMateName: String?,
    @SerializedName("teammateId")
    var teammateId: String?,
    @SerializedName("beforeFile")
    var beforeFile: String?,
    @SerializedName("afterFile")
    var afterFile: String?,
    @SerializedName("beforeLocation")
    var beforeLocation: String?,
    @SerializedName("afterLocation")
    var afterLocation: String?,
)
