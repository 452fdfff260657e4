/*
 * Lets the user pick one of the locally stored vehicle trackers, see its current overspeed limit
 * from the server and send a new limit. onCreate inflates the binding, then initDependency fills
 * the shared fields, and then initView loads the trackers through the view model and the device
 * DAO. Choosing a tracker in the spinner sets trackerInfo, fills the vehicle details and fetches
 * that tracker's limit. The update button checks the text field and then posts the new limit. Both
 * network paths, including their errors turned into messages, end in handleApiResponse. Every Rx
 * subscription goes into one CompositeDisposable, which is cleared when the activity is destroyed.
 */
package com.alberia.alo.ui.map_and_location

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsSettingsOverspeedingBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedResponseModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateRequestModel
import com.alberia.alo.model.tracker.over_speed.OverSpeedUpdateResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.ui.vts.reports.VehicleHighlightsActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ActivityVTSOverspeedingSettings : AppCompatActivity() {
    /**
     * Assigned only when the spinner reports a selection; the details view, the fetch and the
     * update all read it, so they depend on a selection having been made first.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    private lateinit var binding: ActivityVtsSettingsOverspeedingBinding
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var viewModel: VTSSettingsVM
    private lateinit var prefs: SharedPreferences


    /**
     * Collects the database and network subscriptions so onDestroy can dispose them all and no
     * callback touches the binding after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsSettingsOverspeedingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must come before initView, because initView starts a load that uses viewModel and
        // deviceDao.
        initDependency()
        initView()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // The pull indicator is hidden at once, because reloading the device list does not use
            // it; the network calls started later turn it on themselves through doOnSubscribe.
            binding.srList.isRefreshing = false
            getTrackerDeviceByCategory()
        }
        binding.btnUpdate.setOnClickListener { updateOverspeedingByDeviceId() }
        getTrackerDeviceByCategory()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }


    private fun showNoDataView(show: Boolean) {
        if (show) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        }
    }

    /**
     * Reads the trackers of the vehicle-tracker category off the main thread and handles them on
     * the main thread. A null list leaves the screen as it is, an empty list shows the
     * placeholder, and any other list fills the spinner. Errors are only printed.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.serialNumbers(
            deviceDao, DeviceCategory.ALO_VEHICLE_TRACKER.category
        ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { trackerList ->
                if (trackerList != null) {
                    "getDeviceCategory() $trackerList".logWarn(VehicleHighlightsActivity.TAG)
                    if (trackerList.isEmpty()) {
                        showNoDataView(true)
                    } else {
                        showNoDataView(false)
                        initDeviceDropdown(trackerList)
                    }
                }
            }) { it.printStackTrace() }
            .also { compositeDisposable.add(it) }
    }

    /**
     * Each reload builds a new adapter and a new listener over the given list, replacing the
     * previous ones.
     */
    private fun initDeviceDropdown(trackerList: List<CommonDeviceModel>) {
        val trackerSpinnerAdapter =
            CommonDeviceListSpinnerAdapter(this, trackerList)
        binding.spinnerTrackerList.adapter = trackerSpinnerAdapter
        binding.spinnerTrackerList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // The position indexes the same list the adapter was built from, so it picks
                    // the matching device directly.
                    trackerInfo = trackerList[position]
                    setupVehicleDetailsView()
                    getOverSpeedingByDeviceId()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun setupVehicleDetailsView() {
        binding.ivVehicleType.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources, IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType), null
            )
        )
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    private fun getOverSpeedingByDeviceId() {
        // The limit is requested through the VTSSettingsVM class itself, not through the viewModel
        // instance. The refresh indicator shows while the request is pending, and doAfterTerminate
        // hides it after either success or error.
        compositeDisposable.add(
            VTSSettingsVM.getOverSpeedLimit(apiService, prefs, trackerInfo.deviceId)
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe({ handleApiResponse(it) }) {
                    it.printStackTrace()
                    // Network failures are turned into user messages: an UnknownHostException
                    // gives the connection message, a SocketTimeoutException gives the timeout
                    // message, and anything else gives the generic error. That string then reaches
                    // the String branch of handleApiResponse.
                    if (it is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (it is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
        )
    }

    private fun updateOverspeedingByDeviceId() {
        // For example, "80" parses to 80.0 and passes, while "abc" or an empty field gives null;
        // the field then shows an error and no request is sent.
        if (binding.etFuelMileage.text.toString().toDoubleOrNull() == null) {
            binding.fuelMileageLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            // Clears an error left over from an earlier failed attempt once the input parses.
            binding.fuelMileageLayout.error = ""
        }

        compositeDisposable.add(
            VTSSettingsVM.updateOverSpeedLimit(
                apiService, prefs, OverSpeedUpdateRequestModel(
                    deviceId = trackerInfo.deviceId,
                    speedLimit = binding.etFuelMileage.text.toString().toDouble()
                )
            ).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srList.isRefreshing = true }
                .doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe({ handleApiResponse(it) }) {
                    it.printStackTrace()
                    if (it is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (it is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
        )
    }


    /**
     * Acts on the runtime type of the result. For a fetched limit, resultCode 0 with data whose
     * speedLimit is 60.0 puts "60.0" into the field. A non-zero code shows resultDesc instead. Any
     * other type of value passes through without effect. The catch turns any exception raised
     * while reading the model into the generic error toast.
     */
    private fun handleApiResponse(response: Any) {
        "handleResponse() response: $response".logWarn(TrackerLocationHistoryActivity.TAG)
        try {
            if (response is OverSpeedResponseModel) {
                // A zero code with null data also falls to the else branch, so the server's
                // description is shown instead of a limit.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    binding.etFuelMileage.setText(response.data.speedLimit.toString())
                } else {
                    this.showToastLong(response.responseHeader.resultDesc)
                }
            } else if (response is OverSpeedUpdateResponseModel) {
                // The update response is judged only by its code; no limit is read back into the
                // field.
                if (response.responseHeader.resultCode == 0L) {
                    this.showToastLong(getString(R.string.text_updated_successfully))
                } else {
                    this.showToastLong(response.responseHeader.resultDesc)
                }
            } else if (response is String) {
                this.showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            this.showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    @SuppressLint("CheckResult")
    //region initDependency
    private fun initDependency() {
        // The !! throws at once if the utility returns no preferences, so the screen cannot start
        // without them.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // Scoping the provider to this activity keeps the same VTSSettingsVM instance across
        // configuration changes; here it is used only for loading the device list.
        viewModel = ViewModelProvider(this)[VTSSettingsVM::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).commonDeviceDao
    }
    //endregion initDependency

    companion object {
        /**
         * Inside a companion object, this refers to the companion itself, so the tag is the
         * companion's class name and not the activity's.
         */
        val TAG = this::class.java.name
    }

}
