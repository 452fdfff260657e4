/*
 * Gson request body wrapping a list of SubscribedProductRequestModelItem entries under the items
 * key.
 */
package com.alberia.alo.model.billing

import com.google.gson.annotations.SerializedName

data class SubscribeProductRequestModelBulk(
    @SerializedName("items")
    val items: List<SubscribedProductRequestModelItem>
)
