/*
 * Response wrapping the shared header and the list of company products.
 */
package com.alberia.alo.model.bximco

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

/**
 * data is nullable, so a missing list must be handled apart from an empty one.
 */
data class CompanyProductsResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<CompanyProductsDataModel>?
)
