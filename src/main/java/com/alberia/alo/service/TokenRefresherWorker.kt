/*
 * Fetches a fresh auth token from the federal API's refresh endpoint and stores it in encrypted
 * preferences. doWork loads prefs, queues a signed Volley GET and returns success right away,
 * before any reply arrives. The reply later goes to handleApiResponse, which writes the token and
 * its expiry only when resultCode is 0. onStopped cancels the request using the TAG that doWork
 * sets before queuing.
 */
package com.alberia.alo.service

import android.annotation.SuppressLint
import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.android.volley.AuthFailureError
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.alberia.alo.model.login.RefreshResponseModel
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.VolleySingleton
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import org.json.JSONObject
import java.util.Locale

class TokenRefresherWorker(val context: Context, params: WorkerParameters) :
    Worker(context, params) {
    lateinit var prefs: EncryptedSharedPreferences

    companion object {
        @JvmField
        val TAG: String = Companion::class.java.name
    }

    @SuppressLint("LongLogTag")
    override fun doWork(): Result {
        System.err.println("TokenRefresherWorker is working")
        // This must run before the request is queued, because getHeaders and handleApiResponse
        // both read prefs. The !! throws if no preferences object is returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(context)!!
        val url = System.getProperty("alo.url.federal", "https://api-two.example/app/api/") + "v2/auth/refreshToken"
        logError(url, TAG)

        val jsonRequest: JsonObjectRequest =
            object : JsonObjectRequest(
                Method.GET,
                url,
                null,
                { response: JSONObject ->
                    try {
                        handleApiResponse(response)
                    } catch (e: Exception) {
                        logError(e.message!!, TAG)
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener { }) {
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    // Request signature: upper-case MD5 of the channel and the current GMT+6 time
                    val token = IotUtils.getMd5("WFM:" + IotUtils.getGMT6TimeWithDateFormat())
                        .uppercase(Locale.ROOT)
                    val params: MutableMap<String, String> =
                        HashMap()
                    params["token"] = token
                    params["channel"] = "WFM"
                    params["Authorization"] = getUserToken(prefs)
                    return params
                }
            }

        // The tag must be set before queuing so that cancelAll in onStopped can match this
        // request.
        jsonRequest.tag = TAG
        VolleySingleton.getInstance(context).addToRequestQueue(jsonRequest)
        return Result.success()
    }


    @SuppressLint("ApplySharedPref", "LongLogTag")
    fun handleApiResponse(response: JSONObject) {
        try {
            val responseModel: RefreshResponseModel = Gson().fromJson(response.toString(),
                RefreshResponseModel::class.java)
            // Any other result code, or a parse failure caught below, leaves both stored values
            // unchanged. A null data field throws at the first !! before anything is written, and
            // the exception is only logged.
            if (responseModel.responseHeader.resultCode == 0L) {
                prefs.edit()
                    .putString("pref_key_auth_token", responseModel.data!!.jwtResponse.token).apply()
                prefs.edit()
                    .putLong("pref_key_auth_token_exp",
                        responseModel.data!!.jwtResponse.expireTime).apply()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            logError(e.message ?: e.toString(), TAG)
        }
    }

    override fun onStopped() {
        VolleySingleton.getInstance(context).requestQueue.cancelAll(TAG)
    }
}
