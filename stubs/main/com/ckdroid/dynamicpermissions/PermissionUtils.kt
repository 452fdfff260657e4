// Replacement for ckdroid dynamicpermissions' PermissionUtils, written for this project: the registry does not serve the library.
// Checks runtime permissions through Android's own APIs and asks for the missing ones.
package com.ckdroid.dynamicpermissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    private const val ASKED_PREFS = "permissionPreference"

    /**
     * ALLOWED when every permission is granted; DENIED_PERMANENTLY when one was asked for before and
     * Android no longer shows its rationale (the user chose "don't ask again"); otherwise NOT_GIVEN,
     * after requesting the missing permissions with [requestCode].
     */
    fun checkAndRequestPermissions(activity: Activity, permissions: List<String>, requestCode: Int): PermissionResult {
        val asked = activity.getSharedPreferences(ASKED_PREFS, Context.MODE_PRIVATE)
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return PermissionResult(PermissionStatus.ALLOWED)
        if (missing.any {
                asked.getBoolean(it, false) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            }
        ) {
            return PermissionResult(PermissionStatus.DENIED_PERMANENTLY)
        }
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        asked.edit().apply { missing.forEach { putBoolean(it, true) } }.apply()
        return PermissionResult(PermissionStatus.NOT_GIVEN)
    }
}
