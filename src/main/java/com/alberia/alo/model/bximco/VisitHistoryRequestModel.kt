/*
 * Carries the required start and end date strings of a visit history request.
 */
package com.alberia.alo.model.bximco

import com.google.gson.annotations.SerializedName

data class VisitHistoryRequestModel (
    @SerializedName("startDate") val startDate: String,
    @SerializedName("endDate") val endDate: String
)
