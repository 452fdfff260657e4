package com.alberia.alo.util

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * <h1>SharedPreferenceUtil Class</h1>
 * Gives the app's encrypted preferences (the pref_key_* settings)
 * */
object SharedPreferenceUtil {
    private const val PREF_FILE_NAME = "gpiot_secured_pref"

    @JvmStatic
    fun getSharedPreferences(context: Context): EncryptedSharedPreferences? {
        return try {
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()
            EncryptedSharedPreferences.create(
                context,
                PREF_FILE_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            ) as EncryptedSharedPreferences
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
