// Plain stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which the registry does not serve.
// It only keeps the installed provider factory; no attestation server is reached.
package com.google.firebase.appcheck

import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

class FirebaseAppCheck private constructor() {

    var providerFactory: AppCheckProviderFactory? = null
        private set

    // The app calls it with and without a factory; without one, the Play Integrity factory is installed.
    fun installAppCheckProviderFactory(
        factory: AppCheckProviderFactory = PlayIntegrityAppCheckProviderFactory.getInstance()
    ) {
        providerFactory = factory
    }

    companion object {
        private val instance = FirebaseAppCheck()

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = instance
    }
}
