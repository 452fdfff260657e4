/*
 * Wraps the member-list reply; data is null, not an empty list, when the key is missing.
 */
package com.alberia.alo.model.alo_circle.members

import com.google.gson.annotations.SerializedName
import com.alberia.alo.model.common.ResponseHeader

data class MemberListResponseModel(
    @SerializedName("responseHeader")
    val responseHeader: ResponseHeader,
    @SerializedName("data")
    val data: List<MemberListDataItemModel>?
)
