package com.alberia.alo.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityLoginWithCredentialsBinding
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.login.ChangeCredentialsRequestModel
import com.alberia.alo.model.login.ChangeCredentialsResponseModel
import com.alberia.alo.model.login.ForgetPasswordRequestModel
import com.alberia.alo.model.login.ForgetPasswordResponseModel
import com.alberia.alo.model.login.LoginResendOTPResponseModel
import com.alberia.alo.model.login.LoginWithCredentialsRequestModel
import com.alberia.alo.model.login.LoginWithCredentialsResponseDataModel
import com.alberia.alo.model.login.LoginWithCredentialsResponseModel
import com.alberia.alo.model.login.RefreshResponseModel
import com.alberia.alo.model.login.VerifyOTPRequestModel
import com.alberia.alo.model.login.VerifyOTPResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.home.GuestUserDashboardActivity
import com.alberia.alo.ui.splash.SplashActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showOkButtonAlert
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class LoginWithCredentialsActivity : AppCompatActivity() {

    companion object {
        /**
         * TAG is the companion object's class name, so it ends in "$Companion" rather than the
         * bare activity name.
         */
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: ActivityLoginWithCredentialsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: LoginViewModel
    private lateinit var apiService: FederalApiService
    /**
     * Set true when a request starts and set back to false by each response branch in
     * handleApiResponse except the refresh and String ones.
     */
    private var verificationInProgress = false
    /**
     * Identifier sent to the login and forget-password APIs: "880" followed by the typed digits in
     * phone mode, or the username text in username mode; onLoginSuccessful saves it to
     * preferences.
     */
    private var msisdn: String = ""
    private var isInOtpState: Boolean = true
    private var storedVerificationId: String? = ""
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the data part of the last successful login or forget-password response;
     * loginVerifyOTP, resendOTP and doChangeCredentials read its otpType and transactionId, and
     * reading it before either response has arrived throws UninitializedPropertyAccessException.
     */
    private lateinit var loginWithCredentialsResponseDataModel: LoginWithCredentialsResponseDataModel
    /**
     * Number from otpResponses.msisdn, shown with a leading "+" on the OTP step; empty when the
     * server sends none.
     */
    private var otpNumber: String = ""

    //bio auth
    private lateinit var biometricManager: BiometricManager
    /**
     * Main-thread executor, so the biometric callbacks can update views directly.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Built in initBiometricComponent inside a try; if building fails it stays uninitialized and
     * tryAuthenticateBiometric refuses to authenticate.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    // Authenticator types for biometric authentication
    private val authenticators: Int = BiometricManager.Authenticators.BIOMETRIC_STRONG
    /**
     * Receives the result of the system enrollment screen and retries authentication when it
     * returns RESULT_OK.
     */
    private lateinit var enrollBiometricRequestLauncher: ActivityResultLauncher<Intent>

    /**
     * Keeps the resend button disabled for 60 seconds after each switch to OTP mode; null until
     * the first switch and cancelled in onDestroy.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Order matters: initDependency must run before any request and initBiometricComponent before
     * the biometric button check at the end, since both fill lateinit fields read later;
     * registerForActivityResult inside initBiometricComponent also has to happen before the
     * activity is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginWithCredentialsBinding.inflate(layoutInflater)
        // The !! turns a null result into a NullPointerException before the layout is set.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.rootView)


        // initComponents installs Firebase App Check before any listener can start a request.
        initComponents()
        initDependency()
        initBiometricComponent()


        // Submit button of the credentials step; the branch depends on whether the phone field or
        // the username field is visible, and both paths reject an empty password before calling
        // loginWithCredentials.
        binding.btnGetOtp.setOnClickListener {

            if (binding.numberField.visibility == View.VISIBLE) {
                if (!isMSISDNValid()) {
                    binding.numberField.error = getString(R.string.invalid_msisdn)
                    return@setOnClickListener
                }
                // The typed digits get "880" prepended, e.g. 1712345678 becomes msisdn
                // 8801712345678.
                msisdn = "880" + binding.etNumberField.text
                binding.numberField.error = ""


                if (binding.etPassword.text.toString().isEmpty()) {
                    binding.enterPasswordLayout.error =
                        getString(R.string.please_insert_valid_password)
                    return@setOnClickListener
                }
                binding.enterPasswordLayout.error = ""
                loginWithCredentials()

            } else {
                // The trim applies only to this emptiness check, so a blank-only username is
                // rejected; msisdn below takes the text as typed.
                if (binding.etUsernameField.text.toString().trim().isEmpty()) {
                    binding.usernameField.error = getString(R.string.text_username_error)
                    return@setOnClickListener
                }
                binding.usernameField.error = ""


                if (binding.etPassword.text.toString().isEmpty()) {
                    binding.enterPasswordLayout.error =
                        getString(R.string.please_insert_valid_password)
                    return@setOnClickListener
                }
                binding.enterPasswordLayout.error = ""

                msisdn = binding.etUsernameField.text.toString()
                loginWithCredentials()
            }
        }

        // Forgot-password needs only the identifier, checked the same way as in the submit
        // handler, with no password check.
        binding.btnForgetPassword.setOnClickListener {

            if (binding.numberField.visibility == View.VISIBLE) {
                if (!isMSISDNValid()) {
                    binding.numberField.error =
                        getString(R.string.invalid_msisdn)
                    return@setOnClickListener
                }
                msisdn = "880" + binding.etNumberField.text
                binding.numberField.error = ""


                loginForgetPassword()
            } else {
                if (binding.etUsernameField.text.toString().trim().isEmpty()) {
                    binding.usernameField.error = getString(R.string.text_username_error)
                    return@setOnClickListener
                }
                binding.usernameField.error = ""
                msisdn = binding.etUsernameField.text.toString()
                loginForgetPassword()
            }

        }

        // Back from the first step leaves the screen; back from the OTP or change-password step
        // returns to the first step, where switchToNumberMode also clears the number and password
        // fields.
        binding.backButtonPhoneEntry.setOnClickListener {
            finish()
        }
        binding.backButtonOtpEntry.setOnClickListener {
            switchToNumberMode()
        }
        binding.backButtonChangePass.setOnClickListener {
            switchToNumberMode()
        }

        // Codes shorter than six characters, empty included, are rejected; e.g. "12345" shows a
        // toast and sends nothing.
        binding.btnLogin.setOnClickListener {
            if (binding.otpPinView.text.toString().isEmpty() || binding.otpPinView.text.toString().length < 6) {
                showToastLong(this@LoginWithCredentialsActivity, getString(R.string.text_enter_valid_otp))
                return@setOnClickListener
            }
            loginVerifyOTP(
                binding.otpPinView.text.toString()
            )
        }
        binding.btnChangeNumber.setOnClickListener {
            switchToNumberMode()
        }
        binding.btnResend.setOnClickListener {
            resendOTP()
        }
        // The guest path opens the guest dashboard and finishes this activity so back does not
        // return to the login.
        binding.btnExploreNow.setOnClickListener {
            startActivity(Intent(this@LoginWithCredentialsActivity, GuestUserDashboardActivity::class.java))
            finish()
        }
        binding.btnChangePassword.setOnClickListener {
            doChangeCredentials()
        }


        // Starts on the credentials step with empty fields.
        switchToNumberMode()

        // Glide loads the banner from a remote image, showing the loading drawable until it
        // arrives and the error drawable if loading fails.
        Glide.with(this)
            .load("https://assets.example/resources/mobile-assets/android/android_login_application_banner_328x156.png")
            .placeholder(R.drawable.glide_default_loading_icon)
            .error(R.drawable.glide_default_loading_error_icon)
            .into(binding.ivLoginBanner)

        // Runs on every creation, so opening this screen always ends any stored session.
        clearLocalDataSuccess()



        // The new password is checked when the field loses focus (b is false); gaining focus
        // returns early so no error shows as the user starts typing.
        binding.etNewPassword.setOnFocusChangeListener { _, b ->
            logError("Focus changed status $b", TAG )

            if (b) return@setOnFocusChangeListener
            if (binding.etNewPassword.text.isNullOrEmpty() || !isValidPassword(binding.etNewPassword.text.toString())) {
                binding.enterNewPasswordLayout.error = getString(R.string.text_password_length_error)
                return@setOnFocusChangeListener
            } else {
                binding.enterNewPasswordLayout.error = ""
            }
        }

        // Toggles between username and phone input; the button label always names the mode not
        // currently shown.
        binding.btnLoginWithUserName.setOnClickListener {

            if(binding.usernameField.visibility == View.VISIBLE){
                binding.usernameField.visibility = View.GONE
                binding.numberField.visibility = View.VISIBLE
                binding.btnLoginWithUserName.text = getString(R.string.text_login_with_username)

            }else{
                binding.usernameField.visibility = View.VISIBLE
                binding.numberField.visibility = View.GONE
                binding.btnLoginWithUserName.text = getString(R.string.text_login_with_phone_number)

            }

        }

        // Username mode is the default each time the screen is created.
        binding.usernameField.visibility = View.VISIBLE
        binding.numberField.visibility = View.GONE
        binding.btnLoginWithUserName.text = getString(R.string.text_login_with_phone_number)


        binding.btnBioAuth.setOnClickListener {
            tryAuthenticateBiometric()
        }

        /**
         *  Show the biometric button only if biometric login is enabled and a token is stored.
         */
        if (this.checkDeviceCapabilityForView()
            && prefs.getString("pref_key_auth_token", "").isNullOrEmpty().not()
            && prefs.getBoolean("pref_key_biometric_enabled", false)
        ) {
            // Besides the token and preference checks, checkDeviceCapabilityForView must pass; the
            // token is still present here only because clearLocalDataSuccess above keeps it when
            // the biometric preference is on.
            binding.btnBioAuth.visibility = View.VISIBLE
        } else {
            binding.btnBioAuth.visibility = View.GONE
        }

    }

    override fun onDestroy() {
        // Disposing pending requests stops their callbacks from touching views after the activity
        // is gone, and cancelling the timer stops further onTick updates.
        super.onDestroy()
        /**
         * Clear compositeDisposable
         */
        compositeDisposable.clear()
        resendTimer?.cancel()
    }

    /**
     * Resets each session preference to an empty value (empty string, false, 0, or -1 for the user
     * id), keeps the auth token only when biometric login is enabled so the biometric path can
     * refresh it, then cancels all notifications, clears every Room table and cancels the unique
     * work named LocationServiceKeepAliveWorker.
     */
    private fun clearLocalDataSuccess() {

        // The only conditional write: with biometrics off the token is blanked like the other
        // fields.
        if (prefs.getBoolean("pref_key_biometric_enabled", false).not())
            prefs.edit().putString("pref_key_auth_token", "").apply()

        // Each write is applied on its own; apply updates the in-memory values at once, so later
        // reads through prefs in this screen already see them.
        prefs.edit().putString("pref_key_fcm_token", "").apply()
        prefs.edit().putBoolean("pref_key_login", false).apply()
        prefs.edit().putLong("pref_key_auth_token_exp", 0L).apply()
        prefs.edit()
            .putBoolean("pref_key_is_fcm_token_sent_to_server", false)
            .apply()

        prefs.edit().putString("pref_user_profile_pic", "").apply()
        prefs.edit().putString("pref_key_device_id", "").apply()
        prefs.edit().putString("pref_user_name", "").apply()
        prefs.edit().putString("pref_user_email", "").apply()
        prefs.edit().putString("pref_user_company_id", "").apply()
        prefs.edit().putLong("pref_user_user_id", -1L).apply()
        prefs.edit().putString("pref_user_user_type", "").apply()

        cancelNotification()

        // clearLocalDb hands the wipe to its own executor, so the coroutine only starts it; Room
        // refuses to run clearAllTables on the main thread.
        lifecycleScope.launch {
            clearLocalDb()
        }

        WorkManager.getInstance(this).cancelUniqueWork("LocationServiceKeepAliveWorker")
    }

    private fun cancelNotification() {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    @SuppressLint("CheckResult")
    private fun clearLocalDb() {
        // A new single-thread executor is created per call, and the table wipe finishes in the
        // background after this method returns.
        val service = Executors.newSingleThreadExecutor()
        service.execute {
            RoomDBHelper.getInstance(application).clearAllTables()
        }
    }

    /**
     * Checks that the new password has 6 to 12 characters and matches the confirmation, then sends
     * it with the otpType and transactionId of the stored response; a successful reply is handled
     * in handleApiResponse, which returns to the first step.
     */
    private fun doChangeCredentials() {


        if (binding.etNewPassword.text.isNullOrEmpty() || !isValidPassword(binding.etNewPassword.text.toString())) {
            binding.enterNewPasswordLayout.error = getString(R.string.text_password_length_error)
            return
        } else {
            binding.enterNewPasswordLayout.error = ""
        }


        val password = binding.etNewPassword.text.toString()
        // Exact string comparison, so spaces count: "secret1" and "secret1 " do not match.
        if (password != binding.etConfirmPassword.text.toString()) {
            binding.enterConfirmPasswordLayout.error = getString(R.string.text_password_doest_not_match_error)
            return
        } else {
            binding.enterConfirmPasswordLayout.error = ""
        }
        binding.progressBar.visibility = View.VISIBLE
        verificationInProgress = true
        val model = ChangeCredentialsRequestModel(
            password,
            loginWithCredentialsResponseDataModel.otpResponses?.otpType ?: "",
            loginWithCredentialsResponseDataModel.otpResponses?.transactionId ?: ""
        )
        // The key is built fresh for each request: IotUtils.getMd5 of "WFM:" plus the current time
        // text from getGMT6TimeWithDateFormat, upper-cased with Locale.ROOT so the result does not
        // change with the device language. The same "WFM" value is also passed as its own
        // argument.
        val userPayload = "WFM" + ":" + IotUtils.getGMT6TimeWithDateFormat()
        val apiKey =
            IotUtils.getMd5(userPayload).uppercase(Locale.ROOT)
        // map runs the view model check on the response, and anything it throws skips the success
        // callback and reaches handleRequestError; doAfterTerminate sits after observeOn, so
        // hideProgress runs on the main thread after either outcome.
        compositeDisposable.add(apiService.loginChangeCredentialsV2(apiKey, "WFM", model)
            .map(viewModel::throwErrorIfUnknown)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribe(
                { data -> handleApiResponse(data) },
                { e -> handleRequestError(e) },
            )
        )
    }


    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Maps a failure to a user message and shows it through the String branch of
     * handleApiResponse: UnknownHostException (host name not resolved) gives the connection
     * message, SocketTimeoutException the timeout message, and anything else, including errors
     * thrown in map, the generic message.
     */
    private fun handleRequestError(e: Throwable) {
        e.printStackTrace()
        when (e) {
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
    }


    /**
     * Single dispatcher for every request's result, chosen by runtime type, where resultCode 0
     * means success in each branch. An exception thrown while handling, such as reading
     * loginWithCredentialsResponseDataModel before it is set, is caught and shown as the generic
     * error toast. Types that match no branch are ignored.
     */
    private fun handleApiResponse(data: Any) {
        // Only the response type is logged, the body may hold auth tokens
        logWarn("handleResponse() response: " + data.javaClass.simpleName, TAG)
        try {
            when (data) {
                is LoginWithCredentialsResponseModel -> {
                    verificationInProgress = false

                    // Success with OTP details moves to the OTP step, success with a JWT and no
                    // OTP logs in directly, and success with neither leaves the screen as it is.
                    if (data.responseHeader.resultCode == 0L && data.data != null) {
                        // Stored for the later verify, resend and change-password requests.
                        loginWithCredentialsResponseDataModel = data.data
                        if (data.data.otpResponses != null) {
                            otpNumber = data.data.otpResponses.msisdn ?: ""
                            switchToOtpMode()
                            showToastLong(this@LoginWithCredentialsActivity, "OTP sent successfully")
                            isInOtpState = true

                        } else if (data.data.jwtResponse != null) {
                            onLoginSuccessful(data.data.jwtResponse.token, data.data.jwtResponse.expireTime)
                        }

                    } else {
                        // Failures show the server's message from data, falling back to the
                        // operation-failed text.
                        showOkButtonAlert(this@LoginWithCredentialsActivity, "", data.data?.message ?: getString(R.string.text_operation_failed))
                    }
                }

                is VerifyOTPResponseModel -> {
                    verificationInProgress = false
                    // A JWT means the code completed a login; without one, a first login or a
                    // FORGET_PASSWORD OTP type leads to the change-password step, which reuses the
                    // same transactionId.
                    if (data.responseHeader.resultCode == 0L && data.data != null) {

                        if (data.data.jwtResponse != null) {
                            onLoginSuccessful(data.data.jwtResponse.token, data.data.jwtResponse.expireTime)

                        } else if (loginWithCredentialsResponseDataModel.firstLogin == true) {
                            switchToChangePasswordMode()
                        } else if (loginWithCredentialsResponseDataModel.otpResponses?.otpType == "FORGET_PASSWORD") {
                            switchToChangePasswordMode()
                        }
                    } else {
                        showToastLong(this@LoginWithCredentialsActivity, data.data?.message ?: getString(R.string.text_operation_failed))
                    }
                }

                is ForgetPasswordResponseModel -> {
                    verificationInProgress = false
                    if (data.responseHeader.resultCode == 0L && data.data != null) {
                        // Replaces the stored response, so the following verify and
                        // change-password calls use the forget-password transaction rather than an
                        // earlier login one.
                        loginWithCredentialsResponseDataModel = data.data
                        if (data.data.otpResponses != null) {
                            otpNumber = data.data.otpResponses.msisdn ?: ""
                            switchToOtpMode()
                            showToastLong(this@LoginWithCredentialsActivity, "OTP sent successfully")
                            isInOtpState = true
                        }

                    } else {
                        showOkButtonAlert(this@LoginWithCredentialsActivity, "", data.message ?: getString(R.string.text_operation_failed))
                    }
                }

                is LoginResendOTPResponseModel -> {
                    verificationInProgress = false
                    // Resend only re-enters OTP mode, which clears the code field and restarts the
                    // 60-second timer; the stored transaction details stay unchanged.
                    if (data.responseHeader.resultCode == 0L) {
                        showToastLong(this@LoginWithCredentialsActivity, "OTP sent successfully")
                        isInOtpState = true
                        switchToOtpMode()
                    } else {
                        showOkButtonAlert(this@LoginWithCredentialsActivity, "", data.message ?: getString(R.string.text_operation_failed))
                    }
                }

                is ChangeCredentialsResponseModel -> {
                    verificationInProgress = false
                    // After a password change the user goes back to the first step to log in with
                    // the new password; the toast shows the server message.
                    if (data.responseHeader.resultCode == 0L) {
                        showToastLong(this@LoginWithCredentialsActivity, data.message ?: getString(R.string.text_operation_failed))
                        switchToNumberMode()
                    } else {
                        showOkButtonAlert(this@LoginWithCredentialsActivity, "", data.message ?: getString(R.string.text_operation_failed))
                    }
                }

                is RefreshResponseModel -> {
                   // Reached only through refreshJWTToken after a biometric success; if a
                   // successful header comes with null data, the !! throws and the catch below
                   // shows the generic toast.
                   if (data.responseHeader.resultCode == 0L) {
                        onRefreshSuccessful(data.data!!.jwtResponse.token, data.data.jwtResponse.expireTime,)
                   }else{
                       onRefreshFailed()
                   }
                }

                is String -> {
                    // Error messages from handleRequestError arrive here as plain strings.
                    showToastLong(this@LoginWithCredentialsActivity, data)
                }
            }
        } catch (e: Exception) {
            showToastLong(this@LoginWithCredentialsActivity, getString(R.string.error_occured_please_try_later))
        }

    }

    /**
     * Initializes the default Firebase app and installs the Play Integrity provider for App Check,
     * so later Firebase calls can carry App Check tokens.
     */
    private fun initComponents() {
        FirebaseApp.initializeApp(this)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )


    }


    /**
     * The view model comes from ViewModelProvider scoped to this activity, and the Retrofit
     * service built here is the one every request in this screen uses.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this@LoginWithCredentialsActivity)!!
        viewModel = ViewModelProvider(this@LoginWithCredentialsActivity).get(LoginViewModel::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

    }

    /**
     * Valid means at least ten characters after trimming, e.g. "171234567" (nine) fails; it sets
     * or clears numberField's error itself, and callers then replace a failure message with
     * invalid_msisdn.
     */
    private fun isMSISDNValid(): Boolean {
        return if (binding.etNumberField.text.isNullOrBlank() || binding.etNumberField.text.toString().trim().isEmpty() || binding.etNumberField.text.toString().trim().length < 10) {
            binding.numberField.error = getString(R.string.msisdn_validation_error_message)
            false
        } else {
            binding.numberField.error = ""
            true
        }
    }

    /**
     * Inclusive range: 6 and 12 characters pass, 5 and 13 fail; the content itself is not checked.
     */
    private fun isValidPassword(password: String): Boolean {
        return password.length in 6..12
    }


    /**
     * Requests a FORGET_PASSWORD code for msisdn; the reply is handled as
     * ForgetPasswordResponseModel, which stores its data and opens the OTP step.
     */
    private fun loginForgetPassword() {
        verificationInProgress = true
        val model = ForgetPasswordRequestModel(
            msisdn, "FORGET_PASSWORD"
        )
        val userPayload = "WFM" + ":" + IotUtils.getGMT6TimeWithDateFormat()
        val apiKey =
            IotUtils.getMd5(userPayload).uppercase(Locale.ROOT)
        compositeDisposable.add(apiService.loginForgetPasswordV2(apiKey, "WFM", model)
            .map { viewModel.throwErrorIfUnknownV2(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribe(
                { data -> handleApiResponse(data) },
                { e -> handleRequestError(e) },
            )
        )
    }

    /**
     * Sends the entered code with the otpType and transactionId of the stored response, using
     * empty strings when otpResponses is null; the first model field is sent empty.
     */
    private fun loginVerifyOTP(otp: String) {
        binding.progressBar.visibility = View.VISIBLE
        verificationInProgress = true
        val model = VerifyOTPRequestModel(
            "", otp,
            loginWithCredentialsResponseDataModel.otpResponses?.otpType ?: "",
            loginWithCredentialsResponseDataModel.otpResponses?.transactionId ?: ""
        )
        val userPayload = "WFM" + ":" + IotUtils.getGMT6TimeWithDateFormat()
        val apiKey =
            IotUtils.getMd5(userPayload).uppercase(Locale.ROOT)

        compositeDisposable.add(
            apiService.loginVerifyOTPV2(apiKey, "WFM", model)
                .map(viewModel::throwErrorIfUnknown)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(
                    { data -> handleApiResponse(data) },
                    { e -> handleRequestError(e) }
                )
        )

    }

    /**
     * Sends msisdn and the password as typed; the reply decides between the OTP step and a direct
     * login in handleApiResponse.
     */
    private fun loginWithCredentials() {
        verificationInProgress = true
        val model = LoginWithCredentialsRequestModel(
            msisdn, binding.etPassword.text.toString()
        )
        val userPayload = "WFM" + ":" + IotUtils.getGMT6TimeWithDateFormat()
        val apiKey = IotUtils.getMd5(userPayload).uppercase(Locale.ROOT)
        compositeDisposable.add(apiService.loginWithCredentialsV2(apiKey, "WFM", model)
            .map { viewModel.throwErrorIfUnknownV2(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribe(
                { data -> handleApiResponse(data) },
                { e -> handleRequestError(e) },
            )
        )
    }


    /**
     * Marks the session logged in and stores msisdn, token and expiry before starting the home
     * activity; finish removes this screen so back does not return to the login.
     */
    private fun onLoginSuccessful(token: String, expTime: Long) {
        prefs.edit().putBoolean("pref_key_login", true).apply()
        prefs.edit().putString("pref_key_msisdn", msisdn).apply()
        prefs.edit().putString("pref_key_auth_token", token).apply()
        prefs.edit().putLong("pref_key_auth_token_exp", expTime).apply()
        startActivity(Intent(this@LoginWithCredentialsActivity, HomeActivityBximco::class.java))
        finish()
    }

    private fun onRefreshFailed() {
        showSnackBar(getString(R.string.text_authentication_failed))
    }
    /**
     * Stores the new token and expiry and sets the login flag, leaving pref_key_msisdn as it was,
     * then opens the home activity.
     */
    private fun onRefreshSuccessful(token: String, expTime: Long) {

        prefs.edit().putString("pref_key_auth_token", token).apply()
        prefs.edit().putLong("pref_key_auth_token_exp", expTime).apply()
        prefs.edit().putBoolean("pref_key_login", true).apply()

        val intent = Intent(this, HomeActivityBximco::class.java)
        showToastLong(this, getString(R.string.text_authentication_successful))
        startActivity(intent)
        finish()


    }

    /**
     * Called only after a biometric success: sends the token kept from the previous session, read
     * through getUserToken, to refreshTokenV2, and a successful reply reaches the
     * RefreshResponseModel branch, which stores the new token and opens home. Argument order
     * differs from the other calls: token first, apiKey last.
     */
    private fun refreshJWTToken() {
        logError("Refreshing JWT Token", SplashActivity.TAG)

        /**
         * Call refresh Token api
         */
        val userToken = getUserToken(prefs)
        val userPayload = "WFM" + ":" + IotUtils.getGMT6TimeWithDateFormat()
        val apiKey = IotUtils.getMd5(userPayload).uppercase(Locale.ROOT)

        compositeDisposable.add(apiService
            .refreshTokenV2(userToken, "WFM", apiKey)
            .map { data ->
                viewModel.throwErrorIfUnknownV2(
                    data
                )
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doAfterTerminate { hideProgress() }
            .subscribe(
                { data -> handleApiResponse(data) },
                { e ->
                    handleRequestError(e)
                    // A transport error shows both the toast from handleRequestError and this
                    // authentication-failed snackbar.
                    onRefreshFailed()
                },
            )
        )
    }

    /**
     * Reuses VerifyOTPRequestModel with an empty code, carrying only the stored otpType and
     * transactionId.
     */
    private fun resendOTP() {
        binding.progressBar.visibility = View.VISIBLE
        verificationInProgress = true
        val model = VerifyOTPRequestModel(
            "", "",
            loginWithCredentialsResponseDataModel.otpResponses?.otpType ?: "",
            loginWithCredentialsResponseDataModel.otpResponses?.transactionId ?: ""
        )
        val userPayload = "WFM" + ":" + IotUtils.getGMT6TimeWithDateFormat()
        val apiKey =
            IotUtils.getMd5(userPayload).uppercase(Locale.ROOT)
        compositeDisposable.add(
            apiService.loginResendOTPV2(apiKey, "WFM", model)
                .map(viewModel::throwErrorIfUnknown)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgress() }
                .doAfterTerminate { hideProgress() }
                .subscribe(
                    { data -> handleApiResponse(data) },
                    { e -> handleRequestError(e) },
                )
        )
    }

    private fun showSnackBar(msg: String) {
        // android.R.id.content is the root of the activity's content, so the snackbar shows
        // whichever container is visible.
        val contentView: View = findViewById(android.R.id.content)
        Snackbar.make(contentView, msg, Snackbar.LENGTH_SHORT).show()
    }

    @SuppressLint("ResourceAsColor")
    private fun switchToChangePasswordMode() {
        binding.phoneEntryContainer.visibility = View.GONE
        binding.otpEntryContainer.visibility = View.GONE
        binding.changePasswordContainer.visibility = View.VISIBLE

        // Create a SpannableString
        val textView: TextView = findViewById(R.id.privacyContainer)
        // The matchers below run on a separate copy of this sentence, so both literals must stay
        // identical or the span offsets will cover the wrong characters.
        val spannableString =
            SpannableString("By clicking save and continue, you agree to our terms and conditions and privacy statement")

        // Define the patterns for "terms and conditions" and "privacy statement"
        val termsPattern = Pattern.compile("terms and conditions")
        val privacyPattern = Pattern.compile("privacy statement")

        // Apply patterns
        val termsMatcher = termsPattern.matcher("By clicking save and continue, you agree to our terms and conditions and privacy statement")
        if (termsMatcher.find()) {
            // In this sentence the phrase gives start 48 and end 68 (end exclusive), covering its
            // 20 characters.
            val startIndex = termsMatcher.start()
            val endIndex = termsMatcher.end()

            // Set color
            spannableString.setSpan(ForegroundColorSpan(Color.BLUE), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set underline
            spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set click span
            val termsClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
            spannableString.setSpan(termsClickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val privacyMatcher = privacyPattern.matcher("By clicking save and continue, you agree to our terms and conditions and privacy statement")
        if (privacyMatcher.find()) {
            // Gives 73 and 90 here, the last 17 characters of the 90-character sentence.
            val startIndex = privacyMatcher.start()
            val endIndex = privacyMatcher.end()

            // Set color for privacy
            spannableString.setSpan(ForegroundColorSpan(Color.BLUE), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set underline for privacy
            spannableString.setSpan(UnderlineSpan(), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Set click span for privacy
            val privacyClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }
            }
            spannableString.setSpan(privacyClickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Set the spannable string into the TextView
        textView.text = spannableString
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpans.
        textView.movementMethod = LinkMovementMethod.getInstance() // Enable clickable links

    }

    /**
     * Shows only the OTP container, clears the code, shows otpNumber and restarts the resend
     * countdown; callers set otpNumber first, as handleApiResponse does.
     */
    private fun switchToOtpMode() {
        binding.phoneEntryContainer.visibility = View.GONE
        binding.changePasswordContainer.visibility = View.GONE
        binding.otpEntryContainer.visibility = View.VISIBLE

        // Clear any previous OTP and update the MSISDN text
        binding.otpPinView.setText("")
        binding.tVPhoneNumber.text = getString(
            R.string.text_verify_number_description,
            "+$otpNumber"
        )

        // Reset the timer for resend
        resendTimer?.cancel()
        // The previous timer is cancelled just above so repeated switches never run two countdowns
        // writing the same button.
        binding.btnResend.isEnabled = false
        binding.btnResend.paintFlags = binding.btnResend.paintFlags or Paint.LINEAR_TEXT_FLAG

        // 60000 ms in total with a tick every 1000 ms; the label shows whole seconds by integer
        // division, e.g. 59400 ms left reads 59.
        resendTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnResend.text = "${getString(R.string.text_resend)} after ${millisUntilFinished / 1000} seconds"
            }

            override fun onFinish() {
                // The only place resend becomes available again.
                binding.btnResend.isEnabled = true
                binding.btnResend.text = getString(R.string.text_resend)
                binding.btnResend.paintFlags = binding.btnResend.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }.start()

        // Request focus on the OTP input field
        binding.otpPinView.requestFocus()
    }

    private fun switchToNumberMode() {
        // Shows only the first-step container and clears number and password; the username field
        // and the current phone or username mode stay as they were.
        binding.phoneEntryContainer.visibility = View.VISIBLE
        binding.otpEntryContainer.visibility = View.GONE
        binding.changePasswordContainer.visibility = View.GONE

        // Clear the input fields
        binding.etNumberField.setText("")
        binding.etPassword.setText("")
    }


    /**
     * bio Auth
     */

    private fun checkDeviceCapabilityForView(): Boolean {
        // Decides whether to show the biometric button, with no side effects: true on success, on
        // unknown status, or when nothing is enrolled on Android 11 (API 30) or later, where
        // enrollment can be launched; every other status gives false.
        val capabilityCheckPassed = biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_SUCCESS
        if (!capabilityCheckPassed
            && biometricManager.canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_STATUS_UNKNOWN
            && (biometricManager.canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                    || Build.VERSION.SDK_INT < Build.VERSION_CODES.R)
        ) {
            return false
        }
        return true
    }

    /**
     * Unlike the view check, this one acts: it shows a snackbar for each unavailable status and,
     * when nothing is enrolled on API 30 or later, opens the system enrollment screen. It returns
     * true only for success or unknown status, so the enrollment case returns false and
     * authentication is retried from the launcher callback instead.
     */
    private fun checkDeviceCapability(): Boolean {
        var capabilityCheckPassed = false

        when (biometricManager.canAuthenticate(authenticators)) {
            BiometricManager.BIOMETRIC_SUCCESS, BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                capabilityCheckPassed = true
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Prompts the user to enroll
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The extra limits enrollment to the same strong-biometric class that the
                    // prompt requires.
                    val enrollIntent = Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                        putExtra(Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED, authenticators)
                    }
                    enrollBiometricRequestLauncher.launch(enrollIntent)
                } else { // simply warn the end user
                    showSnackBar(getString(R.string.text_biometric_feature_unavailable_at_android_version))
                }

            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                showSnackBar(getString(R.string.text_biometric_feature_unavailable))
                capabilityCheckPassed = false
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                //no hardware available
                showSnackBar(getString(R.string.text_biometric_feature_not_available))
                capabilityCheckPassed = false
            }

            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                showSnackBar(getString(R.string.text_biometric_feature_unavailable_at_android_version))
                capabilityCheckPassed = false
            }

            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                showSnackBar(getString(R.string.text_biometric_feature_unavailable_at_android_version))
                capabilityCheckPassed = false
            }

            else -> {
                showSnackBar(getString(R.string.text_biometric_feature_unavailable_at_android_version))
                capabilityCheckPassed = false
            }

        }

        return capabilityCheckPassed
    }

    private fun initBiometricComponent() {
        biometricManager = BiometricManager.from(this)

        executor = ContextCompat.getMainExecutor(this)
        // A success does not log in by itself; it triggers refreshJWTToken with the kept token.
        biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                logError("Authentication error: Code: $errorCode ($errString)", TAG)
                showSnackBar(getString(R.string.text_authentication_failed))
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                logError("\uD83C\uDF89 Authentication successful! Type: ${result.authenticationType} \uD83C\uDF89", TAG)
                refreshJWTToken()
            }

            // Called for each rejected attempt while the prompt stays open; the prompt itself ends
            // through onAuthenticationError or onAuthenticationSucceeded.
            override fun onAuthenticationFailed() {
                logError("Failed to authenticate. Please try again.", TAG)

                showSnackBar(getString(R.string.text_authentication_failed))
            }
        })

        // A negative button text is required when only biometric authenticators are allowed; if
        // build throws, promptInfo stays uninitialized and tryAuthenticateBiometric shows the
        // initializing message.
        try {
            promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.text_login_with_biometric))
                .setSubtitle(getString(R.string.text_please_authenticate_yourself))
                .setAllowedAuthenticators(authenticators)
                .setNegativeButtonText(getString(R.string.cancel))
                .build()
        } catch (exception: Exception) {
            logError(exception.message ?: "Unable to initialize PromptInfo", TAG)
        }

        // registerForActivityResult has to be called before the activity reaches STARTED, which
        // holds because this runs from onCreate.
        enrollBiometricRequestLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK)
                    tryAuthenticateBiometric()
                else {
                    logError("Failed to enroll in biometric", TAG)
                    showSnackBar(getString(R.string.text_biometric_enroll_failed))
                }
            }
    }

    private fun tryAuthenticateBiometric() {
        // Checks first for lateinit fields that initBiometricComponent did not set, then runs the
        // capability check, which may itself open enrollment; the prompt is shown only when both
        // pass.
        if (!this::biometricManager.isInitialized || !this::executor.isInitialized || !this::biometricPrompt.isInitialized || !this::promptInfo.isInitialized) {
            showSnackBar(getString(R.string.text_initializing_please_wait))
            return
        }
        if (checkDeviceCapability() == false) return // will launch a prompt to enroll or show a warning snack bar

        biometricPrompt.authenticate(promptInfo)
    }


}
