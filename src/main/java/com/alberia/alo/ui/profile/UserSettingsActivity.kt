/*
 * Shows and edits a user's settings. On every resume it fetches settings from the remote API using
 * the stored user token and a fixed "WFM" argument, then fills the notification-language and MFA
 * switches from the result. The update button sends the edited SettingsResponseAttribute back.
 * Both requests are RxJava chains kept in one CompositeDisposable; they drive the swipe-refresh
 * spinner and end in handleApiResponse, which branches on the result's runtime type. The biometric
 * switch is separate: it is shown only when checkDeviceCapability allows and is stored only in
 * local SharedPreferences.
 */
package com.alberia.alo.ui.profile

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityUserSettingsBinding
import com.alberia.alo.model.common.ResponseHeader
import com.alberia.alo.model.profile.GetSettingResponseModel
import com.alberia.alo.model.profile.SettingsResponseAttribute
import com.alberia.alo.model.profile.UpdateSettingsResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import android.content.SharedPreferences

class UserSettingsActivity : AppCompatActivity() {
    companion object {
        /**
         * Companion::class.java.name gives the companion object's JVM name, so log lines carry
         * this activity's name with a "$Companion" suffix.
         */
        private val TAG = Companion::class.java.name
    }

    private lateinit var binding: ActivityUserSettingsBinding
    private lateinit var viewModel: ProfileVM
    private lateinit var prefs: SharedPreferences

    /**
     * Holds both request subscriptions so onDestroy can dispose them before a late callback
     * touches the binding.
     */
    private val compositeDisposable = CompositeDisposable()

    private lateinit var apiService: FederalApiService
    private lateinit var biometricManager: BiometricManager
    /**
     * Only strong-class biometrics are queried, so a device with only weaker sensors is reported
     * by canAuthenticate as unable.
     */
    private val authenticators = BiometricManager.Authenticators.BIOMETRIC_STRONG

    /**
     * Stays uninitialized until the first successful fetch reaches populateProfileDate. Until then
     * the language listener and updateSettings return early; afterwards updates send this same
     * object, edited in place.
     */
    private lateinit var settingsResponseAttribute: SettingsResponseAttribute

    // Capable when biometrics are usable or their status is unknown, or on Android 11+ when none are enrolled yet
    private fun checkDeviceCapability(): Boolean {
        var isCapable = false

        // Example: BIOMETRIC_ERROR_NONE_ENROLLED on API 30 counts as capable, the same status on
        // API 29 does not, and BIOMETRIC_ERROR_NO_HARDWARE never does.
        if (biometricManager.canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_SUCCESS &&
            biometricManager.canAuthenticate(authenticators) != BiometricManager.BIOMETRIC_STATUS_UNKNOWN
        ) {
            if (biometricManager.canAuthenticate(authenticators) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ) {
                isCapable = true
            }
        } else {
            isCapable = true
        }

        return isCapable
    }

    private fun getSettingsData() {
        compositeDisposable.add(
            apiService.getUserSettingsData(getUserToken(prefs).orEmpty(), "WFM")
                .map { it.body()!! }
                .map {
                    when (it.responseHeader.resultCode) {
                        0L -> it
                        0X234CEL -> {
                            val result = ResponseHeader(it.responseHeader.resultCode, it.responseHeader.resultDesc)
                            it.copy(responseHeader = result)
                        }
                        else -> it
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.srList.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srList.isRefreshing = false
                }
                .subscribe({
                    handleApiResponse(it)
                }, {
                    it.printStackTrace()
                    // Errors become localized strings passed to handleApiResponse, whose String
                    // branch only shows a toast and leaves the update button as it was.
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            // Both requests and the error paths share this handler. A non-zero resultCode hides
            // the update button, so settings can't be sent after a failed load or update.
            if (response is GetSettingResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    binding.btnUpdate.visibility = View.VISIBLE
                    populateProfileDate(response.data)

                    // Unchecked unless mfaEnable is exactly true; null counts as false.
                    binding.scRepeatSwitch.isChecked = response.data.mfaEnable != null && response.data.mfaEnable == true
                } else {
                    binding.btnUpdate.visibility = View.GONE
                    showToastLong(this, response.responseHeader.resultDesc)
                }
            } else if (response is UpdateSettingsResponseModel) {
                if (response.responseHeader.resultCode == 0L) {
                    binding.btnUpdate.visibility = View.VISIBLE
                    showToastLong(this, this.getString(R.string.text_updated_successfully))
                } else {
                    binding.btnUpdate.visibility = View.GONE
                    // Update failures show the model's message field, while fetch failures show
                    // resultDesc from the header.
                    showToastLong(this, response.message)
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    private fun initDependency() {
        // Throws if the utility returns null. prefs must be set before initViews reads the
        // biometric flag.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ProfileVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        biometricManager = BiometricManager.from(this)
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // Configure the refreshing colors
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The swipe's spinner is cleared at once; getSettingsData's doOnSubscribe turns it
            // back on for the request.
            binding.srList.isRefreshing = false
            getSettingsData()
        }

        binding.btnUpdate.setOnClickListener {
            updateSettings()
        }

        // Also fires when populateProfileDate sets isChecked, which writes the language back into
        // the fetched object.
        binding.scBanglaSMS.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!::settingsResponseAttribute.isInitialized) return@setOnCheckedChangeListener
            settingsResponseAttribute.notifyLanguage =
                when (isChecked) {
                    true -> "BN"
                    false -> "EN"
                }
        }
        if (!checkDeviceCapability()) {
            binding.biometricContainer.visibility = View.GONE
            binding.biometricContainerView.visibility = View.GONE
        } else {
            binding.biometricContainer.visibility = View.VISIBLE
            binding.biometricContainerView.visibility = View.VISIBLE
        }
        // The stored flag is applied before the listener is attached, so restoring it does not
        // write the preference again. The flag is never sent by updateSettings.
        binding.scBiometric.isChecked = prefs.getBoolean("pref_key_biometric_enabled", false)
        binding.scBiometric.setOnCheckedChangeListener { buttonView, isChecked ->
            prefs.edit().putBoolean("pref_key_biometric_enabled", isChecked).apply()
        }
    }

    private fun populateProfileDate(data: SettingsResponseAttribute) {
        // Assigned before the switch is set, so the scBanglaSMS listener finds an initialized
        // object. Example: notifyLanguage "EN" leaves the switch unchecked. Any other value,
        // including null, checks it; from the default unchecked state that fires the listener,
        // which rewrites the value as "BN".
        settingsResponseAttribute = data
        binding.scBanglaSMS.isChecked =
            when (data.notifyLanguage == "EN") {
                true -> false
                false -> true
            }
    }

    private fun updateSettings() {
        // A tap before data has loaded sends no request.
        if (!::settingsResponseAttribute.isInitialized) return
        // Only mfaEnable is copied from a switch here, because notifyLanguage was already updated
        // by the scBanglaSMS listener.
        settingsResponseAttribute.mfaEnable = when (binding.scRepeatSwitch.isChecked) {
            true -> true
            false -> false
        }
        // Same chain as getSettingsData; a successful result reaches handleApiResponse's
        // UpdateSettingsResponseModel branch.
        compositeDisposable.add(
            apiService.updateUserSettings(getUserToken(prefs).orEmpty(), "WFM", settingsResponseAttribute)
                .map { it.body()!! }
                .map {
                    when (it.responseHeader.resultCode) {
                        0L -> it
                        0X234CEL -> {
                            val result = ResponseHeader(it.responseHeader.resultCode, it.responseHeader.resultDesc)
                            it.copy(responseHeader = result)
                        }
                        else -> it
                    }
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    binding.srList.isRefreshing = true
                }
                .doAfterTerminate {
                    binding.srList.isRefreshing = false
                }
                .subscribe({
                    handleApiResponse(it)
                }, {
                    it.printStackTrace()
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initDependency must run first because initViews uses prefs and biometricManager.
        initDependency()
        initViews()
    }

    override fun onDestroy() {
        // clear() disposes pending requests but leaves the container usable.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Refetches on every resume; a successful refetch replaces settingsResponseAttribute and
        // resets the switches from server data.
        getSettingsData()
        super.onResume()
    }
}
