package com.alberia.alo.util

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.alberia.alo.BuildConfig

fun String.showToastLong(context: Context) {
    Toast.makeText(context, this, Toast.LENGTH_LONG).show()
}

/**
 * <h1>logInfo Function</h1>
 * By using this function any custom string can be logged on
 * console very easily
 * @param tag type: String, text that will be shown as tag
 * */
fun String.logInfo(tag: String = "GPIoT") {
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
