package com.alberia.alo.util

import android.app.Activity
import android.content.DialogInterface
import android.content.SharedPreferences

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar
import com.alberia.alo.R

/**
 * <h1>showOkButtonAlert Function</h1>
 * By using this function customizable alert box will be shown.
 * @param title type: String, If the alert box need to have Title, this field should be
 * filled with that information otherwise needs to be passed as empty String.
 * @param mMessage type: String, Message that needs to be shown in when the alert box will
 * be shown.
 * **/
fun Activity.showOkButtonAlert(title: String = "", mMessage: String) {

    val builder = AlertDialog.Builder(this)
    // With an empty title no title is set, so the dialog has no title area.
    if (title.isNotEmpty()) builder.setTitle(title)
    builder.setMessage(mMessage)
    // The empty listener adds no action; pressing OK only dismisses the dialog.
    builder.setPositiveButton(getString(R.string.ok_alert)) { _, _ -> }

    val dialog = builder.create()
    dialog.show()
}

/**
 * Without this name it would clash with the Activity extension, which compiles to the same JVM
 * signature.
 */
@JvmName("showOkButtonAlertFor")
fun showOkButtonAlert(activity: Activity, title: String = "", mMessage: String) =
    activity.showOkButtonAlert(title, mMessage)

/**
 * <h1>showYesCancelButtonAlert Function</h1>
 * By using this function customizable alert box will be shown.
 * @param fragmentActivity type: Activity, In which the alert box context pass
 * @param mTitle type: String, If the alert box need to have Title, this field should be
 * filled with that information otherwise needs to be passed as empty String.
 * @param mMessage type: String, Message that needs to be shown in when the alert box will
 * be shown.
 * @param listener type: DialogInterface.OnClickListener, A callback for clicking the YES button
 * **/
fun showYesCancelButtonAlert(
    fragmentActivity: FragmentActivity,
    mTitle: String,
    mMessage: String,
    listener: DialogInterface.OnClickListener
) {
    val builder = AlertDialog.Builder(fragmentActivity)
    builder.setTitle(mTitle)
    builder.setMessage(mMessage)
    builder.setPositiveButton(
        fragmentActivity.getString(R.string.yes_alert),
        listener
    )
    // A null listener means Cancel only dismisses the dialog.
    builder.setNegativeButton(
        fragmentActivity.getString(R.string.cancel),
        null
    )

    val dialog = builder.create()
    dialog.show()
}

/**
 * <h1>Activity.showSnackbarLong Extension Function</h1>
 * By using this extension function showSnackbar will be shown.
 * DURATION_LONG is included for duration time parameter.
 * @param text Text that will be shown in Snackbar
 * **/
fun Activity.showSnackbarLong(text: CharSequence) {
    // The activity's content root is the view the Snackbar is attached from.
    Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).show()
}

/**
 * <h1>Fragment.showSnackbarLong Extension Function</h1>
 * By using this extension function showSnackbar will be shown.
 * DURATION_LONG is included for duration time parameter.
 * @param text Text that will be shown in Snackbar
 * **/
fun Fragment.showSnackbarLong(text: CharSequence) {
    // If the fragment has no activity, for example when detached, nothing is shown.
    this.activity?.showSnackbarLong(text)
}

/**
 * Both wrappers share this JVM name but take Activity or Fragment, so their signatures still
 * differ.
 */
@JvmName("showSnackbarLongFor")
fun showSnackbarLong(activity: Activity, text: CharSequence) = activity.showSnackbarLong(text)

@JvmName("showSnackbarLongFor")
fun showSnackbarLong(fragment: Fragment, text: CharSequence) = fragment.showSnackbarLong(text)

/**
 * <h1>getUserToken Function</h1>
 * By using this function current user token can get easily
 * @return Bearer + ***** Return data type: String
 * **/
fun getUserToken(prefs: SharedPreferences): String {
    // Without a stored token the result still has the Bearer prefix, so it is never empty.
    return "Bearer ${prefs.getString("pref_key_auth_token","")}"
}

/**
 * It is renamed because it compiles to the same JVM signature as the plain
 * getUserToken(SharedPreferences).
 */
@JvmName("getUserTokenFrom")
fun SharedPreferences.getUserToken(): String = getUserToken(this)
