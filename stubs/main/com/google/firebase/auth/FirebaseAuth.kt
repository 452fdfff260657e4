// Plain stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the registry does not serve.
// No Google server is reached: a sign-in passes only when a test has set acceptedCode.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    fun signInWithCredential(credential: PhoneAuthCredential): Task<AuthResult> {
        val code = acceptedCode
        return if (code != null && credential.smsCode == code &&
            PhoneAuthProvider.isIssued(credential.verificationId)
        ) {
            Tasks.forResult(object : AuthResult {})
        } else {
            Tasks.forException(
                FirebaseAuthInvalidCredentialsException(
                    "The sms verification code used to create the phone auth credential is invalid."
                )
            )
        }
    }

    companion object {
        private val instance = FirebaseAuth()

        /** Test hook: the SMS code that signInWithCredential accepts; null (no code passes) unless a test sets it. */
        @JvmStatic
        var acceptedCode: String? = null

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
