// Plain stand-in for Firebase Auth's PhoneAuthCredential (firebase-auth is not served by the registry).
package com.google.firebase.auth

class PhoneAuthCredential internal constructor(internal val verificationId: String, val smsCode: String?) {
    override fun toString(): String = "PhoneAuthCredential(verificationId=$verificationId)"
}
