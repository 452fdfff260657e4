/*
 * Request item that Gson turns into JSON, carrying subscriber, product, connection, category,
 * channel and device identifiers.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null, so each value must be supplied when building the request; deviceId
 * is sent as a JSON number.
 */
data class SubscribedProductRequestModelItem(
    @SerializedName("msisdn")
    val msisdn: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("connectionType")
    val connectionType: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("channelId")
    val channelId: String,
    @SerializedName("channelRole")
    val channelRole: String,
    @SerializedName("deviceId")
    val deviceId: Long
)
