/*
 * Lets the user pick one of their vehicle trackers of two sub-categories from a dropdown, shows
 * that tracker's fuel mileage from a remote API and sends an edited value back. onCreate builds
 * the dependencies, then initView loads the device list from the local Room database through the
 * view model. Picking a device sets trackerInfo, fills the header views and fetches the mileage.
 * Both network calls route results and errors into handleApiResponse, which picks a reaction by
 * the runtime type. Every subscription goes into one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.alberia.alo.ui.map_and_location

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsSettingsFuelMileageBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageResponseModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageUpdateRequestModel
import com.alberia.alo.model.tracker.fuel_mileage.FuelMileageUpdateResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.ui.map_and_location.vm.bodyOrError
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logAndCheckEmpty
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ActivityVTSFuelMileageSettings : AppCompatActivity() {

    /**
     * Set only in the spinner's onItemSelected, so a device must have been selected before either
     * API call reads deviceId from it.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    private lateinit var apiService: FederalApiService
    private lateinit var binding: ActivityVtsSettingsFuelMileageBinding
    private lateinit var viewModel: VTSSettingsVM
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences
    /**
     * Collects every Rx subscription this screen starts so onDestroy can dispose them all at once.
     */
    private val compositeDisposable = CompositeDisposable()


    /**
     * Queries devices whose sub-category is in the quoted list, for example categories A and B
     * give the string 'A','B'. A null result changes nothing, and a failed query is only printed.
     */
    private fun getActiveDevicesBySubCategoryWhereIn() {
        // quoted, comma-separated sub-categories used in an IN clause
        val deviceType: String =
            "'" + DeviceSubCategory.ALO_VEHICLE_TRACKER_PRO.category + "','" + DeviceSubCategory.ALO_VEHICLE_TRACKER_LITE.category + "'"
        viewModel.getWiredTypeVtsDevicesList(deviceDao, deviceType)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ devices ->
                if (devices != null) {
                    // An empty list shows the placeholder card and leaves the spinner as it was.
                    if (devices.logAndCheckEmpty("getDeviceCategory() ", VehicleHighlightsActivity.TAG)) {
                        showNoDataView(true)
                        return@subscribe
                    } else {
                        showNoDataView(false)
                        // The spinner's selection listener, not this method, sets trackerInfo and
                        // starts the mileage fetch.
                        initDeviceDropdown(devices)


                    }
                }
            }
            ) { throwable -> throwable.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }


    /**
     * Uses the stored user token, or an empty string when none is stored. bodyOrError turns the
     * raw response into the value handed on, and the swipe indicator stays on while the request is
     * in flight.
     */
    private fun getFuelMileageByDeviceId() {
        val deviceId = trackerInfo.deviceId
        val apiCall =
            apiService.getFuelMileageByDeviceId(deviceId, prefs.getUserToken() ?: "", "WFM")
        val disposable = apiCall.map { it.bodyOrError(TAG) }
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ response -> handleApiResponse(response) },
                { throwable -> handleRequestError(throwable) })
        compositeDisposable.add(disposable)
    }

    /**
     * Turns a failure into a message string, which handleApiResponse then shows through its String
     * branch. An unknown host gives the connection error, a socket timeout gives the retry text,
     * and any other throwable gives the generic error.
     */
    private fun handleRequestError(throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (throwable is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))

        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Takes Any because results and error strings share this path. Types not listed in the when
     * are ignored. Any exception thrown while reading the response ends in the generic error
     * toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TrackerLocationHistoryActivity.TAG)

        try {
            when (response) {
                is FuelMileageResponseModel -> {
                    // The field is filled only when resultCode is 0 and data is present. Otherwise
                    // the server's resultDesc is shown instead.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        // A fuelMileage of 12.5 appears in the field as "12.5".
                        binding.etFuelMileage.setText("${response.data.fuelMileage}")
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }

                }
                is FuelMileageUpdateResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        val message = getString(R.string.text_updated_successfully)
                        showToastLong(this, message)
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }

                }
                is String -> {
                    showToastLong(this, response)
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
            val message = getString(R.string.error_occured_please_try_later)
            showToastLong(this, message)
        }
    }

    /**
     * Must run before initView, whose first device load needs viewModel and deviceDao. The !!
     * throws if the preferences helper returns null.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSSettingsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient
                .getInstance(this)
        )
        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.adapter = adapter

        // Each selection replaces trackerInfo, redraws the header and starts a new fetch for that
        // device.
        binding.spinnerTrackerList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                trackerInfo = devices[position]
                setupVehicleDetailsView()
                getFuelMileageByDeviceId()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }


    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        binding.srList.apply {
            setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
            // Clears the indicator at once and reloads the device list, which rebuilds the spinner
            // adapter. The mileage call then shows the indicator again while it runs.
            setOnRefreshListener {
                isRefreshing = false
                getActiveDevicesBySubCategoryWhereIn()
            }
        }

        binding.btnUpdate.setOnClickListener { updateFuelMileageByDeviceId() }

        getActiveDevicesBySubCategoryWhereIn()
    }

    /**
     * The model field shows deviceSubCategory and the type field shows vehicleNo, as assigned
     * below.
     */
    private fun setupVehicleDetailsView() {
        val iconId = IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType)
        val drawable = ResourcesCompat.getDrawable(resources, iconId, null)
        binding.ivVehicleType.setImageDrawable(drawable)

        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }


    /**
     * Shows exactly one of the placeholder card and the content container.
     */
    private fun showNoDataView(showIt: Boolean) {
        if (showIt) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        }
    }

    /**
     * Blank input sets the field error and stops here. Input such as "abc" gets past this check,
     * briefly clears the error, then fails the number parse below.
     */
    private fun updateFuelMileageByDeviceId() {

        if (binding.etFuelMileage.text.toString().isEmpty()) {
            binding.fuelMileageLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.fuelMileageLayout.error = ""
        }
        val deviceId = trackerInfo.deviceId
        val fuelMileage = binding.etFuelMileage.text.toString().toDoubleOrNull()
        if (fuelMileage == null) {
            binding.fuelMileageLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        // The reply is a FuelMileageUpdateResponseModel, so success shows the "updated
        // successfully" toast through handleApiResponse.
        val request = FuelMileageUpdateRequestModel(deviceId, fuelMileage)

        val apiCall = apiService
            .updateFuelMileageByDeviceId(prefs.getUserToken() ?: "", "WFM", request)
        val disposable = apiCall.map { it.bodyOrError(TAG) }
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ response -> handleApiResponse(response) },
                { throwable -> handleRequestError(throwable) })
        compositeDisposable.add(disposable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsSettingsFuelMileageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()
    }

    /**
     * Clearing before super disposes pending requests, so their callbacks no longer touch the
     * binding or show toasts.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }


    companion object {
        /**
         * Inside the companion, this is the companion object, so TAG holds the companion class
         * name ending in $Companion.
         */
        val TAG: String = this::class.java.name
    }

}
