/*
 * Shows the remote engine PIN state for one tracker picked from a dropdown of locally stored
 * ALO_VEHICLE_TRACKER_PRO devices. onCreate builds dependencies, then views; initView loads the
 * device list from the Room DAO through the view model. Picking a device stores it in trackerInfo,
 * fills the vehicle header and requests PIN status from the API, whose answer switches between the
 * existing-PIN and set-PIN containers. Both PIN buttons open the PIN set screen and raise
 * isFromPinSet, so onResume refreshes the status on return. Every subscription joins one
 * CompositeDisposable, cleared in onDestroy.
 */
package com.alberia.alo.ui.map_and_location

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsSettingsLockEngineBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceSubCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEnginePinStatusResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.ui.map_and_location.vm.bodyOrError
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ActivityRemoteEngineLockPinStatus() : AppCompatActivity() {
    private lateinit var binding: ActivityVtsSettingsLockEngineBinding
    private lateinit var viewModel: VTSSettingsVM
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Assigned only in the spinner's onItemSelected; the status request, the header view and both
     * PIN buttons read it.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    /**
     * Once either PIN button sets it, nothing here sets it back to false, so every later onResume
     * re-requests the status.
     */
    private var isFromPinSet: Boolean = false
    private lateinit var apiService: FederalApiService
    private val compositeDisposable = CompositeDisposable()

    private fun getActiveDevicesBySubCategoryWhereIn() {
        // The sub-category is passed already wrapped in single quotes, as one quoted list item.
        // The query runs on the computation scheduler and results arrive on the main thread.
        val observable = viewModel.getWiredTypeVtsDevicesList(
            deviceDao,
            "'${DeviceSubCategory.ALO_VEHICLE_TRACKER_PRO.category}'"
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())


        // A null list is ignored. An empty list shows the placeholder card. Errors are only
        // printed, leaving the views as they were.
        observable.subscribe(
            { devices ->
                devices?.let {
                    logWarn("getDeviceCategory() ${it.size}", TAG)
                    if (it.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        initDeviceDropdown(it)
                    }
                }
            },
            { error ->
                error.printStackTrace()
            }
        )
            .also { compositeDisposable.add(it) }
    }

    private fun getRemoteEnginePinStatus() {

        // A missing user token is sent as an empty string. Each HTTP response goes through
        // bodyOrError before it reaches the subscriber.
        val request = apiService.getRemoteEnginePinStatus(
            trackerInfo.deviceId, prefs.getUserToken() ?: "", "WFM"
        ).map {
            return@map it.bodyOrError(TAG)
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
        // The refresh indicator is on while the request runs and off after either success or
        // error.
        val disposable = request.doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe(
                {
                    handleApiResponse(it)
                },
                {
                    it.printStackTrace()
                    // Network failures are turned into user-facing strings and sent to the same
                    // handler, which shows any String as a toast.
                    val errorMessage = when (it) {
                        is UnknownHostException -> getString(R.string.data_connection_error)
                        is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again)
                        else -> getString(R.string.error_occured_please_try_later)
                    }
                    handleApiResponse(errorMessage)
                }
            )
        compositeDisposable.add(disposable)
    }

    /**
     * Dispatches on the runtime type: a status model updates the containers and a String is
     * toasted. Any other type is silently ignored.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TrackerLocationHistoryActivity.TAG)

        try {
            when (response) {
                is RemoteEnginePinStatusResponseModel -> {
                    val data = response.data
                    // Success needs resultCode 0 and non-null data. For example, resultCode 0 with
                    // status true shows the existing-PIN container, while status false or null
                    // shows the set-PIN container. Any other resultCode toasts resultDesc.
                    if (response.responseHeader.resultCode == 0L && data != null) {
                        if (data.status == true) {
                            binding.existingPinContainer.visibility = View.VISIBLE
                            binding.setPinContainer.visibility = View.GONE
                        } else {
                            binding.existingPinContainer.visibility = View.GONE
                            binding.setPinContainer.visibility = View.VISIBLE
                        }
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            // Any exception while updating the views falls back to a generic error toast.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // Throws if the preferences helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSSettingsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                this
            )
        )
        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
    }

    private fun initDeviceDropdown(devices: List<CommonDeviceModel>) {
        // Spinner normally reports the initial selection after an adapter is set, so the first
        // device's status loads without a tap.
        binding.spinnerTrackerList.adapter = CommonDeviceListSpinnerAdapter(this, devices)
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    trackerInfo = devices[position]
                    setupVehicleDetailsView()
                    getRemoteEnginePinStatus()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
        )
        // The indicator is cleared at once; reloading the list resets the adapter, which triggers
        // a fresh selection and status request.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getActiveDevicesBySubCategoryWhereIn()

        }

        // The device ID is sent as a String extra under "DEVICE_ID".
        binding.btnSetPin.setOnClickListener {
            startActivity(
                Intent(this, ActivityRemoteEnginePinSet::class.java).putExtra(
                    "DEVICE_ID", trackerInfo.deviceId.toString()
                )
            )
            isFromPinSet =
                true
        }

        binding.btnPinReset.setOnClickListener {
            startActivity(
                Intent(this, ActivityRemoteEnginePinSet::class.java).putExtra(
                    "DEVICE_ID", trackerInfo.deviceId.toString()
                )
            )
            isFromPinSet =
                true
        }

        getActiveDevicesBySubCategoryWhereIn()
    }


    private fun setupVehicleDetailsView() {
        // The vehicle type picks the drawable resource ID for the header icon.
        val iconId = IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType)
        val icon =
            ResourcesCompat.getDrawable(resources, iconId, null)
        binding.ivVehicleType.setImageDrawable(icon)
        binding.tvVehicleName.text = trackerInfo.deviceName
        // The model row shows the device sub-category and the type row shows the vehicle number.
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    private fun showNoDataView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsSettingsLockEngineBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before initView, because initView immediately starts the device query using
        // viewModel and deviceDao.
        initDependency()
        initView()
    }

    companion object {
        /**
         * Inside a companion object, this is the companion itself, so the tag is the companion's
         * class name ending in $Companion.
         */
        private val TAG = this::class.java.name
    }

    override fun onDestroy() {
        // Disposes every pending query and request so that no callback touches the binding after
        // the activity is gone.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the PIN status after returning from the PIN set screen. The first resume after
        // onCreate skips this, because the flag starts false.
        if (isFromPinSet) {
            getRemoteEnginePinStatus()
        }
    }

}
