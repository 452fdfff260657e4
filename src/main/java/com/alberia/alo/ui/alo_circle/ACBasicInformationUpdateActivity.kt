/*
 * Shows a screen for editing a circle member's basic information, filling the name field from a
 * member model passed in the launching intent. onCreate must run its steps in order: it reads the
 * intent extras, then builds the preferences, view model and API service, then fills the views.
 * handleApiResponse turns an update result into a toast, and closes the screen on success.
 */
package com.alberia.alo.ui.alo_circle

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityEditBasicInformationCircleBinding
import com.alberia.alo.model.alo_circle.members.AloCircleEmergencyContactUpdateResponseModel
import com.alberia.alo.model.alo_circle.members.AloCircleMemberDetailsDataModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.disposables.CompositeDisposable

class ACBasicInformationUpdateActivity : AppCompatActivity() {

    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var binding: ActivityEditBasicInformationCircleBinding
    private lateinit var viewModel: ACCalibrationVM
    private var memberId: String = ""
    /**
     * Set only in parseIntentData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var memberDetailsDataModel: AloCircleMemberDetailsDataModel

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityEditBasicInformationCircleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before initViews, which reads memberDetailsDataModel to fill the name field.
        parseIntentData()
        initDependency()
        initViews()
    }

    private fun parseIntentData() {
        // The !! makes a missing "ID" or "MEMBER_DETAILS" extra throw NullPointerException, so the
        // caller must supply both.
        memberId = intent.getStringExtra("ID")!!
        memberDetailsDataModel = intent.getParcelableExtra("MEMBER_DETAILS")!!
    }

    private fun initViews() {
        binding.apply {

            backButton.setOnClickListener {
                finish()
            }

            etName.setText(memberDetailsDataModel.memberName)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // Scoped to this activity, so the same view model instance is returned after a
        // configuration change.
        viewModel = ViewModelProvider(this)[ACCalibrationVM::class.java]
        val retrofitClientInstance = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofitClientInstance)
    }

    private fun handleApiResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(TAG)
        try {
            if (response is AloCircleEmergencyContactUpdateResponseModel) {
                // A resultCode of 0 is success: show a toast and close. Any other code shows the
                // server message, or a generic failure text when the message is null.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(getString(R.string.text_updated_successfully))
                    finish()
                } else
                    showToastLong(
                        response.message ?: getString(R.string.text_operation_failed)
                    )
            } else if (response is String)
                // A String response is shown as is. Any other type, including null, is only
                // logged.
                showToastLong(response)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }


    override fun onDestroy() {
        // Disposes every subscription held here so none can deliver results to a destroyed
        // activity.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
