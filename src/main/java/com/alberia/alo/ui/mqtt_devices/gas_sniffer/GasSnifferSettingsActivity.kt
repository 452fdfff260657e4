/*
 * Lets the user pick one of the stored active devices of the category passed in the intent, loads
 * that device's details from the server to prefill its PPM threshold, and saves a new threshold
 * back to the server. onCreate reads the intent and services, wires the views and starts loading
 * the device list from the local database through the view model. Choosing a spinner item sets
 * selectedDevice and fetches its details. Save validates the field, then posts the new value.
 * Every server result and mapped network error goes through handleApiResponse, and every
 * subscription is kept in compositeDisposable until onDestroy.
 */
package com.alberia.alo.ui.mqtt_devices.gas_sniffer

import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityGasSnifferSettingsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailResponseModel
import com.alberia.alo.model.mqtt.smart_switch.MqttDeviceDetailsModel
import com.alberia.alo.model.mqtt_device_common.UpdateGasSnifferPPMRequestModel
import com.alberia.alo.model.mqtt_device_common.UpdateGasSnifferPPMResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management.MqttDeviceDetailsActivity
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class GasSnifferSettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGasSnifferSettingsBinding
    private lateinit var viewModel: GasSnifferViewModel
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    /**
     * Stays -1 when the intent has no ID, and only values of 0 or more are matched against the
     * list in initDeviceDropdown.
     */
    private var selectedDeviceId: Long = -1L
    /**
     * Set only when a details response succeeds with non-null data.
     */
    private lateinit var deviceModel: MqttDeviceDetailsModel                                                       //Common Device Details
    private var deviceCategory: String = ""
    /**
     * Set only from the spinner listener, so each reader first checks isInitialized or runs after
     * a selection.
     */
    private lateinit var selectedDevice: CommonDeviceModel
    private val compositeDisposable = CompositeDisposable()                                //RXJava

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGasSnifferSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initViews()
        // The device list is delivered later on the main thread, so on first creation this is
        // normally false and the details fetch comes from the spinner selection; the check avoids
        // an uninitialized lateinit access.
        if (::selectedDevice.isInitialized) {
            getMqttDeviceDetails()
        }
    }

    private fun initDependency() {
        // The !! throws if the preference helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this@GasSnifferSettingsActivity)!!
        viewModel = ViewModelProvider(this).get(GasSnifferViewModel::class.java)
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this@GasSnifferSettingsActivity))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()

        if (intent.hasExtra("ID")) {
            selectedDeviceId = intent.getLongExtra("ID", -1L)
        }
        // device_category is required: a missing extra throws here, and it drives both the device
        // query and the PPM request.
        deviceCategory = intent.getStringExtra("device_category")!!
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // Must run after initDependency, because it reads deviceCategory and deviceDao.
        getActiveDevices()

        binding.btnSave.setOnClickListener {
            onUpdatePPM()
        }


        binding.etPPM.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Live check that accepts only whole numbers from 300 to 900 inclusive; text that
                // doesn't parse becomes 0 and fails, so "250" or "4a0" shows the error while "450"
                // clears it.
                if ((binding.etPPM.length() != 0) && ((binding.etPPM.text.toString()
                        .toIntOrNull() ?: 0) >= 300 && (binding.etPPM.text.toString().toIntOrNull() ?: 0) <= 900)
                ) {
                    binding.ppmLayout.error = ""
                } else {
                    binding.ppmLayout.error = getString(R.string.please_insert_valid_information)
                }
            }
        })

    }

    private fun onUpdatePPM() {
        // Save does nothing until a device has been selected.
        if (!::selectedDevice.isInitialized) return
        // The same range check repeats here because Save can be pressed without any text change
        // having run the watcher.
        if ((binding.etPPM.length() != 0) && ((binding.etPPM.text.toString()
                .toIntOrNull() ?: 0) >= 300 && (binding.etPPM.text.toString().toIntOrNull() ?: 0) <= 900)
        ) {
            binding.ppmLayout.error = ""
            // The raw text is sent, not the parsed number, so "0450" passes the check as 450 but
            // is sent as "0450".
            val model = UpdateGasSnifferPPMRequestModel(
                category = deviceCategory,
                deviceId = selectedDevice.deviceId,
                value = binding.etPPM.text.toString()
            )

            // A missing token becomes an empty string. The response is mapped by objectFromServer
            // and delivered on the main thread. The progress bar shows on subscribe and hides
            // after success or error.
            val updateDeviceObservable =
                apiService.updateGasSnifferPPM(getUserToken(prefs) ?: "", "WFM", model).map {
                    return@map FederalApiService.objectFromServer(it)
                }.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                        binding.progressBar.visibility = View.VISIBLE
                    }.doAfterTerminate {
                        binding.progressBar.visibility = View.GONE
                    }

            val resultObserver: Consumer<Any> = Consumer {
                handleApiResponse(it)
            }

            // Network failures become localized messages and reuse handleApiResponse, where the
            // String branch shows them as a toast.
            val exceptionObserver: Consumer<Throwable> = Consumer { throwable: Throwable? ->
                throwable?.printStackTrace()
                if (throwable is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }

            val disposable =
                updateDeviceObservable.subscribe(resultObserver, exceptionObserver)
            // Added so onDestroy can cancel a request that is still running.
            compositeDisposable.add(disposable)
        } else {
            binding.ppmLayout.error = getString(R.string.please_insert_valid_information)
        }
    }

    private fun getActiveDevices() {
        // The query runs on a computation thread and results arrive on the main thread, so
        // initDeviceDropdown can touch views. A null list is ignored, and errors are only printed.
        viewModel.getActiveDevicesByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ devices ->
                devices?.let {
                    Log.d(MokoSwitchDashBoardActivity.TAG, "getDeviceCategory() $devices")
                    initDeviceDropdown(devices)
                }
            }, { throwable: Throwable? ->
                throwable?.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Needs selectedDevice to be set; both callers either check it or assign it first. The result
     * and error handling mirror onUpdatePPM.
     */
    private fun getMqttDeviceDetails() {
        val detailsObservable =
            apiService.getMqttDeviceDetails(
                selectedDevice.deviceId,
                getUserToken(prefs) ?: "",
                "WFM"
            )
                .map {
                    return@map FederalApiService.objectFromServer(it)
                }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }.doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
        val resultObserver: Consumer<Any> = Consumer {
            handleApiResponse(it)
        }

        val exceptionObserver: Consumer<Throwable> =
            Consumer { throwable: Throwable? ->
                throwable?.printStackTrace()
                if (throwable is UnknownHostException) {
                    handleApiResponse(getString(R.string.data_connection_error))
                } else if (throwable is SocketTimeoutException) {
                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                } else {
                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }

        val disposable =
            detailsObservable.subscribe(resultObserver, exceptionObserver)
        compositeDisposable.add(disposable)
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        // Adapter positions match indices in devices, which lets the listener index the list
        // directly.
        val adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.adapter = adapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The spinner's initial selection and the setSelection below both land here.
                    // Each one fetches details, which can overwrite whatever is in etPPM with the
                    // stored value.
                    selectedDevice = devices[position]
                    getMqttDeviceDetails()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

        // Preselects the device whose id came in the intent. If several match, the last one wins;
        // if none match, the spinner keeps its first item.
        if (selectedDeviceId >= 0) {
            for ((index, device) in devices.withIndex()) {
                if (device.deviceId == selectedDeviceId) {
                    binding.spinnerTrackerList.setSelection(index)
                }

            }
        }
    }

    /**
     * Dispatches on the runtime type of the result. Any other type is ignored without feedback.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", MqttDeviceDetailsActivity.TAG)
        try {
            when (response) {
                is UpdateGasSnifferPPMResponseModel -> {
                    // A resultCode of 0 is treated as success; any other code shows the server's
                    // description.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_updated_successfully))
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is MqttDeviceDetailResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        deviceModel = response.data
                        // The field is filled only when the stored value is non-empty, so an empty
                        // hth leaves the user's text as it is.
                        if (!deviceModel.hth.isNullOrEmpty()) {
                            binding.etPPM.setText(deviceModel.hth)
                        }
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    override fun onDestroy() {
        // Clearing disposes every pending subscription, so no callback touches binding after the
        // activity is destroyed. This happens before super.onDestroy().
        compositeDisposable.clear()

        super.onDestroy()
    }

    companion object {
        private val TAG = javaClass.name

    }
}
