/*
 * Signs a user in with a phone number through Firebase. The user enters a 13-digit number starting
 * with 8801, which requests a verification SMS; once the code is sent, the screen swaps from the
 * number panel to the code panel. Either the typed code or a credential that Firebase produces on
 * its own becomes a sign-in. On success, a login flag is saved in shared preferences and the home
 * screen replaces this one. The msisdn set by the button click and the id saved by onCodeSent are
 * shared state that later steps read, so initComponents must run before any button is wired.
 */
package com.alberia.alo.ui.login

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityLoginBinding
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.showToastLong
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class LoginActivityWithFirebase : AppCompatActivity() {
    companion object {
        private val TAG = javaClass.name
    }

    private lateinit var binding: ActivityLoginBinding
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: LoginViewModel
    private lateinit var prefs: SharedPreferences

    private var isInOtpState: Boolean = true

    /**
     * Built once in initComponents and handed to every verifyPhoneNumber request, so every result
     * of sendOTP comes back through these overrides.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    private lateinit var auth: FirebaseAuth

    /**
     * Starts as an empty string and holds the id from the latest onCodeSent;
     * verifyPhoneNumberWithCode pairs it with the typed code.
     */
    private var storedVerificationId: String? = ""
    /**
     * Set true when a request or code check starts and false when a callback reports back; in this
     * class it is only written, never read.
     */
    private var verificationInProgress = false

    private fun initComponents() {
        FirebaseApp.initializeApp(this)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        // App Check uses the Play Integrity provider, so Firebase requests from this app carry an
        // integrity token.
        firebaseAppCheck.installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
        // The !! throws at once if the utility returns null, rather than failing later on first
        // use.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        // Initialize Firebase Auth
        auth = FirebaseAuth.getInstance()

        // Initialize phone auth callbacks
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                // This callback will be invoked in two situations:
                // 1 - Instant verification. In some cases the phone number can be instantly
                //     verified without needing to send or enter a verification code.
                // 2 - Auto-retrieval. On some devices Google Play services can automatically
                //     detect the incoming verification SMS and perform verificatin without
                //     user action.
                logInfo("onVerificationCompleted:$credential", TAG)
                // No code needs to be typed here, so the flow skips the code panel and signs in
                // directly.
                verificationInProgress = false
                signInWithPhoneAuthCredential(credential)
            }


            override fun onVerificationFailed(e: FirebaseException) {
                // This callback is invoked in an invalid request for verification is made,
                // for instance if the the phone number format is not valid.
                logError("onVerificationFailed ${e.printStackTrace()}", TAG)

                verificationInProgress = false

                // Each branch shows its own message but all hide the spinner, which leaves the
                // user on the number panel to try again.
                when (e) {
                    is FirebaseAuthInvalidCredentialsException -> {
                        // Invalid request
                        showToastLong( getString(R.string.text_invalid_phone_number) )
                        binding.progressBar.visibility = View.GONE
                    }
                    is FirebaseTooManyRequestsException -> {
                        // The SMS quota for the project has been exceeded
                        showToastLong( getString(R.string.text_quota_exceeded) )
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> {
                        // Uses toString when the exception has no localized message, so the toast
                        // never shows null.
                        showToastLong( e.localizedMessage ?: e.toString() )
                        binding.progressBar.visibility = View.GONE
                    }
                }
            }

            override fun onCodeSent(
                verificationId: String,
                token: PhoneAuthProvider.ForceResendingToken
            ) {
                logInfo("onCodeSent:$verificationId", TAG)

                verificationInProgress = false

                // Saved so that a code entered later can be matched to this request; a resend
                // replaces any earlier id.
                storedVerificationId = verificationId
                // The panel switch reads msisdn, which the click handler set before sendOTP ran.
                switchToOtpMode()
                showToastLong( getString(R.string.otp_sent))
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        // The returned instance is not stored here.
        RoomDBHelper.getInstance(application)
    }

    //---------------- FIELD VALIDATION SECTION -------------------
    private fun isMSISDNValid(): Boolean {
        // Example: 8801712345678 has 13 characters and starts with 8801, so it passes; 01712345678
        // fails both the length check and the prefix check.
        val text = binding.etNumberField.text
        if (!(text != null && text.length == 13 && text.startsWith(
                "8801",
                ignoreCase = true
            ))
        ) {
            binding.numberField.error = getString(R.string.msisdn_validation_error_message)
            return false
        } else {
            // Clears any error left from an earlier failed attempt.
            binding.numberField.error = ""
        }
        return true
    }


    /////////////////// LOGIN HELPER
    private fun onLoginSuccessful() {
        prefs.edit().putBoolean("pref_key_login", true).apply() // marking user as logged in
        startActivity(Intent(this, HomeActivity::class.java))// starting home activity
        // Finishing removes login from the back stack, so Back from the home screen does not
        // return here.
        finish()
    }

    private fun sendOTP() {
        binding.progressBar.visibility = View.VISIBLE
        verificationInProgress = true
        val options = PhoneAuthOptions.newBuilder(auth)
            .setPhoneNumber("+$msisdn")       // Phone number to verify
            .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
            .setActivity(this)                 // Activity (for callback binding)
            .setCallbacks(callbacks)           // OnVerificationStateChangedCallbacks
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        binding.progressBar.visibility = View.VISIBLE
        // The listener is bound to this activity, so it only runs while the activity is active.
        auth.signInWithCredential(credential)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    binding.progressBar.visibility = View.GONE
                    onLoginSuccessful()
                    logError("Login successful", TAG)
                    getString(R.string.text_verification_successful)
                } else {
                    // Sign in failed, display a message and update the UI
                    if (task.exception is FirebaseAuthInvalidCredentialsException) {
                        // The verification code entered was invalid
                        showToastLong(getString(R.string.invalid_otp_given))
                    }
                    binding.progressBar.visibility = View.GONE
                }
            }
    }

    private fun switchToNumberMode() {
        binding.phoneEntryContainer.visibility = View.VISIBLE
        binding.otpEntryContainer.visibility = View.GONE
    }

    private fun switchToOtpMode() {
        binding.phoneEntryContainer.visibility = View.GONE
        binding.otpEntryContainer.visibility = View.VISIBLE
        // Clears a code left over from an earlier attempt, for example after the user changes the
        // number and requests again.
        binding.otpPinView.setText("")
        binding.tVPhoneNumber.text = "+$msisdn"

    }

    private fun verifyPhoneNumberWithCode(code: String) {
        verificationInProgress = true
        binding.progressBar.visibility = View.VISIBLE

        // The code panel is only reachable after onCodeSent, so the id here is the one saved for
        // the latest request.
        val credential = PhoneAuthProvider.getCredential(storedVerificationId!!, code)
        signInWithPhoneAuthCredential(credential)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!// Initialized prefs
        setContentView(binding.rootView)


        // initComponents must come first because the button handlers below use auth and callbacks.
        initComponents() // initializing components
        initDependency()

        binding.btnGetOtp.setOnClickListener {
            if (isMSISDNValid()) {
                // Saved only after validation passes; sendOTP and switchToOtpMode both read it.
                msisdn = binding.etNumberField.text.toString()
                sendOTP()
            } else {
                // Replaces the message that isMSISDNValid just set with R.string.invalid_msisdn.
                binding.numberField.error = getString(R.string.invalid_msisdn)
            }
        }
        //------------------------- ENTRY CONTAINER SECTION ----------------------------//
        binding.backButtonPhoneEntry.setOnClickListener {
            // On the number panel, Back closes the activity without signing in.
            finish()
        }

        //------------------------- OTP CONTAINER SECTION ----------------------------//
        binding.backButtonOtpEntry.setOnClickListener {
            // On the code panel, Back only swaps panels and keeps storedVerificationId, so the
            // user stays in this activity.
            switchToNumberMode()
        }
        binding.btnLogin.setOnClickListener {
            // Blank input or fewer than 6 characters is rejected before any Firebase call; for
            // example, 12345 shows the toast and 123456 goes on to verification.
            if (binding.otpPinView.text.toString().isNullOrEmpty() || binding.otpPinView.text.toString().length < 6) {
                this.showToastLong(getString(R.string.text_enter_valid_otp))
            } else {
                verifyPhoneNumberWithCode(binding.otpPinView.text.toString())
            }
        }
        binding.btnChangeNumber.setOnClickListener {
            switchToNumberMode()
        }
    }
    /**
     * Declared last but still a class property, visible to every method; it stays empty until the
     * first valid Get OTP click.
     */
    private var msisdn: String = ""
}
