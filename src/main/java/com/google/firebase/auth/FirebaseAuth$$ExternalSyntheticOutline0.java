/*
 * Writes one string into the given shared preferences through apply, which updates memory at once
 * and saves to disk asynchronously.
 */
package com.google.firebase.auth;

import android.content.SharedPreferences;

public final /* synthetic */ class FirebaseAuth$$ExternalSyntheticOutline0 {
    public static void m(SharedPreferences sharedPreferences, String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
