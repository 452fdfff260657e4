/*
 * Shows a device category picker and three lists of alert settings, one for each severity, and
 * sends each switch change to the server. onCreateView runs initDependency and then initViews.
 * initViews starts getDeviceCategory, which fills the spinner from the local device table.
 * Choosing a category stores it in selectedDeviceCategory and calls getDeviceSettings, whose
 * result goes through handleApiResponse to populateAlertSettings. A switch change in any adapter
 * arrives at onCheckChangeListener and goes to updateAlertDeviceSettings; after a successful
 * update the settings are fetched again. Every Rx subscription is kept in compositeDisposable, and
 * onDestroy clears it.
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentAlertDeviceSettingsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alert.AlertDeviceSettingsModelV2
import com.alberia.alo.model.alert.AlertDeviceSettingsRequestModel
import com.alberia.alo.model.alert.AlertDeviceSettingsResponseModel
import com.alberia.alo.model.alert.AlertDeviceSettingsUpdateResponseModel
import com.alberia.alo.model.alert.AlertUpdateDeviceSettingsRequestModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONArray

/**
 * Acts as the select listener for all three severity adapters, so a toggle in any list is handled
 * by onCheckChangeListener.
 */
class AlertDeviceSettingsFragment : Fragment(), AlertSettingsDeviceSettingsListAdapter.OnSelectClickListener {
    private lateinit var binding: FragmentAlertDeviceSettingsBinding
    private lateinit var viewModel: AlertSettingsVM
    /**
     * Holds the category load, the settings fetches and the updates, so onDestroy can dispose them
     * all together.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var minorAlertAdapter: AlertSettingsDeviceSettingsListAdapter
    private lateinit var majorAlertAdapter: AlertSettingsDeviceSettingsListAdapter
    private lateinit var criticalAlertAdapter: AlertSettingsDeviceSettingsListAdapter
    /**
     * Stays empty until the spinner reports a selection; onItemSelected sets it just before
     * getDeviceSettings reads it.
     */
    private var selectedDeviceCategory: String = ""
    private var speedLimit: String = ""
    private var lockRecipient: String = ""
    private lateinit var deviceDao: CommonDeviceDao

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_alert_device_settings, container, false)
        binding = FragmentAlertDeviceSettingsBinding.bind(view)
        // Must run before initViews, because initViews ends with getDeviceCategory, which needs
        // viewModel and deviceDao.
        initDependency()
        initViews()
        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun getDeviceCategory() {
        // The category groups are read on a computation thread and handled on the main thread,
        // where the views are touched.
        val subscribe = viewModel.getDeviceCategoryList(deviceDao)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        // A null list does nothing, an empty list shows the placeholder, and otherwise each group
        // becomes one spinner entry.
        compositeDisposable.add(subscribe.subscribe({ data: List<DeviceCategoryGroupModel>? ->
            if (data != null) {
                Log.e(AlertNotifyingMethodFragment.TAG, "getDeviceCategory() $data")
                val commonLovModelArrayList = ArrayList<CommonLovModel>()
                if (data.isEmpty()) {
                    showNoDataView(true)
                } else {
                    for (deviceModel in data) {
                        // Every entry gets id 0; only the name is read back when an item is
                        // selected.
                        commonLovModelArrayList.add(CommonLovModel(0, deviceModel.deviceCategory))
                    }
                    initCategoryDropdown(commonLovModelArrayList)
                }
            }
        }) { obj: Throwable -> obj.printStackTrace() })
    }

    private fun getDeviceSettings() {


        val deviceCategory = selectedDeviceCategory

        // A missing key returns the empty-string default, so these reads yield "" instead of null.
        val userGroup = prefs.getString("pref_user_user_type", "")!!
        val companyId = prefs.getString("pref_user_company_id", "")!!
        val requestModel = AlertDeviceSettingsRequestModel(
            deviceCategory,
            userGroup,
            companyId,
        )
        // A missing token is sent as an empty string. The !! in map turns a null mapper result
        // into an error, which reaches the error branch below and ends in the generic message.
        val subscribe = apiService.getAlertDeviceSettings(getUserToken(prefs) ?: "", "WFM", requestModel)
            .map { DeviceSettingsResponseMapper().invoke(it)!! }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                { response: Any -> handleApiResponse(response) }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                    // Hides the lists before the message is shown, so stale settings do not stay
                    // visible after a failed fetch.
                    showNoDataView(true)
                    // The message is picked by exception type: UnknownHostException gives the
                    // connection message, SocketTimeoutException gives the timeout message, and
                    // anything else gives the generic one. Each string goes to the String branch
                    // of handleApiResponse and is shown as a toast.
                    if (throwable is UnknownHostException)
                        handleApiResponse(getString(R.string.data_connection_error))
                    else if (throwable is SocketTimeoutException)
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
            }

        compositeDisposable.add(subscribe)
    }

    /**
     * Handles success results and error text, choosing the branch by the runtime type of the
     * value. Types that match no branch are ignored. Any exception thrown in a branch, such as a
     * parse or cast failure, shows the generic error toast instead.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", AlertNotifyingMethodFragment.TAG)
        try {
            when (response) {
                is AlertDeviceSettingsResponseModel -> {
                    // A result code of 0 counts as success. The lists are shown only when data is
                    // also non-empty; a success with empty data shows the placeholder.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        showNoDataView(false)
                        // The data is written out as JSON text through JSONArray and read back by
                        // Gson. The TypeToken keeps the element type that List would lose to
                        // erasure.
                        val jsonArray = JSONArray(response.data)

                        val type = object : TypeToken<List<AlertDeviceSettingsModelV2?>?>() {}.type
                        val deviceList = Gson().fromJson<Any>(
                            jsonArray.toString(),
                            type
                        ) as List<AlertDeviceSettingsModelV2>
                        populateAlertSettings(deviceList)
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        // For a non-zero code, the server's own description is shown and the lists
                        // are hidden.
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is AlertDeviceSettingsUpdateResponseModel -> {
                    // After a successful update the settings are fetched again, so the switches
                    // match the server's state.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(requireContext(), getString(R.string.text_updated_successfully))
                        getDeviceSettings()
                    } else {
                        showToastLong(requireContext(), response.responseHeader.resultDesc)
                    }
                }
                is String -> {
                    showToastLong(requireContext(), response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(requireContext(), getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initCategoryDropdown (deviceCategoryList: List<CommonLovModel>) {
        // The listener indexes the same list that is given to the spinner adapter below, so
        // positions line up with entries.
        binding.spinnerDeviceCategory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                selectedDeviceCategory = deviceCategoryList[position].name
                // Each selection starts a new fetch. An earlier fetch still running is not
                // cancelled; both stay in compositeDisposable.
                getDeviceSettings()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        val commonLovSpinnerAdapter =
            CommonLovSpinnerAdapter(requireContext(), deviceCategoryList)
        binding.spinnerDeviceCategory.adapter = commonLovSpinnerAdapter
    }



    private fun initDependency() {
        // The !! throws at once if the utility returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        viewModel = ViewModelProvider(this)[AlertSettingsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(requireContext()))
        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    private fun initViews() {
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            // Turns the indicator off right away; getDeviceSettings turns it on again in
            // doOnSubscribe while the request runs.
            binding.srList.isRefreshing = false
            getDeviceSettings()
        }

        binding.rvListCriticalAlert.layoutManager = (LinearLayoutManager(requireContext()))
        criticalAlertAdapter = AlertSettingsDeviceSettingsListAdapter(this)
        binding.rvListCriticalAlert.adapter = criticalAlertAdapter

        binding.rvListMajorAlert.layoutManager = (LinearLayoutManager(requireContext()))
        majorAlertAdapter = AlertSettingsDeviceSettingsListAdapter(this)
        binding.rvListMajorAlert.adapter = majorAlertAdapter

        binding.rvListMinorAlert.layoutManager = (LinearLayoutManager(requireContext()))
        minorAlertAdapter = AlertSettingsDeviceSettingsListAdapter(this)
        binding.rvListMinorAlert.adapter = minorAlertAdapter

        // Runs only after all three adapters are assigned, because the chain it starts ends in
        // populateAlertSettings, which uses them.
        getDeviceCategory()
    }

    /**
     * Sorts items by exact severityName match, so names with other spelling or case are dropped.
     * Example: names ["Critical", "Minor", "critical"] give one critical item, no major items
     * (that section is hidden) and one minor item; "critical" matches no list.
     */
    private fun populateAlertSettings(data: List<AlertDeviceSettingsModelV2>) {

        val criticalList = ArrayList<AlertDeviceSettingsModelV2>()
        for (deviceAlerts in data) {
            if (deviceAlerts.severityName == "Critical") {
                criticalList.add(deviceAlerts)
            }
        }
        val majorList = ArrayList<AlertDeviceSettingsModelV2>()
        for (deviceAlerts in data) {
            if (deviceAlerts.severityName == "Major") {
                majorList.add(deviceAlerts)
            }
        }
        val minorList = ArrayList<AlertDeviceSettingsModelV2>()
        for (deviceAlerts in data) {
            if (deviceAlerts.severityName == "Minor") {
                minorList.add(deviceAlerts)
            }
        }

        if (criticalList.isNotEmpty()) {
            binding.criticalAlertContainer.visibility = View.VISIBLE
            // A new copy of the list is submitted each time, followed by a full rebind of the
            // adapter.
            criticalAlertAdapter.submitList(ArrayList(criticalList))
            criticalAlertAdapter.notifyDataSetChanged()
        } else {
            // Hiding the section does not clear its adapter, which keeps its previous items while
            // hidden.
            binding.criticalAlertContainer.visibility = View.GONE
        }

        if (majorList.isNotEmpty()) {
            binding.majorAlertContainer.visibility = View.VISIBLE
            majorAlertAdapter.submitList(ArrayList(majorList))
            majorAlertAdapter.notifyDataSetChanged()
        } else {
            binding.majorAlertContainer.visibility = View.GONE
        }

        if (minorList.isNotEmpty()) {
            binding.minorAlertContainer.visibility = View.VISIBLE
            minorAlertAdapter.submitList(ArrayList(minorList))
            minorAlertAdapter.notifyDataSetChanged()
        } else {
            binding.minorAlertContainer.visibility = View.GONE
        }
    }

    /**
     * Exactly one of the placeholder card and the list container is visible after each call.
     */
    private fun showNoDataView(status: Boolean) {
        if (status) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvContainer.visibility = View.VISIBLE
        }
    }

    /**
     * Sends one switch change. body()!! turns an empty response body into an error. The error
     * branch shows the generic toast and then fetches the settings again, so a failed toggle goes
     * back to the server's value.
     */
    private fun updateAlertDeviceSettings(model: AlertUpdateDeviceSettingsRequestModel) {
        apiService.updateAlertDeviceSettings(getUserToken(prefs) ?: "", "WFM", model)
            .map { it.body()!! }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                { response: Any -> handleApiResponse(response) }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                handleApiResponse(getString(R.string.error_occured_please_try_later))
                getDeviceSettings()
            }.let { compositeDisposable.add(it) }
    }

    override fun onCheckChangeListener(model: AlertDeviceSettingsModelV2, isChecked: Boolean) {
        // The request uses the row's category name, alert type id and existing value, with the new
        // checked state.
        updateAlertDeviceSettings(AlertUpdateDeviceSettingsRequestModel(model.deviceCategoryName, model.alertTypeId, isChecked, model.value))
    }

    override fun onDestroy() {
        // Disposes pending requests so that no later callback reaches the binding of a destroyed
        // view.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Inside the companion object, javaClass is the companion's own class, so this name ends
         * in $Companion.
         */
        val TAG: String = javaClass.name
    }
}
