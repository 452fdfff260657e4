package com.alberia.alo.util

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.alberia.alo.BuildConfig
import java.text.DateFormat
import java.util.TimeZone

fun String.showToastLong(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_LONG).show()
}

/**
 * The plain showToastLong(Context, String) below has the same JVM signature, so this extension
 * needs its own JvmName.
 */
@JvmName("showToastLongFor")
fun Context.showToastLong(message: String) = message.showToastLong(this)

fun showToastLong(context: Context, message: String) = message.showToastLong(context)

// The helpers below are also called as plain functions: logError(message, tag)
@JvmName("logInfoMessage")
fun logInfo(message: String, tag: String = "GPIoT") = message.logInfo(tag)

/**
 * Each plain helper compiles to name(String, String), the same as the String extension with that
 * name, hence the distinct JvmNames.
 */
@JvmName("logErrorMessage")
fun logError(message: String, tag: String = "GPIoT") = message.logError(tag)

@JvmName("logDebugMessage")
fun logDebug(message: String, tag: String = "GPIoT") = message.logDebug(tag)

@JvmName("logVerboseMessage")
fun logVerbose(message: String, tag: String = "GPIoT") = message.logVerbose(tag)

@JvmName("logWarnMessage")
fun logWarn(message: String, tag: String = "GPIoT") = message.logWarn(tag)

/**
 * <h1>logInfo Function</h1>
 * By using this function any custom string can be logged on
 * console very easily
 * @param tag type: String, text that will be shown as tag
 * */
fun String.logInfo(tag: String = "GPIoT") {
    // Only debug builds log; in release builds these helpers do nothing.
    if (BuildConfig.DEBUG)
        Log.i(tag, this)
}

/**
 * <h1>logError Function</h1>
 * By using this function any custom string can be logged as error on
 * console very easily
 * @param tag type: String, text that will be shown as tag
 * */
fun String.logError(tag: String = "GPIoT") {
    if (BuildConfig.DEBUG)
        Log.e(tag, this)
}

/**
 * <h1>logDebug Function</h1>
 * By using this function any custom string can be logged as debug on
 * console very easily
 * @param tag type: String, text that will be shown as tag
 * */
fun String.logDebug(tag: String = "GPIoT") {
    if (BuildConfig.DEBUG)
        Log.d(tag, this)
}

/**
 * <h1>logVerbose Function</h1>
 * By using this function any custom string can be logged as verbose on
 * console very easily
 * @param tag type: String, text that will be shown as tag
 * */
fun String.logVerbose(tag: String = "GPIoT") {
    if (BuildConfig.DEBUG)
        Log.v(tag, this)
}

/**
 * <h1>logWarn Function</h1>
 * By using this function any custom string can be logged as warning on
 * console very easily
 * @param tag type: String, text that will be shown as tag
 * */
fun String.logWarn(tag: String = "GPIoT") {
    if (BuildConfig.DEBUG)
        Log.w(tag, this)
}

/** Logs the list after [prefix] and tells whether it is empty (LogAndCheckEmptyHelper's check, called on the list). */
fun List<*>.logAndCheckEmpty(prefix: String, tag: String): Boolean {
    // Unlike the helpers above, this logs in every build, not only debug ones.
    Log.e(tag, "$prefix$this")
    return isEmpty()
}

/** A copy of this format that reads times in UTC: the date pickers hand back each picked day's UTC midnight. */
fun DateFormat.inUtc(): DateFormat = (clone() as DateFormat).apply { timeZone = TimeZone.getTimeZone("UTC") }

/** [value] as the inside of a JSON string: its backslashes and quotes escaped. */
fun jsonEscape(value: String): String =
    value.replace("\\", "\\\\").replace("\"", "\\\"")
