/*
 * Request body that names, by numeric ID, the schedule to delete.
 */
package com.alberia.alo.model.moko_switch

import com.google.gson.annotations.SerializedName

data class DeleteScheduleReq(

    @SerializedName("scheduleID")
    val scheduleID: Long
)
