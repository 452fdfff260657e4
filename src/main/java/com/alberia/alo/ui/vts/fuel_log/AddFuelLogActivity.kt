/*
 * Records a fuel purchase against a tracked vehicle. On creation it loads the vehicle tracker
 * devices from the local Room DAO and the fuel types from a remote list-of-values call, and shows
 * each list in an outlined spinner whose current pick is stored in a lateinit field. The add
 * button checks three text fields, then both picks, then posts an AddFuelLogListRequestModel
 * through the view model. Every server reply or error message goes through handleApiResponse,
 * which branches on its runtime type, and all three subscriptions share one CompositeDisposable
 * that is cleared in onDestroy.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivituyAddFuelLogBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.common.LovRequestModel
import com.alberia.alo.model.common.LovResponseModel
import com.alberia.alo.model.vts.fuel_log.AddFuelLogListRequestModel
import com.alberia.alo.model.vts.fuel_log.AddFuelLogResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddFuelLogActivity : AppCompatActivity(), OutlineShapedSpinnerAdapter.OnSpinnerClick {
    companion object {
        /**
         * Inside the companion, this refers to the companion object, so the name is that of the
         * companion class.
         */
        private val TAG = this::class.java.name
    }

    private lateinit var viewModel: FuelLogVM
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivituyAddFuelLogBinding

    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Assigned only by the fuel type spinner's selection listener, so addFuelLogList checks
     * isInitialized before reading it.
     */
    private lateinit var fuelTypeInfo: CommonLovModel

    //device related
    private lateinit var deviceCategory: String
    /**
     * Cleared and refilled on every emission of the device query, so it holds only the latest
     * result.
     */
    private var devices = arrayListOf<CommonLovModel>()
    /**
     * Assigned only by the tracker spinner's selection listener, and checked with isInitialized
     * before use.
     */
    private lateinit var trackerInfo: CommonLovModel
    private lateinit var deviceDao: CommonDeviceDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivituyAddFuelLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The order matters: initView starts the device query, which reads deviceCategory and uses
        // viewModel and deviceDao, so those must be set first.
        getDeviceCategory()
        initDependency()
        initView()
        //init fuel types
        getFuelTypeLov()


    }

    private fun getDeviceCategory() {
        deviceCategory = DeviceCategory.ALO_VEHICLE_TRACKER.category
    }

    override fun onDestroy() {
        // Disposing the subscriptions here stops late results from touching the binding or calling
        // finish on a destroyed activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    private fun initDependency() {
        // The !! throws at startup if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[FuelLogVM::class.java]
        val retrofit = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)

        //init device
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        //init tracker device list
        getTrackerDeviceByCategory()
        binding.btnAdd.setOnClickListener {
            validateAndFuelLog()
        }
    }

    /**
     * The DAO result is observed on the main thread, and a null list is skipped. Each list is
     * copied into id and name pairs, and a fresh spinner adapter is built from them.
     */
    private fun getTrackerDeviceByCategory() {
        viewModel.getDeviceByCategory(deviceDao, deviceCategory)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                list?.let {
                    logWarn("getDeviceCategory() $it", FuelLogListActivity.TAG)
                    devices.clear()
                    it.forEach { model ->
                        devices.add(CommonLovModel(model.deviceId, model.deviceName!!))
                    }
                    initDeviceDropdown(devices)
                }
            }, {
                it.printStackTrace()
            })
            .also { compositeDisposable.add(it) }
    }

    private fun initDeviceDropdown(list: List<CommonLovModel>) {
        // The "TRACKER" tag is handed back through onSpinnerClick so this activity knows which
        // spinner to open.
        val spinnerAdapter = OutlineShapedSpinnerAdapter(
            this, list,
            this, "TRACKER"
        )
        binding.spinnerTrackerList.adapter = spinnerAdapter
        binding.spinnerTrackerList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                trackerInfo = list[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun getFuelTypeLov() {
        // The type string "fuel_type" selects which value list the server returns, and a
        // LovResponseModel reply is routed to initFuelTypeDropdown.
        viewModel.getLovByType(apiService, prefs, LovRequestModel(type = "fuel_type"))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response ->
                handleApiResponse(response)
            }, {
                it.printStackTrace()
                // Each failure becomes a localized message string, which handleApiResponse then
                // shows through its String branch.
                when (it) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }).let { compositeDisposable.add(it) }
    }

    private fun addFuelLogList() {
        // Both spinners must have reported a selection, or the request would read an unset
        // lateinit field and throw.
        if (!::trackerInfo.isInitialized || !::fuelTypeInfo.isInitialized) {
            showToastLong(getString(R.string.please_insert_valid_information))
            return
        }
        // All four numbers are sent as raw text. The odometer field is not checked in
        // validateAndFuelLog, so it may be sent as an empty string.
        val model = AddFuelLogListRequestModel(
            deviceId = trackerInfo.id,
            fuelTypeName = fuelTypeInfo.name,
            totalPriceBdt = binding.etTotalPrice.text.toString(),
            ratePerLitre = binding.etRateLitre.text.toString(),
            volumnInLitre = binding.etVolumeLitre.text.toString(),
            odometerReading = binding.etOdometerReading.text.toString()
        )
        // A success reply is an AddFuelLogResponseModel, which makes handleApiResponse close the
        // screen.
        viewModel.addFuelLog(apiService, prefs, model)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ response ->
                handleApiResponse(response)
            }, {
                it.printStackTrace()
                when (it) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }).let { compositeDisposable.add(it) }
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", FuelLogListActivity.TAG)
        try {
            if (response is AddFuelLogResponseModel) {

                // A result code of 0 counts as success. Any other code shows the server's
                // resultDesc, and the form stays open so the user can retry.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(getString(R.string.text_add_fuel_log_successful))
                    finish()
                } else {
                    showToastLong(response.responseHeader.resultDesc)
                }
            } else if (response is LovResponseModel) {
                // A successful reply with an empty data list is treated as a failure, because the
                // spinner would have nothing to select.
                if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                    initFuelTypeDropdown(response.data)
                } else {
                    showToastLong(getString(R.string.failed_to_load_fuel_type))
                }
            } else if (response is String){
                showToastLong(response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initFuelTypeDropdown(list: List<CommonLovModel>) {
        val spinnerAdapter = OutlineShapedSpinnerAdapter(
            this, list,
            this, "FUEL_TYPE"
        )
        binding.spinnerFuelType.adapter = spinnerAdapter
        binding.spinnerFuelType.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // The stored item comes from the list given to this adapter, so the position
                // always indexes the same data the spinner shows.
                fuelTypeInfo = list[position]
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The fields are checked in order, and only the first blank one gets an error. For example, a
     * total price of "  " trims to empty and stops here, even if the rate field is also blank.
     */
    private fun validateAndFuelLog() {
        if(binding.etTotalPrice.text?.trim()?.isEmpty() == true){
            binding.totalPriceLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        if(binding.etRateLitre.text?.trim()?.isEmpty() == true){
            binding.rateLitreLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        if(binding.etVolumeLitre.text?.trim()?.isEmpty() == true){
            binding.volumeLitreLayout.error = getString(R.string.please_insert_valid_information)
            return
        }
        addFuelLogList()
    }

    /**
     * The tag strings must match the ones passed to each OutlineShapedSpinnerAdapter. Any other
     * value is ignored.
     */
    override fun onSpinnerClick(action: String) {
        if (action == "TRACKER")
            binding.spinnerTrackerList.performClick()

        else if (action == "FUEL_TYPE")
            binding.spinnerFuelType.performClick()
    }
}
