/*
 * Declares the Retrofit contract for the app's backend. Each abstract method maps one HTTP call to
 * a relative path and passes credentials as headers. It sends a request model as the body, or
 * values as path and query parts, and names the model the reply is decoded into. Retrofit builds
 * the implementation at runtime, so callers use a created proxy and subscribe to the returned
 * Single or run the returned Call. Most calls send Authorization plus Channel; auth and some
 * tracker history calls send a token header; refresh sends all three. The companion helper turns a
 * finished Response into its body or the server's error text.
 */
package com.alberia.alo.network

import com.alberia.alo.model.add_device.gas_sniffer.AddGasSnifferRequestModel
import com.alberia.alo.model.add_device.gas_sniffer.AddUpdateGasSnifferResponseModel
import com.alberia.alo.model.add_device.smart_socket.AddSmartSocketRequestModel
import com.alberia.alo.model.add_device.smart_socket.AddUpdateSmartSocketResponseModel
import com.alberia.alo.model.alert.AlertDetailsResponseModel
import com.alberia.alo.model.alert.AlertDeviceSettingsRequestModel
import com.alberia.alo.model.alert.AlertDeviceSettingsResponseModel
import com.alberia.alo.model.alert.AlertDeviceSettingsUpdateResponseModel
import com.alberia.alo.model.alert.AlertListResponseModelAll
import com.alberia.alo.model.alert.AlertListResponseModelPaginated
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsRequestModel
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsResponseModel
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsUpdateRequestModel
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsUpdateResponseModel
import com.alberia.alo.model.alert.AlertUpdateDeviceSettingsRequestModel
import com.alberia.alo.model.alert.DashboardTodaysAlertResponseModel
import com.alberia.alo.model.alert.GetAlertRequestModel
import com.alberia.alo.model.alert.UnreadCountRequestModel
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.alert.UpdateAlertRequestModel
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.model.alo_circle.attendance.AttendanceHistoryRequestModel
import com.alberia.alo.model.alo_circle.attendance.AttendanceHistoryResponseModel
import com.alberia.alo.model.alo_circle.calibration.MemberPermissionResponseModel
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationRequest
import com.alberia.alo.model.alo_circle.calibration.UpdateDeviceCalibrationResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.CheckInOutRequestModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMUpdateCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.incident.AddIncidentRequestModel
import com.alberia.alo.model.alo_circle.incident.AddIncidentResponseModel
import com.alberia.alo.model.alo_circle.incident.IncidentListResponseModel
import com.alberia.alo.model.alo_circle.mdm.LogMDMRequest
import com.alberia.alo.model.alo_circle.mdm.LogMDMResponseModel
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactUpdateRequestModel
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactUpdateResponseModel
import com.alberia.alo.model.alo_circle.members.AloCircleMemberDetailsResponseModel
import com.alberia.alo.model.alo_circle.members.MemberListResponseModel
import com.alberia.alo.model.alo_circle.places.AddPlaceRequestModel
import com.alberia.alo.model.alo_circle.places.AddPlacesResponseModel
import com.alberia.alo.model.alo_circle.places.AssignedPlacesLogResponseModel
import com.alberia.alo.model.alo_circle.places.UserCreatedPlacesLogResponseModel
import com.alberia.alo.model.alo_circle.tasks.AcceptTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.AddTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.AddTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.RejectTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.RejectTaskResponseModel
import com.alberia.alo.model.alo_circle.tasks.TaskDetailsResponseModel
import com.alberia.alo.model.alo_circle.tasks.TaskListResponseModel
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskRequestModel
import com.alberia.alo.model.alo_circle.tasks.UpdateTaskResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AddAssetRequestModel
import com.alberia.alo.model.alo_detector.asset_management.AddAssetResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignRequestModel
import com.alberia.alo.model.alo_detector.asset_management.AssetDeAssignResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetDetailsResponseModel
import com.alberia.alo.model.alo_detector.asset_management.AssetListResponseModel
import com.alberia.alo.model.alo_detector.asset_management.DeleteAssetResponseModel
import com.alberia.alo.model.alo_detector.device_list.AloDetectorDetailsResponseModel
import com.alberia.alo.model.alo_detector.device_list.AloDetectorListResponseModel
import com.alberia.alo.model.alo_detector.device_list.AloDetectorUpdateRequestModel
import com.alberia.alo.model.alo_detector.device_list.UpdateAloDetectorResponseModel
import com.alberia.alo.model.billing.DeviceListWithCreditLimitResponseModel
import com.alberia.alo.model.billing.DeviceListWithDataBalanceResponseModel
import com.alberia.alo.model.billing.DeviceModelBillingResponseModel
import com.alberia.alo.model.billing.ExpiredDeviceListCountResponseModel
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceRequestModel
import com.alberia.alo.model.billing.GenerateB2CBulkInvoiceResponseModel
import com.alberia.alo.model.billing.GenerateInvoiceRequestModel
import com.alberia.alo.model.billing.GenerateInvoiceResponseModel
import com.alberia.alo.model.billing.GeneratePaymentInvoiceRequestModel
import com.alberia.alo.model.billing.GeneratePaymentInvoiceResponseModel
import com.alberia.alo.model.billing.GetB2CSubscriptionHistoryRequestModel
import com.alberia.alo.model.billing.GetB2CSubscriptionHistoryResponseModel
import com.alberia.alo.model.billing.GetDeviceListWithCreditLimit
import com.alberia.alo.model.billing.GetDeviceListWithDataBalance
import com.alberia.alo.model.billing.RefreshBillingResponseModel
import com.alberia.alo.model.billing.SubscribeProductBulkResponseModel
import com.alberia.alo.model.billing.SubscribeProductRequestModelBulk
import com.alberia.alo.model.bximco.AddVisitRequestModel
import com.alberia.alo.model.bximco.AddVisitResponseModel
import com.alberia.alo.model.bximco.CompanyProductsResponseModel
import com.alberia.alo.model.bximco.VisitHistoryRequestModel
import com.alberia.alo.model.bximco.VisitHistoryResponseModel
import com.alberia.alo.model.common.AppConfigResponseModel
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.common.GenericRequestModelWithTopic
import com.alberia.alo.model.common.LovRequestModel
import com.alberia.alo.model.common.LovResponseModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.firebase.AddFCMTokenRequestModel
import com.alberia.alo.model.firebase.AddFCMTokenResponseModel
import com.alberia.alo.model.firebase.DeleteFCMTokenRequestModel
import com.alberia.alo.model.firebase.DeleteFCMTokenResponseModel
import com.alberia.alo.model.firebase.UpdateFCMTokenRequestModel
import com.alberia.alo.model.firebase.UpdateFCMTokenResponseModel
import com.alberia.alo.model.geofence.GeoFenceAssignRequestModel
import com.alberia.alo.model.geofence.GeoFenceAssignResponseModel
import com.alberia.alo.model.geofence.GeoFenceCreateRequestModel
import com.alberia.alo.model.geofence.GeoFenceCreateResponseModel
import com.alberia.alo.model.geofence.GeoFenceDeAssignResponseModel
import com.alberia.alo.model.geofence.GeoFenceDeleteResponseModel
import com.alberia.alo.model.geofence.GeoFenceListResponseModel
import com.alberia.alo.model.geofence.GetGeoFenceByCategoryRequestModel
import com.alberia.alo.model.geofence.GetGeoFenceSettingAlertListRequestModel
import com.alberia.alo.model.geofence.GetGeoFenceSettingAlertListResponseModel
import com.alberia.alo.model.health_scan.HealthScanResponseModel
import com.alberia.alo.model.location_federal.AddressRequestModel
import com.alberia.alo.model.location_federal.AddressResponseModel
import com.alberia.alo.model.login.ChangeCredentialsRequestModel
import com.alberia.alo.model.login.ChangeCredentialsResponseModel
import com.alberia.alo.model.login.ForgetPasswordRequestModel
import com.alberia.alo.model.login.ForgetPasswordResponseModel
import com.alberia.alo.model.login.GetOTPResponseModel
import com.alberia.alo.model.login.LoginResendOTPResponseModel
import com.alberia.alo.model.login.LoginWithCredentialsRequestModel
import com.alberia.alo.model.login.LoginWithCredentialsResponseModel
import com.alberia.alo.model.login.RefreshResponseModel
import com.alberia.alo.model.login.VerifyOTPRequestModel
import com.alberia.alo.model.login.VerifyOTPResponseModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusRequestModel
import com.alberia.alo.model.mqtt.MqttDashboardCurrentStatusResponseModel
import com.alberia.alo.model.mqtt.gas_sniffer.GasPPMHistoryResponseModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasActivityLogRequestModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasActivityLogResponseModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasHistoryRequestModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetGasHistoryResponseModel
import com.alberia.alo.model.mqtt.gas_sniffer.GetPPMGasHistoryRequestModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleRequestModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.DeleteScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.ScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleRequestModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleStatusRequestModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleStatusResponseModel
import com.alberia.alo.model.mqtt.smart_switch.AddIUpdateSwitchResponseModel
import com.alberia.alo.model.mqtt.smart_switch.DeleteSwitchResponseModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailResponseModel
import com.alberia.alo.model.mqtt.smart_switch.SwitchModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonAlertSummaryResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.model.mqtt_device_common.MQTTDeviceUpdateRequestModel
import com.alberia.alo.model.mqtt_device_common.UpdateGasSnifferPPMRequestModel
import com.alberia.alo.model.mqtt_device_common.UpdateGasSnifferPPMResponseModel
import com.alberia.alo.model.mqtt_device_common.UpdateMqttDeviceResponseModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffGraphicalRequestModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffGraphicalResponseModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffTabularRequestModel
import com.alberia.alo.model.mqtt_device_common.report.DeviceOnOffTabularResponseModel
import com.alberia.alo.model.otp_verification.CommonGetOTPRequestModel
import com.alberia.alo.model.otp_verification.CommonGetOTPResponseModel
import com.alberia.alo.model.otp_verification.CommonVerifyOTPRequestModel
import com.alberia.alo.model.otp_verification.CommonVerifyOTPResponseModel
import com.alberia.alo.model.profile.GetSettingResponseModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.profile.SettingsResponseAttribute
import com.alberia.alo.model.profile.UpdateProfilePicRequestModel
import com.alberia.alo.model.profile.UpdateProfilePicResponseModel
import com.alberia.alo.model.profile.UpdateProfileRequestModel
import com.alberia.alo.model.profile.UpdateProfileResponseModel
import com.alberia.alo.model.profile.UpdateSettingsResponseModel
import com.alberia.alo.model.tracker.CurrentAttributeRequestModel
import com.alberia.alo.model.tracker.CurrentAttributeResponseModel
import com.alberia.alo.model.tracker.LocationHistoryRequestModel
import com.alberia.alo.model.tracker.LocationHistoryResponseModel
import com.alberia.alo.model.tracker.TrackerLastLocationsModel
import com.alberia.alo.model.tracker.TrackerLocationHistoryRequestModelV2
import com.alberia.alo.model.tracker.TrackerLocationHistoryResponseModelV2
import com.alberia.alo.model.tracker.audio_listen.AudioListenActionRequestModel
import com.alberia.alo.model.tracker.audio_listen.AudioListenActionResponseModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageResponseModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageUpdateRequestModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageUpdateResponseModel
import com.alberia.alo.model.tracker.obd_hotspot.ChangeHotspotStateRequestModel
import com.alberia.alo.model.tracker.obd_hotspot.ChangeHotspotStateResponseModel
import com.alberia.alo.model.tracker.obd_hotspot.GetHotspotRequestModel
import com.alberia.alo.model.tracker.obd_hotspot.GetHotspotResponseModel
import com.alberia.alo.model.tracker.obd_hotspot.UpDateHotspotRequestModel
import com.alberia.alo.model.tracker.obd_hotspot.UpdateObdHotspotResponseModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedResponseModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateRequestModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateResponseModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEngineActionRequestModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEngineActionResponseModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEnginePinSetRequestModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEnginePinSetResponseModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEnginePinStatusResponseModel
import com.alberia.alo.model.tracker.tracker_devices.TrackerDevicesModel
import com.alberia.alo.model.tracker.tracker_distance_history.CarDistanceHistoryRequestModel
import com.alberia.alo.model.tracker.tracker_distance_history.CarDistanceHistoryResponseModel
import com.alberia.alo.model.tracker.tracker_speed_history.CarSpeedHistoryRequestModelV2
import com.alberia.alo.model.tracker.tracker_speed_history.CarSpeedHistoryResponseModelV2
import com.alberia.alo.model.user_devices.UserDeviceResponseModel
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.model.vts.driver.AddDriverResponseModel
import com.alberia.alo.model.vts.driver.AssignDriverRequestModel
import com.alberia.alo.model.vts.driver.AssignDriverResponseModel
import com.alberia.alo.model.vts.driver.AssignedVehicleResponseModel
import com.alberia.alo.model.vts.driver.DeleteDriverResponseModel
import com.alberia.alo.model.vts.driver.DriverDetailsResponseModel
import com.alberia.alo.model.vts.driver.DriverListResponseModel
import com.alberia.alo.model.vts.driver.UpdateDriverResponseModel
import com.alberia.alo.model.vts.expense_log.AddExpenseLogRequestModel
import com.alberia.alo.model.vts.expense_log.AddExpenseLogResponseModel
import com.alberia.alo.model.vts.expense_log.DeleteExpenseLogResponseModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogDetailsResponseModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogListRequestModel
import com.alberia.alo.model.vts.expense_log.ExpenseLogListResponseModel
import com.alberia.alo.model.vts.expense_log.UpdateExpenseLogResponseModel
import com.alberia.alo.model.vts.fuel_log.AddFuelLogListRequestModel
import com.alberia.alo.model.vts.fuel_log.AddFuelLogResponseModel
import com.alberia.alo.model.vts.fuel_log.DeleteFuelLogResponseModel
import com.alberia.alo.model.vts.fuel_log.FuelLogDetailsResponseModel
import com.alberia.alo.model.vts.fuel_log.FuelLogListRequestModel
import com.alberia.alo.model.vts.fuel_log.FuelLogListResponseModel
import com.alberia.alo.model.vts.fuel_log.UpdateFuelLogResponseModel
import com.alberia.alo.model.vts.paper.PaperLogDetailsResponseModel
import com.alberia.alo.model.vts.paper.PaperLogListResponseModel
import com.alberia.alo.model.vts.paper.UpdatePaperLogRequestModel
import com.alberia.alo.model.vts.paper.UpdatePaperLogResponseModel
import com.alberia.alo.model.vts.trips.TripDetailsResponseModel
import com.alberia.alo.model.vts.trips.TripListResponseModel
import com.alberia.alo.model.vts.trips.TripsDetailsRequestModel
import com.alberia.alo.model.vts.trips.TripsListRequestModel
import com.alberia.alo.model.vts.vehicle.UpdateVehicleResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleDetailsResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleListResponseModel
import com.alberia.alo.model.vts.vehicle.VehicleUpdateRequestModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendRequestModel
import com.alberia.alo.model.vts.vts_dashboard.AlertTrendResponseModel
import com.alberia.alo.model.vts.vts_dashboard.DistanceHistoryRequestModel
import com.alberia.alo.model.vts.vts_dashboard.DistanceHistoryResponseModel
import com.alberia.alo.model.vts.vts_dashboard.FuelMilageRequestModel
import com.alberia.alo.model.vts.vts_dashboard.FuelMilageResponseModel
import com.alberia.alo.model.vts.vts_report.ActiveTimeRequestModel
import com.alberia.alo.model.vts.vts_report.ActiveTimeResponseModel
import com.alberia.alo.model.vts.vts_report.AverageSpeedRequestModel
import com.alberia.alo.model.vts.vts_report.AverageSpeedResponseModel
import com.alberia.alo.model.vts.vts_report.DeviceUnpluggedRequestModel
import com.alberia.alo.model.vts.vts_report.DeviceUnpluggedResponseModel
import com.alberia.alo.model.vts.vts_report.DisplacementRequestModel
import com.alberia.alo.model.vts.vts_report.DisplacementResponseModel
import com.alberia.alo.model.vts.vts_report.DistanceCoveredRequestModel
import com.alberia.alo.model.vts.vts_report.DistanceCoveredResponseModel
import com.alberia.alo.model.vts.vts_report.DoorAlertRequestModel
import com.alberia.alo.model.vts.vts_report.DoorAlertResponseModel
import com.alberia.alo.model.vts.vts_report.FuelConsumedRequestModel
import com.alberia.alo.model.vts.vts_report.FuelConsumedResponseModel
import com.alberia.alo.model.vts.vts_report.FuelEfficiencyRequestModel
import com.alberia.alo.model.vts.vts_report.FuelEfficiencyResponseModel
import com.alberia.alo.model.vts.vts_report.HarshDrivingRequestModel
import com.alberia.alo.model.vts.vts_report.HarshDrivingResponseModel
import com.alberia.alo.model.vts.vts_report.OverSpeedRequestModel
import com.alberia.alo.model.vts.vts_report.StopsRequestModel
import com.alberia.alo.model.vts.vts_report.StopsResponseModel
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsRequestModel
import com.alberia.alo.model.vts.vts_report.VehicleHighlightsResponseModel
import com.alberia.alo.model.vts.vts_report.VibrationRequestModel
import com.alberia.alo.model.vts.vts_report.VibrationResponseModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeTabularRequestModel
import com.alberia.alo.model.vts.vts_report.active_time.ActiveTimeTabularResponseModel
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryRequestModel
import com.alberia.alo.model.vts.vts_report.alert_summary.AlertSummaryResponseModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionTabularRequestModel
import com.alberia.alo.model.vts.vts_report.collision.CollisionTabularResponseModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingTabularRequestModel
import com.alberia.alo.model.vts.vts_report.excessive_idling.ExcessiveIdlingTabularResponseModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureTabularRequestModel
import com.alberia.alo.model.vts.vts_report.expenditure.ExpenditureTabularResponseModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageTabularRequestModel
import com.alberia.alo.model.vts.vts_report.fuel_used.FuelUsageTabularResponseModel
import com.alberia.alo.model.vts.vts_report.geofence.GeofenceReportResponseModel
import com.alberia.alo.model.vts.vts_report.geofence.GetGeoFenceReportRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationTabularRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_acceleration.HarshAccelerationTabularResponseModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakTabularRequestModel
import com.alberia.alo.model.vts.vts_report.harsh_break.HarshBreakTabularResponseModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeTabularRequestModel
import com.alberia.alo.model.vts.vts_report.idle_time.IdleTimeTabularResponseModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingTabularRequestModel
import com.alberia.alo.model.vts.vts_report.over_speeding.OverSpeedingTabularResponseModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisGraphicalRequestModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisGraphicalResponseModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisTabularRequestModel
import com.alberia.alo.model.vts.vts_report.speed_analysis.SpeedAnalysisTabularResponseModel

import io.reactivex.Single

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FederalApiService {

    //Login
    @POST("v2/auth/login")
    fun loginWithCredentialsV2(@Header("token") token: String, @Header("channel") channel: String,
                               @Body requestModel: LoginWithCredentialsRequestModel
    ): Single<Response<LoginWithCredentialsResponseModel>>

    /**
     * This call is made before the user holds a session, so like the other v2/auth calls it sends
     * the token and channel headers and no Authorization header. The ForgetPasswordRequestModel is
     * posted to the checkUser path. Callers read the outcome from Response.isSuccessful, or pass
     * the whole Response to objectFromServer to get either the decoded model or the error text the
     * server sent.
     */
    @POST("v2/auth/checkUser")
    fun loginForgetPasswordV2(@Header("token") token: String, @Header("channel") channel: String,
                              @Body requestModel: ForgetPasswordRequestModel
    ): Single<Response<ForgetPasswordResponseModel>>

    /**
     * Shares VerifyOTPRequestModel with loginResendOTPV2 below; the two differ only in path and in
     * the reply model. A field added to that request model is therefore serialized into both
     * calls, and both endpoints must accept it.
     */
    @POST("v2/auth/verifyOTP")
    fun loginVerifyOTPV2(@Header("token") token: String, @Header("channel") channel: String,
                         @Body requestModel: VerifyOTPRequestModel
    ): Single<Response<VerifyOTPResponseModel>>

    /**
     * Sends the same body type as the verify call, so a caller can reuse the model it built for
     * verification when asking for a new code. The reply is decoded as
     * LoginResendOTPResponseModel, not VerifyOTPResponseModel, so the two results are read through
     * different types.
     */
    @POST("v2/auth/resendOTP")
    fun loginResendOTPV2(@Header("token") token: String, @Header("channel") channel: String,
                         @Body requestModel: VerifyOTPRequestModel
    ): Single<Response<LoginResendOTPResponseModel>>

    /**
     * Still in the token-and-channel group, so it does not depend on an Authorization value. The
     * new credentials travel in ChangeCredentialsRequestModel, and the result comes back as
     * ChangeCredentialsResponseModel.
     */
    @POST("v2/auth/changeCredential")
    fun loginChangeCredentialsV2(@Header("token") token: String, @Header("channel") channel: String,
                                 @Body requestModel: ChangeCredentialsRequestModel
    ): Single<Response<ChangeCredentialsResponseModel>>

    /**
     * Unlike the other auth calls it sends Authorization, Channel and token together. Retrofit
     * adds each header exactly as given, and HTTP header names are case-insensitive, so Channel
     * here and channel in the login calls reach the server as the same header. The GET has no
     * body; whatever the server returns is decoded into RefreshResponseModel.
     */
    @GET("v2/auth/refreshToken")
    fun refreshTokenV2(@Header("Authorization") authorization: String,
                       @Header("Channel") channel: String, @Header("token") token: String
    ): Single<Response<RefreshResponseModel>>

    /**
     * Same path and headers as refreshTokenV2, but it returns a plain Call, so code outside an Rx
     * chain can run it with execute() and block for the result. A Call object runs only once;
     * running it again needs clone(). The type parameter is the body model itself, and the status
     * code is read from the Response that execute() returns.
     */
    @GET("v2/auth/refreshToken")
    fun refreshTokenExternal(@Header("Authorization") authorization: String,
                             @Header("Channel") channel: String, @Header("token") token: String
    ): Call<RefreshResponseModel>

    //OTP
    @GET("v1/otp/getOTP/{msisdn}")
    fun getOTP(@Path("msisdn")
               msisdn: String, @Header("token") token: String, @Header("channel") channel: String
    ): Single<Response<GetOTPResponseModel>>

    //Attendance
    @GET("v1/spt/home/checkInOutStatus")
    fun getCheckInOutStatus(@Header("Authorization") authorization: String,
                            @Header("Channel") channel: String
    ): Single<Response<WFMCheckInOutResponseModel>>

    /**
     * Posts a CheckInOutRequestModel to change the state that getCheckInOutStatus above reads. The
     * reply uses a separate model, WFMUpdateCheckInOutResponseModel, so fields seen on the status
     * model cannot be assumed present on it.
     */
    @POST("v1/spt/home/checkInOut")
    fun updateCheckInOutStatus(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: CheckInOutRequestModel
    ): Single<Response<WFMUpdateCheckInOutResponseModel>>

    /**
     * A read done as POST: the filter goes in the AttendanceHistoryRequestModel body, not in query
     * parameters. Changing what is filtered therefore means changing that model, not this
     * signature.
     */
    @POST("v1/spt/home/attendanceHistory")
    fun getAttendanceHistory(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: AttendanceHistoryRequestModel
    ): Single<Response<AttendanceHistoryResponseModel>>


    //MDM
    @POST("v1/spt/mdm/logData")
    fun logMDMData(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: LogMDMRequest
    ): Call<LogMDMResponseModel>


    //Places
    @GET("v1/spt/poi/getAllPlacesPaged")
    fun getAllPlacesPaged(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Query("perPage") perPage: Long, @Query("page") page: Long
    ): Single<Response<UserCreatedPlacesLogResponseModel>>

    /**
     * A GET with only the two session headers and no parameters, so the result depends entirely on
     * the user behind the Authorization value. The list is decoded into
     * AssignedPlacesLogResponseModel, which is a separate type from the paged list that
     * getAllPlacesPaged returns.
     */
    @GET("v1/spt/poi/getAssigned")
    fun getAssignedPoi(@Header("Authorization") authorization: String,
                       @Header("Channel") channel: String
    ): Single<Response<AssignedPlacesLogResponseModel>>

    /**
     * Creates a place from AddPlaceRequestModel. The new entry is not returned by getAssignedPoi's
     * model type, so a screen that shows both lists refreshes them with their own calls.
     */
    @POST("v1/spt/poi/add")
    fun addPlaces(@Header("Authorization") authorization: String,
                  @Header("Channel") channel: String, @Body requestModel: AddPlaceRequestModel
    ): Single<Response<AddPlacesResponseModel>>

    //Dashboard
    @GET("v1/home/currentStatus")
    fun deviceGetCurrentStatus(@Header("Authorization") authorization: String,
                               @Header("Channel") channel: String
    ): Single<Response<DeviceCurrentStatusResponseModel>>

    //Alo Detector List
    @GET("v1/detector-tag/get")
    fun getAloDetectorList(@Header("Authorization") authorization: String,
                           @Header("Channel") channel: String
    ): Single<Response<AloDetectorListResponseModel>>

    /**
     * Retrofit URL-encodes deviceId before putting it in place of {deviceId}, so the value stays
     * inside one path segment. For example, a b is sent as a%20b. Retrofit matches the parameter
     * by annotation, not by position, so listing the path argument first does not change the
     * request.
     */
    @GET("v1/detector-tag/get/{deviceId}")
    fun getAloDetectorDetailsById(@Path("deviceId")
                                  deviceId: String, @Header("Authorization") authorization: String,
                                  @Header("Channel") channel: String
    ): Single<Response<AloDetectorDetailsResponseModel>>

    @POST("v1/detector-tag/update/{id}")
    fun updateAloDetector(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: AloDetectorUpdateRequestModel, @Path("id") id: String
    ): Single<Response<UpdateAloDetectorResponseModel>>

    //Incident
    @GET("v1/spt/incident/get")
    fun getIncident(@Header("Authorization") authorization: String,
                    @Header("Channel") channel: String
    ): Single<Response<IncidentListResponseModel>>

    /**
     * Posts a new incident described entirely by AddIncidentRequestModel. The path holds no id,
     * and the reply type AddIncidentResponseModel is separate from the list model that getIncident
     * returns.
     */
    @POST("v1/spt/incident/add")
    fun addIncident(@Header("Authorization") authorization: String,
                    @Header("Channel") channel: String, @Body requestModel: AddIncidentRequestModel
    ): Single<Response<AddIncidentResponseModel>>

    //Task
    @GET("v1/spt/task/get")
    fun getTaskList(@Header("Authorization") authorization: String,
                    @Header("Channel") channel: String
    ): Single<Response<TaskListResponseModel>>

    /**
     * Looks up a single task by the id in the path. The id is a String here, and Retrofit
     * URL-encodes it into the path.
     */
    @GET("v1/spt/task/get/{id}")
    fun getTaskDetailsById(@Path("id")
                           id: String, @Header("Authorization") authorization: String,
                           @Header("Channel") channel: String
    ): Single<Response<TaskDetailsResponseModel>>

    /**
     * Takes both a path id and a body: the URL picks the task, and RejectTaskRequestModel carries
     * the rest of the rejection. acceptTask below, by contrast, sends no body at all.
     */
    @POST("v1/spt/task/reject/{id}")
    fun rejectTask(@Header("Authorization") authorization: String,
                   @Header("Channel") channel: String, @Path("id") id: String,
                   @Body requestModel: RejectTaskRequestModel
    ): Single<Response<RejectTaskResponseModel>>

    /**
     * A state change made with GET and no body, so the id in the path alone selects the task. The
     * answer decodes into AcceptTaskResponseModel.
     */
    @GET("v1/spt/task/accept/{id}")
    fun acceptTask(@Header("Authorization") authorization: String,
                   @Header("Channel") channel: String, @Path("id") id: String
    ): Single<Response<AcceptTaskResponseModel>>

    /**
     * Same shape as rejectTask: the task is chosen by the path id, and the changes travel in
     * UpdateTaskRequestModel. addTask below has no id, because it describes a task that does not
     * exist yet.
     */
    @POST("v1/spt/task/update/{id}")
    fun updateTask(@Header("Authorization") authorization: String,
                   @Header("Channel") channel: String, @Path("id") id: String,
                   @Body requestModel: UpdateTaskRequestModel
    ): Single<Response<UpdateTaskResponseModel>>

    /**
     * No path id. The new task is described wholly by AddTaskRequestModel and posted to the add
     * path. The reply model AddTaskResponseModel is separate from the one updateTask returns.
     */
    @POST("v1/spt/task/add")
    fun addTask(@Header("Authorization") authorization: String,
                @Header("Channel") channel: String, @Body requestModel: AddTaskRequestModel
    ): Single<Response<AddTaskResponseModel>>

    //Profile
    @GET("v1/user/get")
    fun getProfileDetails(@Header("Authorization") authorization: String,
                          @Header("Channel") channel: String
    ): Single<Response<ProfileDetailsResponseModel>>

    /**
     * Sends the edited profile as UpdateProfileRequestModel. The picture has its own path and
     * model in updateProfilePic below, so a profile edit and a picture change are two separate
     * requests.
     */
    @POST("v1/user/update")
    fun updateProfile(@Header("Authorization") authorization: String,
                      @Header("Channel") channel: String, @Body requestModel: UpdateProfileRequestModel
    ): Single<Response<UpdateProfileResponseModel>>

    @POST("v1/user/update/pp")
    fun updateProfilePic(
        @Header("Authorization") authorization: String,
        @Header("Channel") channel: String, @Body requestModel: UpdateProfilePicRequestModel
    ): Single<Response<UpdateProfilePicResponseModel>>

    //Settings
    @GET("v1/profile-settings/get")
    fun getUserSettingsData(
        @Header("Authorization") authorization: String,
        @Header("Channel") channel: String
    ): Single<Response<GetSettingResponseModel>>

    /**
     * The body is a SettingsResponseAttribute, serialized whole by the converter, so each of its
     * fields goes to the server. The answer is decoded into a separate UpdateSettingsResponseModel
     * rather than the settings model that getUserSettingsData returns.
     */
    @POST("v1/profile-settings/update")
    fun updateUserSettings(@Header("Authorization") authorization: String,
                           @Header("Channel") channel: String, @Body requestModel: SettingsResponseAttribute
    ): Single<Response<UpdateSettingsResponseModel>>

    /**
     * The platform segment Android is fixed in the path, so no argument can request another
     * platform's configuration. The call still needs the session headers, so it runs only after a
     * login has produced an Authorization value.
     */
    @GET("v1/profile-settings/appConfig/Android")
    fun getAppConfigData(@Header("Authorization") authorization: String,
                         @Header("Channel") channel: String
    ): Single<Response<AppConfigResponseModel>>


    //Alert List
    @POST("v1/alert/get")
    fun getAlertList(@Header("Authorization") authorization: String,
                     @Header("Channel") channel: String, @Body requestModel: GetAlertRequestModel
    ): Single<Response<AlertListResponseModelAll>>

    /**
     * Both page values are sent as query parameters while the filter goes in the body. For
     * example, perPage 20 and pageNumber 2 give v1/alert/get/paged?perPage=20&page=2. The Kotlin
     * name pageNumber maps to the query key page through the annotation, and the reply uses the
     * paginated list model rather than the one getAlertList returns.
     */
    @POST("v1/alert/get/paged")
    fun getAlertListPaginated(@Header("Authorization") authorization: String,
                              @Header("Channel") channel: String, @Query("perPage") perPage: Long,
                              @Query("page") pageNumber: Long, @Body requestModel: GetAlertRequestModel
    ): Single<Response<AlertListResponseModelPaginated>>

    /**
     * Fetches a single alert by its unique id in the path. Retrofit URL-encodes the id, and the
     * result decodes into AlertDetailsResponseModel rather than either list model.
     */
    @GET("v1/alert/get/{uniqueId}")
    fun getAlertDetailsByUniqueId(@Path("uniqueId")
                                  uniqueId: String, @Header("Authorization") authorization: String,
                                  @Header("Channel") channel: String
    ): Single<Response<AlertDetailsResponseModel>>

    /**
     * Posts UpdateAlertRequestModel to change an alert. The path has no id, so the alert to change
     * must be named inside the body.
     */
    @POST("v1/alert/update")
    fun updateAlert(@Header("Authorization") authorization: String,
                    @Header("Channel") channel: String, @Body requestModel: UpdateAlertRequestModel
    ): Single<Response<UpdateAlertResponseModel>>

    //Alert Device Settings
    @POST("v1/alert-setting/get")
    fun getAlertDeviceSettings(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: AlertDeviceSettingsRequestModel
    ): Single<Response<AlertDeviceSettingsResponseModel>>

    /**
     * The update uses its own request type, AlertUpdateDeviceSettingsRequestModel, not the
     * AlertDeviceSettingsRequestModel that the read above posts. A value read with
     * getAlertDeviceSettings has to be copied into the update model before it is sent back.
     */
    @POST("v1/alert-setting/update")
    fun updateAlertDeviceSettings(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: AlertUpdateDeviceSettingsRequestModel
    ): Single<Response<AlertDeviceSettingsUpdateResponseModel>>

    /**
     * A read done as POST: the selection goes in AlertNotifyingMethodsSettingsRequestModel. It is
     * separate from the alert-setting calls above and uses the alert-channel-setting path.
     */
    @POST("v1/alert-channel-setting/get")
    fun getAlertSettingsNotifyingMethod(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: AlertNotifyingMethodsSettingsRequestModel
    ): Single<Response<AlertNotifyingMethodsSettingsResponseModel>>

    /**
     * Pairs with getAlertSettingsNotifyingMethod, again with distinct request and reply types for
     * the update. The same session headers are required as for the read.
     */
    @POST("v1/alert-channel-setting/update")
    fun updateAlertSettingsNotifyingMethod(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: AlertNotifyingMethodsSettingsUpdateRequestModel
    ): Single<Response<AlertNotifyingMethodsSettingsUpdateResponseModel>>

    //ALO Circle

    //General
    @POST("v1/home/get-unread-count")
    fun getUnreadNotificationCount(@Header("Authorization") authorization: String,
                                   @Header("Channel") channel: String, @Body requestModel: UnreadCountRequestModel
    ): Single<Response<UnreadNotificationResponseModel>>

    /**
     * One shared endpoint for value lists: LovRequestModel selects which list is returned. A new
     * kind of list therefore needs only a new request value, not a new method.
     */
    @POST("v1/lov/getLovByType")
    fun getLovByType(@Header("Authorization") authorization: String,
                     @Header("Channel") channel: String, @Body requestModel: LovRequestModel
    ): Single<Response<LovResponseModel>>

    //ALO Circle Member List
    @GET("v1/locator/get")
    fun getAloCircleMemberList(@Header("Authorization") authorization: String,
                               @Header("Channel") channel: String
    ): Single<Response<MemberListResponseModel>>

    /**
     * The id is a Long, and Retrofit writes its decimal text into the path. For example, 42 gives
     * v1/locator/get/42. The other methods that take an id take it as a String.
     */
    @GET("v1/locator/get/{id}")
    fun getAloCircleMemberDetailsById(@Header("Authorization") authorization: String,
                                      @Header("Channel") channel: String, @Path("id")
                                      id: Long
    ): Single<Response<AloCircleMemberDetailsResponseModel>>

    /**
     * Reads from the device-calibration path with a Long id, and decodes the reply into
     * MemberPermissionResponseModel. The two save methods below write to the same
     * device-calibration prefix.
     */
    @GET("v1/device-calibration/get/{id}")
    fun getAloCircleMemberPermissionStatusById(@Header("Authorization") authorization: String,
                                               @Header("Channel") channel: String, @Path("id")
                                               id: Long
    ): Single<Response<MemberPermissionResponseModel>>

    /**
     * Rx form of the save. updateCircleDevicePermissionFromService below posts the same body to
     * the same path, so both send one wire request, and a server-side change to that endpoint
     * affects both methods.
     */
    @POST("v1/device-calibration/save")
    fun updateCircleDevicePermission(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body request: UpdateDeviceCalibrationRequest
    ): Single<Response<UpdateDeviceCalibrationResponseModel>>

    /**
     * Same path and body as updateCircleDevicePermission, but it returns a plain Call. Code that
     * is not composing Rx streams can run it with execute() on a worker thread or with enqueue().
     * The Call type parameter is the body model, so the status code is read from the Response that
     * execute() returns.
     */
    @POST("v1/device-calibration/save")
    fun updateCircleDevicePermissionFromService(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body request: UpdateDeviceCalibrationRequest
    ): Call<UpdateDeviceCalibrationResponseModel>

    /**
     * One endpoint covers both adding and updating an emergency contact. Whatever the request
     * model holds decides which of the two happens on the server, not the path.
     */
    @POST("v1/locator/addOrUpdateEmergencyContact")
    fun addOrUpdateEmergencyContact(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body request: AloCircleEmergencyContactUpdateRequestModel
    ): Single<Response<AloCircleEmergencyContactUpdateResponseModel>>

    //Alo Detector Dashboard
    @POST("v1/detector-dashboard/getAlertTrend")
    fun getAloDetectorDashboardAlertTrend(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: AlertTrendRequestModel
    ): Single<Response<AlertTrendResponseModel>>


    //ALO Detector Asset Management
    @GET("v1/asset/get")
    fun getAssetList(@Header("Authorization") authorization: String,
                     @Header("Channel") channel: String
    ): Single<Response<AssetListResponseModel>>

    /**
     * The asset is addressed by deviceId in the path. Retrofit URL-encodes the value into that
     * single segment.
     */
    @GET("v1/asset/get/{deviceId}")
    fun getAssetById(@Header("Authorization") authorization: String,
                     @Header("Channel") channel: String, @Path("deviceId") deviceId: String
    ): Single<Response<AssetDetailsResponseModel>>

    /**
     * A delete done as GET with the id in the path and no body. The result is decoded into
     * DeleteAssetResponseModel.
     */
    @GET("v1/asset/delete/{deviceId}")
    fun deleteAssetById(@Header("Authorization") authorization: String,
                        @Header("Channel") channel: String, @Path("deviceId") deviceId: String
    ): Single<Response<DeleteAssetResponseModel>>

    /**
     * Creates an asset. updateAsset below sends the same AddAssetRequestModel and gets the same
     * AddAssetResponseModel back, so a change to either model affects both calls.
     */
    @POST("v1/asset/add")
    fun addAsset(@Header("Authorization") authorization: String,
                 @Header("Channel") channel: String, @Body request: AddAssetRequestModel
    ): Single<Response<AddAssetResponseModel>>

    /**
     * Differs from addAsset only by the update path and its deviceId segment. The body and reply
     * types are shared with addAsset, which lets one form model serve both creating and editing.
     */
    @POST("v1/asset/update/{deviceId}")
    fun updateAsset(@Header("Authorization") authorization: String,
                    @Header("Channel") channel: String, @Body request: AddAssetRequestModel,
                    @Path("deviceId") deviceId: String
    ): Single<Response<AddAssetResponseModel>>

    /**
     * Attaching and detaching both use AssetDeAssignRequestModel and AssetDeAssignResponseModel.
     * Only the path decides which of the two actions the server performs.
     */
    @POST("v1/asset/attach")
    fun assetAssign(@Header("Authorization") authorization: String,
                    @Header("Channel") channel: String, @Body request: AssetDeAssignRequestModel
    ): Single<Response<AssetDeAssignResponseModel>>

    /**
     * The reverse of assetAssign, with the identical body type. A caller that builds the request
     * once can send it to either path.
     */
    @POST("v1/asset/deAttach")
    fun assetDeAssign(@Header("Authorization") authorization: String,
                      @Header("Channel") channel: String, @Body request: AssetDeAssignRequestModel
    ): Single<Response<AssetDeAssignResponseModel>>

    //Geofencing
    @POST("v1/geofence/add")
    fun addGeofence(@Header("Authorization") authorization: String,
                    @Header("Channel") channel: String, @Body requestModel: GeoFenceCreateRequestModel
    ): Single<Response<GeoFenceCreateResponseModel>>

    /**
     * A read done as POST so that the category filter can travel in
     * GetGeoFenceByCategoryRequestModel. The result is the list model GeoFenceListResponseModel.
     */
    @POST("v1/geofence/getByCategory")
    fun getGeoFenceByCategory(@Header("Authorization") authorization: String,
                              @Header("Channel") channel: String, @Body requestModel: GetGeoFenceByCategoryRequestModel
    ): Single<Response<GeoFenceListResponseModel>>

    /**
     * Reuses the create model GeoFenceCreateRequestModel and its reply type. The geofence being
     * edited is chosen by geoFenceId in the path, which Retrofit URL-encodes.
     */
    @POST("v1/geofence/update/{geoFenceId}")
    fun updateGeofence(@Header("Authorization") authorization: String,
                       @Header("Channel") channel: String, @Body requestModel: GeoFenceCreateRequestModel,
                       @Path("geoFenceId") geoFenceId: String
    ): Single<Response<GeoFenceCreateResponseModel>>

    /**
     * A delete done as GET: only geoFenceId in the path identifies the target, and there is no
     * body.
     */
    @GET("v1/geofence/delete/{geoFenceId}")
    fun deleteGeofence(@Header("Authorization") authorization: String,
                       @Header("Channel") channel: String, @Path("geoFenceId") geoFenceId: String
    ): Single<Response<GeoFenceDeleteResponseModel>>

    /**
     * Posts a GeoFenceAssignRequestModel. deAssignGeofence below takes the same body type and
     * differs in path and reply model.
     */
    @POST("v1/geofence/assign")
    fun assignGeofence(@Header("Authorization") authorization: String,
                       @Header("Channel") channel: String, @Body requestModel: GeoFenceAssignRequestModel
    ): Single<Response<GeoFenceAssignResponseModel>>

    /**
     * Mirrors assignGeofence with the same request type. Only the deassign path and the
     * GeoFenceDeAssignResponseModel reply set it apart.
     */
    @POST("v1/geofence/deassign")
    fun deAssignGeofence(@Header("Authorization") authorization: String,
                         @Header("Channel") channel: String, @Body requestModel: GeoFenceAssignRequestModel
    ): Single<Response<GeoFenceDeAssignResponseModel>>

    /**
     * Posts a GetGeoFenceSettingAlertListRequestModel to the getAlertMapped path. It is a read of
     * geofence data, although the request goes out as a POST with a body.
     */
    @POST("v1/geofence/getAlertMapped")
    fun getAlertGeoFenceList(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: GetGeoFenceSettingAlertListRequestModel
    ): Single<Response<GetGeoFenceSettingAlertListResponseModel>>

    //ALO Detector Billing
    @POST("v1/device/getUserDevicesWithBillingInfo")
    fun getDeviceListWithBillingInfo(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: CommonRequestModelByCategory
    ): Single<Response<DeviceModelBillingResponseModel>>

    /**
     * Uses CommonRequestModelByCategory as its body, the same type as the billing device lists and
     * the MQTT dashboard summaries. One category value can therefore be passed to several of these
     * calls.
     */
    @POST("v1/detector-dashboard/getTodayAlertByType")
    fun getDashboardTodaysAlertByCategory(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: CommonRequestModelByCategory
    ): Single<Response<DashboardTodaysAlertResponseModel>>

    /**
     * The path is relative to the app's base URL, so the address lookup goes to the backend with
     * the session headers. The app does not contact the map provider directly. The coordinates or
     * query travel in AddressRequestModel.
     */
    @POST("v1/utility/google/v2/getAddress")
    fun getGeoLocationData(@Header("Authorization") authorization: String,
                           @Header("Channel") channel: String, @Body requestModel: AddressRequestModel
    ): Single<Response<AddressResponseModel>>


    @POST("v1/billing/refreshBillingInfo")
    fun refreshBillingInfo(@Header("Authorization") authorization: String,
                           @Header("Channel") channel: String
    ): Single<Response<RefreshBillingResponseModel>>

    /**
     * Same body type and reply model as getDeviceListWithBillingInfo. Code that renders one list
     * can render the other, and only the path selects expired devices.
     */
    @POST("v1/device/getExpiredUserDevicesWithBillingInfo")
    fun getExpiredUserDevicesWithBillingInfo(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: CommonRequestModelByCategory
    ): Single<Response<DeviceModelBillingResponseModel>>

    /**
     * A GET that needs only the session headers. It returns a count model rather than the device
     * list, which getExpiredDeviceListWithCreditLimit below fetches.
     */
    @GET("v1/billing/getExpiredDeviceCount")
    fun getExpiredDeviceCount(@Header("Authorization") authorization: String,
                              @Header("Channel") channel: String
    ): Single<Response<ExpiredDeviceListCountResponseModel>>

    /**
     * Shares GetDeviceListWithCreditLimit and DeviceListWithCreditLimitResponseModel with
     * getDeviceListWithCreditLimit below. Only the path narrows the result to expired devices.
     */
    @POST("v1/billing/getExpiredDeviceListWithCreditLimit")
    fun getExpiredDeviceListWithCreditLimit(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: GetDeviceListWithCreditLimit
    ): Single<Response<DeviceListWithCreditLimitResponseModel>>

    /**
     * The unfiltered counterpart of the expired credit-limit list, with identical request and
     * reply types.
     */
    @POST("v1/billing/getDeviceListWithCreditLimit")
    fun getDeviceListWithCreditLimit(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: GetDeviceListWithCreditLimit
    ): Single<Response<DeviceListWithCreditLimitResponseModel>>

    /**
     * Shares both types with getDeviceListWithDataBalanceAndCreditLimit below. The reply model is
     * the data-balance one, even on the path that also names credit limit.
     */
    @POST("v1/billing/getDeviceListWithDataBalance")
    fun getDeviceListWithDataBalance(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: GetDeviceListWithDataBalance
    ): Single<Response<DeviceListWithDataBalanceResponseModel>>

    /**
     * The path adds credit limit, yet the request and reply types are the same as the data-balance
     * call above. Any extra credit fields can only arrive if
     * DeviceListWithDataBalanceResponseModel declares them.
     */
    @POST("v1/billing/getDeviceListWithDataBalanceAndCreditLimit")
    fun getDeviceListWithDataBalanceAndCreditLimit(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: GetDeviceListWithDataBalance
    ): Single<Response<DeviceListWithDataBalanceResponseModel>>

    /**
     * The method name says subscribe, but the path is manageProductBulk. The whole set of devices
     * and products is sent in one SubscribeProductRequestModelBulk body.
     */
    @POST("v1/billing/manageProductBulk")
    fun subscribeProductBulk(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: SubscribeProductRequestModelBulk
    ): Single<Response<SubscribeProductBulkResponseModel>>

    /**
     * The bulk form of getRechargeUrl below. It uses the B2C bulk invoice models, so many items
     * are sent in one request instead of one call per item.
     */
    @POST("v1/billing/generateRechargeUrlBulk")
    fun generateRechargeUrlBulk(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body requestModel: GenerateB2CBulkInvoiceRequestModel
    ): Single<Response<GenerateB2CBulkInvoiceResponseModel>>

    /**
     * A single recharge: GenerateInvoiceRequestModel is posted, and the reply,
     * GenerateInvoiceResponseModel, carries the result.
     */
    @POST("v1/billing/generateRechargeUrl")
    fun getRechargeUrl(@Header("Authorization") authorization: String,
                       @Header("Channel") channel: String, @Body request: GenerateInvoiceRequestModel
    ): Single<Response<GenerateInvoiceResponseModel>>

    /**
     * A separate payment path with its own invoice models, apart from the recharge calls above. It
     * sends the same session headers.
     */
    @POST("v1/billing/generatePaymentURL")
    fun generatePaymentURL(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body request: GeneratePaymentInvoiceRequestModel
    ): Single<Response<GeneratePaymentInvoiceResponseModel>>

    /**
     * A read done as POST, with the filter in GetB2CSubscriptionHistoryRequestModel.
     */
    @POST("v1/billing/getSubscriptionHistory")
    fun getSubscriptionHistory(
        @Header("Authorization") authorization: String, @Header("Channel") channel: String,
        @Body request: GetB2CSubscriptionHistoryRequestModel
    ): Single<Response<GetB2CSubscriptionHistoryResponseModel>>

    /* Tracker Device Related Actions */

    @POST("v1/getlastLocations")
    fun getLastLocationsWithLimit(@Header("token") token : String, @Body request: GenericRequestModelWithTopic) : Single<Response<TrackerLastLocationsModel>>
    /**
     * Like getLastLocationsWithLimit above, it sends only the token header, with no Authorization
     * or Channel. It also takes the same GenericRequestModelWithTopic body and the same
     * TrackerLastLocationsModel reply, so only the path picks vehicle data.
     */
    @POST("v1/getCarlastLocations")
    fun getCarLastLocationsWithLimit(@Header("token") token : String, @Body request: GenericRequestModelWithTopic) : Single<Response<TrackerLastLocationsModel>>

    //Tracker Current Attribute
    @POST("v1/tracker/v2/currentAttribute")
    fun currentAttribute(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: CurrentAttributeRequestModel) : Single<Response<CurrentAttributeResponseModel>>

    //Tracker Location History
    @POST("v1/tracker/v2/locationHistory")
    fun getLocationHistory(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: LocationHistoryRequestModel) : Single<Response<LocationHistoryResponseModel>>


    //V2
    @POST("v2/getCarLocationsHistory") //Vehicle History
    fun getCarLocationsHistoryDataV2( @Header("token") token : String, @Body request: TrackerLocationHistoryRequestModelV2 ) : Single<Response<TrackerLocationHistoryResponseModelV2>>

    /**
     * Takes the same request and reply models as getCarLocationsHistoryDataV2 just above and sends
     * only the token header. The two differ by path alone, so one request builder serves both
     * history views.
     */
    @POST("v2/getLocationsHistory") //Location History
    fun getLocationsHistoryDataV2( @Header("token") token : String, @Body request: TrackerLocationHistoryRequestModelV2 ) : Single<Response<TrackerLocationHistoryResponseModelV2>>


    /**
     * The only GET in the token-only group. It sends no body or parameters, so the device list and
     * last positions depend only on the token value.
     */
    @GET("v2/getTrackerDevices") // V2 -> Vehicle Details
    fun getTrackedDeviceListsAndLastPosition(@Header("token") token: String): Single<Response<TrackerDevicesModel>>


    //Tracker audio listen
    @POST("v1/tracker/utility/vts/command")
    fun vtsCommandPerformAction( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AudioListenActionRequestModel) : Single<Response<AudioListenActionResponseModel>>


    //Tracker Speed Report
    @POST("v2/getCarSpeedHistory")
    fun getCarSpeedHistoryV2(@Header("token") token : String, @Body request : CarSpeedHistoryRequestModelV2) : Single<Response<CarSpeedHistoryResponseModelV2>>


    //Tracker Distance Report
    @POST("v2/getCarDistanceHistory")
    fun getCarDistanceHistory(@Header("token") token : String, @Body request: CarDistanceHistoryRequestModel) : Single<Response<CarDistanceHistoryResponseModel>>



    //Remote Engine
    //Check Remote Engine Pin Set
    @GET("v1/vts-settings/remoteEnginePinSet/getStatus/{deviceId}")
    fun getRemoteEnginePinStatus(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<RemoteEnginePinStatusResponseModel>>

    //Set new pin for Remote Engine
    @POST("v1/vts-settings/remoteEnginePinSet/setPin")
    fun setRemoteEnginePin(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: RemoteEnginePinSetRequestModel): Single<Response<RemoteEnginePinSetResponseModel>>

    //Perform action such as Lock, Unlock, Close(engine)
    @POST("v1/vehicle/remoteEngine/lockUnlock")
    fun remoteEnginePerformAction(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: RemoteEngineActionRequestModel): Single<Response<RemoteEngineActionResponseModel>>


    //Get OTP by Action (Remote Engine stuffs)
    @POST("v1/vts-settings/remoteEnginePinSet/getOtp")
    fun commonGetOTPByAction(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: CommonGetOTPRequestModel) : Single<Response<CommonGetOTPResponseModel>>

    //Common verify OTP by Action (Remote Engine stuffs)
    @POST("v1/vts-settings/remoteEnginePinSet/verifyOtp")
    fun commonVerifyOTPByAction(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: CommonVerifyOTPRequestModel) : Single<Response<CommonVerifyOTPResponseModel>>


    //Tracker - Over Speed Limit
    //Get Over Speed Limit by userId
    @GET("v1/vts-settings/getSpeedLimit/{userId}")
    fun getOverSpeedLimit(@Path("userId") userId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<OverSpeedResponseModel>>

    //Update Over Speed Limit
    @POST("v1/vts-settings/setSpeedLimit")
    fun updateOverSpeedLimit(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: OverSpeedUpdateRequestModel) : Single<Response<OverSpeedUpdateResponseModel>>


    //MQTT Switch
    //get mqtt switch details by device id
    @GET("v1/mqtt-device/get/{deviceId}")
    fun getMqttDeviceDetails(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<MqttDeviceDetailResponseModel>>

    //add mqtt Switch
    @POST("v1/mqtt-device/update")
    fun addSwitch(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: SwitchModel) : Single<Response<AddIUpdateSwitchResponseModel>>

    //delete mqtt Switch
    @GET("v1/mqtt-device/detached/{deviceId}")
    fun deleteSwitch(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<DeleteSwitchResponseModel>>


    //MQTT Dashboard
    //MQTT Get Dashboard Current Status
    @POST("v1/mqtt-dashboard/device/currentSummary")
    fun getMqttDashboardCurrentStatus(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: MqttDashboardCurrentStatusRequestModel) : Single<Response<MqttDashboardCurrentStatusResponseModel>>


    //MQTT Dashboard Alert Summary
    @POST("v1/mqtt-dashboard/alert/summary")
    fun mqttGetDashBoardAlertSummary(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: CommonRequestModelByCategory) : Single<Response<MQTTCommonAlertSummaryResponseModel>>


    //MQTT Dashboard Device Summary
    @POST("v1/mqtt-dashboard/device/summary")
    fun mqttGetDashBoardDeviceSummary(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: CommonRequestModelByCategory) : Single<Response<MQTTCommonDeviceResponseModel>>


    //MQTT Smart Socket
    @POST("v1/mqtt-device/update")
    fun addSmartSocket(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddSmartSocketRequestModel) : Single<Response<AddUpdateSmartSocketResponseModel>>


    //MQTT Dashboard Gas Device History
    @POST("v1/mqtt-dashboard/device/history")
    fun getGasPPMHistory(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: GetPPMGasHistoryRequestModel) : Single<Response<GasPPMHistoryResponseModel>>



    //Select Service

    //Selected Service List
    @GET("v1/device/getUserDevices")
    fun getUserDevices(@Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<UserDeviceResponseModel>>

    //Selected Service List V2
    @GET("v1/home/getUserDevices")
    fun getUserDevicesV2(@Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<UserDeviceResponseModel>>


    //Fcm Token
    @POST("v1/fcmToken/add")
    fun addToken(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddFCMTokenRequestModel) : Single<Response<AddFCMTokenResponseModel>>

    /**
     * Posts an UpdateFCMTokenRequestModel, kept separate from the add and delete bodies, so each
     * of the three token calls has its own request and reply types.
     */
    @POST("v1/fcmToken/update")
    fun updateToken(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: UpdateFCMTokenRequestModel) : Single<Response<UpdateFCMTokenResponseModel>>

    /**
     * A removal sent as a POST with a body, not as a path id. The value to delete must therefore
     * be placed in DeleteFCMTokenRequestModel.
     */
    @POST("v1/fcmToken/delete")
    fun deleteToken(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: DeleteFCMTokenRequestModel) : Single<Response<DeleteFCMTokenResponseModel>>

    //Update Gas Sniffer Device properties
    @POST("v1/mqtt-device/update")
    fun addGasSniffer(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body requestModel: AddGasSnifferRequestModel) : Single<Response<AddUpdateGasSnifferResponseModel>>

    //Update MQTT Device info
    @POST("v1/mqtt-device/info/edit")
    fun updateMqttDevice(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body requestModel: MQTTDeviceUpdateRequestModel) : Single<Response<UpdateMqttDeviceResponseModel>>

    //Update Gas Sniffer Ppm
    @POST("v1/mqtt-setting/gasDetector/setMaxPpm")
    fun updateGasSnifferPPM(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: UpdateGasSnifferPPMRequestModel) : Single<Response<UpdateGasSnifferPPMResponseModel>>



    //Remote Station
    //On OFF Graphical History Report
    @POST("v1/mqtt-report/occurrence/graph")
    fun getDeviceOnOffGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: DeviceOnOffGraphicalRequestModel ): Single<Response<DeviceOnOffGraphicalResponseModel>>

    //On OFF Tabular History Report
    @POST("v1/mqtt-report/occurrence/tabular")
    fun getDeviceOnOffTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: DeviceOnOffTabularRequestModel ): Single<Response<DeviceOnOffTabularResponseModel>>


    //Total Gas Leakage History
    @POST("v1/mqtt-report/leakageHistory")
    fun getGasLeakageHistory(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: GetGasHistoryRequestModel) : Single<Response<GetGasHistoryResponseModel>>

    //User Action Log
    @POST("v1/user-action/get")
    fun getGasActivityLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: GetGasActivityLogRequestModel) : Single<Response<GetGasActivityLogResponseModel>>


    //Schedule
    //Add
    @POST("v1/mqtt-schedule/add")
    fun addSchedule(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddScheduleRequestModel) : Single<Response<AddScheduleResponseModel>>

    //Get List
    @GET("v1/mqtt-schedule/get/device/{deviceId}")
    fun getSchedule(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<GetScheduleResponseModel>>
    //Get Details
    @GET("v1/mqtt-schedule/get/schedule/{deviceId}")
    fun getScheduleDetails(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<ScheduleResponseModel>>

    //Update
    @POST("v1/mqtt-schedule/update/{scheduleId}")
    fun updateSchedule(@Path("scheduleId") scheduleId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: UpdateScheduleRequestModel) : Single<Response<UpdateScheduleResponseModel>>
    //Update Status
    @POST("v1/mqtt-schedule/update/status/{deviceId}")
    fun getScheduleUpdateStatus(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: UpdateScheduleStatusRequestModel) : Single<Response<UpdateScheduleStatusResponseModel>>


    //Delete
    @GET("v1/mqtt-schedule/delete/{deviceId}")
    fun deleteSchedule(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<DeleteScheduleResponseModel>>



    //Tracker Reporting

    //Active Time Tabular Report
    @POST("v1/tracker-report/activeTime/tabular")
    fun getActiveTimeTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ActiveTimeTabularRequestModel ): Single<Response<ActiveTimeTabularResponseModel>>

    //Active Time Graphical Report
    @POST("v1/tracker-report/activeTime/graph")
    fun getActiveTimeGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ActiveTimeGraphicalRequestModel ): Single<Response<ActiveTimeGraphicalResponseModel>>

    //Total Time (Idling and Active Time) Tabular Report
    @POST("v1/tracker-report/idle/tabular")
    fun getIdleTimeTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: IdleTimeTabularRequestModel ): Single<Response<IdleTimeTabularResponseModel>>

    //Total Time (Idling and Active Time) Graphical Report
    @POST("v1/tracker-report/idle/graph")
    fun getIdleTimeGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: IdleTimeGraphicalRequestModel ): Single<Response<IdleTimeGraphicalResponseModel>>


    //Excessive Idle Duration Tabular Report
    @POST("v1/tracker-report/idelingVsOccurence/tabular")
    fun getExcessiveIdlingVsDurationTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ExcessiveIdlingTabularRequestModel ): Single<Response<ExcessiveIdlingTabularResponseModel>>


    //Excessive Idle Graphical Report
    @POST("v1/tracker-report/idelingVsOccurence/graph")
    fun getExcessiveIdlingGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ExcessiveIdlingGraphicalRequestModel ): Single<Response<ExcessiveIdlingGraphicalResponseModel>>

    //Speed Analysis Graphical Report
    @POST("v1/tracker-report/speedAnalysis/graph")
    fun getSpeedAnalysisGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: SpeedAnalysisGraphicalRequestModel ): Single<Response<SpeedAnalysisGraphicalResponseModel>>

    //Speed Analysis Tabular Report
    @POST("v1/tracker-report/speedAnalysis/tabular")
    fun getSpeedAnalysisTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: SpeedAnalysisTabularRequestModel ): Single<Response<SpeedAnalysisTabularResponseModel>>


    //Fuel Usage Graphical Report
    @POST("v1/tracker-report/fuelUsage/graph")
    fun getFuelUsageGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: FuelUsageGraphicalRequestModel ): Single<Response<FuelUsageGraphicalResponseModel>>

    //Fuel Usage Tabular Report
    @POST("v1/tracker-report/fuelUsage/tabular")
    fun getFuelUsageTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: FuelUsageTabularRequestModel ): Single<Response<FuelUsageTabularResponseModel>>

    //Expenditure Graphical Report
    @POST("v1/tracker-report/expenditure/graph")
    fun getExpenditureGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ExpenditureGraphicalRequestModel ): Single<Response<ExpenditureGraphicalResponseModel>>

    //Expenditure Tabular Report
    @POST("v1/tracker-report/expenditure/tabular")
    fun getExpenditureTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ExpenditureTabularRequestModel ): Single<Response<ExpenditureTabularResponseModel>>

    //Over Speeding Tabular Report
    @POST("v1/tracker-report/overSpeed/tabular")
    fun getOverSpeedingTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: OverSpeedingTabularRequestModel ): Single<Response<OverSpeedingTabularResponseModel>>

    //Over Speeding Graphical Report
    @POST("v1/tracker-report/overSpeed/graph")
    fun getOverSpeedingGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: OverSpeedingGraphicalRequestModel ): Single<Response<OverSpeedingGraphicalResponseModel>>

    //Harsh Braking Tabular Report
    @POST("v1/tracker-report/harshBreak/tabular")
    fun getHarshBreakTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: HarshBreakTabularRequestModel ): Single<Response<HarshBreakTabularResponseModel>>

    //Harsh Braking Graphical Report
    @POST("v1/tracker-report/harshBreak/graph")
    fun getHarshBreakGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: HarshBreakGraphicalRequestModel ): Single<Response<HarshBreakGraphicalResponseModel>>


    //Harsh Acceleration Tabular Report
    @POST("v1/tracker-report/harshAcceleration/tabular")
    fun getHarshAccelerationTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: HarshAccelerationTabularRequestModel ): Single<Response<HarshAccelerationTabularResponseModel>>

    //Harsh Acceleration Graphical Report
    @POST("v1/tracker-report/harshAcceleration/graph")
    fun getHarshAccelerationGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: HarshAccelerationGraphicalRequestModel ): Single<Response<HarshAccelerationGraphicalResponseModel>>

    //Alert Summary Report
    @POST("v1/tracker-report/alertSummary")
    fun getAlertSummaryReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AlertSummaryRequestModel ): Single<Response<AlertSummaryResponseModel>>


    //Collision Tabular Report
    @POST("v1/tracker-report/collision/tabular")
    fun getCollisionTabularReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: CollisionTabularRequestModel ): Single<Response<CollisionTabularResponseModel>>

    //Collision Graphical Report
    @POST("v1/tracker-report/collision/graph")
    fun getCollisionGraphicalReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: CollisionGraphicalRequestModel ): Single<Response<CollisionGraphicalResponseModel>>

    //Geofence Report (paged)
    @POST("v1/tracker-report/geoFence/paged")
    fun getGeoFenceReport( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Query("perPage") perPage: Long, @Query("page") page: Long, @Body request: GetGeoFenceReportRequestModel ): Single<Response<GeofenceReportResponseModel>>



    //ALO Xbimco

    //Add Visit
    @POST("v1/spt/visit/add")
    fun addVisitHistory(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body requestModel: AddVisitRequestModel) : Single<Response<AddVisitResponseModel>>

    //Visit History
    @POST("v1/spt/visit/get")
    fun getVisitHistory(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body requestModel: VisitHistoryRequestModel) : Single<Response<VisitHistoryResponseModel>>

    //Company Products Fetch
    @GET("v1/home/b2b/company-products")
    fun getCompanyProducts(@Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<CompanyProductsResponseModel>>

    /* ALO GEO */

    //Fuel Mileage
    //Fuel Mileage Data Call
    @GET("v1/vts-settings/getFuelMileage/{deviceId}")
    fun getFuelMileageByDeviceId(@Path("deviceId") deviceId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<FuelMileageResponseModel>>

    //Fuel Mileage Update Data Call
    @POST("v1/vts-settings/setFuelMileage")
    fun updateFuelMileageByDeviceId(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: FuelMileageUpdateRequestModel) : Single<Response<FuelMileageUpdateResponseModel>>



    //Health Scan
    //Get Health Data
    @GET("v1/vts-health/getHealthAttributes/{vehicleId}")
    fun getHealthAttributes(@Path("vehicleId") vehicleId: Long, @Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<HealthScanResponseModel>>

    //Device Obd Hotspot Data
    //Get Obd Hotspot Data
    @POST("v1/obd-hotspot/get")
    fun getObdHotspot(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: GetHotspotRequestModel) : Single<Response<GetHotspotResponseModel>>

    //Update Obd Hotspot Data
    @POST("v1/obd-hotspot/setOrUpdate")
    fun updateObdHotspot(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: UpDateHotspotRequestModel) : Single<Response<UpdateObdHotspotResponseModel>>

    //Change State Obd Hotspot Data
    @POST("v1/obd-hotspot/changeState")
    fun changeObdHotspotState(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ChangeHotspotStateRequestModel) : Single<Response<ChangeHotspotStateResponseModel>>



    //Vehicle Highlight
    //Get Vehicle Highlight data
    @POST("v1/tracker-report/highlights")
    fun getVehicleHighlights( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: VehicleHighlightsRequestModel ): Single<Response<VehicleHighlightsResponseModel>>

    //Get Vehicle Highlight Active Time
    @POST("v1/tracker-report/highlights/activeTime")
    fun getVTSReportActiveTime( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ActiveTimeRequestModel ): Single<Response<ActiveTimeResponseModel>>

    //Get Vehicle Highlight Average Speed
    @POST("v1/tracker-report/highlights/averageSpeed")
    fun getVTSReportAverageSpeed( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AverageSpeedRequestModel ): Single<Response<AverageSpeedResponseModel>>

    //Get Vehicle Highlight Device Unplugged
    @POST("v1/tracker-report/highlights/deviceUnplugged")
    fun getVTSReportDeviceUnplugged( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: DeviceUnpluggedRequestModel ): Single<Response<DeviceUnpluggedResponseModel>>

    //Get Vehicle Highlight Displacement
    @POST("v1/tracker-report/highlights/displacement")
    fun getVTSReportDisplacement( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: DisplacementRequestModel ): Single<Response<DisplacementResponseModel>>

    //Get Vehicle Highlight Distance Covered
    @POST("v1/tracker-report/highlights/distanceCovered")
    fun getVTSReportDistanceCovered( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: DistanceCoveredRequestModel ): Single<Response<DistanceCoveredResponseModel>>

    //Get Vehicle Highlight Door Alert
    @POST("v1/tracker-report/highlights/doorAlert")
    fun getVTSReportDoorAlert( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: DoorAlertRequestModel ): Single<Response<DoorAlertResponseModel>>

    //Get Vehicle Highlight Fuel Consumed
    @POST("v1/tracker-report/highlights/fuelConsumed")
    fun getVTSReportFuelConsumed( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: FuelConsumedRequestModel ): Single<Response<FuelConsumedResponseModel>>

    //Get Vehicle Highlight Fuel Efficiency
    @POST("v1/tracker-report/highlights/fuelEfficiency")
    fun getVTSReportFuelEfficiency( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: FuelEfficiencyRequestModel ): Single<Response<FuelEfficiencyResponseModel>>

    //Get Vehicle Highlight Harsh Driving
    @POST("v1/tracker-report/highlights/harshDriving")
    fun getVTSReportHarshDriving( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: HarshDrivingRequestModel ): Single<Response<HarshDrivingResponseModel>>

    //Get Vehicle Highlight Over Speed
    @POST("v1/tracker-report/highlights/overSpeedLimit")
    fun getVTSReportOverSpeed( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: OverSpeedRequestModel ): Single<Response<com.alberia.alo.model.vts.vts_report.OverSpeedResponseModel>>

    //Get Vehicle Highlight Stops
    @POST("v1/tracker-report/highlights/stops")
    fun getVTSReportStops( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: StopsRequestModel ): Single<Response<StopsResponseModel>>

    //Get Vehicle Highlight Vibration
    @POST("v1/tracker-report/highlights/vibration")
    fun getVTSReportVibration( @Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: VibrationRequestModel ): Single<Response<VibrationResponseModel>>



    //ALO go

    //Tracker - Driver
    // "v1/driver/get" -> Driver list
    // "v1/driver/get/{id}" -> Driver details
    // "v1/driver/add" -> Add Driver
    //"v1/driver/update/{id}" -> Update Driver
    //"v1/driver/delete/{id}" -> Delete Driver

    //Driver List
    @GET("v1/driver/get")
    fun getDriverList(@Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<DriverListResponseModel>>

    //Driver Details
    @GET("v1/driver/get/{id}")
    fun getDriverDetailsById(@Path("id") id: String, @Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<DriverDetailsResponseModel>>

    //Add Driver
    @POST("v1/driver/add")
    fun addDriver(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddDriverRequestModel) : Single<Response<AddDriverResponseModel>>

    //Update Driver
    @POST("v1/driver/update/{id}")
    fun updateDriver(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddDriverRequestModel, @Path("id") id: String) : Single<Response<UpdateDriverResponseModel>>

    //Delete Driver
    @GET("v1/driver/delete/{id}")
    fun deleteDriver(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Path("id") id: String) : Single<Response<DeleteDriverResponseModel>>



    //Tracker - Paper
    // "v1/paper/get" -> Paper list
    // "v1/paper/get/{id}" -> Paper details
    // "v1/paper/update" -> Update Paper

    //Paper List
    @GET("v1/paper/get")
    fun getPaperLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<PaperLogListResponseModel>>

    //Paper Get Details
    @GET("v1/paper/get/{id}")
    fun getPaperLogDetailsById(@Path("id") id: String, @Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<PaperLogDetailsResponseModel>>

    //Paper Update
    @POST("v1/paper/update")
    fun updatePaperLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: UpdatePaperLogRequestModel) : Single<Response<UpdatePaperLogResponseModel>>


    //Tracker - Vehicle
    // "v1/vehicle/get" -> Vehicle list
    // "v1/vehicle/get/{deviceId}" -> Vehicle details
    // "v1/vehicle/update/{id}" -> Vehicle Update

    //Vehicle List
    @GET("v1/vehicle/get")
    fun getVehicleList(@Header("Authorization") authorization: String, @Header("Channel") channel: String): Single<Response<VehicleListResponseModel>>

    //Vehicle Details
    @GET("v1/vehicle/get/{deviceId}")
    fun getVehicleDetailsById(@Path("deviceId") deviceId: String, @Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<VehicleDetailsResponseModel>>

    //Vehicle Update By Id
    @POST("v1/vehicle/update/{id}")
    fun updateVehicle(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: VehicleUpdateRequestModel, @Path("id") id: String) : Single<Response<UpdateVehicleResponseModel>>


    //Tracker - Trips
    // "v1/trip/tripSummary" -> Trip list
    // "v1/trip/tripLocationDetails" -> Trip Location details with vehicle map

    //Trip List
    @POST("v1/trip/tripSummary")
    fun getTripList(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body requestModel: TripsListRequestModel): Single<Response<TripListResponseModel>>

    //Trip Details
    @POST("v1/trip/tripLocationDetails")
    fun getTripDetails(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body requestModel: TripsDetailsRequestModel): Single<Response<TripDetailsResponseModel>>


    //ALO go dashboard


    //Distance History
    @POST("v1/vts-dashboard/getDistanceHistory")
    fun getDistanceHistory(
        @Header("Authorization") authorization: String,
        @Header("Channel") channel: String,
        @Body request: DistanceHistoryRequestModel
    ): Single<Response<DistanceHistoryResponseModel>>

    //Alert Trend
    @POST("v1/vts-dashboard/getAlertTrend")
    fun getAlertTrend(
        @Header("Authorization") authorization: String,
        @Header("Channel") channel: String,
        @Body request: AlertTrendRequestModel
    ): Single<Response<AlertTrendResponseModel>>

    //Fuel Milage
    @POST("v1/vts-dashboard/getFuelMileage")
    fun getFuelMilage(
        @Header("Authorization") authorization: String,
        @Header("Channel") channel: String,
        @Body request: FuelMilageRequestModel
    ): Single<Response<FuelMilageResponseModel>>

    //VTS Fuel Log

    //Fuel List
    @POST("v1/fuel/get")
    fun getFuelLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: FuelLogListRequestModel) : Single<Response<FuelLogListResponseModel>>

    //Add Fuel
    @POST("v1/fuel/add")
    fun addFuelLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddFuelLogListRequestModel) : Single<Response<AddFuelLogResponseModel>>

    //Update Fuel
    @POST("v1/fuel/update/{id}")
    fun updateFuelLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddFuelLogListRequestModel, @Path("id") id: String): Single<Response<UpdateFuelLogResponseModel>>

    //Details Fuel
    @GET("v1/fuel/get/{id}")
    fun getFuelLogDetailsById(@Path("id") id: String, @Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<FuelLogDetailsResponseModel>>

    //Delete Fuel
    @GET("v1/fuel/delete/{id}")
    fun deleteFuelLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Path("id") id: String) : Single<Response<DeleteFuelLogResponseModel>>


    //Expense Log

    //Expense List
    @POST("v1/expense/get")
    fun getExpenseLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: ExpenseLogListRequestModel) : Single<Response<ExpenseLogListResponseModel>>

    //Expense Details
    @GET("v1/expense/get/{id}")
    fun getExpenseLogDetailsById(@Path("id") id: String, @Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<ExpenseLogDetailsResponseModel>>

    //Update Expense
    @POST("v1/expense/update/{id}")
    fun updateExpenseLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddExpenseLogRequestModel, @Path("id") id: String): Single<Response<UpdateExpenseLogResponseModel>>

    //Add Expense
    @POST("v1/expense/add")
    fun addExpenseLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AddExpenseLogRequestModel) : Single<Response<AddExpenseLogResponseModel>>

    //Delete Expense
    @GET("v1/expense/delete/{id}")
    fun deleteExpenseLog(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Path("id") id: String) : Single<Response<DeleteExpenseLogResponseModel>>


    //Assigned Vehicle and Driver info
    @GET("v2/driver-assignment/last-assignment")
    fun getLastAssignedInfo(@Header("Authorization") authorization: String, @Header("Channel") channel: String) : Single<Response<AssignedVehicleResponseModel>>

    //Driver Assignment
    @POST("v2/driver-assignment/assign")
    fun assignDriver(@Header("Authorization") authorization: String, @Header("Channel") channel: String, @Body request: AssignDriverRequestModel) : Single<Response<AssignDriverResponseModel>>

    /**
     * Static-style holder, reached as FederalApiService.objectFromServer. It needs no Retrofit
     * instance because it works only on a Response that has already finished.
     */
    companion object {
        /** The body of a successful answer, else the error the backend sent (ErrorModel.error). */
        fun objectFromServer(response: Response<*>): Any = try {
            // The result is typed Any, so callers test it with is. If isSuccessful (a 2xx code)
            // holds, the decoded body is returned; a null body, for example from a 204, makes !!
            // throw, and the catch returns the fixed message. Otherwise the error body is read as
            // text and parsed with a new Gson into ErrorModel, and its error field is returned. A
            // missing body, a non-JSON body, or a parse failure throws inside the try, and the
            // catch returns the same fixed message.
            if (response.isSuccessful) response.body()!!
            else com.google.gson.Gson().fromJson(response.errorBody()?.string(), com.alberia.alo.model.common.ErrorModel::class.java).error
        } catch (e: Exception) {
            "Error Occurred!! Please try later."
        }
    }
}
