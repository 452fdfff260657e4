/*
 * Shows a screen where the user picks a Wi-Fi vehicle tracker from the devices stored locally,
 * loads that tracker's hotspot settings from the server, switches the hotspot on or off and saves
 * a new hotspot name and password. onCreate sets up dependencies first and views second. initViews
 * starts a local database query, and its result fills the spinner. Each selection stores the
 * chosen device in trackerInfo and fetches its hotspot data. All three network calls use the same
 * pattern: they run on a background scheduler, show the progress bar while in flight, join the
 * shared compositeDisposable, and send both results and mapped error messages into
 * handleApiResponse, which picks a branch by runtime type.
 */
package com.alberia.alo.ui.vts.obd_hotspot

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityObdHotspotBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.obd_hotspot.ChangeHotspotStateRequestModel
import com.alberia.alo.model.tracker.obd_hotspot.ChangeHotspotStateResponseModel
import com.alberia.alo.model.tracker.obd_hotspot.GetHotspotRequestModel
import com.alberia.alo.model.tracker.obd_hotspot.GetHotspotResponseModel
import com.alberia.alo.model.tracker.obd_hotspot.UpDateHotspotRequestModel
import com.alberia.alo.model.tracker.obd_hotspot.UpdateObdHotspotResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.ui.vts.bodyOrError
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ObdHotspotActivity : AppCompatActivity() {
    /**
     * Holds every subscription the screen starts, including the local device query. onDestroy
     * clears it, which stops late callbacks from touching the views of a destroyed activity.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivityObdHotspotBinding
    private lateinit var viewModel: ObdHotspotVM
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Only the spinner's selection listener assigns this. changeObdHotspotState and
     * updateObdHotspot read it, so both need a device to have been selected first.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    private lateinit var deviceDao: CommonDeviceDao

    companion object {
        /**
         * Inside a companion object, javaClass is the companion's own class, so this tag ends in
         * "$Companion".
         */
        private val TAG: String = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityObdHotspotBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must run before initViews, because initViews immediately queries through viewModel
        // and deviceDao.
        initDependency()
        initViews()
    }

    private fun changeObdHotspotState() {
        // The request carries the switch's state at the moment the listener fires, which is the
        // state the user just tapped to.
        val obdHotspotRequest = ChangeHotspotStateRequestModel(
            trackerInfo.deviceId,
            binding.scObdHotspot.isChecked
        )
        // A null token is sent as an empty string. The map passes the result of bodyOrError to the
        // subscriber. observeOn(mainThread) makes the progress and response handlers run on the UI
        // thread. doAfterTerminate hides the bar after both success and error.
        compositeDisposable.add(
            apiService.changeObdHotspotState(
                prefs.getUserToken() ?: "",
                "WFM", obdHotspotRequest
            ).map { model ->
                model.bodyOrError(ObdHotspotVM.TAG)
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showChangeProgress(it) }
                .doAfterTerminate { hideChangeProgress() }
                .subscribe(
                    { response ->
                        handleChangeResponse(response)
                    },
                    { error ->
                        handleChangeError(error)
                    }
                )
        )
    }

    /**
     * Maps the exception type to a message string. The string then goes through handleApiResponse,
     * whose String branch shows it as a toast. The device-info and update error handlers use the
     * same mapping.
     */
    private fun handleChangeError(error: Throwable) {
        error.printStackTrace()
        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun hideChangeProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The parameter is typed Any because handleApiResponse decides what to do from the runtime
     * type of the response.
     */
    private fun handleChangeResponse(response: Any) {
        handleApiResponse(response)
    }

    private fun showChangeProgress(it: Disposable) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun getDeviceInfoById() {
        // The request takes a list of ids, but only the selected device's id is sent. This is why
        // handleApiResponse reads only data[0].
        val deviceList = arrayListOf<Long>()
        deviceList.add(trackerInfo.deviceId)

        val getHotspotRequestModel = GetHotspotRequestModel(deviceList)
        // This runs again on every spinner selection, so changing devices refills the name,
        // password and switch from the server.
        compositeDisposable.add(
            apiService.getObdHotspot(
                prefs.getUserToken() ?: "",
                "WFM", getHotspotRequestModel
            )
                .map { model ->
                    model.bodyOrError(ObdHotspotVM.TAG)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                    { response ->
                        handleDeviceInfoResponse(response)
                    },
                    { error ->
                        handleDeviceInfoError(error)
                    })
        )
    }

    private fun handleDeviceInfoError(error: Throwable) {
        error.printStackTrace()
        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun handleDeviceInfoResponse(response: Any) {
        handleApiResponse(response)
    }


    private fun getTrackerDeviceByCategory() {
        // This call has no progress bar. Errors are only printed, so after a failure the spinner
        // stays empty and neither the placeholder nor the container changes visibility.
        viewModel.getDevicesByCategory(
            this.deviceDao,
            DeviceSubCategory.ALO_VEHICLE_TRACKER_WIFI.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { categoryWiseDeviceList ->
                    handleTrackerDevices(categoryWiseDeviceList)
                },
                { error ->
                    error.printStackTrace()
                }
            )
            .also { compositeDisposable.add(it) }
    }

    private fun handleTrackerDevices(categoryWiseDeviceList: List<CommonDeviceModel>?) {
        // A null list changes nothing. An empty list shows the placeholder and hides the controls
        // but still sets an empty adapter. With three devices, the container is shown and the
        // spinner lists three entries.
        if (categoryWiseDeviceList != null) {
            Log.d(TAG, "getDeviceSubCategory() ${categoryWiseDeviceList.size}")
            if (categoryWiseDeviceList.isEmpty()) {
                binding.includePlaceHolderEmpty.cardPlaceholder.visibility = View.VISIBLE
                binding.obdHotspotContainer.visibility = View.GONE
            } else {
                binding.includePlaceHolderEmpty.cardPlaceholder.visibility = View.GONE
                binding.obdHotspotContainer.visibility = View.VISIBLE
            }
            initDeviceDropdown(categoryWiseDeviceList)
        }
    }

    /**
     * The TAG is borrowed from FuelLogListActivity. A resultCode of 0 is treated as success, and
     * any other code shows the server's resultDesc. Types that no branch matches are ignored. An
     * exception thrown inside any branch ends in the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        Log.d(FuelLogListActivity.TAG, "handleResponse() response: $response")
        try {
            when (response) {
                is UpdateObdHotspotResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(getString(R.string.text_updated_successfully))
                    } else {
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }

                is ChangeHotspotStateResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(getString(R.string.text_updated_successfully))
                    } else {
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }

                is GetHotspotResponseModel -> {
                    // The fields are overwritten only when the server sends a non-empty value. A
                    // device without an ssid or password leaves whatever text is already in the
                    // field.
                    if (response.responseHeader.resultCode == 0L && !response.data.isEmpty()) {
                        if (!response.data[0].ssid.isNullOrEmpty()) {
                            binding.etWifiName.setText(response.data[0].ssid)
                        }
                        if (response.data[0].currentState != null) {
                            // Setting isChecked from code fires the switch listener. The button is
                            // not pressed at that point, so no change request goes out.
                            binding.scObdHotspot.isChecked = response.data[0].currentState!!
                        }
                        if (!response.data[0].password.isNullOrEmpty()) {
                            binding.etWifiPassword.setText(response.data[0].password)
                        }
                    } else {
                        // This branch is taken for both a failed result code and an empty data
                        // list.
                        showToastLong(response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(response)
                }

                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // The !! makes onCreate throw if no preferences object is returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // The ViewModel is scoped to this activity through ViewModelProvider.
        viewModel = ViewModelProvider(this)[ObdHotspotVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                this
            )
        )
        deviceDao = RoomDBHelper.getInstance(this.application).getCommonDeviceDao()
    }

    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val trackerAdapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerTrackerList.adapter = trackerAdapter
        binding.spinnerTrackerList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The position indexes the same list that was handed to the adapter, so the
                // selection and trackerInfo always match.
                trackerInfo = deviceList[position]
                getDeviceInfoById()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun initViews() = with(binding) {
        backButton.setOnClickListener {
            finish()
        }

        btnSave.setOnClickListener {
            validateAndUpdate()
        }

        binding.scObdHotspot.setOnCheckedChangeListener { buttonView, isChecked ->
            // Only react to user taps, not to programmatic state changes
            if (buttonView?.isPressed!!) {
                changeObdHotspotState()
            }
        }
        // This starts the chain: device list, then spinner, then selection, then hotspot fetch.
        getTrackerDeviceByCategory()
    }

    private fun updateObdHotspot() {
        // The raw, untrimmed text is sent. Validation has already rejected any whitespace, because
        // the name must be all letters and the password all letters or digits.
        val request = UpDateHotspotRequestModel(
            trackerInfo.deviceId,
            binding.etWifiName.text.toString(),
            binding.etWifiPassword.text.toString()
        )

        compositeDisposable.add(
            apiService.updateObdHotspot(
                prefs.getUserToken() ?: "",
                "WFM", request
            ).map { model ->
                model.bodyOrError(ObdHotspotVM.TAG)
            }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.progressBar.visibility = View.VISIBLE
                }
                .doAfterTerminate {
                    binding.progressBar.visibility = View.GONE
                }
                .subscribe(
                    { response ->
                        handleUpdateResponse(response)
                    }, { error ->
                        handleUpdateError(error)
                    })
        )
    }

    private fun handleUpdateResponse(response: Any) {
        handleApiResponse(response)
    }

    private fun handleUpdateError(error: Throwable) {
        error.printStackTrace()

        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * The password is checked only after the name passes every rule. Name rules: not blank,
     * trimmed length 4 to 10, letters only. Password rules: not blank, trimmed length exactly 8,
     * letters or digits only. Examples: "Car" fails the 4-to-10 length check. "MyCar1" passes the
     * length check but fails the letters-only check. "MyCar" with "abc12345" passes every check
     * and sends the update.
     */
    private fun validateAndUpdate() = with(binding) {
        when {
            etWifiName.text?.trim()?.isEmpty() == true -> {
                wifiName.error = getString(R.string.please_insert_valid_information)
            }

            etWifiName.text?.trim()?.length!! !in 4..10 -> {
                wifiName.error = getString(R.string.please_insert_min4_max10)
            }

            // isLetter accepts any Unicode letter, not only ASCII.
            !etWifiName.text!!.all { char -> char.isLetter() } -> {
                wifiName.error = getString(R.string.please_insert_alphabetic)
            }

            else -> {
                wifiName.error = ""

                when {
                    etWifiPassword.text?.trim()?.isEmpty() == true -> {
                        wifiPassword.error = getString(R.string.please_insert_valid_information)
                    }

                    etWifiPassword.text?.trim()?.length != 8 -> {
                        wifiPassword.error = getString(R.string.please_insert_8_character)
                    }

                    else -> {
                        val pass =
                            etWifiPassword.text!!.all { char -> char.isLetterOrDigit() }
                        if (!pass) {
                            wifiPassword.error = getString(R.string.please_insert_alphanumeric)
                            // This only leaves the with block. Nothing follows it in the block
                            // anyway.
                            return@with
                        } else {
                            wifiPassword.error = ""

                            updateObdHotspot()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Clearing disposes every subscription still running, so a response that arrives later
        // never reaches the released binding.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
