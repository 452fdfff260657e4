/*
 * Holds one permission record for a member's device, mapped by Gson from JSON; every field except
 * memberId is nullable, so callers must handle absent values.
 */
package com.alberia.alo.model.alo_circle.calibration

import com.google.gson.annotations.SerializedName

data class MemberPermissionResponseDataModel(
        @SerializedName("memberId")
        val memberId : Long,
        @SerializedName("platform")
        val platform : String?,
        @SerializedName("platformDeviceId")
        val platformDeviceId : String?,
        @SerializedName("permissionName")
        val permissionName  : String?,
        @SerializedName("active")
        val active  : Boolean?,
)
