/*
 * Single-field Gson body that serializes remarks under the JSON key remarks.
 */
package com.alberia.alo.model.alo_circle.tasks

import com.google.gson.annotations.SerializedName

data class RejectTaskRequestModel(
    @SerializedName("remarks") val remarks: String
)
