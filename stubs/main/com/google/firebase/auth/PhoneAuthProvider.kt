// Plain stand-in for Firebase Auth's PhoneAuthProvider (firebase-auth is not served by the registry).
// No SMS is sent: verifyPhoneNumber hands the callbacks a fresh verification id through onCodeSent.
package com.google.firebase.auth

import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.util.Collections
import java.util.UUID

class PhoneAuthProvider private constructor() {

    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)

        abstract fun onVerificationFailed(e: FirebaseException)

        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        private val issued = Collections.synchronizedSet(HashSet<String>())

        internal fun isIssued(verificationId: String) = verificationId in issued

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val callbacks = options.callbacks
            val number = options.phoneNumber
            Handler(Looper.getMainLooper()).post {
                // Callbacks bound to an activity are dropped once it is gone, as the real provider does.
                if (options.activity?.isDestroyed == true) return@post
                if (!Regex("\\+[0-9]{6,15}").matches(number)) {
                    callbacks.onVerificationFailed(
                        FirebaseAuthInvalidCredentialsException(
                            "The format of the phone number provided is incorrect."
                        )
                    )
                } else {
                    val verificationId = UUID.randomUUID().toString()
                    issued.add(verificationId)
                    callbacks.onCodeSent(verificationId, ForceResendingToken())
                }
            }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String): PhoneAuthCredential =
            PhoneAuthCredential(verificationId, smsCode)
    }
}
