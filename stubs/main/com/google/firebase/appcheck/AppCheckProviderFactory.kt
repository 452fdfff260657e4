// Plain stand-in for Firebase App Check's AppCheckProviderFactory (firebase-appcheck is not served by the registry).
package com.google.firebase.appcheck

interface AppCheckProviderFactory
