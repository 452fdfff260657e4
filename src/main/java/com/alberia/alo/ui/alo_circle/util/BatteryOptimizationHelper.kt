package com.alberia.alo.ui.alo_circle.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logError

/**
 * Opens the system screens that keep the tracking service alive: the battery optimization
 * exception and, on phones whose maker adds one, the auto start setting.
 */
class BatteryOptimizationHelper {

    // The first time asks with the system dialog; after that opens the list of apps in settings
    @SuppressLint("BatteryLife")
    fun requestException(activity: Activity, prefs: SharedPreferences) {
        val intent = if (!prefs.getBoolean(PREF_KEY_EXCEPTION_REQUESTED, false)) {
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, Uri.parse("package:" + activity.packageName))
        } else {
            Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
        }
        prefs.edit().putBoolean(PREF_KEY_EXCEPTION_REQUESTED, true).apply()

        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            logError("No battery optimization screen: ${e.message}", TAG)
        }
    }

    companion object {
        val TAG: String = BatteryOptimizationHelper::class.java.name
        private const val PREF_KEY_EXCEPTION_REQUESTED = "pref_key_battery_exception_requested"

        // Auto start screens of the phone makers that have one
        private val AUTO_START_COMPONENTS = listOf(
            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity")
        )

        /**
         * Opens the maker's auto start screen once and records the request ("autostartRequested").
         * Returns false when there is nothing to open: the request was made before or the phone
         * has no such screen.
         */
        @JvmStatic
        fun requestAutoStartException(activity: Activity): Boolean {
            val prefs = SharedPreferenceUtil.getSharedPreferences(activity)!!
            val alreadyRequested = prefs.getBoolean("autostartRequested", false)
            prefs.edit().putBoolean("autostartRequested", true).apply()
            if (alreadyRequested) {
                return false
            }

            for (component in AUTO_START_COMPONENTS) {
                val intent = Intent().setComponent(component)
                if (activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                    try {
                        activity.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        logError("Auto start screen failed: ${e.message}", TAG)
                    }
                }
            }
            return false
        }
    }
}
