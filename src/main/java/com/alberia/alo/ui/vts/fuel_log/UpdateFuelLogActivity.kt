/*
 * Edits an existing fuel log entry handed over by the launching screen. It fills the form from the
 * parcelled model, checks three required fields when the update button is pressed, then sends an
 * update request through the view model and shows the result as a toast. onCreate must call
 * parseIntentData before initView, because the view reads fuelLogModel. The Rx request is kept in
 * a CompositeDisposable that is cleared in onDestroy. Server responses and error messages both go
 * through handleApiResponse.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivituyUpdateFuelLogBinding
import com.alberia.alo.model.vts.fuel_log.AddFuelLogListRequestModel
import com.alberia.alo.model.vts.fuel_log.FuelLogModel
import com.alberia.alo.model.vts.fuel_log.UpdateFuelLogResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Calendar

class UpdateFuelLogActivity : AppCompatActivity() {
    private lateinit var binding: ActivituyUpdateFuelLogBinding
    private lateinit var viewModel: FuelLogVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var fuelLogModel: FuelLogModel
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivituyUpdateFuelLogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        parseIntentData()

        initDependency()
        initView()
    }

    private fun parseIntentData() {
        // The non-null assertion throws if the caller did not put a "FUEL_LOG_MODEL" extra, so the
        // activity fails during creation instead of showing an empty form.
        fuelLogModel = intent.getParcelableExtra<FuelLogModel>("FUEL_LOG_MODEL")!!
    }

    private fun initDependency() {
        // A null preferences object throws here, before the view model or API client is built.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(FuelLogVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    private fun initView() {
        val customCalendar: Calendar = Calendar.getInstance()
        customCalendar[Calendar.DAY_OF_MONTH] = 1
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.etSelectVehicle.setText(fuelLogModel.vehicleName)
        binding.etFuleType.setText(fuelLogModel.fuelTypeName)
        // Each numeric field is formatted by IotUtils.getDoublePrecised with a precision argument
        // of 2.
        binding.etTotalPrice.setText(IotUtils.getDoublePrecised(2, fuelLogModel.totalPriceBdt))
        binding.etRateLitre.setText(IotUtils.getDoublePrecised(2, fuelLogModel.ratePerLitre))
        binding.etVolumeLitre.setText(IotUtils.getDoublePrecised(2, fuelLogModel.volumnInLitre))
        binding.etOdometerReading.setText(IotUtils.getDoublePrecised(2, fuelLogModel.odometerReading))

        binding.btnUpdate.setOnClickListener {
            validateAndFuelLog()
        }
    }

    private fun updateFuelLog() {
        // Only the four number fields come from the form. The device id and fuel type name are
        // reused from the original entry, and a null deviceId throws before any request is sent.
        val requestBody = AddFuelLogListRequestModel(
            fuelLogModel.deviceId!!.toLong(), fuelLogModel.fuelTypeName, binding.etTotalPrice.text.toString(),
            binding.etRateLitre.text.toString(), binding.etVolumeLitre.text.toString(), binding.etOdometerReading.text.toString(),
        )
        // The log id is converted to text because the view model's update call takes it as a
        // string.
        val fuelLogId = "${fuelLogModel.id}"
        compositeDisposable.add(viewModel.updateFuelLog(apiService, prefs, requestBody, fuelLogId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The spinner is shown when the request starts, and doAfterTerminate hides it
                // again after either success or error.
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }
            .subscribe({ response ->
                handleApiResponse(response)
            }) { t ->
                t.printStackTrace()
                // Failures are mapped to user messages by type: an unresolvable host gives the
                // connection error, a timeout gives the retry message, and anything else gives the
                // generic error.
                val errorMessage = if (t is UnknownHostException) {
                    getString(R.string.data_connection_error)
                } else if (t is SocketTimeoutException) {
                    getString(R.string.text_request_time_out_try_again)
                } else {
                    getString(R.string.error_occured_please_try_later)
                }
                // The message is a String, so handleApiResponse shows it through its String
                // branch.
                handleApiResponse(errorMessage)
            }
        )
    }

    private fun handleApiResponse(response: Any) {
        // Logs under the list screen's tag, not this activity's own TAG.
        logWarn("handleResponse() response: $response", FuelLogListActivity.TAG)
        try {
            when (response) {
                is UpdateFuelLogResponseModel -> {
                    // A result code of 0 counts as success and closes the screen. Any other code
                    // keeps the form open and shows the server's resultDesc.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_updated_successfully))
                        finish()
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
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Fields are checked in order, and the method stops at the first one that is empty or only
     * whitespace, setting the error on that field's layout.
     */
    fun validateAndFuelLog() {
        if (binding.etTotalPrice.text?.trim()?.isEmpty() == true) {
            binding.totalPriceLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etRateLitre.text?.trim()?.isEmpty() == true) {
            binding.rateLitreLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        if (binding.etVolumeLitre.text?.trim()?.isEmpty() == true) {
            binding.volumeLitreLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        updateFuelLog()
    }

    override fun onDestroy() {
        // Clearing the disposables disposes of a pending request, so its callbacks no longer touch
        // the binding after the activity is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        val TAG: String = Companion::class.java.name
    }
}
