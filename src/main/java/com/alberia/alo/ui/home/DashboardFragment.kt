/*
 * Builds the home dashboard that shows one card per device category, the user's name and picture,
 * an unread-alert badge and a payment-due banner. On every resume it first fills the cards from
 * the local Room DAO through DashboardFragmentVM, then calls the server for the device list,
 * profile, unread count and per-category online/offline status. Each call is an RxJava stream that
 * works off the main thread, delivers on the main thread and is held in one CompositeDisposable
 * that is cleared in onDestroy. Server results of different model types all pass through
 * handleResponse, which dispatches on the runtime type; failures become message strings shown in a
 * snackbar. initDependency must run before initView and before any load, because both read the
 * lateinit prefs, API service, DAO and view model.
 */
package com.alberia.alo.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.alert.UnreadCountRequestModel
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.billing.GenerateInvoiceResponseModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.device.DeviceCurrentStatusResponseDataModelV2
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.alo_detector.device_list.AloDetectorListActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.dashboard.alo_detelector.ActivityAloDetectorDashBoard
import com.alberia.alo.ui.dashboard.mqtt.current_device_status.MqttCurrentDeviceStatusListActivity
import com.alberia.alo.ui.dashboard.mqtt.gas_sniffer.GasSnifferDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_socket.MokoSocketDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.dashboard.mqtt.smoke_detector.SmokeDetectorDashBoardActivity
import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard
import com.alberia.alo.ui.dashboard.vts.VehicleListActivity
import com.alberia.alo.ui.geofence.GeoFenceListActivity
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.ui.map_and_location.TrackerLocationHistoryActivity
import com.alberia.alo.ui.map_and_location.TripsListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferCurrentDeviceStatusListActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferLeakageHistoryActivity
import com.alberia.alo.ui.mqtt_devices.gas_sniffer.GasSnifferSettingsActivity
import com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule.ScheduleListActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.ReportDashboardActivity
import com.alberia.alo.ui.payment.PaymentWebViewActivity
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DashboardFragment : Fragment() {

    /**
     * Inflated in onCreateView. Every populate method writes through it, and so does
     * showProgressBar in the companion, which can reach this private field because the companion
     * is nested in this class.
     */
    private lateinit var binding: FragmentHomeDashboardV5Binding

    /**
     * The lateinit fields here are all assigned in initDependency. Reading any of them before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var apiService: FederalApiService
    private lateinit var commonDeviceDao: CommonDeviceDao
    /**
     * Assigned only when a profile response with result code 0 arrives. populateProfileData runs
     * right after that assignment, so it never reads this field unset.
     */
    private lateinit var profileDataModel: ProfileDataModel
    private lateinit var prefs: SharedPreferences

    /**
     * Every subscription below is added here. clear() in onDestroy disposes them but leaves the
     * container able to accept new ones.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Locale.US keeps the digits ASCII whatever the device locale is. SimpleDateFormat is not
     * thread-safe, and this instance is only used inside initView on the main thread.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Filled once in initView as the first day of the current month at 00:00:00 and today at
     * 23:59:59. Nothing else reassigns them, so a fragment left open past midnight keeps the old
     * window until its view is recreated.
     */
    private var startDate: String = ""
    private var endDate: String = ""

    /**
     * The disposable is still kept, through also(). A null emission is ignored, and errors are
     * only printed, so the card keeps whatever it showed before.
     */
    @SuppressLint("CheckResult")
    private  fun getAloDetectorDeviceList(){
        viewModel.getDeviceListByCategory(commonDeviceDao,DeviceCategory.ALO_DETECTOR_TAG.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    // Logs the whole list, so the size of this line grows with the number of
                    // cached devices.
                    Log.d(TAG, "getDeviceListByCategory() ${response}")
                    populateAloDetectorDashboardComponent(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Asks the server for per-category online/offline counts. A success reaches handleResponse as
     * a DeviceCurrentStatusResponseModel and is drawn by populateCurrentStatus.
     */
    private fun getDeviceGetCurrentStatus(){
        val disposable = viewModel.deviceGetCurrentStatus(apiService,prefs,commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {  }
            .doAfterTerminate {  }
            .subscribe({ response: Any ->
                handleResponse(response)
            }, { error: Throwable ->
                error.printStackTrace()
                // Each failure becomes a String so that handleResponse shows it in a snackbar. An
                // unresolved host, which is what no data connection usually produces, gets the
                // connection message; a timeout gets the retry message; anything else gets the
                // generic error.
                if (error is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (error is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(disposable)
    }

    // "Active" when no date is set or it lies in the future, "Expired" when it has passed,
    // and an empty string when the date cannot be read.
    private fun getExpireStatus(serviceExpireDate: String?): String {
        // Both null and "" count as no expiry date, so they map to "Active".
        val status = if (serviceExpireDate.isNullOrEmpty()) {
            "Active"
        } else {
            try {
                // The pattern needs both date and time, so a value with only the date part throws
                // ParseException and ends up as "" through the catch. The format uses the device's
                // default locale.
                val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = format.parse(serviceExpireDate)
                // The comparison is strictly less than the current time, so an expiry exactly at
                // this millisecond still reads as "Active".
                if (date.time < System.currentTimeMillis()) {
                    "Expired"
                } else {
                    "Active"
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        return status
    }

    /**
     * Sets the visibility of the payment-due banner from a count that the view model reads through
     * the DAO. A null count leaves the banner as it was.
     */
    private fun getExpiredDeviceCategories(){
        viewModel.getExpiredDeviceCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    if (response > 0){
                        binding.includePaymentDue.paymentDueContainer.visibility = View.GONE
                    }else{
                        binding.includePaymentDue.paymentDueContainer.visibility = View.VISIBLE
                    }
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Same flow as the detector tag list, but for gas detectors, and its result feeds the gas
     * sniffer card.
     */
    @SuppressLint("CheckResult")
    private  fun getGasSnifferDeviceList(){
        viewModel.getDeviceListByCategory(commonDeviceDao,DeviceCategory.ALO_GAS_DETECTOR.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    Log.d(TAG, "getDeviceListByCategory() ${response}")
                    populateGasSnifferDashboardComponent(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * The count comes from the local DAO, not the server. populateAddNewDevice turns it into the
     * pending-order note.
     */
    @SuppressLint("CheckResult")
    private  fun getPendingInstallationCount(){
        viewModel.getPendingInstallationCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    Log.e(TAG, "getPendingInstallationCount() $response")
                    populateAddNewDevice(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Fetches the user's profile from the server. A result code of 0 makes handleResponse store
     * the data and call populateProfileData, which also caches several fields in prefs.
     */
    private fun getProfileDetails(){
        val disposable = viewModel.getProfileDetails(apiService,prefs).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {  }
            .doAfterTerminate {  }
            .subscribe({ response: Any ->
                handleResponse(response)
            }, { error: Throwable ->
                error.printStackTrace()
                if (error is UnknownHostException) {
                    handleResponse(getString(R.string.data_connection_error))
                } else if (error is SocketTimeoutException) {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Same flow as the other category reads, here for smoke detectors.
     */
    @SuppressLint("CheckResult")
    private  fun getSmokeDetectorDeviceList(){
        viewModel.getDeviceListByCategory(commonDeviceDao,DeviceCategory.ALO_SMOKE_DETECTOR.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response?.let {
                    Log.d(TAG, "getDeviceListByCategory() ${response}")
                    populateSmokeDetectorDashboardComponent(response)
                }
            }, { error: Throwable ->
                error.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    // Each view's handler is the companion's action of the same place in the wiring (the .4 piece
    // holds them in this order); the dashboard's cards open this app's own screens.
    private fun initView() {
        // Setting DAY_OF_MONTH to 1 keeps the current month and year. On the 17th of a month,
        // startDate becomes the 1st of that month with 00:00:00 appended, and endDate the 17th
        // with 23:59:59.
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        startDate = apiDateFormat.format(cal.time) + " 00:00:00"

        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"
        // Uses the device's default locale: the full weekday name, an abbreviated month and a
        // two-digit day.
        val format = SimpleDateFormat("EEEE, MMM dd")
        binding.tvTodaysDate.text = format.format(Calendar.getInstance().time)
        binding.srHome.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
        )
        // A pull-to-refresh runs the same sequence as onResume. The spinner it starts is turned
        // off by loadDeviceList's doAfterTerminate.
        binding.srHome.setOnRefreshListener {
            reloadDbData(this)
        }

        // Each listener passes this fragment and the clicked view to a companion function. None of
        // the companion actions read the view argument.
        binding.includeVTSComponent.btnVtsViewDashBoard.setOnClickListener { openVtsDashboard1(this, it) }
        binding.includeVTSComponent.btnVtsViewDashBoardCircle.setOnClickListener { openVtsDashboard2(this, it) }
        binding.includeVTSComponent.btnVtsTrackVehicle.setOnClickListener { openVehicleCurrentLocation(this, it) }
        binding.includeVTSComponent.btnVtsGeoFence.setOnClickListener { openVehicleGeoFences(this, it) }
        binding.includeVTSComponent.btnVtsTrips.setOnClickListener { openVehicleTrips(this, it) }
        binding.includeATComponent.btnAtViewDashBoard.setOnClickListener { openDetectorDashboard1(this, it) }
        binding.includeATComponent.btnAtViewDashBoardCircle.setOnClickListener { openDetectorDashboard2(this, it) }
        binding.includeATComponent.btnAtTrackVehicle.setOnClickListener { openDetectorCurrentLocation(this, it) }
        binding.includeATComponent.btnAtGeoFence.setOnClickListener { openDetectorGeoFences(this, it) }
        binding.includeATComponent.btnAtHistory.setOnClickListener { openDetectorLocationHistory(this, it) }

        // Tapping either count container, online or offline, opens the same detector list.
        binding.includeATComponent.atMcvEngineOnContainer.setOnClickListener { openDetectorList1(this, it) }
        binding.includeATComponent.atEngineOffContainer.setOnClickListener { openDetectorList2(this, it) }

        binding.includeSocketComponent.btnSocketViewDashBoard.setOnClickListener { openSocketDashboard1(this, it) }
        binding.includeSocketComponent.btnSocketDashBoardCircle.setOnClickListener { openSocketDashboard2(this, it) }
        binding.includeSocketComponent.btnSchedules.setOnClickListener { openSocketSchedules(this, it) }
        binding.includeSocketComponent.btnHighlights.setOnClickListener { openSocketDashboard3(this, it) }
        binding.includeSocketComponent.btnReports.setOnClickListener { openSocketReports(this, it) }
        binding.includeSocketComponent.mcvEngineOnContainer.setOnClickListener { openSocketStatus1(this, it) }
        binding.includeSocketComponent.engineOffContainer.setOnClickListener { openSocketStatus2(this, it) }

        binding.includeGasSnifferComponent.btnVtsViewDashBoard.setOnClickListener { openGasSnifferDashboard1(this, it) }
        binding.includeGasSnifferComponent.btnVtsViewDashBoardCircle.setOnClickListener { openGasSnifferDashboard2(this, it) }
        binding.includeGasSnifferComponent.btnHighlights.setOnClickListener { openGasSnifferDashboard3(this, it) }
        binding.includeGasSnifferComponent.btnHistory.setOnClickListener { openGasLeakageHistory(this, it) }
        binding.includeGasSnifferComponent.btnSettings.setOnClickListener { openGasSnifferSettings(this, it) }
        binding.includeGasSnifferComponent.mcvEngineOnContainer.setOnClickListener { openGasSnifferStatus1(this, it) }
        binding.includeGasSnifferComponent.engineOffContainer.setOnClickListener { openGasSnifferStatus2(this, it) }
        binding.includeSmokeDetectorComponent.btnVtsViewDashBoard.setOnClickListener { openSmokeDetectorDashboard1(this, it) }
        binding.includeSmokeDetectorComponent.btnVtsViewDashBoardCircle.setOnClickListener { openSmokeDetectorDashboard2(this, it) }
        binding.includeSmokeDetectorComponent.btnHighlights.setOnClickListener { openSmokeDetectorDashboard3(this, it) }
        binding.includeSmokeDetectorComponent.btnAlerts.setOnClickListener { switchToAlerts1(this, it) }
        binding.includeSmokeDetectorComponent.btnUserManual.setOnClickListener { openSmokeDetectorManual(this, it) }
        binding.includeSmokeDetectorComponent.mcvEngineOnContainer.setOnClickListener { openSmokeDetectorStatus1(this, it) }
        binding.includeSmokeDetectorComponent.engineOffContainer.setOnClickListener { openSmokeDetectorStatus2(this, it) }

        // Shows the name that populateProfileData cached on an earlier run. Before the first
        // successful profile fetch the key is absent and "Good Day" is shown.
        val name = prefs.getString("pref_user_name", "Good Day")
        binding.tvCustomerName.text = name

        binding.includedDevicesAllSummaryContainer.btnGasDetector.setOnClickListener { openGasDetectorPage(this, it) }
        binding.includedDevicesAllSummaryContainer.btnRemoteSocket.setOnClickListener { openRemoteSocketPage(this, it) }
        binding.includedDevicesAllSummaryContainer.btnSmokeDetector.setOnClickListener { openSmokeDetectorPage(this, it) }
        binding.includedDevicesAllSummaryContainer.btnVehicleTracker.setOnClickListener { openVehicleTrackerPage(this, it) }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerObd.setOnClickListener { openVehicleTrackerObdPage(this, it) }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerPro.setOnClickListener { openVehicleTrackerProPage(this, it) }

        binding.btnAlert.setOnClickListener { switchToAlerts2(this, it) }

        binding.btnProfileInfo.setOnClickListener { openProfileDetails1(this, it) }

        binding.ivProfilePic.setOnClickListener { openProfileDetails2(this, it) }

        binding.btnPurchaseOnlineSmartProducts.setOnClickListener { openServicePage1(this, it) }

        binding.btnPurchaseOnlineSmartTrackers.setOnClickListener { openServicePage2(this, it) }

        binding.btnPlayTutorial1.setOnClickListener { openAddDeviceGuide(this, it) }

        binding.btnPlayTutorial2.setOnClickListener { openOrderDeviceGuide(this, it) }

        binding.btnAddDevice.setOnClickListener { openAddNewDevice(this, it) }

        binding.includeSwitchComponent.btnSwitchViewDashBoardCircle.setOnClickListener { openSwitchDashboard1(this, it) }

        binding.includeSwitchComponent.btnSwitchViewDashBoard.setOnClickListener { openSwitchDashboard2(this, it) }

        binding.includeSwitchComponent.btnHighlights.setOnClickListener { openSwitchDashboard3(this, it) }

        binding.includeSwitchComponent.btnSchedules.setOnClickListener { openSwitchSchedules(this, it) }

        binding.includeSwitchComponent.btnReports.setOnClickListener { openSwitchReports(this, it) }

        binding.includeSwitchComponent.mcvEngineOnContainer.setOnClickListener { openSwitchStatus1(this, it) }

        binding.includeSwitchComponent.engineOffContainer.setOnClickListener { openSwitchStatus2(this, it) }

        binding.includeVTSComponent.mcvEngineOnContainer.setOnClickListener { openVehicleList1(this, it) }
        binding.includeVTSComponent.engineOffContainer.setOnClickListener { openVehicleList2(this, it) }
        // The billing screen chosen depends on the user type that populateProfileData stores in
        // prefs.
        binding.includePaymentDue.btnReactivate.setOnClickListener { openBillingManagement(this, it) }

        loadBannerImages()

        // Shows the progress bar only; no stream here is started.
        binding.btnFabBot.setOnClickListener { showProgressBar(this, it) }


    }

    /**
     * Glide requests are asynchronous, so this catch only covers exceptions thrown while building
     * a request; a failed download shows the error drawable instead. Glide.with(this) ties each
     * request to the fragment's lifecycle, so loads stop when the fragment does.
     */
    private fun loadBannerImages() {
        try {
            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_home_profile_banner_360x136.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivDashboardHeader)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_smart_office_banner_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner1)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_smart_trackers_banner_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner2)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/ios/ios_ad_banner_1_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner3)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/android/android_ad_banner_2_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner4)

            Glide.with(this)
                    .load("https://assets.example/resources/mobile-assets/ios/ios_ad_banner_3_328x144.jpg")
                    .placeholder(R.drawable.glide_default_loading_icon)
                    .error(R.drawable.glide_default_loading_error_icon)
                    .fitCenter()
                    .into(binding.ivAddBanner4)
        } catch (e: Exception) {
        }
    }

    /**
     * The DAO reads run on the computation scheduler and finish in no set order. Each one touches
     * only its own card, so the order does not matter. reloadItems then starts the network calls,
     * which may change the cards again.
     */
    private fun loadDbDataFirst() {
        getVTSDeviceList()
        getPendingInstallationCount()
        getSwitchDeviceList()
        getSocketDeviceList()
        getAloDetectorDeviceList()
        getGasSnifferDeviceList()
        getSmokeDetectorDeviceList()
        getExpiredDeviceCategories()
        reloadItems()
    }

    /**
     * Runs on the io scheduler because it is a network call. doOnSubscribe starts the swipe
     * spinner and doAfterTerminate stops it on both success and error.
     */
    private fun loadDeviceList() {
        viewModel.getDeviceList(apiService, prefs, commonDeviceDao)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.srHome.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srHome.isRefreshing = false
                }
                .subscribe({
                    // After the server call, the cards are rebuilt from the DAO; the view model is
                    // handed the DAO too. reloadItems is not called again here, so this does not
                    // loop.
                    handleResponse(it)
                    getVTSDeviceList()
                    getPendingInstallationCount()
                    getSwitchDeviceList()
                    getSocketDeviceList()
                    getAloDetectorDeviceList()
                    getGasSnifferDeviceList()
                    getSmokeDetectorDeviceList()
                    getExpiredDeviceCategories()
                }, {
                    // Same error-to-message mapping as the other network calls, but without
                    // printing the stack trace.
                    if (it is UnknownHostException) {
                        handleResponse(getString(R.string.data_connection_error))
                    } else if (it is SocketTimeoutException) {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                }).also { compositeDisposable.add(it) }
    }

    /**
     * Zero hides the note. Exactly 1 uses the singular sentence, and any other value uses the
     * plural, so a count of 3 yields "3 devices are pending...".
     */
    private fun populateAddNewDevice(number: Int) {
        if (number == 0) {
            binding.pendingOrderContainer.visibility = View.GONE
        } else {
            binding.pendingOrderContainer.visibility = View.VISIBLE
            if (number == 1)
                binding.tvAddNewDeviceNote.text = "$number device are pending to be added to your account. \nClick to start adding you device."
            else
                binding.tvAddNewDeviceNote.text = "$number devices are pending to be added to your account. \nClick to start adding you device."
        }

    }

    /**
     * The category name is set before the try, even when the list is empty. An empty list hides
     * only this card; myDevicesContainer is never hidden here, so once any category has made it
     * visible it stays visible.
     */
    private fun populateAloDetectorDashboardComponent(aloDetectorDeviceList: List<CommonDeviceModel>) {
        binding.includeATComponent.tvCategoryNameAT.text = DeviceCategory.ALO_DETECTOR_TAG.category.showAbleNameForCategory
        try {
            if (aloDetectorDeviceList.isEmpty()) {
                binding.includeATComponent.atDashboardComponent.visibility = View.GONE
            } else {
                binding.myDevicesContainer.visibility = View.VISIBLE
                binding.includeATComponent.atDashboardComponent.visibility = View.VISIBLE
                binding.includeATComponent.tvAtCount.text = aloDetectorDeviceList.size.toString()
                // Exactly one device uses text_device and every other size uses text_devices; the
                // same rule appears in every populate method below.
                aloDetectorDeviceList.size.let {
                    if (it == 1) {
                        binding.includeATComponent.tvAtVehicles.text = getString(R.string.text_device)
                    } else {
                        binding.includeATComponent.tvAtVehicles.text = getString(R.string.text_devices)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects one entry per category. An entry whose category matches none of the six branches is
     * skipped. A container is shown only when its count is non-null, and this method only ever
     * makes containers visible, so one shown by an earlier call stays shown.
     */
    private fun populateCurrentStatus(data: List<DeviceCurrentStatusResponseDataModelV2>) {
        try {
            data.forEach { deviceDataModel ->
                // In case of ALO VTS, Current Status data will be populated
                if (deviceDataModel.category == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeVTSComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        // For a tracker entry with online 3 and offline 2, this reads "3 Engine
                        // On" and the next block shows "2 Engine Off".
                        binding.includeVTSComponent.tvEngineOn.text = "${deviceDataModel.online} Engine On"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeVTSComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeVTSComponent.tvEngineOff.text = "${deviceDataModel.offline} Engine Off"
                    }

                }
                // In case of ALO Detector Tag, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_DETECTOR_TAG.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeATComponent.atMcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeATComponent.tvAtEngineOn.text = "${deviceDataModel.online} Online"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeATComponent.atEngineOffContainer.visibility = View.VISIBLE
                        binding.includeATComponent.tvAtEngineOff.text = "${deviceDataModel.offline} Offline"
                    }

                }
                // In case of ALO Switch, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_REMOTE_SWITCH.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeSwitchComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeSwitchComponent.tvEngineOn.text = "${deviceDataModel.online} Online"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeSwitchComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeSwitchComponent.tvEngineOff.text = "${deviceDataModel.offline} Offline"
                    }

                }
                // In case of ALO Socket, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_REMOTE_SOCKET.category) {
                    if (deviceDataModel.online != null) {
                        binding.includeSocketComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeSocketComponent.tvEngineOn.text = "${deviceDataModel.online} Online"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeSocketComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeSocketComponent.tvEngineOff.text = "${deviceDataModel.offline} Offline"
                    }

                }
                // In case of ALO Gas Detector, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_GAS_DETECTOR.category) {
                    // For gas detectors the non-null online and offline fields decide whether each
                    // container is shown, while the texts show the safe and unsafe fields.
                    if (deviceDataModel.online != null) {
                        binding.includeGasSnifferComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeGasSnifferComponent.tvEngineOn.text = "${deviceDataModel.safe} Safe"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeGasSnifferComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeGasSnifferComponent.tvEngineOff.text = "${deviceDataModel.unsafe} Unsafe"
                    }

                }
                // In case of ALO Smoke Detector, Current Status data will be populated
                else if (deviceDataModel.category == DeviceCategory.ALO_SMOKE_DETECTOR.category) {
                    // The smoke detector card follows the gas detector rule: online and offline
                    // gate the containers, and safe and unsafe fill the texts.
                    if (deviceDataModel.online != null) {
                        binding.includeSmokeDetectorComponent.mcvEngineOnContainer.visibility = View.VISIBLE
                        binding.includeSmokeDetectorComponent.tvEngineOn.text = "${deviceDataModel.safe} Safe"
                    }

                    if (deviceDataModel.offline != null) {
                        binding.includeSmokeDetectorComponent.engineOffContainer.visibility = View.VISIBLE
                        binding.includeSmokeDetectorComponent.tvEngineOff.text = "${deviceDataModel.unsafe} Unsafe"
                    }

                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same card logic as the detector tag, on the gas sniffer include. Its view ids are shared
     * with the tracker include's layout names.
     */
    private fun populateGasSnifferDashboardComponent(data: List<CommonDeviceModel>) {
        binding.includeGasSnifferComponent.tvCategoryNameVTS.text =
            DeviceCategory.ALO_GAS_DETECTOR.category.showAbleNameForCategory
        try {
            if (data.isNotEmpty()) {
                binding.myDevicesContainer.visibility = View.VISIBLE
                binding.includeGasSnifferComponent.vtsDashboardComponent.visibility = View.VISIBLE
                binding.includeGasSnifferComponent.tvVTScount.text = data.size.toString()
                if (data.size == 1)
                    binding.includeGasSnifferComponent.tvVehicles.text =
                        getString(R.string.text_device)
                else
                    binding.includeGasSnifferComponent.tvVehicles.text =
                        getString(R.string.text_devices)
            } else {
                binding.includeGasSnifferComponent.vtsDashboardComponent.visibility = View.GONE
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Zero or a negative count hides the badge. Values 1 to 99 are shown as is, and 100 or more
     * shows "99+", so 42 reads "42" and 150 reads "99+".
     */
    private fun populateNotificationCount(unseenNotifications: Long) {
        if (unseenNotifications > 0) {
            binding.notificationBadge.visibility = View.VISIBLE
            if (unseenNotifications < 100) {
                binding.notificationBadge.text = unseenNotifications.toString()
            } else
                binding.notificationBadge.text = "99+"

        } else {
            binding.notificationBadge.visibility = View.GONE
        }
    }

    /**
     * Each field is cached in prefs only when present, so a missing value leaves the earlier
     * stored value untouched. Every apply() call writes to disk asynchronously, one edit per
     * field.
     */
    private fun populateProfileData() {

        // A non-empty name is shown and also saved under the key that initView reads on the next
        // start. Otherwise the greeting is built from another stored string, with "User" as its
        // default.
        if (!profileDataModel.fullName.isNullOrEmpty()) {
            binding.tvCustomerName.text = profileDataModel.fullName
            prefs.edit().putString("pref_user_name", profileDataModel.fullName).apply()
        } else {
            binding.tvCustomerName.text =
                "Hey, ${prefs.getString("gpiot_secured_pref", "User")}!"
        }
        if (!profileDataModel.companyId.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_company_id", profileDataModel.companyId).apply()
        }
        if (profileDataModel.id != null) {
            prefs.edit().putLong("pref_user_user_id", profileDataModel.id!!).apply()
        }
        // openBillingManagement compares this stored value with "b2c" and "b2b". Until it has been
        // stored once, the reactivate button only shows a wait toast.
        if (!profileDataModel.userType.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_user_type", profileDataModel.userType).apply()
        }

        if (!profileDataModel.ppLink.isNullOrEmpty()) {
            prefs.edit().putString("pref_user_profile_pic", profileDataModel.ppLink).apply()
            
            // The picture link is wrapped by IotUtils.getGlideUrlWithAuth before loading. The
            // avatar drawable is shown while the picture loads and again if the load fails.
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(profileDataModel.ppLink!!))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .into(binding.ivProfilePic)
        }
    }

    /**
     * Same card rule as the other categories: an empty list hides the smoke detector card, and a
     * non-empty one shows the card with its count.
     */
    private fun populateSmokeDetectorDashboardComponent(list: List<CommonDeviceModel>) {
        val vehicleTitle = DeviceCategory.ALO_SMOKE_DETECTOR.category.showAbleNameForCategory
        binding.includeSmokeDetectorComponent.tvCategoryNameVTS.text = vehicleTitle
        try {
            when {
                list.isEmpty() -> {
                    binding.includeSmokeDetectorComponent.vtsDashboardComponent.visibility =
                        View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeSmokeDetectorComponent.vtsDashboardComponent.visibility =
                        View.VISIBLE
                    binding.includeSmokeDetectorComponent.tvVTScount.text = list.size.toString()
                    if (list.size == 1) binding.includeSmokeDetectorComponent.tvVehicles.text =
                        getString(R.string.text_device)
                    else binding.includeSmokeDetectorComponent.tvVehicles.text =
                        getString(R.string.text_devices)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The title is set inside the try here. An empty list hides only the socket card.
     */
    private fun populateSocketDashboardComponent(list: List<CommonDeviceModel>) {
        try {
            val socketTitle = DeviceCategory.ALO_REMOTE_SOCKET.category.showAbleNameForCategory
            binding.includeSocketComponent.tvCategoryNameSocket.text = socketTitle
            when {
                list.isEmpty() -> {
                    binding.includeSocketComponent.socketDashboardComponent.visibility = View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeSocketComponent.socketDashboardComponent.visibility = View.VISIBLE
                    binding.includeSocketComponent.tvSocketCount.text = list.size.toString()

                    if (list.size == 1) binding.includeSocketComponent.tvDevicesSocket.text =
                        getString(R.string.text_device)
                    else binding.includeSocketComponent.tvDevicesSocket.text =
                        getString(R.string.text_devices)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same rule for remote switches: the card is hidden when empty, otherwise it shows the count
     * with singular or plural wording.
     */
    private fun populateSwitchDashboardComponent(list: List<CommonDeviceModel>) {
        try {
            val vehicleTitle =
                DeviceCategory.ALO_REMOTE_SWITCH.category.showAbleNameForCategory
            binding.includeSwitchComponent.tvCategoryNameSwitch.text = vehicleTitle
            when {
                list.isEmpty() -> {
                    binding.includeSwitchComponent.switchDashboardComponent.visibility = View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeSwitchComponent.switchDashboardComponent.visibility = View.VISIBLE
                    binding.includeSwitchComponent.tvSwitchcount.text = list.size.toString()

                    if (list.size == 1) binding.includeSwitchComponent.tvDevices.text =
                        getString(R.string.text_device)
                    else binding.includeSwitchComponent.tvDevices.text =
                        getString(R.string.text_devices)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tracker card uses vehicle wording, text_vehicle and text_vehicles, instead of the device
     * strings.
     */
    private fun populateVTSDashboardComponent(list: List<CommonDeviceModel>) {
        try {
            val vehicleTitle =
                DeviceCategory.ALO_VEHICLE_TRACKER.category.showAbleNameForCategory
            binding.includeVTSComponent.tvCategoryNameVTS.text = vehicleTitle
            when {
                list.isEmpty() -> {
                    binding.includeVTSComponent.vtsDashboardComponent.visibility = View.GONE
                }

                else -> {
                    binding.myDevicesContainer.visibility = View.VISIBLE
                    binding.includeVTSComponent.vtsDashboardComponent.visibility = View.VISIBLE

                    binding.includeVTSComponent.tvVTScount.text = list.size.toString()
                    if (list.size == 1) binding.includeVTSComponent.tvVehicles.text =
                        getString(R.string.text_vehicle)
                    else binding.includeVTSComponent.tvVehicles.text =
                        getString(R.string.text_vehicles)

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Four independent server calls whose results arrive in any order. Each result goes through
     * handleResponse, which picks its branch by the result's type.
     */
    private fun reloadItems() {
        loadDeviceList()
        getProfileDetails()
        getUnreadNotificationCount()
        getDeviceGetCurrentStatus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initView attaches listeners. initDependency must come
        // before initView, because initView reads prefs.
        binding = FragmentHomeDashboardV5Binding.inflate(inflater, container, false)
        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroy() {
        // Disposing the subscriptions stops their callbacks from running after the fragment is
        // destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from a screen opened by this dashboard, so
        // the cards and counts are reloaded each time.
        loadDbDataFirst()
    }

    /**
     * Same flow as the other category reads, but it logs through logError and passes the list to
     * the switch card.
     */
    private fun getSwitchDeviceList() {
        viewModel.getDeviceListByCategory(commonDeviceDao, DeviceCategory.ALO_REMOTE_SWITCH.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { list ->
                    logError("getDeviceListByCategory() $list", TAG)
                    populateSwitchDashboardComponent(list)
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Reads remote sockets from the DAO and passes the list to the socket card.
     */
    private fun getSocketDeviceList() {
        viewModel.getDeviceListByCategory(commonDeviceDao, DeviceCategory.ALO_REMOTE_SOCKET.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { list ->
                    logError("getDeviceListByCategory() $list", TAG)
                    populateSocketDashboardComponent(list)
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Reads vehicle trackers from the DAO and passes the list to the tracker card.
     */
    private fun getVTSDeviceList() {
        viewModel.getDeviceListByCategory(commonDeviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                it?.let { list ->
                    logError("getDeviceListByCategory() $list", TAG)
                    populateVTSDashboardComponent(list)
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * The request covers the window between startDate and endDate set in initView. A success
     * reaches handleResponse as an UnreadNotificationResponseModel, which updates the badge.
     */
    private fun getUnreadNotificationCount() {
        compositeDisposable.add(
            viewModel.getUnreadNotificationCount(apiService, prefs, UnreadCountRequestModel(startDate, endDate))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                }
                .doAfterTerminate {
                }
                .subscribe({
                    handleResponse(it)
                }, {
                    it.printStackTrace()
                    if (it is UnknownHostException) handleResponse(getString(R.string.data_connection_error))
                    else if (it is SocketTimeoutException) handleResponse(getString(R.string.text_request_time_out_try_again))
                    else handleResponse(getString(R.string.error_occured_please_try_later))
                })
        )
    }

    private fun initDependency() {
        requireContext().apply {
            // The !! throws NullPointerException if SharedPreferenceUtil returns null.
            prefs = SharedPreferenceUtil.getSharedPreferences(this@apply)!!
            apiService = FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(this@apply)
            )
            // The database singleton is built from the application context, so it does not hold
            // this fragment's activity.
            commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).commonDeviceDao
        }

        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives a configuration change.
        viewModel = ViewModelProvider(this).get(DashboardFragmentVM::class.java)
    }

    /**
     * Dispatches on the runtime type. A String is shown in a long snackbar. Each model branch acts
     * only when its header's resultCode is exactly 0L, so a null header or any other code is
     * ignored without a message. Any exception thrown while drawing is caught and printed.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", DashboardFragment::class.java.name)
        try {
            when (response) {
                is String -> {
                    showSnackbarLong(this, response)
                }
                is ProfileDetailsResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        profileDataModel = response.data
                        populateProfileData()
                    }
                }
                is UnreadNotificationResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        logError("Notification count: ${response.data} found", TAG)
                        response.data?.let {
                            populateNotificationCount(it)
                        }
                    }
                }
                is DeviceCurrentStatusResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        response.data?.let {
                            // An empty status list is ignored, which leaves the count containers
                            // as they were.
                            if (it.isNotEmpty()) {
                                populateCurrentStatus(it)
                            }
                        }
                    }
                }
                is GenerateInvoiceResponseModel -> {
                    if (response.responseHeader?.resultCode == 0L) {
                        // A non-empty URL opens PaymentWebViewActivity with the URL in the "URL"
                        // extra. A null or empty one shows a failure toast instead.
                        if (response.data?.isNotEmpty() == true) {
                            val paymentUrl = response.data ?: ""
                            val intent =
                                Intent(requireContext(), PaymentWebViewActivity::class.java)
                            intent.putExtra("URL", paymentUrl)
                            startActivity(intent)
                        } else {
                            showToastLong(requireContext(), "Failed to initiate payment. Please try later.")
                        }
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Actions that initView wires to the dashboard's views, each opening a screen, a web page or a toast.
    private companion object {
        /**
         * Companion::class names the companion object's class, so log lines carry
         * "com.alberia.alo.ui.home.DashboardFragment$Companion". handleResponse logs under the
         * outer class name instead.
         */
        private val TAG = Companion::class.java.name

        /**
         * The companion can call the fragment's private members because it is nested in the same
         * class.
         */
        private fun reloadDbData(fragment: DashboardFragment) {
            fragment.loadDbDataFirst()
        }

        /**
         * This and openVtsDashboard2 build the same intent, one for each of two buttons. The
         * target reads the vehicle tracker category from the "device_category" extra.
         */
        private fun openVtsDashboard1(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityVTSDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openVtsDashboard2(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityVTSDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        /**
         * The location, geofence and trips screens are opened with the tracker category here, and
         * with the detector tag category in the detector actions below.
         */
        private fun openVehicleCurrentLocation(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TrackerCurrentLocationActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openVehicleGeoFences(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), GeoFenceListActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        private fun openVehicleTrips(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TripsListActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_VEHICLE_TRACKER.category)
            }
            fragment.startActivity(intent)
        }

        /**
         * Both detector dashboard buttons open the same screen with the detector tag category.
         */
        private fun openDetectorDashboard1(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityAloDetectorDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorDashboard2(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ActivityAloDetectorDashBoard::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorCurrentLocation(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TrackerCurrentLocationActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorGeoFences(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), GeoFenceListActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        private fun openDetectorLocationHistory(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), TrackerLocationHistoryActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_DETECTOR_TAG.category)
            }
            fragment.startActivity(intent)
        }

        /**
         * Opens the list without any category extra; both detector count containers use it.
         */
        private fun openDetectorList1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AloDetectorListActivity::class.java))
        }

        private fun openDetectorList2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AloDetectorListActivity::class.java))
        }

        /**
         * All three socket dashboard actions open the same screen without an extra.
         */
        private fun openSocketDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSocketDashBoardActivity::class.java))
        }

        private fun openSocketDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSocketDashBoardActivity::class.java))
        }

        /**
         * This imported ScheduleListActivity is the socket one. The switch schedule list is named
         * by its full package further down.
         */
        private fun openSocketSchedules(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), ScheduleListActivity::class.java))
        }

        private fun openSocketDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSocketDashBoardActivity::class.java))
        }

        /**
         * The reports screen is shared with switches, and the "device_category" extra tells them
         * apart.
         */
        private fun openSocketReports(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ReportDashboardActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category)
            }
            fragment.startActivity(intent)
        }

        private fun openSocketStatus1(fragment: DashboardFragment, view: View) {
            // The status list is shared with switches, and the category extra selects the socket
            // devices.
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category))
        }

        private fun openSocketStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SOCKET.category))
        }

        private fun openGasSnifferDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferDashBoardActivity::class.java))
        }

        private fun openGasSnifferDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferDashBoardActivity::class.java))
        }

        private fun openGasSnifferDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferDashBoardActivity::class.java))
        }

        /**
         * The leakage history and settings screens receive the gas detector category.
         */
        private fun openGasLeakageHistory(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferLeakageHistoryActivity::class.java).putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category))
        }

        private fun openGasSnifferSettings(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferSettingsActivity::class.java).putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category))
        }

        /**
         * Both gas sniffer count containers open the same status list with the gas detector
         * category.
         */
        private fun openGasSnifferStatus1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_GAS_DETECTOR.category))
        }

        private fun openGasSnifferStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java
                ).putExtra(
                    "device_category", DeviceCategory.ALO_GAS_DETECTOR.category
                )
            )
        }

        private fun openSmokeDetectorDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SmokeDetectorDashBoardActivity::class.java))
        }

        private fun openSmokeDetectorDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SmokeDetectorDashBoardActivity::class.java))
        }

        private fun openSmokeDetectorDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), SmokeDetectorDashBoardActivity::class.java))
        }

        /**
         * Casts the host activity to HomeActivity, so it throws if the fragment is detached or
         * hosted by a different activity.
         */
        private fun switchToAlerts1(fragment: DashboardFragment, view: View) {
            (fragment.activity as HomeActivity).switchToAlert()
        }

        /**
         * An implicit ACTION_VIEW intent. startActivity throws ActivityNotFoundException if no
         * installed app can open the link.
         */
        private fun openSmokeDetectorManual(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/smoke-detector.html")))
        }

        /**
         * Smoke detectors reuse the gas sniffer status list, told apart by the smoke detector
         * category extra.
         */
        private fun openSmokeDetectorStatus1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java
                ).putExtra(
                    "device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category
                )
            )
        }

        private fun openSmokeDetectorStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(
                Intent(
                    fragment.requireContext(), GasSnifferCurrentDeviceStatusListActivity::class.java
                ).putExtra(
                    "device_category", DeviceCategory.ALO_SMOKE_DETECTOR.category
                )
            )
        }

        /**
         * Each summary button opens its product page in whatever app handles ACTION_VIEW links.
         */
        private fun openGasDetectorPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/gas-detector")))
        }

        private fun openRemoteSocketPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/remote-socket")))
        }

        private fun openSmokeDetectorPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/smoke-detector")))
        }

        private fun openVehicleTrackerPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/vehicle-tracker")))
        }

        private fun openVehicleTrackerObdPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/vehicle-tracker-obd")))
        }

        private fun openVehicleTrackerProPage(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/business/products-and-services/iot/vehicle-tracker-pro")))
        }

        /**
         * Same cast as switchToAlerts1, so the same rule about the host activity applies.
         */
        private fun switchToAlerts2(fragment: DashboardFragment, view: View) {
            (fragment.activity as HomeActivity).switchToAlert()
        }

        /**
         * The profile button and the profile picture both open the same screen.
         */
        private fun openProfileDetails1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), ProfileDetailsActivity::class.java))
        }

        private fun openProfileDetails2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), ProfileDetailsActivity::class.java))
        }

        /**
         * Both purchase buttons open the same web page.
         */
        private fun openServicePage1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/personal/services/vas/iot-app")))
        }

        private fun openServicePage2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.operator.example/personal/services/vas/iot-app")))
        }

        /**
         * The two tutorial buttons open separate guide pages through ACTION_VIEW.
         */
        private fun openAddDeviceGuide(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/how-to-add-devices.html")))
        }

        private fun openOrderDeviceGuide(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://manuals.example/user-manuals/how-to-order-devices.html")))
        }

        private fun openAddNewDevice(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), AddNewDeviceSelectionActivity::class.java))
        }

        private fun openSwitchDashboard1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSwitchDashBoardActivity::class.java))
        }

        private fun openSwitchDashboard2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSwitchDashBoardActivity::class.java))
        }

        private fun openSwitchDashboard3(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MokoSwitchDashBoardActivity::class.java))
        }

        private fun openSwitchSchedules(fragment: DashboardFragment, view: View) {
            // The full package name picks the switch schedule list, because the plain name is
            // imported from the socket package.
            fragment.startActivity(Intent(fragment.requireContext(), com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule.ScheduleListActivity::class.java))
        }

        /**
         * The switch reports use the same screen as the sockets, with the switch category in the
         * extra.
         */
        private fun openSwitchReports(fragment: DashboardFragment, view: View) {
            val intent = Intent(fragment.requireContext(), ReportDashboardActivity::class.java).apply {
                putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category)
            }
            fragment.startActivity(intent)
        }

        /**
         * Both switch count containers open the shared status list with the switch category.
         */
        private fun openSwitchStatus1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category))
        }

        private fun openSwitchStatus2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), MqttCurrentDeviceStatusListActivity::class.java).putExtra("device_category", DeviceCategory.ALO_REMOTE_SWITCH.category))
        }

        /**
         * Both tracker count containers open the vehicle list without a category extra.
         */
        private fun openVehicleList1(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), VehicleListActivity::class.java))
        }

        private fun openVehicleList2(fragment: DashboardFragment, view: View) {
            fragment.startActivity(Intent(fragment.requireContext(), VehicleListActivity::class.java))
        }

        // Routes to the billing screen matching the user type, or asks the user to wait if it is not known yet.
        private fun openBillingManagement(fragment: DashboardFragment, view: View) {
            // The stored type must equal "b2c" or "b2b" exactly, matching case. When the key is
            // absent the default "" matches neither, so the user is told to wait.
            if (
                fragment.prefs.getString("pref_user_user_type", "") == "b2c") {
                fragment.startActivity(Intent(fragment.requireContext(), B2CBillingManagementActivity::class.java))
            } else if (fragment.prefs.getString("pref_user_user_type", "") == "b2b") {
                fragment.startActivity(Intent(fragment.requireContext(), B2BBillingManagementActivity::class.java))
            } else {
                val toastMessage =fragment.getString(R.string.please_wait_few_mins)
                val context=fragment.requireContext()
                context.showToastLong(toastMessage )
            }
        }

        /**
         * Reaches the private binding from the companion and only makes the progress bar visible.
         */
        private fun showProgressBar(fragment: DashboardFragment, view: View) {
            fragment.binding.progressBar.visibility = View.VISIBLE
        }
    }
}
