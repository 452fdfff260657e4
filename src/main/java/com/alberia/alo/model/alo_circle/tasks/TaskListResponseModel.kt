/*
 * Holds the Gson-parsed task list reply, reusing the same per-task record type as the details
 * reply.
 */
package com.alberia.alo.model.alo_circle.tasks

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class TaskListResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,

    @SerializedName("data")
    val data: List<TaskResponseDataModel>
)
