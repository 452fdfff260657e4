/*
 * Gson maps the vehicle list reply onto this class: the shared ResponseHeader plus the JSON "data"
 * array parsed into VehicleModel items.
 */
package com.alberia.alo.model.vts.vehicle

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class VehicleListResponseModel(

	@field:SerializedName("responseHeader")
	val responseHeader: ResponseHeader,

	@field:SerializedName("data")
	val data: List<VehicleModel>
)
