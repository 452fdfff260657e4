// Plain stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException (firebase-auth is not served by the registry).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

class FirebaseAuthInvalidCredentialsException(message: String) : FirebaseException(message)
