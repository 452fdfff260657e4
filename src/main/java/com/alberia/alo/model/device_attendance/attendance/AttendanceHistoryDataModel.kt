/*
 * Gson maps one attendance history entry onto this record, with date, employee, department, times,
 * flags and remarks, all kept as strings or booleans.
 */
package com.alberia.alo.model.device_attendance.attendance

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so readers must handle null, and for lateIn and earlyOut treat null
 * apart from false.
 */
data class AttendanceHistoryDataModel(
    @SerializedName("attDate")
    val attDate: String?,
    @SerializedName("empId")
    val empId: String?,
    @SerializedName("fullName")
    val fullName: String?,
    @SerializedName("deptName")
    val deptName: String?,
    @SerializedName("positionName")
    val positionName: String?,
    @SerializedName("checkInTime")
    val checkInTime: String?,
    @SerializedName("checkOutTime")
    val checkOutTime: String?,
    @SerializedName("lateIn")
    val lateIn: Boolean?,
    @SerializedName("earlyOut")
    val earlyOut: Boolean?,
    @SerializedName("timeSpent")
    val timeSpent: String?,
    @SerializedName("remarks")
    val remarks: String?
)
