/*
 * Lets the user edit their profile fields and sends them to the update-profile endpoint. The
 * fields are full name, date of birth, address and email, pre-filled from a ProfileDataModel
 * passed in the intent. The update button blank-checks name and email, then updateProfileDetails
 * builds the request and runs the Rx call. It routes both success values and mapped error messages
 * into handleApiResponse, which shows a toast and closes the screen on result code 0. Each
 * subscription goes into a CompositeDisposable that onDestroy clears.
 */
package com.alberia.alo.ui.profile

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityUpdateProfileBinding
import com.alberia.alo.model.profile.ProfileDataModel
import com.alberia.alo.model.profile.UpdateProfileRequestModel
import com.alberia.alo.model.profile.UpdateProfileResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.TimeZone

class ProfileUpdateActivity : AppCompatActivity() {

    private lateinit var viewModel: ProfileVM
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var profileDataModel: ProfileDataModel
    /**
     * The picker reports UTC-midnight milliseconds, so formatting in UTC keeps the chosen day; a
     * local zone behind UTC would show the previous date.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd").apply { timeZone = TimeZone.getTimeZone("UTC") }

    companion object {
        /**
         * javaClass is taken on the companion object here, so the tag is the companion class's
         * name.
         */
        private val TAG = javaClass.name
    }

    private lateinit var binding: ActivityUpdateProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // parseIntentData must run before populateProfileDate, which reads the lateinit
        // profileDataModel; click handlers only use prefs and apiService after initDependency has
        // set them.
        parseIntentData()
        initDependency()
        initViews()
        populateProfileDate()
    }

    override fun onDestroy() {
        // Disposing any pending update stops its callbacks from touching views of a destroyed
        // activity.
        compositeDisposable.clear()

        super.onDestroy()
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnUpdate.setOnClickListener {
            // Name is checked before email, so when both are blank only the name error shows;
            // assigning "" clears an earlier error.
            if (binding.etFullName.getText().toString().trim().isEmpty()) {
                binding.updateProfileLayout.error = getString(R.string.please_insert_valid_information)
                return@setOnClickListener
            } else
                binding.updateProfileLayout.error = ""

            if (binding.etEmail.getText().toString().trim().isEmpty()) {
                binding.emailLayoutLayout.error = getString(R.string.please_insert_valid_information)

                return@setOnClickListener
            } else
                binding.emailLayoutLayout.error = ""

            updateProfileDetails()
        }

        // Opens the picker when the finger lifts; returning true consumes that touch so the field
        // does not handle it itself.
        binding.etDob.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val picker = MaterialDatePicker.Builder.datePicker()
                picker.setTitleText("Select date")
                // The picker starts on today, not on the date already in the field.
                picker.setSelection(MaterialDatePicker.todayInUtcMilliseconds())
                picker.setTheme(R.style.MaterialDateRangePicker)

                val pickerMenu = picker.build()
                pickerMenu.addOnPositiveButtonClickListener {
                    // it is the selected UTC milliseconds, so picking 5 March 2000 writes
                    // "2000-03-05".
                    binding.etDob.setText(dateFormat.format(it))
                }
                pickerMenu.show(supportFragmentManager, "ExpDatePicker")

                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
    }

    private fun parseIntentData() {
        // Throws if the caller did not supply a parcelable under "PROFILE_DATA".
        profileDataModel = intent.getParcelableExtra("PROFILE_DATA")!!
    }

    private fun populateProfileDate() {
        // Null or empty values leave the field as inflated.
        if(!profileDataModel.fullName.isNullOrEmpty()) binding.etFullName.setText(profileDataModel.fullName)
        if(!profileDataModel.dob.isNullOrEmpty()) binding.etDob.setText(profileDataModel.dob)
        if(!profileDataModel.address.isNullOrEmpty()) binding.etAddress.setText(profileDataModel.address)
        if(!profileDataModel.email.isNullOrEmpty()) binding.etEmail.setText(profileDataModel.email)
    }

    /**
     * Initialize all dependency variables.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        viewModel = ViewModelProvider(this)[ProfileVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
    }

    /**
     * Handle the response from api
     */
    private fun handleApiResponse(response: Any?) {
        "handleResponse() response: $response".logWarn(TAG)

        try {
            if (response is UpdateProfileResponseModel) {
                // Only result code 0 counts as success; any other code shows the server's
                // resultDesc and keeps the screen open for correction.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(this, getString(R.string.text_updated_successfully))
                    finish()
                } else
                    showToastLong(this, response.responseHeader.resultDesc)

            } else if (response is String) {
                // The error handler in updateProfileDetails passes already-localized messages as
                // Strings.
                showToastLong(this, response)
            }

        } catch (ex: Exception) {
            // Any exception while handling the response ends in a generic error toast instead of a
            // crash.
            ex.printStackTrace()

            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Consume the update profile api
     */
    private fun updateProfileDetails() {

        // Arguments are positional: name, dob, address, email, sent as typed and untrimmed, even
        // when empty.
        val updateProfileRequestModel = UpdateProfileRequestModel(
            binding.etFullName.text.toString(),
            binding.etDob.text.toString(),
            binding.etAddress.text.toString(),
            binding.etEmail.text.toString()
        )

        // A missing token becomes an empty string. The call subscribes on the computation
        // scheduler and delivers on the main thread, so the view and toast code runs on the UI
        // thread. The progress bar is shown on subscribe and hidden after either callback
        // finishes.
        val disposable = apiService.updateProfile(
            getUserToken(prefs).orEmpty(),
            "WFM",
            updateProfileRequestModel
        )
            .map(ProfileVMLambda7(0, ProfileVMLambda6(0)))
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe(this::handleApiResponse) {
                it.printStackTrace()

                // UnknownHostException maps to the data-connection message, SocketTimeoutException
                // to the timeout message, and anything else to the generic error.
                when (it) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))

                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))

                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            }
        // Tracking the subscription lets onDestroy dispose it.
        compositeDisposable.add(disposable)
    }
}
