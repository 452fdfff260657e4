/*
 * Shows the server's devices for one category in a pull-to-refresh list and opens a details screen
 * for the device the user taps. onCreate inflates the layout, builds the API service, view model
 * and DAO, and reads the category from the launching intent. A fetch runs on every onResume and on
 * each pull-to-refresh. Both a successful response and a mapped error message go through
 * handleApiResponse, which fills the adapter or swaps in the empty placeholder. Every subscription
 * is kept in compositeDisposable so that onDestroy can drop pending requests.
 */
package com.alberia.alo.ui.mqtt_devices

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivitySwitchSettingsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonRequestModelByCategory
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceModel
import com.alberia.alo.model.mqtt_device_common.MQTTCommonDeviceResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.SwitchViewModel
import com.alberia.alo.ui.vts.paper.PaperLogListActivity
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.ArrayList

class MqttAllDeviceListActivity : AppCompatActivity(), MqttAllDeviceListListAdapter.OnSelectClickListener
{
    companion object
    {
        private val TAG = javaClass.name
    }

    // Holds each fetch subscription until onDestroy clears them all.
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: SwitchViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var binding: ActivitySwitchSettingsBinding
    private lateinit var adapter: MqttAllDeviceListListAdapter
    // Category sent with every fetch request; it is set from the intent before onResume can start
    // the first fetch.
    private var deviceCategory = ""

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivitySwitchSettingsBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this@MqttAllDeviceListActivity)!!
        setContentView(binding.root)

        initSwitchSettingsDependency()
        initViewSmartSwitchSettings()
    }

    private fun initSwitchSettingsDependency()
    {
        prefs = SharedPreferenceUtil.getSharedPreferences(this@MqttAllDeviceListActivity)!!
        viewModel = ViewModelProvider(this@MqttAllDeviceListActivity)[SwitchViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this@MqttAllDeviceListActivity)
        )

        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
        // The launching intent must carry a "device_category" string, because the !! throws if it
        // is absent.
        deviceCategory = intent.getStringExtra("device_category")!!

    }

    private fun initViewSmartSwitchSettings()
    {
        binding.backButton.setOnClickListener {
            this@MqttAllDeviceListActivity.finish()
        }

        val manager = LinearLayoutManager(this)
        binding.rvList.layoutManager = manager

        adapter = MqttAllDeviceListListAdapter(this@MqttAllDeviceListActivity)
        binding.rvList.adapter = adapter

        binding.srList.setColorSchemeResources(
            *intArrayOf(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorSecondary
            )
        )

        // Setup refresh listener which triggers new data loading
        binding.srList.setOnRefreshListener {
            // The spinner is turned off here, but doOnSubscribe in the fetch turns it back on for
            // as long as the request runs.
            binding.srList.isRefreshing = false
            mqttGetDashBoardDeviceSummary()
        }
    }

    private fun mqttGetDashBoardDeviceSummary()
    {

        val commonRequestModel = CommonRequestModelByCategory(deviceCategory)


        // The request is subscribed on the computation scheduler and observed on the main thread,
        // so the handlers can touch views directly. Network errors are mapped to localized strings
        // and passed to the same handler as a successful response.
        val disposable =

            viewModel.mqttGetDashBoardDeviceSummary(apiService, prefs, commonRequestModel)

                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe(
                    { response -> handleApiResponse(response) }, { error ->

                        error.printStackTrace()
                        // An unknown host maps to the connection-error text, a timeout maps to the
                        // retry text, and any other error maps to the generic error text.
                        when (error) {
                            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                )
        compositeDisposable.add(disposable)


    }

    // Takes Any because it receives either the response model or an error String from the fetch.
    private fun handleApiResponse(response: Any)
    {


        logWarn("handleResponse() response: $response", PaperLogListActivity.TAG)



        try {
            if (response is MQTTCommonDeviceResponseModel) {
                // A result code of 0 is treated as success; any other code shows the server's
                // resultDesc and the empty placeholder.
                if (response.responseHeader.resultCode == 0L) {

                    // A null data block, a null device list or an empty device list all lead to
                    // the placeholder.
                    if (response.data?.devices != null && response.data.devices.isNotEmpty()) {
                        // The adapter gets a fresh ArrayList copy of the devices, and the whole
                        // list is redrawn.
                        adapter.dateList = ArrayList(response.data.devices)
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)
                    } else {
                        showNoDataView(true)
                    }

                } else {
                    showToastLong(this@MqttAllDeviceListActivity, response.responseHeader.resultDesc)

                    showNoDataView(true)
                }
            } else if (response is String) {
                // An error string only shows a toast and leaves the visibility of the list and
                // placeholder unchanged, so rows loaded earlier stay on screen.
                showToastLong(this@MqttAllDeviceListActivity, response)
            }


        } catch (e: Exception) {
            // Any exception thrown while reading the response or updating views becomes a generic
            // error toast.
            e.printStackTrace()
            showToastLong(this@MqttAllDeviceListActivity, getString(R.string.error_occured_please_try_later))
        }

    }

    // Makes exactly one of the placeholder card and the list container visible; true shows the
    // placeholder.
    private fun showNoDataView(value: Boolean)
    {
        if (value) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.deviceListContainer.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.deviceListContainer.visibility = View.VISIBLE
        }
    }

    override fun onDestroy()
    {
        try {
            // Disposing pending requests stops their callbacks from touching this activity's views
            // after it is destroyed.
            compositeDisposable.clear()
        } catch (e: Exception) {
        }

        super.onDestroy()
    }

    override fun onResume()
    {
        // Fetching on each resume reloads the list when the user comes back from the details
        // screen.
        mqttGetDashBoardDeviceSummary()
        super.onResume()
    }

    // Opens the details screen, passing the tapped device's id as a string under the "ID" extra.
    override fun onSelectClick(commonDeviceModel: MQTTCommonDeviceModel)
    {
        startActivity(
            Intent(this, MqttDeviceDetailsActivity::class.java)
                .putExtra("ID", commonDeviceModel.deviceId.toString())
                
        )


    }
}
