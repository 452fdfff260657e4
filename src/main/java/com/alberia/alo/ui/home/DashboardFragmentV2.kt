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
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV6Binding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alert.UnreadCountRequestModel
import com.alberia.alo.model.alert.UnreadNotificationResponseModel
import com.alberia.alo.model.device.DeviceCurrentStatusDataModelWithExp
import com.alberia.alo.model.device.DeviceCurrentStatusResponseModel
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.ProfileDetailsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.add_device.AddNewDeviceSelectionActivity
import com.alberia.alo.ui.billing_management.b2b.B2BBillingManagementActivity
import com.alberia.alo.ui.billing_management.b2c.B2CBillingManagementActivity
import com.alberia.alo.ui.home.vm.DashboardFragmentVM
import com.alberia.alo.ui.profile.ProfileDetailsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DashboardFragmentV2 : Fragment(), DashboardDeviceListAdapter.OnSelectClickListener {
    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var binding: FragmentHomeDashboardV6Binding
    private lateinit var viewModel: DashboardFragmentVM
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: DashboardDeviceListAdapter
    private var startDate: String = ""
    private var endDate: String = ""
    private lateinit var profileDataModel: ProfileDataModel
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    lateinit var commonDeviceDao: CommonDeviceDao

    private fun getDeviceGetCurrentStatus() {
        val observable = viewModel.deviceGetCurrentStatus(apiService, prefs, commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                binding.srHome.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srHome.isRefreshing = false
            }

        val disposable = observable.subscribe(
            this::handleResponse
        ) { error: Throwable ->
            error.printStackTrace()
            when (error) {
                is UnknownHostException -> {
                    handleResponse(getString(R.string.data_connection_error))
                }

                is SocketTimeoutException -> {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                }

                else -> {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        }
        compositeDisposable.add(disposable)
    }

    private fun getExpiredDeviceCount() {
        viewModel.getExpiredDeviceCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null && isAdded) {
                    if (it > 0) {
                        with(binding) {
                            includePaymentDue.paymentDueContainer.visibility = View.VISIBLE
                            if (it == 1) {
                                includePaymentDue.tvDeviceBlock.text = "$it Device Blocked!"
                                includePaymentDue.tvDeviceBlockNote.text =
                                    getString(R.string.text_payment_due_dashboard_msg_device, "$it")
                            } else {
                                includePaymentDue.tvDeviceBlock.text = "$it Devices Blocked!"
                                includePaymentDue.tvDeviceBlockNote.text =
                                    getString(
                                        R.string.text_payment_due_dashboard_msg_devices,
                                        "$it"
                                    )
                            }
                        }
                    } else {
                        binding.includePaymentDue.paymentDueContainer.visibility = View.GONE
                    }
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    private fun getPendingInstallationCount() {
        viewModel.getPendingInstallationCount(commonDeviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                if (it != null) {
                    Log.e(TAG, "getPendingInstallationCount() $it")
                    populateAddNewDevice(it)
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    private fun getProfileDetails() {
        val single = viewModel.getProfileDetails(apiService, prefs)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }

        val disposable = single.subscribe(
            this::handleResponse
        ) { error: Throwable ->
            error.printStackTrace()
            when (error) {
                is UnknownHostException -> {
                    handleResponse(getString(R.string.data_connection_error))
                }

                is SocketTimeoutException -> {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                }

                else -> {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        }
        compositeDisposable.add(disposable)
    }

    private fun getUnreadNotificationCount() {
        val single = viewModel.getUnreadNotificationCount(
            apiService,
            prefs,
            UnreadCountRequestModel(startDate, endDate)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }
            .doAfterTerminate {
            }

        val disposable = single.subscribe(
            this::handleResponse
        ) { error: Throwable ->
            error.printStackTrace()
            when (error) {
                is UnknownHostException -> {
                    handleResponse(getString(R.string.data_connection_error))
                }

                is SocketTimeoutException -> {
                    handleResponse(getString(R.string.text_request_time_out_try_again))
                }

                else -> {
                    handleResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        }
        compositeDisposable.add(disposable)
    }


    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", DashboardFragmentV2::class.java.name)
        try {
            if (response is String) {
                showSnackbarLong(this, response)
            } else if (response is ProfileDetailsResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    profileDataModel = response.data
                    populateProfileData()
                }
            } else if (response is UnreadNotificationResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    logError("Notification count: ${response.data} found", TAG)
                    response.data?.let { count ->
                        populateNotificationCount(count)
                    }
                }
            } else if (response is DeviceCurrentStatusResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    val list = response.data
                    if (list.isNullOrEmpty()) {
                        if (binding.myDevicesContainer.visibility == View.GONE && binding.pendingOrderContainer.visibility == View.GONE) {
                            binding.noDeviceContainer.visibility = View.VISIBLE
                        } else {
                            binding.noDeviceContainer.visibility = View.GONE
                        }
                    }
                }
                loadLocalDashboardSummary()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[DashboardFragmentVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        commonDeviceDao = RoomDBHelper.getInstance(requireActivity().application).commonDeviceDao
    }

    private fun initView() {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        startDate = "${apiDateFormat.format(calendar.time)} 00:00:00"
        endDate = "${apiDateFormat.format(Calendar.getInstance().time)} 23:59:59"

        val todayFormatter = SimpleDateFormat("EEEE, MMM dd")
        binding.tvTodaysDate.text = todayFormatter.format(Calendar.getInstance().time)

        // [START] Set up the refresh layout.
        binding.srHome.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srHome.setOnRefreshListener {
            binding.srHome.isRefreshing = false
            reloadItems()
        }

        // [START] Device list
        binding.tvCustomerName.text = prefs.getString(
            "pref_user_name",
            "Good Day"
        )
        binding.rvDevice.layoutManager = LinearLayoutManager(requireContext())
        adapter = DashboardDeviceListAdapter(this)
        binding.rvDevice.adapter = adapter

        // [START] all devices
        binding.includedDevicesAllSummaryContainer.btnGasDetector.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/business/products-and-services/iot/alo-gas-detector")
                }
            )
        }
        binding.includedDevicesAllSummaryContainer.btnRemoteSocket.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/business/products-and-services/iot/alo-remote-socket")
                }
            )
        }
        binding.includedDevicesAllSummaryContainer.btnSmokeDetector.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/business/products-and-services/iot/alo-smoke-detector")
                }
            )
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTracker.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/business/products-and-services/iot/alo-vehicle-tracker")
                }
            )
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerObd.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/business/products-and-services/iot/alo-vehicle-tracker-obd")
                }
            )
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerPro.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/business/products-and-services/iot/alo-vehicle-tracker-pro")
                }
            )
        }

        binding.btnAlert.setOnClickListener { (activity as HomeActivity).switchToAlert() }

        binding.btnProfileInfo.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }

        binding.ivProfilePic.setOnClickListener {
            startActivity(Intent(requireContext(), ProfileDetailsActivity::class.java))
        }

        binding.btnPurchaseOnlineSmartProducts.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/personal/services/vas/alo")
                }
            )
        }

        binding.btnPurchaseOnlineSmartTrackers.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://www.telco.example/personal/services/vas/alo")
                }
            )
        }

        binding.btnPlayTutorial1.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://help.telco.example/user-manuals/how-to-add-devices.html")
                }
            )
        }
        binding.btnPlayTutorial2.setOnClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://help.telco.example/user-manuals/how-to-order-devices.html")
                }
            )
        }

        binding.btnAddDevice.setOnClickListener {
            startActivity(Intent(requireContext(), AddNewDeviceSelectionActivity::class.java))
        }

        binding.includePaymentDue.btnReactivate.setOnClickListener {
            if (prefs.getString("pref_user_user_type", "") == "b2c") {
                startActivity(Intent(requireContext(), B2CBillingManagementActivity::class.java))
            } else if (prefs.getString(
                    "pref_user_user_type",
                    ""
                ) == "b2b"
            ) {
                startActivity(Intent(requireContext(), B2BBillingManagementActivity::class.java))
            } else {
                showToastLong(requireContext(), getString(R.string.please_wait_few_mins))
            }
        }

        loadBannerImages()

        binding.btnFabBot.setOnClickListener {
            binding.progressBar.visibility = View.VISIBLE
        }

        loadLocalDashboardSummary()
    }

    private fun loadBannerImages() {
        try {
            Glide.with(this)
                .load("https://assets.telco.example/resources/mobile-assets/android/android_home_profile_banner_360x136.jpg") // image url
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivDashboardHeader)

            Glide.with(this)
                .load("https://assets.telco.example/resources/mobile-assets/android/android_smart_office_banner_328x144.jpg") // image url
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner1)

            Glide.with(this)
                .load("https://assets.telco.example/resources/mobile-assets/android/android_smart_trackers_banner_328x144.jpg") // image url
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner2)

            Glide.with(this)
                .load("https://assets.telco.example/resources/mobile-assets/ios/ios_ad_banner_1_328x144.jpg") // image url
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner3)

            Glide.with(this)
                .load("https://assets.telco.example/resources/mobile-assets/android/android_ad_banner_2_328x144.jpg") // image url
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner4)

            Glide.with(this)
                .load("https://assets.telco.example/resources/mobile-assets/ios/ios_ad_banner_3_328x144.jpg") // image url
                .error(R.drawable.glide_default_loading_error_icon)
                .fitCenter()
                .into(binding.ivAddBanner4)
        } catch (e: Exception) {
        }
    }

    private fun loadDeviceList() {
        val observable = viewModel.getDeviceList(
            apiService, prefs, commonDeviceDao
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.doAfterTerminate {
            }
        val disposable =
            observable.subscribe({ response ->
                handleResponse(response)
                getDeviceGetCurrentStatus()
                getPendingInstallationCount()
                getExpiredDeviceCount()
            }) { error: Throwable ->
                when (error) {
                    is UnknownHostException -> {
                        handleResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }
        compositeDisposable.add(disposable)
    }

    @SuppressLint("CheckResult")
    private fun loadLocalDashboardSummary() {
        lifecycleScope.launch {
            try {
                val list = withContext(Dispatchers.IO) {
                    commonDeviceDao.getDashboardDevicesSummaryWithExpiry()
                }
                logError("Loading device list from db", TAG)
                logError(list.toString(), TAG)
                binding.myDevicesContainer.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
                adapter.itemList = list
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
            }
        }
    }

    private fun populateAddNewDevice(count: Int) {
        if (count == 0) {
            binding.pendingOrderContainer.visibility = View.GONE
        } else {
            binding.pendingOrderContainer.visibility = View.VISIBLE
            binding.noDeviceContainer.visibility = View.GONE
            if (count == 1) {
                binding.tvAddNewDeviceNote.text =
                    "$count device are pending to be added to your account. \nClick to start adding you device."
            } else {
                binding.tvAddNewDeviceNote.text =
                    "$count devices are pending to be added to your account. \nClick to start adding you device."
            }
        }
    }

    private fun populateNotificationCount(count: Long) {
        if (count > 0) {
            with(binding.notificationBadge) {
                visibility = View.VISIBLE
                text = if (count < 100) {
                    count.toString()
                } else {
                    "99+"
                }
            }
        } else {
            binding.notificationBadge.visibility = View.GONE
        }
    }

    private fun populateProfileData() {
        if (!profileDataModel.fullName.isNullOrEmpty()) {
            binding.tvCustomerName.text = profileDataModel.fullName
            prefs.edit().putString("pref_user_name", profileDataModel.fullName)
                .apply()
        } else {
            binding.tvCustomerName.text = "Hey, ${prefs.getString(
                "gpiot_secured_pref",
                "User"
            )}!"
        }

        if (!profileDataModel.companyId.isNullOrEmpty()) {
            prefs.edit()
                .putString("pref_user_company_id", profileDataModel.companyId)
                .apply()
        }
        if (profileDataModel.id != null) {
            prefs.edit()
                .putLong("pref_user_user_id", profileDataModel.id!!)
                .apply()
        }
        if (!profileDataModel.userType.isNullOrEmpty()) {
            prefs.edit()
                .putString("pref_user_user_type", profileDataModel.userType)
                .apply()
        }

        if (!profileDataModel.ppLink.isNullOrEmpty()) {
            prefs.edit()
                .putString("pref_user_profile_pic", profileDataModel.ppLink)
                .apply()
            Glide.with(this)
                .load(IotUtils.getGlideUrlWithAuth(profileDataModel.ppLink!!))
                .placeholder(R.drawable.ic_user_avatar)
                .error(R.drawable.ic_user_avatar)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.ivProfilePic)
        }

        if (!profileDataModel.mobileNo.isNullOrEmpty()) {
            prefs.edit()
                .putString(
                    "pref_key_msisdn", profileDataModel.mobileNo
                ).apply()
        }
    }

    private fun reloadItems() {
        loadDeviceList()
        getProfileDetails()
        getUnreadNotificationCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeDashboardV6Binding.bind(inflater.inflate(R.layout.fragment_home_dashboard_v6, container, false))

        initDependency()
        initView()
        return binding.root
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }

    override fun onReActivateClick(category: DeviceCurrentStatusDataModelWithExp) {
        if (prefs.getString("pref_user_user_type", "") == "b2c") {
            startActivity(
                Intent(
                    requireContext(),
                    B2CBillingManagementActivity::class.java
                ).putExtra("device_category", category.deviceCategory)
            )
        } else if (prefs.getString("pref_user_user_type", "") == "b2b") {
            startActivity(
                Intent(
                    requireContext(),
                    B2BBillingManagementActivity::class.java
                ).putExtra("device_category", category.deviceCategory)
            )
        } else {
            showToastLong(requireContext(), getString(R.string.please_wait_few_mins))
        }
    }

    override fun onResume() {
        super.onResume()
        reloadItems()
    }

    override fun onSelectClick(
        category: DeviceCurrentStatusDataModelWithExp,
        action: String
    ) {
    }

}
