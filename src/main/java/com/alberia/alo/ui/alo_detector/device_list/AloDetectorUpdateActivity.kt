/*
 * Lets the user rename a detector device that arrives through the intent and sends the new name to
 * the server. onCreate reads the intent, builds the dependencies and fills the fields. The update
 * button validates the name and calls updateVehicle. A response with result code 0 triggers
 * loadDeviceList, and that call's success shows a toast and closes the screen. Errors from either
 * request become message strings, which go back through handleApiResponse. Every subscription is
 * added to compositeDisposable.
 */
package com.alberia.alo.ui.alo_detector.device_list

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloDetectorUpdateBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_detector.device_list.AloDetectorModel
import com.alberia.alo.model.alo_detector.device_list.AloDetectorUpdateRequestModel
import com.alberia.alo.model.alo_detector.device_list.UpdateAloDetectorResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_detector.mapApiResponse
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AloDetectorUpdateActivity : AppCompatActivity() {

    companion object {
        private val TAG: String = this::class.java.name
    }

    private val compositeDisposable = CompositeDisposable()
    private var selectedAssetType = ""
    private lateinit var binding: ActivityAloDetectorUpdateBinding
    /**
     * Set only in parseIntentData; initViews reads its name fields and updateVehicle reads its id.
     */
    private lateinit var aloDetectorModel: AloDetectorModel
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: AloDetectorDeviceListVM
    private lateinit var apiService: FederalApiService


    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(AloDetectorDeviceListVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloDetectorUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews, which reads aloDetectorModel; without the "TRACKER" extra the
        // !! throws before any view is filled.
        parseIntentData()
        // Must come before any click, since the request methods use prefs, apiService, viewModel
        // and deviceDao.
        initDependency()
        initViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        binding.backButton.setOnClickListener {
            onBackClicked()
        }
        binding.etDisplayName.setText(aloDetectorModel.deviceName)
        binding.etAssignedAsset.setText(aloDetectorModel.attachedAssetName)
        binding.btnUpdate.setOnClickListener {
            onUpdateClicked()
        }
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onUpdateClicked() {
        validateAndUpdate()
    }

    private fun loadDeviceList() {
        val userToken = getUserToken(prefs) ?: ""
        logWarn("getDeviceList()", AloDetectorDeviceListVM.TAG)
        // Uses the same token fallback and "WFM" value as the update call, and maps the result
        // through the view model with deviceDao. The progress bar shows on subscribe and hides
        // after success or error.
        val deviceList = apiService.getUserDevicesV2(userToken, "WFM")
            .map(viewModel.mapDeviceListApiResponse(deviceDao))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoadProgress() }
            .doAfterTerminate { hideLoadProgress() }
            .subscribe({
                onDeviceListLoaded(it)
            }, {
                handleLoadError(it)
            })
        compositeDisposable.add(deviceList)
    }

    private fun showLoadProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideLoadProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * The mapped list is ignored; reaching this point means the update already succeeded, so the
     * screen only confirms and closes.
     */
    private fun onDeviceListLoaded(response: Any?) {
        val msg = getString(R.string.text_updated_successfully)
        this.showToastLong(msg)
        finish()
    }

    /**
     * Turns the exception type into a message string; handleApiResponse then only toasts it.
     */
    private fun handleLoadError(error: Throwable?) {
        if (error is UnknownHostException) {
            val msg = getString(R.string.data_connection_error)
            this.handleApiResponse(msg)
        } else if (error is SocketTimeoutException) {
            val msg = getString(R.string.text_request_time_out_try_again)
            this.handleApiResponse(msg)
        } else {
            val msg = getString(R.string.error_occured_please_try_later)
            this.handleApiResponse(msg)
        }
    }


    /**
     * Chooses the path by runtime type. An UpdateAloDetectorResponseModel with result code 0
     * reloads the device list. Any other code toasts resultDesc. A String is toasted as it is, and
     * any other type is silently ignored. An exception thrown inside becomes the generic error
     * toast.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun handleApiResponse(t: Any?) {
        logWarn("handleResponse() response: $t", FuelLogListActivity.TAG)
        try {
            when (t) {
                is UpdateAloDetectorResponseModel -> {
                    if (t.responseHeader.resultCode == 0L) {
                        loadDeviceList()
                    } else {
                        this.showToastLong(t.responseHeader.resultDesc)
                    }
                }
                is String -> {
                    this.showToastLong(t)
                }
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
            this.showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun parseIntentData() {
        aloDetectorModel = this.intent.getParcelableExtra("TRACKER")!!
    }

    private fun updateVehicle() {
        // Sends the display name as typed, untrimmed; only the validation trims it.
        val request = AloDetectorUpdateRequestModel(
            binding.etDisplayName.text.toString(),
        )
        // mapApiResponse turns the raw reply into a value typed Any, which handleApiResponse then
        // sorts. The work runs off the main thread, and results come back to the main thread
        // because they touch views.
        val updateVehicleInfo: Single<Any> = apiService.updateAloDetector(
            getUserToken(prefs) ?: "",
            "WFM",
            request,
            aloDetectorModel.id.toString()
        ).map { mapApiResponse(it, TAG) }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
        // Success goes to handleApiResponse; any failure in the chain, mapping included, goes to
        // handleUpdateError.
        val disposable: Disposable = updateVehicleInfo.subscribe(
            { response: Any ->
                handleApiResponse(response)
            }
        ) {
            handleUpdateError(it)
        }
        compositeDisposable.add(disposable)
    }

    /**
     * Maps errors the same way as handleLoadError, but prints the stack trace first.
     */
    private fun handleUpdateError(error: Throwable) {
        error.printStackTrace()
        if (error is UnknownHostException) {
            val msg = getString(R.string.data_connection_error)
            this.handleApiResponse(msg)
        } else if (error is SocketTimeoutException) {
            val msg = getString(R.string.text_request_time_out_try_again)
            this.handleApiResponse(msg)
        } else {
            val msg = getString(R.string.error_occured_please_try_later)
            this.handleApiResponse(msg)
        }
    }

    private fun validateAndUpdate() {
        // A name such as "   " trims to empty, so the error shows on the layout and no request is
        // sent. If text is null, the comparison to true is false, so updateVehicle runs.
        if (binding.etDisplayName.text?.trim()?.isEmpty() == true) {
            binding.displayNameLayout.error = getString(R.string.please_insert_valid_information)
        } else {
            updateVehicle()
        }
    }

}
