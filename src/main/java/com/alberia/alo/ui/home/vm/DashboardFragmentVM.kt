/*
 * Wraps the dashboard's network calls and local device queries as RxJava streams. Each network
 * method reads the user token from SharedPreferences, or uses a blank string if there is none. It
 * calls a Retrofit service with the "WFM" argument and maps the Response to a Single<Any>, so
 * callers must check the runtime type of what arrives. The value is the parsed body on success,
 * the server's error text on a non-2xx reply, or a fixed fallback message if mapping throws. Three
 * of these methods also replace cached rows in CommonDeviceDao before emitting. The Observable
 * methods relay DAO streams, tying each inner subscription to compositeDisposable, which onCleared
 * clears.
 */
package com.alberia.alo.ui.home.vm

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.model.alert.UnreadCountRequestModel
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.CheckInOutRequestModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMCheckInOutResponseModel
import com.alberia.alo.model.alo_circle.check_in_out.WFMUpdateCheckInOutResponseModel
import com.alberia.alo.model.bximco.CompanyProductsResponseModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.ErrorModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.device_attendance.attendance.RequestDataByDate
import com.alberia.alo.model.device_attendance.home.AttdnDeviceCheckInOutResponseModel
import com.alberia.alo.model.device_attendance.home.WorkingSummaryResponseModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.model.vts.driver.AssignDriverRequestModel
import com.alberia.alo.model.vts.driver.AssignDriverResponseModel
import com.alberia.alo.model.vts.driver.AssignedVehicleResponseModel
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

/**
 * The only state held across calls is compositeDisposable; network results are handed straight to
 * the caller and never stored on the ViewModel.
 */
class DashboardFragmentVM : ViewModel() {

    /**
     * Holds the inner DAO subscriptions created by the Observable methods. Each entry is removed
     * when its outer subscriber cancels, and the rest are disposed in onCleared.
     */
    val compositeDisposable = CompositeDisposable()

    companion object Companion {
        // Inside the companion object, this refers to the companion itself, so the tag is the
        // companion's class name, which ends in $Companion.
        val TAG: String = this::class.java.name
    }

    /**
     * Emits ProfileDetailsResponseModel on success and the server's error text as a String on a
     * non-2xx reply. It emits the fixed fallback String if anything in the mapping throws, such as
     * a missing body or an error body Gson cannot parse.
     */
    fun getProfileDetails(
        api: FederalApiService,
        sharedPreferences: SharedPreferences
    ): Single<Any> {
        return api.getProfileDetails(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM"
        )
            .map<Any> { response: Response<ProfileDetailsResponseModel> ->
                return@map try {
                    // Logs the HTTP status, for example 200 or 401, at error level for every
                    // reply, including successful ones.
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // A 2xx reply with an empty body fails this non-null cast, which lands in
                        // the catch below and yields the fallback message.
                        response.body() as ProfileDetailsResponseModel
                    } else {
                        val gson = Gson()
                        // Gson returns null for a null error body, and the cast to ErrorModel then
                        // throws, so an empty error body also ends in the fallback.
                        val errorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        ) as ErrorModel
                        Log.e(TAG, "onSuccess: $errorModel")
                        // toString makes the emitted value a String whatever type the error field
                        // is declared with.
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    /**
     * Sends the check-in/out request and emits WFMUpdateCheckInOutResponseModel on success. A
     * non-2xx reply emits the error field as it is, and any exception emits errorMessage.
     */
    fun updateCheckInOutStatus(
        api: FederalApiService,
        sharedPreferences: SharedPreferences,
        checkInOutRequestModel: CheckInOutRequestModel
    ): Single<Any> {
        return api.updateCheckInOutStatus(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM",
            checkInOutRequestModel
        )
            .map<Any> { response: Response<WFMUpdateCheckInOutResponseModel> ->
                var errorMessage = "Error Occurred!! Please try later."
                // The try/catch is the lambda's last expression, so its value is what map emits;
                // errorMessage is only read in the catch.
                try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        response.body() as WFMUpdateCheckInOutResponseModel
                    } else {
                        val gson = Gson()
                        // The declared non-null type makes a null Gson result for a missing error
                        // body throw here, which the catch turns into errorMessage.
                        val errorModel: ErrorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(TAG, "onSuccess: $errorModel")
                        // Unlike most sibling methods, the error field is emitted without
                        // toString, so its runtime type is whatever ErrorModel declares.
                        errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMessage
                }
            }
    }

    /**
     * Reads the current check-in/out state from FederalApiService, with the same three outcomes as
     * getProfileDetails: body, error text, or fallback.
     */
    fun getCheckInOutStatusWFM(
        api: FederalApiService,
        sharedPreferences: SharedPreferences
    ): Single<Any> {
        return api.getCheckInOutStatus(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM"
        )
            .map<Any> { response: Response<WFMCheckInOutResponseModel> ->
                var errorMessage = "Error Occurred!! Please try later."
                try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        response.body() as WFMCheckInOutResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        ) as ErrorModel
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    errorMessage
                }
            }
    }

    /**
     * Fetches check-in/out times from AttendanceApiService rather than FederalApiService. Results
     * follow the same body, error text or fallback pattern.
     */
    fun getCheckInOutStatusAttdnDevice(
        api: AttendanceApiService,
        sharedPreferences: SharedPreferences
    ): Single<Any> {
        return api.checkInCheckOutTime(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM"
        )
            .map<Any> { response: Response<AttdnDeviceCheckInOutResponseModel> ->
                return@map try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        response.body() as AttdnDeviceCheckInOutResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        ) as ErrorModel
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    /**
     * Passes requestDataByDate first, ahead of the token and "WFM", matching the parameter order
     * of employeeMonthlyAttendanceSummary.
     */
    fun getEmployeeMonthlyAttendanceSummary(
        api: AttendanceApiService,
        sharedPreferences: SharedPreferences,
        requestDataByDate: RequestDataByDate
    ): Single<Any> {
        return api.employeeMonthlyAttendanceSummary(
            requestDataByDate,
            getUserToken(sharedPreferences).orEmpty(),
            "WFM"
        )
            .map<Any> { response: Response<WorkingSummaryResponseModel> ->
                var result: Any = "Error Occurred!! Please try later."
                // result starts as the fallback text and is overwritten only if the whole if/else
                // completes, so any exception leaves the fallback in place.
                try {
                    Log.e(TAG, response.code().toString())
                    result = if (response.isSuccessful) {
                        response.body() as WorkingSummaryResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel: ErrorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Emitted as the lambda's value whether or not the try finished.
                result
            }
    }

    /**
     * Fetches the last vehicle assignment and emits AssignedVehicleResponseModel or a message
     * String, like the other FederalApiService calls.
     */
    fun getLastAssignedInfo(
        api: FederalApiService,
        sharedPreferences: SharedPreferences
    ): Single<Any> {
        return api.getLastAssignedInfo(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM"
        )
            .map<Any> { response: Response<AssignedVehicleResponseModel> ->
                return@map try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        response.body() as AssignedVehicleResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        ) as ErrorModel
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    /**
     * Treats HTTP 400 apart from other failures. A 400 error body is parsed as an
     * AssignDriverResponseModel and emitted in the same type as a success. Any other failure code
     * emits the error text taken from ErrorModel. The status code is not logged here, unlike the
     * other network methods.
     */
    fun assignDriver(
        api: FederalApiService,
        sharedPreferences: SharedPreferences,
        assignDriverRequestModel: AssignDriverRequestModel
    ): Single<Any> {
        return api.assignDriver(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM",
            assignDriverRequestModel
        )
            .map<Any> { response: Response<AssignDriverResponseModel> ->
                try {
                    if (response.isSuccessful) {
                        return@map response.body() as AssignDriverResponseModel
                    } else {
                        // For example, a 400 reply takes the else branch below, while a 404 or 500
                        // goes to ErrorModel parsing.
                        val errorCode = response.code()
                        try {
                            // return@map leaves the lambda here, so the code after this inner try
                            // runs only when parsing throws.
                            return@map if (errorCode != 400) {
                                val gson = Gson()
                                val errorModel: ErrorModel = gson.fromJson(
                                    response.errorBody()?.string(),
                                    ErrorModel::class.java
                                )
                                Log.e(TAG, "onSuccess: $errorModel")
                                errorModel.error.toString()
                            } else {
                                val gson = Gson()
                                // The 400 body is read with the success type, so a rejected
                                // assignment reaches the caller with the same fields as an
                                // accepted one.
                                gson.fromJson(
                                    response.errorBody()?.string(),
                                    AssignDriverResponseModel::class.java
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Reached only when the inner parsing threw.
                        return@map "Error Occurred!! Please try later."
                    }
                } catch (e: Exception) {
                    // The outer catch covers a failed body cast in the success branch; control
                    // then falls through to the final fallback line.
                    e.printStackTrace()
                }
                "Error Occurred!! Please try later."
            }
    }

    /**
     * On success with a non-null data list, clears the stored attendance products and inserts the
     * new list before emitting the model. A success with null data emits a dedicated message and
     * leaves the cache untouched.
     */
    fun getCompanyProducts(
        api: FederalApiService,
        sharedPreferences: SharedPreferences,
        commonDeviceDao: CommonDeviceDao
    ): Single<Any> {
        return api.getCompanyProducts(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM"
        )
            .map<Any> { response: Response<CompanyProductsResponseModel> ->
                return@map try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        // An empty 2xx body fails this cast, and the outer catch emits the generic
                        // fallback.
                        val companyProductsResponseModel = response.body() as CompanyProductsResponseModel
                        if (companyProductsResponseModel.data != null) {
                            // Replace the stored attendance products with the fresh list
                            try {
                                // Delete runs before insert inside map, so the DAO writes finish
                                // before the model is emitted. If the delete succeeds and the
                                // insert throws, the table stays empty, the exception is dropped
                                // silently, and the model is still emitted.
                                commonDeviceDao.deleteAllAttendanceProducts()
                                commonDeviceDao.insertCompanyProducts(companyProductsResponseModel.data)
                            } catch (e: Exception) {
                            }
                            companyProductsResponseModel
                        } else {
                            "Failed to get attendance product list. Please try later!"
                        }
                    } else {
                        val gson = Gson()
                        val errorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        ) as ErrorModel
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    /**
     * Emits the body for any 2xx reply, but refreshes the cached dashboard device summary only
     * when the response header's resultCode is 0 and data is non-null.
     */
    fun deviceGetCurrentStatus(
        api: FederalApiService,
        sharedPreferences: SharedPreferences,
        commonDeviceDao: CommonDeviceDao
    ): Single<Any> {
        return api.deviceGetCurrentStatus(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM"
        )
            .map<Any> { response: Response<DeviceCurrentStatusResponseModel> ->
                return@map try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        val deviceResponse = response.body() as DeviceCurrentStatusResponseModel

                        // For example, resultCode 3 skips the cache update but the body is still
                        // returned below.
                        if (deviceResponse.responseHeader.resultCode == 0L) {
                            if (deviceResponse.data != null) {
                                val deviceList: List<DeviceCurrentStatusResponseDataModelV2> = deviceResponse.data
                                // Replace the stored dashboard summary with the fresh list
                                try {
                                    // Deletes first so summaries absent from the new list do not
                                    // remain; a failure in either call is printed and dropped.
                                    commonDeviceDao.deleteAllDashboardDeviceSummary()
                                    commonDeviceDao.insertAllDashboardDeviceSummary(deviceList)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        }
                        // Emits the same body that was just cached, cast again from the response.
                        return@map response.body() as DeviceCurrentStatusResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel: ErrorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(TAG, "onSuccess: $errorModel")
                        // Emits the error field without toString, as updateCheckInOutStatus does.
                        return@map errorModel.error
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@map "Error Occurred!! Please try later."
                }
            }
    }

    /**
     * Fetches the user's devices from the V2 endpoint and, when data is present, rewrites the Room
     * device table through insertDeviceList before emitting the body.
     */
    fun getDeviceList(
        api: FederalApiService,
        sharedPreferences: SharedPreferences,
        commonDeviceDao: CommonDeviceDao
    ): Single<Any> {
        // A missing token becomes an empty string; the log below records only whether a token
        // exists, not its value.
        val token = getUserToken(sharedPreferences)
        val userToken = token.orEmpty()

        logWarn("getDeviceList() userToken present: ${userToken.isNotEmpty()}", TAG)

        return api.getUserDevicesV2(userToken, "WFM")
            .map<Any> { response ->
                try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        val body = response.body()

                        // The ?. check skips the cache update when the body or its data is null.
                        if (body?.data != null) {
                            val deviceList: List<CommonDeviceModel> = body.data
                            // Insert data into Room database list
                            insertDeviceList(deviceList, commonDeviceDao)
                        }

                        body
                    } else {
                        val gson = Gson()
                        // errorModel keeps Gson's platform type here, so a null parse result
                        // throws when .error is read and ends in the fallback.
                        val errorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        )
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }

    /**
     * Replaces the whole device table. deleteAllDevices runs first so that devices missing from
     * the new list do not linger. Exceptions are printed and dropped, so getDeviceList still emits
     * the body.
     */
    private fun insertDeviceList(
        deviceList: List<CommonDeviceModel>,
        commonDeviceDao: CommonDeviceDao
    ) {
        try {
            commonDeviceDao.deleteAllDevices()
            commonDeviceDao.insertDevices(deviceList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Relays the DAO's expired-device count and drops consecutive equal counts. An error from the
     * DAO stream ends the returned Observable.
     */
    fun getExpiredDeviceCount(commonDeviceDao: CommonDeviceDao): Observable<Int> {
        // Each subscription to the returned Observable opens its own inner DAO subscription.
        return Observable.create { emitter ->
            val disposable = commonDeviceDao.getExpiredDeviceCount()
                .distinctUntilChanged()
                .subscribe(
                    { expiringSoonDevices ->
                        emitter.onNext(expiringSoonDevices)
                    },
                    { error ->
                        emitter.onError(error)
                    }
                )
            // Registering the inner subscription lets onCleared stop it even if the outer
            // subscriber never disposes.
            compositeDisposable.add(disposable)
            // When the outer subscriber disposes, CompositeDisposable.remove takes the inner
            // subscription out and disposes it.
            emitter.setCancellable { compositeDisposable.remove(disposable) }
        }
    }

    /**
     * Emits the size of the pending-installation list, for example 3 for a list of three devices.
     * Repeats are filtered on whole lists before counting, so two different lists of equal size
     * each emit the same count.
     */
    fun getPendingInstallationCount(commonDeviceDao: CommonDeviceDao): Observable<Int> {
        return Observable.create { emitter ->
            val disposable = commonDeviceDao.getPendingInstallationDevices()
                .distinctUntilChanged()
                .subscribe(
                    { pendingInstallationDevices ->
                        logError("CommonDeviceModel: $pendingInstallationDevices", TAG)
                        // Logs the full device list at error level on every emission before
                        // counting.
                        val count = pendingInstallationDevices.size
                        emitter.onNext(count)
                    },
                    { error ->
                        emitter.onError(error)
                    }
                )
            compositeDisposable.add(disposable)
            emitter.setCancellable { compositeDisposable.remove(disposable) }

        }
    }

    /**
     * Relays active devices for the given category. The category string goes to the DAO query
     * unchanged, and consecutive equal lists are dropped.
     */
    fun getDeviceListByCategory(commonDeviceDao: CommonDeviceDao, category: String): Observable<List<CommonDeviceModel>> {
        return Observable.create { emitter ->
            val disposable = commonDeviceDao.getActiveDevicesByCategory(category)
                .distinctUntilChanged()
                .subscribe(
            { devices ->
                            logInfo("CommonDeviceModel: $devices",TAG)
                            emitter.onNext(devices)
                    }, { error ->
                        emitter.onError(error)
                    }
                )

            compositeDisposable.add(disposable)
            emitter.setCancellable { compositeDisposable.remove(disposable) }
        }
    }

    /**
     * Posts the unread-count request and emits UnreadNotificationResponseModel on success or a
     * message String otherwise, like getProfileDetails.
     */
    fun getUnreadNotificationCount(
        api: FederalApiService,
        sharedPreferences: SharedPreferences,
        unreadCountRequestModel: UnreadCountRequestModel
    ): Single<Any> {
        return api.getUnreadNotificationCount(
            getUserToken(sharedPreferences).orEmpty(),
            "WFM",
            unreadCountRequestModel
        )
            .map<Any> { response: Response<UnreadNotificationResponseModel> ->
                return@map try {
                    Log.e(TAG, response.code().toString())
                    if (response.isSuccessful) {
                        response.body() as UnreadNotificationResponseModel
                    } else {
                        val gson = Gson()
                        val errorModel = gson.fromJson(
                            response.errorBody()?.string(),
                            ErrorModel::class.java
                        ) as ErrorModel
                        Log.e(TAG, "onSuccess: $errorModel")
                        errorModel.error.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Error Occurred!! Please try later."
                }
            }
    }


    /**
     * clear disposes every inner DAO subscription still held. The Singles returned by the network
     * methods are not tracked here, so their subscribers must dispose them.
     */
    public override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
