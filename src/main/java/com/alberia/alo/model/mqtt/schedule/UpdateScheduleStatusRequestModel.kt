/*
 * Request body whose only field is the active flag for a schedule status change.
 */
package com.alberia.alo.model.mqtt.schedule

import com.google.gson.annotations.SerializedName

class UpdateScheduleStatusRequestModel(
    @SerializedName("active")
    val active: Boolean
)
