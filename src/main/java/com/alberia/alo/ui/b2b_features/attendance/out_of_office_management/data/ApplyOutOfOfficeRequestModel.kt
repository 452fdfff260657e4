/*
 * Request body for applying out of office, written by Gson under the listed JSON keys, with all
 * six fields declared non-null.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data

import com.google.gson.annotations.SerializedName

data class ApplyOutOfOfficeRequestModel(
    @SerializedName("payCodeId")
    val payCodeId: Long,

    @SerializedName("applyReason")
    val applyReason: String,

    @SerializedName("type")
    val type: String,

    @SerializedName("startDateTime")
    val startDateTime: String,

    @SerializedName("endDateTime")
    val endDateTime: String,

    @SerializedName("year")
    val year: String,
) {
    // Hash and text follow the field order, with applyReason first
    override fun hashCode(): Int {
        // Mixes all six properties with factor 31, starting from applyReason, so it agrees with
        // the generated equals: equal requests always hash equally.
        var result = applyReason.hashCode()
        result = result * 31 + type.hashCode()
        result = result * 31 + payCodeId.hashCode()
        result = result * 31 + startDateTime.hashCode()
        result = result * 31 + endDateTime.hashCode()
        result = result * 31 + year.hashCode()
        return result
    }

    /**
     * Lists all six properties in the same order the hash uses.
     */
    override fun toString(): String {
        return "ApplyOutOfOfficeRequestModel(applyReason=$applyReason, type=$type, payCodeId=$payCodeId, " +
            "startDateTime=$startDateTime, endDateTime=$endDateTime, year=$year)"
    }
}
