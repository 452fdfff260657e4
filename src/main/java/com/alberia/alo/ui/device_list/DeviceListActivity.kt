/*
 * Shows the user's devices grouped by category in an expandable list, with a summary line of
 * category and device counts. onCreate reads shared preferences, builds the view model, API
 * service and DAO, sets up the RecyclerView, then subscribes to the view model's device list.
 * Results reach handleResponse on the main thread: a list fills the adapter and the summary, and
 * an error message string shows a snackbar. Selecting a vehicle tracker group with the MAP action
 * opens the current location screen. Subscriptions are kept in compositeDisposable and cleared in
 * onDestroy.
 */
package com.alberia.alo.ui.device_list

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityDeviceListBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.model.user_devices.Device
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.TrackerCurrentLocationActivity
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DeviceListActivity : AppCompatActivity(), DeviceExpandableListAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityDeviceListBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var adapter: DeviceExpandableListAdapter
    private var deviceList: ArrayList<Device> = ArrayList()
    /**
     * Holds every subscription made by this screen so onDestroy can dispose of them all at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var viewModel: DeviceListVM

    companion object {
        private val TAG = DeviceListActivity.Companion::class.java.name
        /**
         * Intent extra key that carries the selected category string to
         * TrackerCurrentLocationActivity.
         */
        const val DEVICE_CATEGORY = "device_category"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceListBinding.inflate(layoutInflater)

        prefs = SharedPreferenceUtil.getSharedPreferences(this)!! // Initializing sharedPreferences

        setContentView(binding.root)

        initDependency()
        initView()

        // Must run after initDependency and initView, because the subscription uses viewModel,
        // apiService and deviceDao, and its result handler uses adapter and binding.
        loadDeviceList()
    }

    private fun initDependency() {
        // Scoped to this activity, so the same DeviceListVM instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this)[DeviceListVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvDevice.layoutManager = layoutManager

        adapter = DeviceExpandableListAdapter(this)
        binding.rvDevice.adapter = adapter

        // The refresh gesture only clears the spinner here; loading happens once, from onCreate.
        binding.srlDevices.setOnRefreshListener {
            binding.srlDevices.isRefreshing = false
        }

    }

    private fun loadDeviceList() {
        // Work runs on the io scheduler, and results are delivered on the main thread so views can
        // be touched. The spinner is shown when subscribed and hidden after success or error.
        val disposable = viewModel.getDeviceList(apiService, prefs, deviceDao)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srlDevices.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srlDevices.isRefreshing = false
            }
            .subscribe({ response ->
                if (response != null) {
                    // Null responses are ignored, leaving the spinner as the only feedback.
                    handleResponse(response)
                }
            }, { throwable ->
                when(throwable) {
                    is UnknownHostException -> {
                        // Each error is turned into a localized message and sent through
                        // handleResponse's String branch, so all errors end in the same snackbar
                        // path. For example, an UnknownHostException shows data_connection_error.
                        handleResponse(getString(R.string.data_connection_error))
                    }
                    is SocketTimeoutException -> {
                        handleResponse(getString(R.string.text_request_time_out_try_again))
                    }
                    else -> {
                        handleResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            })

        compositeDisposable.add(disposable)
    }

    /**
     * Dispatches on the runtime type of response: a List fills the UI and a String shows a
     * message. Any other type is ignored, and exceptions are printed and swallowed.
     */
    private fun handleResponse(response: Any)  {
        logWarn("handleResponse() response: $response",  DeviceListActivity::class.java.name)
        try {
            when (response) {
                is List<*> -> {
                    showNoDeviceView(false)

                    // filterIsInstance drops elements that are not DeviceCategoryGroupModel, so a
                    // list of [group, null] becomes [group].
                    val deviceList = response.filterIsInstance<DeviceCategoryGroupModel>()
                    // set device count and number of device category
                    setDeviceCategoryAndCount(deviceList)
                    // set adapter data with notifying
                    adapter.setDataAndNotify(response.filterIsInstance<DeviceCategoryGroupModel>())
                }
                is String -> {
                    showNoDeviceView(true)
                    showSnackbarLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showEmptyView(show: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showNoDeviceView(show: Boolean) {
    }

    /**
     * Set device count and number of device category
     *
     * @param deviceList device list
     */
    private fun setDeviceCategoryAndCount(deviceList: List<DeviceCategoryGroupModel>) {
        var totalDevice = 0
        var totalCategory = 0

        for (deviceCategory in deviceList) {
            // Only categories with at least one device are counted. For example, counts 3, 0 and 2
            // give "2 Categories - 5 Devices".
            if (deviceCategory.deviceCount > 0) {
                totalDevice += deviceCategory.deviceCount.toInt()
                totalCategory++
            }
        }

        val categoryText = "$totalCategory Categories - $totalDevice Devices"
        binding.tvCategories.text = categoryText
    }

    override fun onDestroy() {
        // clear disposes pending subscriptions so their callbacks cannot touch binding after
        // destruction, and the container stays usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * A callback method these called when select button of device list is clicked
     *
     * @param category device category group model obj
     * @param action action identifier
     */
    override fun onSelectClick(category: DeviceCategoryGroupModel, action: String) {
        // Only a vehicle tracker group with action "MAP" opens the map. Every other combination
        // shows the same toast.
        if (category.deviceCategory == DeviceCategory.ALO_VEHICLE_TRACKER.category) {
            if (action == "MAP") {
                val intent = Intent(this, TrackerCurrentLocationActivity::class.java)
                intent.putExtra(DEVICE_CATEGORY, category.deviceCategory)
                startActivity(intent)
            } else {
                showToastLong(this, "Coming soon...")
            }
        } else {
            showToastLong(this, "Coming soon...")
        }
    }
}
