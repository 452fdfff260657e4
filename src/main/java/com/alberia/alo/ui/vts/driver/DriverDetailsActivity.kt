/*
 * Shows one driver's record, loaded by the id passed in the launching intent, and lets the user
 * refresh it, edit it, call the driver, open the vehicle list or delete the driver after
 * confirming. onCreate reads the id and builds the dependencies and views, and onResume then
 * starts the details request. The details request and the delete request both send their result,
 * or an error turned into a message string, into handleApiResponse. That method picks the action
 * by the result's runtime type. A successful details result is stored in driverModel, and
 * populateDriverData copies it into the layout and wires the buttons that need it.
 */
package com.alberia.alo.ui.vts.driver

import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityDriverDetailsBinding
import com.alberia.alo.model.vts.driver.DeleteDriverResponseModel
import com.alberia.alo.model.vts.driver.DriverDetailsResponseModel
import com.alberia.alo.model.vts.driver.DriverModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.ui.vts.vehicle.VehicleListActivity
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.model.common.FilesDataModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class DriverDetailsActivity : AppCompatActivity(),
    ImageFileListAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityDriverDetailsBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: DriverVM
    private lateinit var apiService: FederalApiService
    /**
     * Assigned only when a details response succeeds with data; handleApiResponse checks
     * isInitialized to tell a first failed load (close the screen) from a failed refresh (keep
     * what is shown).
     */
    private lateinit var driverModel: DriverModel
    private lateinit var adapter: ImageFileListAdapter

    /**
     * Holds the subscriptions of both the details and delete requests.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Empty until parseIntentData copies the "ID" extra into it; both requests send this value.
     */
    private var driverId = ""

    /**
     * Runs on the first show after onCreate and again whenever the user comes back from another
     * screen, so the data is reloaded each time.
     */
    override fun onResume() {
        getDriverDetailsById()
        super.onResume()
    }

    private fun initDependency() {
        // The !! throws NullPointerException if the util returns no preferences, so the screen
        // fails at creation rather than on the first request.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // ViewModelProvider scoped to this activity returns the same DriverVM instance across
        // configuration changes.
        viewModel = ViewModelProvider(this)[DriverVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // Colour resource ids for the refresh spinner; the spread operator passes the array as
        // varargs.
        val colors = intArrayOf(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setColorSchemeResources(*colors)
        binding.srList.setOnRefreshListener {
            // Clears the swipe spinner at once; doOnSubscribe in getDriverDetailsById turns it
            // back on and doAfterTerminate clears it when the request ends.
            binding.srList.isRefreshing = false
            getDriverDetailsById()
        }

        // click listener for expandable general info
        binding.btnExpandableGI.setOnClickListener {
            // If the container is already expanded, set its visibility
            //  to gone and change the icon
            if (binding.generalInfoContainer.visibility == View.VISIBLE) {
                binding.generalInfoContainer.visibility = View.GONE
                binding.btnExpandableGI.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.generalInfoContainer.visibility = View.VISIBLE
                binding.btnExpandableGI.setImageResource(R.drawable.expandable_down_arrow)
            }
        }
        // The section's parent row toggles the same container and the same icon as its arrow
        // button, so both handlers in each pair must change together. The icon is the up arrow
        // while collapsed and the down arrow while expanded.
        binding.btnExpandableGIParent.setOnClickListener {
            // If the container is already expanded, set its visibility
            //  to gone and change the icon
            if (binding.generalInfoContainer.visibility == View.VISIBLE) {
                binding.generalInfoContainer.visibility = View.GONE
                binding.btnExpandableGI.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.generalInfoContainer.visibility = View.VISIBLE
                binding.btnExpandableGI.setImageResource(R.drawable.expandable_down_arrow)
            }
        }

        // click listener for expandable license info
        binding.btnExpandableLI.setOnClickListener {
            // If the container is already expanded, set its visibility
            //  to gone and change the icon
            if (binding.licenseInfoContainer.visibility == View.VISIBLE) {
                binding.licenseInfoContainer.visibility = View.GONE
                binding.btnExpandableLI.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.licenseInfoContainer.visibility = View.VISIBLE
                binding.btnExpandableLI.setImageResource(R.drawable.expandable_down_arrow)
            }
        }
        binding.btnExpandableParentLI.setOnClickListener {
            // If the container is already expanded, set its visibility
            //  to gone and change the icon
            if (binding.licenseInfoContainer.visibility == View.VISIBLE) {
                binding.licenseInfoContainer.visibility = View.GONE
                binding.btnExpandableLI.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.licenseInfoContainer.visibility = View.VISIBLE
                binding.btnExpandableLI.setImageResource(R.drawable.expandable_down_arrow)
            }
        }

        // click listener for expandable additional info
        binding.btnExpandableAI.setOnClickListener {
            // If the container is already expanded, set its visibility
            //  to gone and change the icon
            if (binding.additionalInfoContainer.visibility == View.VISIBLE) {
                binding.additionalInfoContainer.visibility = View.GONE
                binding.btnExpandableAI.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.additionalInfoContainer.visibility = View.VISIBLE
                binding.btnExpandableAI.setImageResource(R.drawable.expandable_down_arrow)
            }
        }
        binding.btnExpandableParentAI.setOnClickListener {
            // If the container is already expanded, set its visibility
            //  to gone and change the icon
            if (binding.additionalInfoContainer.visibility == View.VISIBLE) {
                binding.additionalInfoContainer.visibility = View.GONE
                binding.btnExpandableAI.setImageResource(R.drawable.up_arrow_expandable)
            } else {
                binding.additionalInfoContainer.visibility = View.VISIBLE
                binding.btnExpandableAI.setImageResource(R.drawable.expandable_down_arrow)
            }
        }

        // Vertical list, not reversed, for the driver's uploaded files.
        binding.rvList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        // The activity is passed as the adapter's select listener, so tapping a file row calls
        // onSelectClick.
        adapter = ImageFileListAdapter(this)
        binding.rvList.adapter = adapter

        binding.btnDelete.setOnClickListener {
            showDeleteAlert()
        }
    }

    private fun parseIntentData() {
        // A missing "ID" extra makes !! throw, which crashes onCreate before any request is made.
        driverId = intent.getStringExtra("ID")!!
    }

    /**
     * Requests the driver by driverId, runs the work off the main thread and delivers the result
     * on the main thread. The pull-to-refresh spinner shows while the request is in flight.
     */
    private fun getDriverDetailsById() {
        viewModel.getDriverDetailsById(
            apiService,
            prefs,
            driverId
        ).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(
                { response -> response.handleApiResponse() },
                { throwable ->
                    throwable.printStackTrace()
                    // Each failure becomes a localized message string and goes through the String
                    // branch of handleApiResponse, which shows it as a toast. No host gives the
                    // connection message, a timeout gives the retry message, and anything else
                    // gives the generic error.
                    when (throwable) {
                        is UnknownHostException -> getString(R.string.data_connection_error).handleApiResponse()
                        is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again).handleApiResponse()
                        else -> getString(R.string.error_occured_please_try_later).handleApiResponse()
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    /**
     * Extension on Any that chooses the action by the value's runtime type: delete result, details
     * result or plain message. A value of any other type is ignored. An exception thrown inside,
     * for example while filling the views, is caught and shown as the generic error toast.
     */
    private fun Any.handleApiResponse() {
        "handleResponse() response: $this".logWarn(FuelLogDetailsActivity.TAG)

        try {
            when (this) {
                is DeleteDriverResponseModel -> {
                    // A resultCode of 0 is treated as success; success closes the screen because
                    // the driver no longer exists.
                    if (responseHeader.resultCode == 0L) {
                        showToastLong(getString(R.string.text_deleted_successfully))
                        finish()
                    } else {
                        showToastLong(getString(R.string.text_operation_failed))
                    }
                }

                is DriverDetailsResponseModel -> {
                    // Three outcomes. Success with data stores it and fills the views. Success
                    // without data, or a non-zero code, shows a toast. For example, a refresh that
                    // returns null data after an earlier good load keeps the old values on screen,
                    // while the same reply on the first load closes the screen.
                    if (responseHeader.resultCode == 0L && data != null) {
                        driverModel = data
                        populateDriverData()
                    } else if (responseHeader.resultCode == 0L && data == null) {
                        showToastLong(getString(R.string.text_driver_details_not_found))
                        if (!this@DriverDetailsActivity::driverModel.isInitialized) {
                            finish()
                        }
                    } else {
                        // Prefers the server's message and falls back to the generic failure text
                        // when it is null.
                        showToastLong(message ?: getString(R.string.text_operation_failed))
                        if (!this@DriverDetailsActivity::driverModel.isInitialized) {
                            finish()
                        }
                    }
                }

                is String -> {
                    showToastLong(this)
                }
            }
        } catch (e: Exception) {
            showToastLong(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Name and mobile number each appear in more than one view. The button listeners are set again
     * on every successful load, replacing the earlier ones, and they read driverModel when
     * clicked, so they always use the latest record.
     */
    private fun populateDriverData() {
        binding.tvDriverName.text = driverModel.name
        binding.tvDriverNumber.text = driverModel.mobileNumber
        binding.tvFullName.text = driverModel.name
        binding.tvDateOfBirth.text = driverModel.dob
        binding.tVPhoneNumber.text = driverModel.mobileNumber
        binding.tvEmail.text = driverModel.email
        binding.tvJoinDate.text = driverModel.joinDate
        binding.tvLicenseNumber.text = driverModel.licenseNo
        binding.tvIssueDate.text = driverModel.licenseIssueDate
        binding.tVExpiryDate.text = driverModel.licenseExpiredDate
        binding.tvReportsTo.text = driverModel.reportManagerName
        binding.tvManagerName.text = driverModel.reportManagerName
        binding.tVMobileNumber.text = driverModel.mobileNumber

        binding.btnEdit.setOnClickListener {
            // Sends the whole record as "DRIVER" with action "EDIT". This screen then closes, so
            // it is not left behind with stale data after the edit.
            val intent = Intent(this, AddUpdateDriverActivity::class.java).apply {
                putExtra("DRIVER", driverModel)
                putExtra("ACTION", "EDIT")
            }
            startActivity(intent)
            finish()
        }

        binding.btnCall.setOnClickListener {
            // A null or empty number shows a toast instead of opening the dialer.
            if (driverModel.mobileNumber.isNullOrEmpty()) {
                showToastLong(getString(R.string.text_call_mobile_number_not_available))
            } else {
                val intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. A "+" is put before the stored number, so "12345" becomes
                // "tel:+12345".
                intent.data = Uri.parse("tel:+${driverModel.mobileNumber}")
                startActivity(intent)
            }
        }

        // Opens the vehicle list and closes this screen.
        binding.btnVehicle.setOnClickListener {
            val intent = Intent(this, VehicleListActivity::class.java)
            startActivity(intent)
            finish()
        }

        // With no files, the label and the list are hidden. Otherwise the adapter gets the list
        // (the check above guarantees the value is non-null) and all rows are redrawn.
        if (driverModel.files.isNullOrEmpty()) {
            binding.tvUploadedFiles.visibility = View.GONE
            binding.rvList.visibility = View.GONE
        } else {
            adapter.dataList = driverModel.files!!
            adapter.notifyDataSetChanged()

            binding.tvUploadedFiles.visibility = View.VISIBLE
            binding.rvList.visibility = View.VISIBLE
        }
    }

    /**
     * Asks for confirmation before deleting. Only the positive button starts deleteDriver; cancel
     * just dismisses the dialog.
     */
    private fun showDeleteAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.text_delete_alert_title_common))
        builder.setMessage(getString(R.string.text_delete_alert_desc_common))

        builder.setPositiveButton(getString(R.string.btn_delete)) { dialogInterface: DialogInterface, _ ->
            deleteDriver()
        }
        builder.setNegativeButton(getString(R.string.cancel)) { dialogInterface: DialogInterface, _ ->
        }
        builder.show()
    }

    /**
     * Same request pattern as getDriverDetailsById but on the io scheduler. On success
     * handleApiResponse shows a toast and closes the screen; errors are turned into toast messages
     * the same way.
     */
    private fun deleteDriver() {
        viewModel.deleteDriver(
            apiService,
            prefs,
            driverId
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Reuses the pull-to-refresh spinner as the progress indicator for the delete.
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe(
                { response -> response.handleApiResponse() },
                { throwable ->
                    when (throwable) {
                        is UnknownHostException -> getString(R.string.data_connection_error).handleApiResponse()
                        is SocketTimeoutException -> getString(R.string.text_request_time_out_try_again).handleApiResponse()
                        else -> getString(R.string.error_occured_please_try_later).handleApiResponse()
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    companion object {
        private val TAG: String = javaClass.name
    }

    /**
     * The binding must exist before initViews. driverId and the dependencies must be set here,
     * because onResume, which runs next, sends the details request using them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDriverDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        parseIntentData()
        initDependency()
        initViews()
    }

    /**
     * Opens the full-screen viewer with the tapped file's download URL as "IMAGE_PATH".
     */
    override fun onSelectClick(model: FilesDataModel) {
        startActivity(Intent(this, FullScreenImageViewActivity::class.java).apply {
            putExtra("IMAGE_PATH", model.downloadUrl)
        })
    }
}
