/*
 * Gson maps a single vehicle's details onto this class; data is nullable, so callers must cope
 * with a reply that carries only the header.
 */
package com.alberia.alo.model.vts.vehicle

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class VehicleDetailsResponseModel(

	@field:SerializedName("responseHeader")
	val responseHeader: ResponseHeader,

	@field:SerializedName("data")
	val data: VehicleModel?,
)
