/*
 * Stand-in for Firebase Cloud Messaging's registration (Google's server), for the tests and the
 * start command: the app's own FirebaseMessaging.getInstance().token call completes with the
 * registration token that AppRunner.start() makes, as the server hands one to a new install.
 * Registered for every test in src/test/resources/robolectric.properties.
 */
package com.alberia.alo.stubs.google

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.UUID

@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessagingStandIn {
    companion object {
        /** This install's registration token. */
        var token: String = newToken()
            private set

        /** A new install: the token the registration server hands it. */
        fun register() {
            token = newToken()
        }

        private fun newToken() = UUID.randomUUID().toString().replace("-", "") + ":APA91b" + UUID.randomUUID()
    }

    @Implementation
    protected fun getToken(): Task<String> = Tasks.forResult(token)
}
