/*
 * Gson maps the reply to a vehicle update onto this class, which pairs the shared ResponseHeader
 * with a message string.
 */
package com.alberia.alo.model.vts.vehicle

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class UpdateVehicleResponseModel(

	@field:SerializedName("responseHeader")
	val responseHeader: ResponseHeader,

	@field:SerializedName("message")
	val message: String
)
