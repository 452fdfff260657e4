/*
 * Declares the Retrofit endpoints for attendance summaries, check-in times, shifts, dashboards and
 * reports, and for applying, cancelling, approving and rejecting leave and out-of-office requests.
 * Every method takes the caller's Authorization and Channel header values, and Retrofit sends
 * those strings exactly as given, adding no prefix. Each call returns a cold Single, so no request
 * goes out until something subscribes, and subscribing again sends the request again. Because the
 * result is wrapped in Response, an HTTP error status arrives as a value to check with
 * isSuccessful and errorBody, while network and body-parsing failures arrive through onError.
 * Paths are relative and resolve against the base URL the Retrofit instance was built with.
 */
package com.alberia.alo.network

import com.alberia.alo.model.device_attendance.attendance.AttendanceHistoryResponseModel
import com.alberia.alo.model.device_attendance.attendance.RequestDataByDate
import com.alberia.alo.model.device_attendance.home.AttdnDeviceCheckInOutResponseModel
import com.alberia.alo.model.device_attendance.home.WorkingSummaryResponseModel
import com.alberia.alo.ui.b2b_features.attendance.approval.data.ManagerPendingApprovalCountsResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApplyLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApplyLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApproveLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApproveLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.CancelLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.CancelLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveApprovalHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveBalanceResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.RejectLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.RejectLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApplyOutOfOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApplyOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApproveOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApproveOutOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.CancelOutOfOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.CancelOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeApprovalHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeDetailsResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeHistoryResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeTypesResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.RejectOutOfOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.RejectOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.shift.data.ShiftDetailsResponseModel
import com.alberia.alo.ui.b2b_features.home.data.EmployeeDashboardResponse
import com.alberia.alo.ui.b2b_features.home.data.EmployeeInfoResponse
import com.alberia.alo.ui.b2b_features.home.data.ManagerDashboardResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface AttendanceApiService {

    /**
     * Sends the date filter as the JSON body and reads the summary for that period from the parsed
     * WorkingSummaryResponseModel.
     */
    @POST("v2/home/employeeMonthlyAttendanceSummary")
    fun employeeMonthlyAttendanceSummary(
        @Body data: RequestDataByDate,
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<WorkingSummaryResponseModel>>

    /**
     * Takes no body or query, so the reply can differ only with the two header values; the GET
     * endpoints below share this shape.
     */
    @GET("v2/home/checkInCheckOutTime")
    fun checkInCheckOutTime(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<AttdnDeviceCheckInOutResponseModel>>

    @GET("v2/shift_details/list")
    fun getShiftDetails(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<ShiftDetailsResponseModel>>

    /**
     * Employee and manager dashboards are separate endpoints with separate response models, so the
     * caller must pick which one to request.
     */
    @GET("v2/home/employeeDashboardData")
    fun getEmployeeDashboardData(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<EmployeeDashboardResponse>>

    // Manager dashboard API
    @GET("v2/home/managerDashboardData")
    fun getManagerDashboardData(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<ManagerDashboardResponse>>

    @GET("v2/profile/employeeInfo")
    fun getEmployeeInfo(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<EmployeeInfoResponse>>

    /**
     * Paging goes in the query string and the date filter in the body, so pageSize 20 and page 3
     * give dailyReportPaged?pageSize=20&page=3. This endpoint calls its size parameter pageSize,
     * while the leave and out-of-office history calls use perPage.
     */
    @POST("v2/history/dailyReportPaged")
    fun attendanceReportPaged(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Query("pageSize") pageSize: Long,
        @Query("page") page: Long,
        @Body data: RequestDataByDate
    ): Single<Response<AttendanceHistoryResponseModel>>

    // Leave Management APIs

    @POST("v2/leave/applyLeave")
    fun applyLeave(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: ApplyLeaveRequestModel
    ): Single<Response<ApplyLeaveResponseModel>>

    /**
     * Works like applyLeave for out-of-office requests, with the form content serialized from
     * ApplyOutOfOfficeRequestModel into the JSON body.
     */
    @POST("v2/outOfOffice/applyOutOfOffice")
    fun applyOutOfOffice(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: ApplyOutOfOfficeRequestModel
    ): Single<Response<ApplyOutOfOfficeResponseModel>>



    @GET("v2/leave/getUserLeaveBalance")
    fun getUserLeaveBalance(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<LeaveBalanceResponse>>

    /**
     * The lookup key travels in the JSON body of a POST rather than in the path or query, and
     * getOutOfOfficeDetailsById works the same way.
     */
    @POST("v2/leave/leaveDetailsById")
    fun getLeaveDetailsById(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: LeaveDetailsRequestModel
    ): Single<Response<LeaveDetailsResponseModel>>

    @POST("v2/outOfOffice/detailsById")
    fun getOutOfOfficeDetailsById(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: OutOfOfficeDetailsRequestModel
    ): Single<Response<OutOfOfficeDetailsResponseModel>>

    /**
     * Filters go in the body and paging in the query as perPage and page. Placing them after the
     * body in the parameter list does not affect the URL, which lists them in declaration order,
     * for example ?perPage=10&page=2.
     */
    @POST("v2/leave/history")
    fun getLeaveHistoryEmployee(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: LeaveHistoryRequestModel,
        @Query("perPage") perPage: Long,
        @Query("page") page: Long
    ): Single<Response<LeaveHistoryResponse>>

    @POST("v2/outOfOffice/history")
    fun getOutOfOfficeHistoryEmployee(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: OutOfOfficeHistoryRequestModel,
        @Query("perPage") perPage: Long,
        @Query("page") page: Long
    ): Single<Response<OutOfOfficeHistoryResponse>>

    /**
     * Cancel, approve and reject each post their own request model to a separate path. A refused
     * action shows up as a non-successful Response, not through onError.
     */
    @POST("v2/outOfOffice/cancel")
    fun cancelOutOfOffice(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: CancelOutOfOfficeRequestModel
    ): Single<Response<CancelOutOfOfficeResponseModel>>

    @POST("v2/outOfOffice/approve")
    fun approveOutOfOffice(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: ApproveOutOfficeRequestModel
    ): Single<Response<ApproveOutOfOfficeResponseModel>>

    @POST("v2/outOfOffice/reject")
    fun rejectOutOfOffice(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: RejectOutOfOfficeRequestModel
    ): Single<Response<RejectOutOfOfficeResponseModel>>

    @POST("v2/leave/cancel")
    fun cancelLeave(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: CancelLeaveRequestModel
    ): Single<Response<CancelLeaveResponseModel>>

    /**
     * Takes only the two headers and returns the available out-of-office types as
     * OutOfOfficeTypesResponse.
     */
    @GET("v2/outOfOffice/getTypes")
    fun getOutOfOfficeTypes(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<OutOfOfficeTypesResponse>>

    // Manager/Approval APIs for Out of Office
    @POST("v2/outOfOffice/approvals")
    fun getOutOfOfficeApprovalHistoryManager(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: OutOfOfficeApprovalHistoryRequestModel,
        @Query("perPage") perPage: Long,
        @Query("page") page: Long
    ): Single<Response<OutOfOfficeApprovalHistoryResponse>>

    @POST("v2/leave/reject")
    fun rejectLeave(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: RejectLeaveRequestModel
    ): Single<Response<RejectLeaveResponseModel>>

    @POST("v2/outOfOffice/approve")
    fun approveLeave(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: ApproveLeaveRequestModel
    ): Single<Response<ApproveLeaveResponseModel>>

    /**
     * Gives the manager-side list of leave requests, paged by perPage and page like the employee
     * history but with its own filter model in the body.
     */
    @POST("v2/leave/leaveApprovals")
    fun getLeaveApprovalHistoryManager(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String,
        @Body data: LeaveApprovalHistoryRequestModel,
        @Query("perPage") perPage: Long,
        @Query("page") page: Long
    ): Single<Response<LeaveApprovalHistoryResponse>>

    /**
     * Fetches the pending approval counts for the manager view in one GET, with no body or paging.
     */
    @GET("v2/leave/getApprovalPendingCounts")
    fun getApprovalPendingCounts(
        @Header("Authorization") token: String,
        @Header("Channel") channel: String
    ): Single<Response<ManagerPendingApprovalCountsResponse>>
}
