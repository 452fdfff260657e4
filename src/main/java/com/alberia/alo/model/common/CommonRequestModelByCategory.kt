/*
 * Carries one category string, serialized by Gson under the key category.
 */
package com.alberia.alo.model.common

import com.google.gson.annotations.SerializedName

data class CommonRequestModelByCategory(
    @SerializedName(value = "category")
    val category: String
)
