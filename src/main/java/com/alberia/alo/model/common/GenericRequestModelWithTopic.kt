/*
 * Request body with a single topic string, which Gson writes under the JSON key topic.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class GenericRequestModelWithTopic(
    @SerializedName("topic")
    val topic: String
)
