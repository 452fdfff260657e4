/*
 * Runs a two-step flow for setting a device's remote engine PIN. The screen requests an OTP for
 * the stored phone number, verifies the entered code, and only then shows the PIN form, which
 * sends the PIN together with the device ID from the launching intent. Each of the three requests
 * is an RxJava chain that passes a successful HTTP body or the raw failed Response, plus mapped
 * error strings, into handleApiResponse, which acts by runtime type. All subscriptions share one
 * CompositeDisposable, and the resend countdown lives in one timer field; onDestroy releases both.
 */
package com.alberia.alo.ui.map_and_location

import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsSettingsRemoteEnginePinSetBinding
import com.alberia.alo.model.otp_verification.CommonGetOTPRequestModel
import com.alberia.alo.model.otp_verification.CommonGetOTPResponseModel
import com.alberia.alo.model.otp_verification.CommonVerifyOTPRequestModel
import com.alberia.alo.model.otp_verification.CommonVerifyOTPResponseModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEnginePinSetRequestModel
import com.alberia.alo.model.tracker.remote_engine_pin.RemoteEnginePinSetResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.vm.VTSSettingsVM
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Response

/**
 * A [AppCompatActivity] subclass that manages the remote engine pin set. Extends AppCompatActivity class.
 */
class ActivityRemoteEnginePinSet : AppCompatActivity() {

    private lateinit var binding: ActivityVtsSettingsRemoteEnginePinSetBinding
    private lateinit var viewModel: VTSSettingsVM
    /**
     * Supplies the msisdn and the user token sent with every request.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    /**
     * Set from the required DEVICE_ID extra and sent only with the final PIN request.
     */
    private lateinit var deviceId: String
    /**
     * Assigned only after an OTP is sent successfully, so the resend handler and onDestroy check
     * isInitialized before cancelling it.
     */
    private lateinit var resendTimer: CountDownTimer
    /**
     * Stays empty until initDependency runs; it is shown with a leading plus sign and sent in both
     * OTP requests.
     */
    private var msisdn = ""
    private val compositeDisposable = CompositeDisposable()

    /**
     * The order matters: initView reads msisdn and fires the first OTP request at once, so the
     * intent and dependencies must be set up first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsSettingsRemoteEnginePinSetBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        parseIntentData()
        initDependency()
        initView()
    }

    /**
     * Parses intent data.
     */
    private fun parseIntentData() {
        // The non-null assertion throws during onCreate if the DEVICE_ID extra is absent.
        deviceId = intent.getStringExtra("DEVICE_ID")!!
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[VTSSettingsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        // Falls back to an empty string when no msisdn is stored, so the OTP request is still
        // sent.
        msisdn = prefs.getString("pref_key_msisdn", "")!!
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        // For example, a stored msisdn of 15550001 is shown as +15550001 in the description text.
        val msisdnString = "+$msisdn"
        binding.tvPhoneNumber.text = getString(R.string.text_verify_number_description, msisdnString)
        binding.btnVerifyOTP.setOnClickListener { commonVerifyOTPByAction() }
        binding.btnSubmit.setOnClickListener { setRemoteEnginePin() }
        binding.btnResend.setOnClickListener {
            // Stops the running countdown first, so the old timer cannot keep rewriting the button
            // once a new one starts after the next successful send.
            if (::resendTimer.isInitialized) resendTimer.cancel()
            commonGetOTPByAction()
        }
        // Requests the first OTP as soon as the screen opens, with no user action.
        commonGetOTPByAction()
    }

    private fun commonGetOTPByAction() {
        // The action name ties the OTP to this flow; the verify request sends the same name.
        val commonGetOTPRequestModel = CommonGetOTPRequestModel(msisdn, "RemoteEnginePinSet")

        compositeDisposable.add(
            apiService.commonGetOTPByAction(getUserToken(prefs) ?: "", "WFM", commonGetOTPRequestModel)
                .map { response: Response<CommonGetOTPResponseModel> ->
                    if (response.isSuccessful) {
                        // In RxJava 2 a null returned from map becomes a NullPointerException
                        // error, so an empty successful body ends in the generic error toast.
                        return@map response.body()
                    }
                    // A non-2xx response is passed on whole, and handleApiResponse shows the
                    // generic error for it.
                    return@map response
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                .subscribe({ commonGetOTPResponseModel: Any? -> handleApiResponse(commonGetOTPResponseModel) }) { throwable: Throwable ->
                    //handle only expected error and rest to unknown to make app stable
                    throwable.printStackTrace()
                    // Errors are turned into localized strings, which handleApiResponse shows
                    // through its String branch.
                    if (throwable is UnknownHostException) {
                        handleApiResponse(getString(R.string.data_connection_error))
                    } else if (throwable is SocketTimeoutException) {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    } else {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
        )
    }

    private fun commonVerifyOTPByAction() {
        // Rejects any code shorter than six characters; for example, "12345" shows a toast and
        // sends nothing.
        if (binding.otpPinView.text.toString().isEmpty() || binding.otpPinView.text.toString().length < 6) {
            showToastLong(this, getString(R.string.text_enter_valid_otp))
        } else {
            val otp = binding.otpPinView.text.toString()
            val commonVerifyOTPRequestModel = CommonVerifyOTPRequestModel(msisdn, "RemoteEnginePinSet", otp)
            compositeDisposable.add(
                apiService.commonVerifyOTPByAction(getUserToken(prefs) ?: "", "WFM", commonVerifyOTPRequestModel)
                    .map { response: Response<CommonVerifyOTPResponseModel> ->
                        if (response.isSuccessful) {
                            return@map response.body()
                        }
                        return@map response
                    }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                    .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                    .subscribe({ commonVerifyOTPResponseModel: Any? -> handleApiResponse(commonVerifyOTPResponseModel) }) { throwable: Throwable ->
                        //handle only expected error and rest to unknown to make app stable
                        throwable.printStackTrace()
                        if (throwable is UnknownHostException) {
                            handleApiResponse(getString(R.string.data_connection_error))
                        } else if (throwable is SocketTimeoutException) {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        } else {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
            )
        }
    }

    /**
     * Processes server response.
     *
     * @param response server response
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TrackerLocationHistoryActivity.TAG)
        try {
            // Dispatches on the runtime type. A null value or any other type matches no branch and
            // is silently ignored.
            when (response) {
                is CommonGetOTPResponseModel -> {
                    // An OTP send counts as successful only when resultCode is 0 and data is
                    // present; otherwise the server's description is shown.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        onOTPSendSuccess()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }
                is CommonVerifyOTPResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        onVerifySuccess()
                    } else {
                        // On failure the message is read from data; a null data throws, and the
                        // catch below turns that into the generic error toast.
                        showToastLong(this, response.data!!.message)
                    }
                }
                is RemoteEnginePinSetResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, response.message!!)
                        // Only a successful PIN set closes the screen; on failure the user stays
                        // on the form to retry.
                        finish()
                    } else {
                        showToastLong(this, response.message!!)
                    }
                }
                is String -> showToastLong(this, response)
                is Response<*> -> showToastLong(this, getString(R.string.error_occured_please_try_later))
            }
        } catch (e: Exception) {
            // Any exception raised while handling a response, such as a failed non-null assertion,
            // ends here instead of crashing the activity.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun onOTPSendSuccess() {
        // Resend stays disabled until the countdown finishes.
        binding.btnResend.isEnabled = false
        binding.btnResend.paintFlags = binding.btnResend.paintFlags or Paint.LINEAR_TEXT_FLAG
        // Counts down 60,000 ms, ticking every 1,000 ms. With 45,500 ms left, integer division
        // makes the label read "after 45 seconds".
        resendTimer = object : CountDownTimer(1 * 60000.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val btnText = getString(R.string.text_resend) + " after " + millisUntilFinished / 1000 + " seconds"
                binding.btnResend.text = btnText
            }

            override fun onFinish() {
                binding.btnResend.isEnabled = true
                binding.btnResend.text = getString(R.string.text_resend)
                // Adds the underline flag so the re-enabled button looks like a link.
                binding.btnResend.paintFlags = binding.btnResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }.start()
        // The OTP entry appears only after a successful send, so verification cannot start before
        // an OTP exists.
        binding.otpViewContainer.visibility = View.VISIBLE
        binding.otpPinView.requestFocus()
    }

    private fun onVerifySuccess() {
        // Verification can only follow onOTPSendSuccess, which assigned the timer, so cancelling
        // here stops the countdown from touching the now-hidden resend button.
        resendTimer.cancel()
        binding.otpViewContainer.visibility = View.GONE
        // Swaps the OTP section for the PIN form, so the PIN can be submitted only after
        // verification succeeds.
        binding.pinViewContainer.visibility = View.VISIBLE
    }

    private fun setRemoteEnginePin() {
        // The checks run in order: the PIN needs at least four characters, then the confirmation
        // needs four, then the two must match. Only the first failing check sets an error, so
        // "1234" with "1235" reports a mismatch on the confirm field.
        if (binding.etPin.text.toString().isEmpty() || binding.etPin.text.toString().length < 4) {
            binding.enterPinLayout.error = getString(R.string.please_insert_valid_information)
        } else {
            // Clears any error left from an earlier attempt before the next field is checked.
            binding.enterPinLayout.error = ""
            if (binding.etConfirmPin.text.toString().isEmpty() || binding.etConfirmPin.text.toString().length < 4) {
                binding.confirmPinLayout.error = getString(R.string.please_insert_valid_information)
            } else {
                if (binding.etPin.text.toString() != binding.etConfirmPin.text.toString()) {
                    binding.confirmPinLayout.error = getString(R.string.text_confirm_pin_error)
                } else {
                    binding.confirmPinLayout.error = ""

                    val remoteEnginePinSetRequestModel =
                        RemoteEnginePinSetRequestModel(deviceId, binding.etPin.text.toString())
                    compositeDisposable.add(
                        apiService.setRemoteEnginePin(getUserToken(prefs) ?: "", "WFM", remoteEnginePinSetRequestModel)
                            .map { response: Response<RemoteEnginePinSetResponseModel> ->
                                if (response.isSuccessful) {
                                    return@map response.body()
                                }
                                return@map response
                            }
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
                            .subscribe({ remoteEnginePinSetResponseModel: Any? -> handleApiResponse(remoteEnginePinSetResponseModel) }) { throwable: Throwable ->
                                //handle only expected error and rest to unknown to make app stable
                                throwable.printStackTrace()
                                if (throwable is UnknownHostException) {
                                    handleApiResponse(getString(R.string.data_connection_error))
                                } else if (throwable is SocketTimeoutException) {
                                    handleApiResponse(getString(R.string.text_request_time_out_try_again))
                                } else {
                                    handleApiResponse(getString(R.string.error_occured_please_try_later))
                                }
                            }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposes pending requests so their callbacks don't update views after the activity is
        // gone.
        compositeDisposable.clear()
        // The timer exists only if an OTP was ever sent, hence the check.
        if (::resendTimer.isInitialized) resendTimer.cancel()
        super.onDestroy()
    }

    companion object {
        val TAG = javaClass.name
    }
}
