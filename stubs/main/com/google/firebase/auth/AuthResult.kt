// Plain stand-in for Firebase Auth's AuthResult (firebase-auth is not served by the registry).
package com.google.firebase.auth

interface AuthResult
