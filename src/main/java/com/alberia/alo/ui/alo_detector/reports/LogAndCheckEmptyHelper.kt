package com.alberia.alo.ui.alo_detector.reports

import android.util.Log

/**
 * Logs the prefix plus the list's text at error level, then reports whether the list is empty.
 */
object LogAndCheckEmptyHelper {
    @JvmStatic
    fun logAndCheckEmpty(prefix: String, list: List<*>, tag: String): Boolean {
        Log.e(tag, "$prefix$list")
        return list.isEmpty()
    }
}
