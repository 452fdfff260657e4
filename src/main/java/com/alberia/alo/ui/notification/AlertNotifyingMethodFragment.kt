/*
 * Lets the user pick a device category and then a device from two spinners, loads that device's
 * alert notifying-method settings from a remote API, and sends per-channel changes back. Control
 * runs onCreateView → initDependency → initViews → getDeviceCategory. The category results fill
 * the first spinner, and choosing a category loads its devices from the local DAO into the second
 * spinner. Choosing a device stores its id and fetches the settings list. The selection fields are
 * shared state read whenever a request model is built, and every Rx subscription is held in one
 * CompositeDisposable until onDestroy.
 */
package com.alberia.alo.ui.notification

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentAlertSettingsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsModel
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsRequestModel
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsResponseModel
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsUpdateRequestModel
import com.alberia.alo.model.alert.AlertNotifyingMethodsSettingsUpdateResponseModel
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Also serves as the list adapter's callback, so switch toggles and recipient taps in the rows
 * come back here as update requests.
 */
class AlertNotifyingMethodFragment : Fragment(),
    AlertSettingsListAdapter.OnSelectClickListener {
    /**
     * Every subscription made by the load and update methods is added here so onDestroy can
     * dispose all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: AlertSettingsListAdapter
    private lateinit var binding: FragmentAlertSettingsBinding
    private lateinit var viewModel: AlertSettingsVM
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Holds "" until the category spinner reports a selection, and is sent as is in both the
     * settings and update requests.
     */
    private var selectedDeviceCategory: String = ""
    private var selectedDeviceName: String = ""
    /**
     * Stays null until a device is picked; it is passed to the request models without a null
     * check.
     */
    private var selectedDeviceId: Long? = null
    private lateinit var apiService: FederalApiService

    @SuppressLint("CheckResult")
    private fun getDeviceCategory() {
        // The DAO query runs on a computation thread and results arrive on the main thread;
        // failures are only printed, so the spinners keep their previous contents.
        viewModel.getDeviceCategoryList(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDeviceCategoriesLoaded, { throwable -> throwable.printStackTrace() })
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * A null list does nothing. Each group becomes one spinner entry with id 0, because categories
     * are later read back only by name: two groups give two entries, both with id 0.
     */
    private fun onDeviceCategoriesLoaded(categories: List<DeviceCategoryGroupModel>?) {
        categories?.let {
            Log.e(TAG, "getDeviceCategory() $it")
            val list = ArrayList<CommonLovModel>()

            // When the list is empty, the spinner is not rebuilt, so any earlier adapter stays in
            // place behind the placeholder.
            if (it.isEmpty()) {
                showNoDataView(true)
            } else {
                it.forEach { group ->
                    list.add(CommonLovModel(id = 0L, name = group.deviceCategory))
                }
                initCategoryDropdown(list)
            }
        } ?: Unit
    }

    @SuppressLint("CheckResult")
    private fun getDeviceListByCategory() {
        // Reads selectedDeviceCategory, which the category spinner's listener sets just before
        // calling this.
        viewModel.getDeviceListByCategory(deviceDao, selectedDeviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onDeviceListLoaded, { throwable -> throwable.printStackTrace() })
            .also {
                compositeDisposable.add(it)
            }
    }

    private fun onDeviceListLoaded(deviceList: List<CommonDeviceModel>?) {
        deviceList?.let {
            Log.e(TAG, "getDeviceListByCategory() $deviceList")

            val list = arrayListOf<CommonLovModel>()

            if (it.isEmpty()) {
                showNoDataView(true)
            } else {
                // Each entry keeps deviceId as its id so the device spinner's listener can read
                // the id back by position.
                it.forEach { dm ->
                    list.add(CommonLovModel(id = dm.deviceId, name = dm.deviceName!!))
                }
                initDeviceDropdown(list)
            }
        } ?: Unit
    }

    private fun getSettingsList() {
        // User type and company id come from preferences with an empty default; the device and
        // category come from the current spinner selections.
        val request = AlertNotifyingMethodsSettingsRequestModel(
            deviceId = selectedDeviceId,
            deviceCategory = selectedDeviceCategory,
            userType = prefs.getString("pref_user_user_type", "")!!,
            companyId = prefs.getString("pref_user_company_id", "")!!
        )
        val token = prefs.getUserToken().orEmpty()

        apiService.getAlertSettingsNotifyingMethod(
            token,
            "WFM",
            request
        )
            .map {
                it.body()?.run {
                    this
                } ?: null
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::startRefreshing)
            .doAfterTerminate(::stopRefreshing)
            .subscribe({ handleApiResponse(it!!) }, ::onSettingsError)
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * The Disposable parameter is unused; it exists only so the method matches doOnSubscribe's
     * consumer type.
     */
    private fun startRefreshing(it: Disposable) {
        binding.srList.isRefreshing = true
    }

    private fun stopRefreshing() {
        binding.srList.isRefreshing = false
    }

    /**
     * Dispatches on runtime type: a settings response, an update response, or a String message
     * passed in by the error handlers. Any other type is ignored.
     */
    private fun handleApiResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(TAG)

        try {
            when (response) {
                is AlertNotifyingMethodsSettingsResponseModel -> {
                    // Result code 0 with rows fills the list; code 0 with no rows shows the
                    // placeholder; any other code toasts the server's resultDesc and also shows
                    // the placeholder.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        // The rows are copied into a new ArrayList before being handed to the
                        // adapter.
                        adapter.setDataAndNotify(ArrayList(response.data))
                        showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        val msg = response.responseHeader.resultDesc
                        requireContext().showToastLong(msg)

                        showNoDataView(true)
                    }
                }

                is AlertNotifyingMethodsSettingsUpdateResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        val msg = getString(R.string.text_updated_successfully)
                        requireContext().showToastLong(msg)
                        // After a successful update, the list is fetched again so the rows reflect
                        // what the server now holds.
                        getSettingsList()
                    } else {
                        val msg = response.responseHeader.resultDesc
                        requireContext().showToastLong(msg)
                    }
                }

                is String -> {
                    requireContext().showToastLong(response)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            val msg = getString(R.string.error_occured_please_try_later)
            requireContext().showToastLong(msg)
        }
    }

    /**
     * The placeholder is shown first, then a message is picked by exception type: no host, a
     * timeout, or anything else. It is routed through handleApiResponse's String branch.
     */
    private fun onSettingsError(it: Throwable) {
        it.printStackTrace()
        showNoDataView(true)
        if (it is UnknownHostException) {
            val msg = getString(R.string.data_connection_error)
            handleApiResponse(msg)
        } else if (it is SocketTimeoutException) {
            val msg = getString(R.string.text_request_time_out_try_again)
            handleApiResponse(msg)
        } else {
            val msg = getString(R.string.error_occured_please_try_later)
            handleApiResponse(msg)
        }
    }

    /**
     * The listener looks up the selection by position in the same list given to the adapter, so
     * both must stay the same list.
     */
    private fun initCategoryDropdown(categories: ArrayList<CommonLovModel>) {
        binding.spinnerDeviceCategory.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedDeviceCategory = categories[position].name
                getDeviceListByCategory()
            }
        })

        val commonArrayAdapter = CommonLovSpinnerAdapter(
            requireContext(),
            categories
        )
        binding.spinnerDeviceCategory.setAdapter(commonArrayAdapter)
    }

    /**
     * Must run before initViews, because getDeviceCategory uses viewModel and deviceDao and the
     * later calls use prefs and apiService.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this).get(AlertSettingsVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))

        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    /**
     * Selecting a device records its name and id before fetching, so getSettingsList sends the new
     * id.
     */
    private fun initDeviceDropdown(devices: ArrayList<CommonLovModel>) {
        binding.spinnerDeviceList.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedDeviceName = devices[position].name
                selectedDeviceId = devices[position].id

                getSettingsList()
            }
        })

        val commonArrayAdapter = CommonLovSpinnerAdapter(
            requireContext(),
            devices
        )
        binding.spinnerDeviceList.setAdapter(commonArrayAdapter)
    }

    /**
     * Sets up the list, the refresh colours and the pull listener, then starts the first category
     * load.
     */
    private fun initViews() {
        binding.rvAlert.layoutManager = LinearLayoutManager(requireContext())
        adapter = AlertSettingsListAdapter(this)
        binding.rvAlert.adapter = adapter

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent, R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener { onRefresh() }
        getDeviceCategory()
    }

    /**
     * The indicator is hidden right away and loading restarts from categories, which rebuilds both
     * spinners.
     */
    private fun onRefresh() {
        stopRefreshing()
        getDeviceCategory()
    }

    /**
     * Switches between the placeholder card and the list, so exactly one of them is visible.
     */
    private fun showNoDataView(isShow: Boolean) {
        if (isShow) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvAlert.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvAlert.visibility = View.VISIBLE
        }
    }

    /**
     * Uses the same pipeline as getSettingsList, but failures go to onUpdateError instead of
     * onSettingsError.
     */
    private fun updateAlert(model: AlertNotifyingMethodsSettingsUpdateRequestModel) {
        val token = prefs.getUserToken().orEmpty()
        apiService.updateAlertSettingsNotifyingMethod(
            token, "WFM", model
        )
            .map {
                it.body()?.run {
                    this
                } ?: null
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(::startRefreshing)
            .doAfterTerminate(::stopRefreshing)
            .subscribe({ handleApiResponse(it!!) }, ::onUpdateError)
            .also {
                compositeDisposable.add(it)
            }
    }

    /**
     * After the generic error toast, the list is reloaded so the rows show the server's values
     * again instead of the change the user attempted.
     */
    private fun onUpdateError(it: Throwable) {
        it.printStackTrace()
        handleApiResponse(getString(R.string.error_occured_please_try_later))
        getSettingsList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated first because both init methods below go through it.
        binding = FragmentAlertSettingsBinding.inflate(inflater, container, false)
        initDependency()
        initViews()

        return binding.root
    }

    override fun onRecipient(
        model: AlertNotifyingMethodsSettingsModel,
        channel: String,
        channelStatus: Boolean
    ) {

        // Opens a dialog that cannot be cancelled so the user enters receiver details. The update
        // request is built inside its callback, using the selection fields as they stand when the
        // user confirms.
        val dialog = AlertReceiverDialogFragment(model, channel)
        dialog.isCancelable = false
        dialog.updateListener = object : AlertReceiverDialogFragment.ReceiverUpdateListener {
            override fun onUpdate(receiver: String) {
                "Received Receiver onUpdate $receiver".logError(TAG)

                // An empty receiver only shows a toast, and no request is sent.
                if (receiver.isEmpty()) {
                    val msg = getString(R.string.please_insert_valid_information)
                    requireContext().showToastLong(msg)
                } else {
                    val request = AlertNotifyingMethodsSettingsUpdateRequestModel(
                        deviceId = selectedDeviceId,
                        deviceCategory = selectedDeviceCategory,
                        userType = prefs.getString("pref_user_user_type", "")!!,
                        alertSeverityName = model.alertSeverityName,
                        alertChannel = channel,
                        alertChannelStatus = channelStatus,
                        channelDetails = receiver
                    )
                    updateAlert(model = request)
                }
            }
        }
        dialog.show(childFragmentManager, "AlertReceiverDialogFragment")
    }

    override fun onSwitchClick(
        model: AlertNotifyingMethodsSettingsModel, channel: String,
        channelStatus: Boolean, receiver: String
    ) {
        // A switch toggle sends the update immediately, with the receiver text supplied by the
        // adapter row.
        val request = AlertNotifyingMethodsSettingsUpdateRequestModel(
            deviceId = selectedDeviceId,
            deviceCategory = selectedDeviceCategory,
            userType = prefs.getString("pref_user_user_type", "")!!,
            alertSeverityName = model.alertSeverityName,
            alertChannel = channel,
            alertChannelStatus = channelStatus,
            channelDetails = receiver
        )
        updateAlert(model = request)
    }

    override fun onDestroy() {
        // Disposing here stops pending requests from reaching callbacks that use the binding or
        // requireContext after the fragment is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * javaClass inside the companion object refers to the companion's own class, so the tag
         * ends in "$Companion".
         */
        val TAG = javaClass.name
    }
}
