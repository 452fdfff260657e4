/*
 * Runs a two-step phone login: the user types a local number, the activity asks the server for a
 * one-time code, then shows a code panel with a one-minute resend countdown. The entered code is
 * sent back, and on success the returned token is stored and the home screen opens. Both panels
 * sit in one layout and only their visibility changes, so msisdn, set when a code is requested,
 * links the two steps. Each request is an Rx chain whose success value or error text goes into
 * handleApiResponse, which branches on the value's runtime type. Pending requests and the
 * countdown are released in onDestroy.
 */
package com.alberia.alo.ui.login

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityLoginBinding
import com.alberia.alo.model.login.GetOTPResponseModel
import com.alberia.alo.model.login.ResendOTPResponseModel
import com.alberia.alo.model.login.VerifyOTPRequestModel
import com.alberia.alo.model.login.VerifyOTPResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.home.GuestUserDashboardActivity
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale

class LoginActivity : AppCompatActivity() {

    companion object {
        @JvmField
        val TAG: String = javaClass.name
    }

    private lateinit var binding: ActivityLoginBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: LoginViewModel
    private lateinit var apiService: FederalApiService

    /**
     * Holds "880" plus the typed digits once Get OTP is pressed, and is used by both requests, the
     * code-panel caption and the saved preferences.
     */
    private var msisdn: String = ""
    private var isInOtpState: Boolean = true
    private var verificationInProgress = false
    private var storedVerificationId: String? = ""
    /**
     * Kept so that switchToOtpMode and onDestroy can cancel a countdown that is still running.
     */
    private var resendTimer: CountDownTimer? = null

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * initDependency must run before any click can fire, because getOTP and verifyOTP use
     * apiService and viewModel; the last step shows the number panel first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initComponents()
        initDependency()

        binding.btnGetOtp.setOnClickListener {
            if (isMSISDNValid()) {
                // Example: typing "1712345678" gives msisdn "8801712345678"; the raw text is
                // joined without trimming.
                msisdn = "880" + binding.etNumberField.text
                getOTP()
            } else {
                // isMSISDNValid has already set its own error text on failure, and this line
                // replaces it, so invalid_msisdn is what the user sees.
                binding.numberField.error = getString(R.string.invalid_msisdn)
            }
        }
        binding.backButtonPhoneEntry.setOnClickListener {
            finish()
        }


        binding.backButtonOtpEntry.setOnClickListener {
            switchToNumberMode()
        }

        binding.btnLogin.setOnClickListener {
            // Any code shorter than six characters, empty included, is refused locally with a
            // toast and no request is made.
            if (binding.otpPinView.text
                    .toString().isEmpty() || binding.otpPinView.text.toString().length < 6
            ) {
                showToastLong(
                    this@LoginActivity, getString(R.string.text_enter_valid_otp)
                )
            } else {
                verifyOTP(binding.otpPinView.text.toString())
            }

        }

        binding.btnChangeNumber.setOnClickListener {
            switchToNumberMode()
        }
        binding.btnChangeNumber.paintFlags =
            binding.btnChangeNumber.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.btnResend.setOnClickListener {
            resendOTP()
        }

        // The guest path skips login entirely and writes nothing to prefs.
        binding.btnExploreNow.setOnClickListener {
            startActivity(Intent(this@LoginActivity, GuestUserDashboardActivity::class.java))
            finish()
        }

        switchToNumberMode()
    }

    private fun initComponents() {
        // Firebase is started and the Play Integrity App Check provider installed each time the
        // activity is created, before the API client is built.
        FirebaseApp.initializeApp(this)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
    }

    private fun getOTP() {
        binding.progressBar.visibility = View.VISIBLE
        verificationInProgress = true

        // The signature is the getMd5 result for "WFM:" plus the getGMT6TimeWithDateFormat string,
        // upper-cased with Locale.ROOT so the result does not depend on the device language.
        val signature = IotUtils.getMd5("WFM:${IotUtils.getGMT6TimeWithDateFormat()}")
            .uppercase(Locale.ROOT)

        val call = apiService.getOTP(msisdn, signature, "WFM")

        // HTTP 200 yields the parsed body, and any other status yields the status message string,
        // so a server rejection reaches handleApiResponse as text to toast rather than as an
        // error.
        call.map { response ->
            return@map when (response.code()) {
                200 -> response.body()
                else -> response.message()
            }
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }.doAfterTerminate {
                // Runs after either consumer has finished, so the spinner hides on success and
                // failure alike.
                binding.progressBar.visibility = View.GONE
            }.subscribe({
                handleApiResponse(it!!)
            }, {
                it.printStackTrace()
                // A network failure is turned into a String before it reaches handleApiResponse:
                // an unknown host gives the connection message, a socket timeout gives the timeout
                // message and anything else gives the generic one. A String only produces a toast,
                // so the current panel stays as it is.
                when (it) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }).also { compositeDisposable.add(it) }
    }

    private fun resendOTP() {
        binding.progressBar.visibility = View.VISIBLE
        // Sends the same request as the first one, so its reply follows the GetOTPResponseModel
        // path and restarts the countdown.
        verificationInProgress = true
        // The number login has no OTP transaction to resend: the OTP is asked for again
        getOTP()
    }

    private fun verifyOTP(code: String) {
        binding.progressBar.visibility = View.VISIBLE
        verificationInProgress = true

        val signature = IotUtils.getMd5("WFM:${IotUtils.getGMT6TimeWithDateFormat()}")
            .uppercase(Locale.ROOT)
        // Only the number and the entered code are filled in, and both remaining fields are sent
        // as empty strings.
        val model = VerifyOTPRequestModel(msisdn, code, "", "")

        apiService.loginVerifyOTPV2(signature, "WFM", model)
            .map(viewModel::throwErrorIfUnknown)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.progressBar.visibility = View.VISIBLE
            }.doAfterTerminate {
                binding.progressBar.visibility = View.GONE
            }.subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()
                when (it) {
                    is UnknownHostException -> {
                        handleApiResponse(getString(R.string.data_connection_error))
                    }

                    is SocketTimeoutException -> {
                        handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    }

                    else -> {
                        handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
            }).also { compositeDisposable.add(it) }
    }

    private fun isMSISDNValid(): Boolean {
        // Valid means at least 10 characters after trimming; digits and an upper length are not
        // checked. Example: " 12345 " trims to 5 characters and is rejected.
        return if (binding.etNumberField.text == null || binding.etNumberField.text.toString()
                .trim().isEmpty() || binding.etNumberField.text.toString().trim().length < 10
        ) {
            binding.numberField.error = getString(R.string.msisdn_validation_error_message)
            false
        } else {
            // Clears the error so that an earlier message does not stay under the field.
            binding.numberField.error = ""
            true
        }
    }

    /**
     * Only visibility changes here: the countdown keeps running and msisdn keeps its value until
     * Get OTP is pressed again.
     */
    private fun switchToNumberMode() {
        binding.phoneEntryContainer.visibility = View.VISIBLE
        binding.otpEntryContainer.visibility = View.GONE
    }

    private fun switchToOtpMode() {
        binding.phoneEntryContainer.visibility = View.GONE
        binding.otpEntryContainer.visibility = View.VISIBLE

        // Empties the pin view so that a code typed for an earlier request is not sent again.
        binding.otpPinView.setText("")

        binding.tVPhoneNumber.text =
            getString(R.string.text_verify_number_description, "+$msisdn")

        // Cancelling first makes sure that only one countdown writes to the resend button.
        resendTimer?.cancel()
        binding.btnResend.isEnabled = false
        binding.btnResend.paintFlags =
            binding.btnResend.paintFlags or Paint.LINEAR_TEXT_FLAG
        // Counts down 60000 ms in 1000 ms steps, and onTick uses integer division, so 42800 ms
        // left shows "after 42 seconds".
        resendTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                binding.btnResend.text =
                    getString(R.string.text_resend) + " after " + millisUntilFinished / 1000 + " seconds"
            }

            // The button is enabled again only when the full minute has passed.
            override fun onFinish() {
                binding.btnResend.isEnabled = true
                binding.btnResend.text = getString(R.string.text_resend)
                binding.btnResend.paintFlags =
                    binding.btnResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }

        resendTimer?.start()
        binding.otpPinView.requestFocus()
    }

    /**
     * Each apply writes to disk in the background while the new values can be read in memory at
     * once; finish takes the login screen off the back stack.
     */
    private fun onLoginSuccessful(authToken: String, expirationTimestamp: Long) {
        prefs.edit().putBoolean("pref_key_login", true).apply()
        prefs.edit().putString("pref_key_msisdn", msisdn).apply()
        prefs.edit().putString("pref_key_auth_token", authToken).apply()
        prefs.edit().putLong("pref_key_auth_token_exp", expirationTimestamp).apply()
        startActivity(Intent(this, HomeActivity::class.java))
        finish()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // This ViewModel is scoped to this activity and is used here only for the verify-response
        // mapping.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        val provider = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(provider)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing pending requests keeps their callbacks from touching the views of a destroyed
        // activity, and the timer is cancelled for the same reason.
        compositeDisposable.clear()
        resendTimer?.cancel()
    }

    /**
     * A resultCode of 0 means success for all three response models, while a plain String is
     * always shown as a toast.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is GetOTPResponseModel) {
                // The flag is cleared before any UI change, so it is already false whether or not
                // the code was sent.
                verificationInProgress = false

                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, "OTP sent successfully")
                    isInOtpState = true
                    switchToOtpMode()
                } else {
                    response.data?.message?.let {
                        showToastLong(this, it)
                    }
                }
            } else if (response is ResendOTPResponseModel) {
                verificationInProgress = false

                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, "OTP sent successfully")
                    isInOtpState = true
                    switchToOtpMode()
                } else {
                    response.data?.message?.let {
                        showToastLong(this, it)
                    }
                }
            } else if (response is VerifyOTPResponseModel) {
                verificationInProgress = false

                // Login needs both a zero resultCode and a jwtResponse; otherwise the server
                // message is shown, or operation_failed if that message is null.
                if (response.responseHeader.resultCode == 0L && response.data?.jwtResponse != null) {
                    onLoginSuccessful(response.data.jwtResponse.token, response.data.jwtResponse.expireTime)
                } else {
                    showToastLong(this, response.data?.message ?: getString(R.string.text_operation_failed))
                }
            } else if (response is String) {
                showToastLong(this@LoginActivity, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(
                this, getString(R.string.error_occured_please_try_later)
            )
        }
    }
}
