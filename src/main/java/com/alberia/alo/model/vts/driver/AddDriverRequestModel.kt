/*
 * Holds the data sent when adding a driver; Gson writes each property under a JSON key that
 * matches its name.
 */
package com.alberia.alo.model.vts.driver

import com.google.gson.annotations.SerializedName

/**
 * Every field is a mutable nullable String except files, which must be a non-null list. Dates stay
 * plain strings, so nothing here checks their format.
 */
data class AddDriverRequestModel (
    @SerializedName("designation") var designation: String?,
    @SerializedName("dob") var dob: String?,
    @SerializedName("email") var email: String?,
    @SerializedName("joinDate") var joinDate: String?,
    @SerializedName("licenseExpiredDate") var licenseExpiredDate: String?,
    @SerializedName("licenseIssueDate") var licenseIssueDate: String?,
    @SerializedName("licenseNo") var licenseNo: String?,
    @SerializedName("mobileNumber") var mobileNumber: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("reportManagerName") var reportManagerName: String?,
    @SerializedName("reportManagerId") var reportManagerId: String?,
    @SerializedName("additionalNote") var additionalNote: String?,
    @SerializedName("files") var files: ArrayList<AddDriverFilesRequestModel>,
)
