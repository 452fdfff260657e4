/*
 * Drives a three-step add-or-edit driver form whose steps are selected through a bottom navigation
 * view bound to a navigation host. Each step's data arrives through onNextClick, which merges it
 * into one shared request model in the order general info, license info and additional info. After
 * the last step, submitDriverInfo sends either an add or an update request through the view model
 * on a background scheduler. Results and network errors both flow into handleApiResponse, which
 * shows a toast and closes the screen on success.
 */
package com.alberia.alo.ui.vts.driver

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddDriverBinding
import com.alberia.alo.model.vts.driver.AddDriverRequestModel
import com.alberia.alo.model.vts.driver.AddDriverResponseModel
import com.alberia.alo.model.vts.driver.DriverModel
import com.alberia.alo.model.vts.driver.UpdateDriverResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddUpdateDriverActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddDriverBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: DriverVM
    private lateinit var apiService: FederalApiService
    /**
     * Holds the in-flight request subscriptions so onDestroy can clear them, and results that
     * arrive after the screen is destroyed are not delivered to its views.
     */
    private val compositeDisposable = CompositeDisposable()
    lateinit var backPressedCallback: OnBackPressedCallback
    private lateinit var navController: NavController
    private lateinit var navView: BottomNavigationView
    /**
     * Only initialized in edit mode; submitDriverInfo reads it only when isUpdateDriver is true,
     * so the add path never touches it.
     */
    lateinit var driverModel: DriverModel
    /**
     * Shared across steps: set whole by the first step and then filled field by field by the later
     * steps before submission.
     */
    private lateinit var requestModel: AddDriverRequestModel

    var isUpdateDriver = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddDriverBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Order matters: dependencies must exist before submission is possible, and
        // parseIntentData writes to binding, so inflation must come first.
        initDependency()
        parseIntentData()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        // backPressedCallback is lateinit and is assigned in initViews, which onCreate runs before
        // this can be reached in the normal lifecycle.
        backPressedCallback.remove()
        compositeDisposable.clear()
    }

    private fun initDependency() {
        // The non-null assertion throws a NullPointerException if the utility returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[DriverVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(
                this
            )
        )
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        navView = binding.navView

        // Needs the navigation host view from the inflated layout, so setContentView must run
        // before this.
        navController = findNavController(R.id.frame_stepper)
        navView.setupWithNavController(navController)

        // The enabled callback makes system back close the whole activity rather than stepping
        // back through the navigation graph.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        }

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun parseIntentData() {
        // Edit mode is entered only when the ACTION extra equals EDIT; any other value or a
        // missing extra leaves the screen in add mode.
        if (intent.getStringExtra("ACTION") != null) {
            if (intent.getStringExtra("ACTION") == "EDIT") {
                isUpdateDriver = true
                // The non-null assertion makes a missing DRIVER extra in edit mode throw at
                // startup.
                driverModel = intent.getParcelableExtra("DRIVER")!!
                binding.tvTitle.text = getString(R.string.text_update_driver)
            }
        }
    }

    /**
     * The action is a step code: "GI", "LI" or "AI"; any other code still advances the stepper but
     * changes nothing else.
     */
    fun onNextClick(action: String, addDriverRequestModel: AddDriverRequestModel) {
        // Guarantees requestModel exists before the LI or AI branches copy fields into it;
        // otherwise reading the lateinit property would throw if a later step ran first.
        if (!this::requestModel.isInitialized) this.requestModel = addDriverRequestModel
        // Runs for every action, including the final "AI" step, before its branch is handled.
        binding.stepper.goToNextStep()

        when (action) {
            "GI" -> {
                // The first step replaces the whole model, discarding any fields stored by earlier
                // calls.
                this.requestModel = addDriverRequestModel
                navView.selectedItemId = R.id.step_2_license_info
            }

            "LI" -> {
                this.requestModel.licenseNo = addDriverRequestModel.licenseNo
                this.requestModel.licenseIssueDate = addDriverRequestModel.licenseIssueDate
                this.requestModel.licenseExpiredDate = addDriverRequestModel.licenseExpiredDate
                // Only the license fields and files are taken from this step's model; all other
                // fields keep their earlier values.
                this.requestModel.files = addDriverRequestModel.files
                navView.selectedItemId = R.id.step_3_additional_info
            }

            "AI" -> {
                this.requestModel.reportManagerName = addDriverRequestModel.reportManagerName
                this.requestModel.designation = addDriverRequestModel.designation
                this.requestModel.additionalNote = addDriverRequestModel.additionalNote
                // Submission happens only after the additional-info fields are merged, so the
                // request carries all three steps' data.
                submitDriverInfo()
            }
        }
    }

    private fun submitDriverInfo() {
        if (isUpdateDriver) {
            // The update path passes the edited driver's id as a string; otherwise it matches the
            // add path below.
            compositeDisposable.add(
                viewModel.updateDriver(apiService, prefs, requestModel, driverModel.id.toString())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    .doAfterTerminate {
                        // doAfterTerminate hides the progress bar after either success or error.
                        binding.progressBar.visibility = View.GONE
                    }
                    .subscribe(
                        {
                            handleApiResponse(it)
                        }, {
                            it.printStackTrace()
                            // Each failure is turned into a message string and routed through
                            // handleApiResponse, where the String branch toasts it.
                            if (it is UnknownHostException) {
                                handleApiResponse(getString(R.string.data_connection_error))
                            } else if (it is SocketTimeoutException) {
                                handleApiResponse(getString(R.string.text_request_time_out_try_again))
                            } else {
                                handleApiResponse(getString(R.string.error_occured_please_try_later))
                            }
                        }
                    )
            )
        } else {
            // Add path: no driver id is sent, and a success result closes the screen with an
            // "added" message.
            compositeDisposable.add(
                viewModel.addDriver(apiService, prefs, requestModel)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    .doAfterTerminate {
                        binding.progressBar.visibility = View.GONE
                    }
                    .subscribe(
                        {
                            handleApiResponse(it)
                        }, {
                            it.printStackTrace()
                            if (it is UnknownHostException) {
                                handleApiResponse(getString(R.string.data_connection_error))
                            } else if (it is SocketTimeoutException) {
                                handleApiResponse(getString(R.string.text_request_time_out_try_again))
                            } else {
                                handleApiResponse(getString(R.string.error_occured_please_try_later))
                            }
                        }
                    )
            )
        }
    }

    /**
     * Takes either a response model or an error message string; values of other types match no
     * branch and are ignored.
     */
    private fun handleApiResponse(response: Any) {
        Log.w(FuelLogListActivity.TAG, "handleResponse() response: $response")
        try {
            when (response) {
                is AddDriverResponseModel -> {
                    // A result code of 0 is treated as success; any other code shows the server
                    // message, or a generic failure text when it is null.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            this, getString(R.string.text_added_successfully)
                        )
                        finish()
                    } else {
                        showToastLong(
                            this,
                            response.message ?: getString(R.string.text_operation_failed)
                        )
                    }
                }

                is UpdateDriverResponseModel -> {
                    // Same rule as the add branch: 0 means success and closes the screen; any
                    // other code keeps the form open so the user can retry.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(
                            this, getString(R.string.text_updated_successfully)
                        )
                        finish()
                    } else {
                        showToastLong(
                            this,
                            response.message ?: getString(R.string.text_operation_failed)
                        )
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }
}
