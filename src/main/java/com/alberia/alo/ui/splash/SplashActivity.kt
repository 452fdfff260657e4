/*
 * Shows a splash screen for a fixed delay and then routes the user. If a login flag is stored, it
 * refreshes the JWT over the network and opens the home screen; otherwise it opens onboarding.
 * onCreate inflates the layout and calls initDependency, which sets up preferences, the view model
 * and the API service and keeps any push payload from the launching intent. It then posts
 * loggedInState after the delay. The refresh result passes through an Rx chain into
 * handleApiResponse or handleError, and the subscription is held in a CompositeDisposable that is
 * cleared in onDestroy.
 */
package com.alberia.alo.ui.splash

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivitySplashBinding
import com.alberia.alo.model.firebase.PushDetailsModel
import com.alberia.alo.model.login.RefreshResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.bximco_features.home.HomeActivityBximco
import com.alberia.alo.ui.login.LoginActivity
import com.alberia.alo.ui.onboarding.OnBoardingActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class SplashActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySplashBinding
    private var pushDetailsModel: PushDetailsModel? = null
    private lateinit var viewModel: SplashActivityVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private val compositeDisposable = CompositeDisposable()
    private val handler = Handler()

    /**
     * A result code of 0 counts as success. A nonzero code, or a String (the message that map
     * produces for a non-2xx reply), logs the user out. Any exception thrown here, such as the !!
     * on null data, is caught and also ends in onRefreshFailed. A value of any other type falls
     * through without navigating.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", LoginActivity.TAG)
        try {
            when (response) {
                is RefreshResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        onRefreshSuccessful(
                            response.data!!.jwtResponse.token,
                            response.data.jwtResponse.expireTime
                        )
                    } else {
                        onRefreshFailed()
                    }
                }

                is String -> {
                    showToastLong(response)
                    onRefreshFailed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
            onRefreshFailed()
        }
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        viewModel = ViewModelProvider(this)[SplashActivityVM::class.java]

        apiService =
            FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

        // The payload is kept so that onRefreshSuccessful can forward it to home under the same
        // key; the onboarding paths drop it.
        if (intent.hasExtra("PUSH_DATA")) {
            pushDetailsModel = intent.getParcelableExtra("PUSH_DATA")!!
            logError(
                pushDetailsModel.toString(),
                TAG
            )
        }
    }


    private fun loggedInState() {
        // Passing null removes every pending callback and message on this handler, not only the
        // splash runnable.
        handler.removeCallbacksAndMessages(null)

        logError("Checking logged in state", TAG)

        if (prefs.getBoolean("pref_key_login", false)) {
            refreshJWTToken()
        } else {
            logError("Starting on boarding activity", TAG)
            startActivity(Intent(this, OnBoardingActivity::class.java))
            finish()
        }
    }

    private fun onRefreshFailed() {
        showToastLong(getString(R.string.text_session_expired))
        // clear() wipes every key, including the login flag, so the next launch goes straight to
        // onboarding instead of retrying the refresh.
        prefs.edit().clear().apply()
        startActivity(Intent(this, OnBoardingActivity::class.java))
        finish()
    }

    private fun onRefreshSuccessful(token: String, expireTime: Long) {
        // Update shared data
        prefs.edit().putString("pref_key_auth_token", token).apply()
        // Each edit is applied on its own. apply() writes asynchronously, so both values are
        // visible in memory at once but reach disk later.
        prefs.edit().putLong("pref_key_auth_token_exp", expireTime).apply()

        val intent = Intent(this, HomeActivityBximco::class.java)
        if (pushDetailsModel != null) {
            intent.putExtra("PUSH_DATA", pushDetailsModel)
        }
        startActivity(intent)
        finish()
    }

    private fun refreshJWTToken() {
        logError("Refreshing JWT Token", TAG)
        // The third argument is the uppercase MD5 hex of "WFM:" followed by the current time
        // string from IotUtils.
        apiService
            .refreshTokenV2(
                getUserToken(prefs),
                "WFM",
                IotUtils.getMd5("WFM:" + IotUtils.getGMT6TimeWithDateFormat()).uppercase()
            )
            .map {
                // Turning an unsuccessful HTTP response into a String lets handleApiResponse treat
                // it as a failure rather than reading a null body. The progress bar is shown when
                // the chain is subscribed and hidden once it terminates.
                when {
                    it.isSuccessful -> {
                        it.body()
                    }

                    else -> {
                        getString(R.string.text_session_expired)
                    }
                }
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({ result ->
                handleApiResponse(result!!)
            }, { error ->
                handleError(error)
            }).also { compositeDisposable.add(it) }
    }

    /**
     * Only the toast text differs between branches; every network error, including a timeout,
     * still clears preferences and sends the user to onboarding.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        when (error) {
            is UnknownHostException -> {
                showToastLong(getString(R.string.data_connection_error))
                onRefreshFailed()
            }

            is SocketTimeoutException -> {
                showToastLong(getString(R.string.text_request_time_out_try_again))
                onRefreshFailed()
            }

            else -> {
                showToastLong(getString(R.string.error_occured_please_try_later))
                onRefreshFailed()
            }
        }
    }

    private fun setSplashDelay() {
        // Handler() binds to the looper of the thread that built the activity, so loggedInState
        // runs on the main thread after SPLASH_DELAY milliseconds.
        handler.postDelayed({ loggedInState() }, SPLASH_DELAY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logError("on Create Splash Activity", TAG)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initDependency()
        setSplashDelay()
    }

    override fun onDestroy() {
        // Clearing the disposables cancels an in-flight refresh, so its callbacks cannot start
        // activities after destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        const val TAG = "SplashActivity"
        /**
         * The value is in milliseconds, as postDelayed expects: 1200 gives a 1.2 second splash.
         */
        private const val SPLASH_DELAY = 1200L
    }
}
