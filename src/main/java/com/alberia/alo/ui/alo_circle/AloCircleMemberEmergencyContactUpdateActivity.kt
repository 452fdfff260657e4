/*
 * Shows an emergency contact passed in through the intent, lets the user edit its name, mobile
 * number and email, and sends the edit to the server. onCreate reads the intent extras first, then
 * builds the preferences, view model and API service, and finally wires the buttons and fills the
 * fields from the parsed contact. The update runs as an RxJava call. Both a parsed response and an
 * error message string go through handleApiResponse, which shows a toast and closes the screen on
 * success. Pending calls are kept in a CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.alo_circle

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloCircleMemberEmergencyContactEditBinding
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactDataModel
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactUpdateRequestModel
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactUpdateResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AloCircleMemberEmergencyContactUpdateActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAloCircleMemberEmergencyContactEditBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ACCalibrationVM
    private lateinit var apiService: FederalApiService
    /**
     * Holds the update subscription so onDestroy can cancel it if the request is still running.
     */
    private val compositeDisposable = CompositeDisposable()
    // Received data
    private var memberId: String = ""
    /**
     * The contact as received; its level is carried into the update request unchanged, since the
     * screen has no field for it.
     */
    private lateinit var emergencyContactDataModel: AloCircleEmergencyContactDataModel


    companion object {
        /**
         * Companion::class.java.name is the nested class name, so the tag ends in "$Companion".
         */
        private val TAG = Companion::class.java.name
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloCircleMemberEmergencyContactEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews, because populateEmergencyContactData reads the lateinit
        // contact and would throw if it were unset.
        parseIntentData()
        initDependency()
        initViews()
    }



    private fun parseIntentData() {
        // Both extras are required. A missing one makes !! throw a NullPointerException, which
        // crashes onCreate.
        memberId = intent.getStringExtra("ID")!!
        emergencyContactDataModel = intent.getParcelableExtra("EMERGENCY_CONTACT")!!
    }



    private fun initDependency() {
        // A null preferences object fails here with a NullPointerException, not later when the
        // token is read.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        val okHttpClient = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(okHttpClient)
    }



    private fun initViews() {
        clickListeners()
        populateEmergencyContactData()
    }



    private fun clickListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnUpdate.setOnClickListener {
            addOrUpdateEmergencyContact()
        }

    }




    /**
     * Null and empty values both become an empty text box, so a missing field never shows the text
     * "null".
     */
    private fun populateEmergencyContactData() {
        // Fill in name
        if (emergencyContactDataModel.name.isNullOrEmpty()) {
            binding.etName.setText("")
        } else {
            binding.etName.setText(emergencyContactDataModel.name)
        }

        // Fill in mobile
        if (emergencyContactDataModel.mobile.isNullOrEmpty()) {
            binding.etMobileNumber.setText("")
        } else {
            binding.etMobileNumber.setText(emergencyContactDataModel.mobile)
        }

        // Fill in email
        if (emergencyContactDataModel.email.isNullOrEmpty()) {
            binding.etEmail.setText("")
        } else {
            binding.etEmail.setText(emergencyContactDataModel.email)
        }
    }



    private fun addOrUpdateEmergencyContact() {
        // Validate name
        if (binding.etName.text.toString().isEmpty()) {
            binding.nameLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            // Clears an error left from an earlier failed attempt.
            binding.nameLayout.error = ""
        }

        // Validate mobile
        if (binding.etMobileNumber.text.toString().isEmpty()) {
            binding.mobileNumberLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.mobileNumberLayout.error = ""
        }

        val requestModel = AloCircleEmergencyContactUpdateRequestModel(
            id = memberId,
            name = binding.etName.text.toString(),
            mobile = binding.etMobileNumber.text.toString(),
            email = binding.etEmail.text.toString(),
            level = emergencyContactDataModel.level
        )

        // A missing token becomes an empty string, and the request is still sent.
        val userToken = getUserToken(prefs) ?: ""
        logWarn("getDeviceList() userToken present: ${userToken.isNotEmpty()}", ACCalibrationVM.TAG)

        val disposable = apiService.addOrUpdateEmergencyContact(
            userToken, "WFM", request = requestModel
        ).map {
            // If bodyOrError returns null, !! throws inside map. RxJava routes that to the error
            // consumer, where it falls to the generic message branch.
            return@map ACCalibrationVM.bodyOrError<AloCircleEmergencyContactUpdateResponseModel>(it)!!
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // Runs after either consumer has finished, so the spinner is hidden on both
                // success and error.
                binding.progressBar.visibility = View.GONE
            }
            .subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()

                // Each error is turned into a message string and passed to handleApiResponse, so
                // the success path and the error path share the same toast logic. For example, no
                // network gives UnknownHostException, which becomes the data connection message.
                when (it) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }

            })

        compositeDisposable.add(disposable)
    }



    /**
     * Takes Any, either the response model or a message String; any other type is ignored without
     * a toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is AloCircleEmergencyContactUpdateResponseModel -> {
                    // Only resultCode 0 closes the screen. Any other code keeps the form open and
                    // shows the server message, or a fallback text if the message is null.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_updated_successfully))
                        finish()
                    } else {
                        showToastLong(this, response.message ?: getString(R.string.text_operation_failed))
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



    override fun onDestroy() {
        // Disposing the pending request stops its callbacks from touching the views of a destroyed
        // activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

}
