/*
 * Holds the JSON request body for listing trips: Gson writes the chosen device ids together with
 * the start and end time strings.
 */
package com.alberia.alo.model.vts.trips

import com.google.gson.annotations.SerializedName

data class TripsListRequestModel(

	@field:SerializedName("deviceId")
	val deviceId: ArrayList<Long>,

	@field:SerializedName("startTime")
	val startTime: String,

	@field:SerializedName("endTime")
	val endTime: String
)
