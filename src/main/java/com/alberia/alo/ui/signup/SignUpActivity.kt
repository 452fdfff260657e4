/*
 * Runs a sign-up screen that collects a phone number, name, email and address, then verifies the
 * number with Firebase phone authentication before it opens the home screen. onCreate inflates the
 * binding, calls initComponents to set up Firebase, App Check and the verification callbacks, and
 * wires the buttons. The get-OTP button checks the fields in order and calls sendOTP. Firebase
 * then either completes verification itself or calls onCodeSent, which stores the verification ID
 * and switches the layout to code entry. A successful sign-in writes login state to preferences,
 * opens HomeActivity and finishes this activity.
 */
package com.alberia.alo.ui.signup

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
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
import com.alberia.alo.databinding.ActivitySignupBinding
import com.alberia.alo.ui.home.HomeActivity
import com.alberia.alo.ui.login.LoginActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.showToastLong
import java.util.concurrent.TimeUnit

class SignUpActivity : AppCompatActivity() {

    companion object {
        private val TAG: String = javaClass.name
    }

    private lateinit var binding: ActivitySignupBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var auth: FirebaseAuth
    /**
     * Built in initComponents and passed to every verifyPhoneNumber request, so initComponents
     * must run before sendOTP.
     */
    private lateinit var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
    /**
     * Set true when sendOTP or verifyPhoneNumberWithCode starts, and cleared in each verification
     * callback.
     */
    private var verificationInProgress = false
    /**
     * Holds the digits without a leading plus sign; sendOTP and switchToOtpMode add "+" when they
     * use it.
     */
    private var msisdn = ""
    private var fullName = ""
    private var email = ""
    private var address = ""
    private var isInOtpState = true
    /**
     * Filled by onCodeSent and later paired with the typed code to build a credential.
     */
    private var storedVerificationId: String? = ""

    private fun initComponents() {
        // Firebase is initialized and Play Integrity is installed as the App Check provider before
        // the FirebaseAuth instance is taken, so auth requests made later run under App Check.
        FirebaseApp.initializeApp(this)
        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        auth = FirebaseAuth.getInstance()

        // Initialize phone auth callbacks
        callbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // Called when Firebase verifies the number without the typed code, so sign-in starts
            // at once and the code-entry step is skipped.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                logInfo("onVerificationCompleted:$credential", LoginActivity.TAG)
                verificationInProgress = false
                signInWithPhoneAuthCredential(credential)
            }

            // Every branch hides the progress bar, so the user can retry from the number-entry
            // view.
            override fun onVerificationFailed(e: FirebaseException) {
                verificationInProgress = false

                if (e is FirebaseAuthInvalidCredentialsException) {
                    // Invalid request
                    showToastLong(this@SignUpActivity, getString(R.string.text_invalid_phone_number))
                    binding.progressBar.visibility = View.GONE
                } else if (e is FirebaseTooManyRequestsException) {
                    // The SMS quota for the project has been exceeded
                    showToastLong(this@SignUpActivity, getString(R.string.text_quota_exceeded))
                    binding.progressBar.visibility = View.GONE

                } else {
                    showToastLong(this@SignUpActivity, e.localizedMessage.orEmpty())
                    binding.progressBar.visibility = View.GONE
                }
            }

            // Firebase has sent the SMS. The ID kept here is needed later to turn the typed code
            // into a credential.
            override fun onCodeSent(
                    verificationId: String,
                    token: PhoneAuthProvider.ForceResendingToken
            ) {
                // Keep the verification ID to build a credential from the entered code
                logInfo("onCodeSent:$verificationId", LoginActivity.TAG)

                verificationInProgress = false
                storedVerificationId = verificationId
                switchToOtpMode()

                showToastLong(this@SignUpActivity, getString(R.string.otp_sent))
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Requires exactly 13 characters starting with "8801". For example, "8801" followed by nine
     * digits passes, while an 11-character number beginning with "0" fails and shows the
     * validation error.
     */
    private fun isMSISDNValid(): Boolean {
        if (binding.etNumberField.text?.length != 13
                || !binding.etNumberField.text.toString().startsWith("8801", true)) {
            binding.numberField.error = getString(R.string.msisdn_validation_error_message)

            return false
        }

        binding.numberField.error = ""

        return true
    }

    /**
     * Stores the login flag and the text of the name field in two separate edits, each applied
     * asynchronously.
     */
    private fun loginSuccessful() {
        //Storing login status here
        prefs.edit().putBoolean("pref_key_login", true).apply()
        prefs.edit().putString("gpiot_secured_pref", binding.etNameField.text.toString()).apply()

        startActivity(Intent(this, HomeActivity::class.java))

        // Finishing removes sign-up from the back stack, so Back from the home screen does not
        // return here.
        finish()

    }

    private fun sendOTP() {
        binding.progressBar.visibility = View.VISIBLE
        verificationInProgress = true

        // The 60-second timeout limits how long Firebase waits for automatic code retrieval. The
        // number is sent in "+" form.
        val options = PhoneAuthOptions.newBuilder(auth)
                .setPhoneNumber("+$msisdn")
                .setTimeout(60L, TimeUnit.SECONDS)
                .setActivity(this)
                .setCallbacks(callbacks)
                .build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    private fun signInWithPhoneAuthCredential(credential: PhoneAuthCredential) {
        binding.progressBar.visibility = View.VISIBLE

        // The listener is scoped to this activity, so Firebase drops it when the activity stops.
        auth.signInWithCredential(credential)
                .addOnCompleteListener(this) { task ->
                    if (task.isSuccessful) {
                        // Sign in success, update UI with the signed-in user's information
                        binding.progressBar.visibility = View.GONE
                        loginSuccessful()
                        logError("Login successful", LoginActivity.TAG)

                        getString(R.string.text_verification_successful)
                    } else {
                        // Sign in failed, display a message and update the UI
                        if (task.exception is FirebaseAuthInvalidCredentialsException) {
                            // The verification code entered was invalid
                            showToastLong(this@SignUpActivity, getString(R.string.invalid_otp_given))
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

        // Clears any code left from an earlier attempt before the user types a new one.
        binding.otpPinView.setText("")
        binding.tVPhoneNumber.text = "+$msisdn"
    }

    private fun verifyPhoneNumberWithCode(otp: String) {
        verificationInProgress = true
        binding.progressBar.visibility = View.VISIBLE

        // Uses the ID stored by onCodeSent. The !! throws if the ID is null.
        val credential = PhoneAuthProvider.getCredential(storedVerificationId!!, otp)
        signInWithPhoneAuthCredential(credential)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignupBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        this.setContentView(binding.root)

        initComponents()

        // Fields are checked in the order number, name, email, address. The first one that fails
        // gets an error and stops the chain, so sendOTP runs only when all four pass. A field
        // holding only spaces counts as non-empty.
        binding.btnGetOtp.setOnClickListener {
            if (isMSISDNValid()) {
                msisdn = binding.etNumberField.text.toString()
                if (binding.etNameField.text.isNullOrEmpty().not()) {
                    fullName = binding.etNameField.text.toString()
                    if (binding.etEmailField.text.isNullOrEmpty().not()) {
                        email = binding.etEmailField.text.toString()
                        if (binding.etAddressField.text.isNullOrEmpty().not()) {
                            address = binding.etAddressField.text.toString()
                            sendOTP()
                        } else {
                            binding.addressField.error = getString(R.string.invalid_address)
                        }
                    } else {
                        binding.emailField.error = getString(R.string.invalid_email)
                    }
                } else {
                    binding.nameField.error = getString(R.string.invalid_fullname)
                }

            } else {
                // Replaces the error message that isMSISDNValid just set with the invalid_msisdn
                // text.
                binding.numberField.error = getString(R.string.invalid_msisdn)
            }

        }

        binding.backButtonPhoneEntry.setOnClickListener {
            finish()
        }

        // Returns to number entry without cancelling the pending verification. The stored
        // verification ID is kept.
        binding.backButtonOtpEntry.setOnClickListener {
            switchToNumberMode()
        }

        // Needs at least six characters, so "12345" shows the toast while a longer entry goes on
        // to verification.
        binding.btnLogin.setOnClickListener {
            if (binding.otpPinView.text.toString().isEmpty()
                    || binding.otpPinView.text.toString().length < 6) {
                showToastLong(this, getString(R.string.text_enter_valid_otp))
            } else {
                verifyPhoneNumberWithCode(binding.otpPinView.text.toString())

            }
        }

        // Shows the number form again, where a new get-OTP request replaces the stored
        // verification ID when its code is sent.
        binding.btnChangeNumber.setOnClickListener {
            switchToNumberMode()
        }
    }
}
