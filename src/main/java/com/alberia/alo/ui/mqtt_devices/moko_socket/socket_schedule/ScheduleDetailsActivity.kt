/*
 * Shows one schedule of a device and lets the user refresh, edit or delete it. onCreate reads the
 * schedule and device models from the intent, then builds the preferences, API service and view
 * model. onResume then fetches the schedule by its id. The fetch and the delete each run as an Rx
 * chain whose reply the view model maps to a plain object. Successes and failures alike end in
 * handleApiResponse, which picks a branch by the object's runtime type. Every subscription sits in
 * one CompositeDisposable that is cleared when the screen is destroyed.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import android.annotation.SuppressLint
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityScheduleDetailsSocketBinding
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt.schedule.DeleteScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel
import com.alberia.alo.model.mqtt.schedule.ScheduleResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ScheduleDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityScheduleDetailsSocketBinding

    private lateinit var viewModel: ScheduleDetailsViewModel
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences

    /**
     * Collects the fetch and delete subscriptions so that clear() in onDestroy stops replies
     * arriving after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Starts as the model passed in the intent and is replaced by the server's data on each
     * successful fetch. Refresh, delete and edit all read its id from here.
     */
    private lateinit var scheduleDataModel: GetScheduleAtributeModel
    private lateinit var deviceDataModel: CommonDeviceModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScheduleDetailsSocketBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before onResume, which reads scheduleDataModel.id. The lateinit models would
        // throw if accessed unset.
        parseIntentData()
        initDependency()

        initViews()
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {

        // Runs on every resume, including the first show and the return from
        // UpdateScheduleActivity, so the details on screen are reloaded each time the screen comes
        // back to the front.
        getScheduleDetails(scheduleDataModel.id!!)

        super.onResume()
    }


    /**
     * Sends an empty token when none is stored. The view model's parseResponse turns the reply
     * into a plain object for handleApiResponse. The swipe spinner shows from subscribe until
     * success or error.
     */
    private fun getScheduleDetails(scheduleId: Long) {
        compositeDisposable.add(
            apiService.getScheduleDetails(
                scheduleId, getUserToken(prefs)?:"", "WFM"
            ).map { response ->  viewModel.parseResponse(response) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showRefreshing)
                .doAfterTerminate(this::hideRefreshing)
                .subscribe(this::onDetailsSuccess, this::onDetailsFailure)
        )
    }

    /**
     * Mirrors the fetch but shows the progress bar instead of the swipe spinner. A success reply
     * closes the screen from handleApiResponse.
     */
    private fun deleteSchedule(scheduleId: Long) {
        compositeDisposable.add(
            apiService.deleteSchedule(
                scheduleId, getUserToken(prefs)?:"", "WFM"
            ).map {response ->  viewModel.parseDeleteResponse(response) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this::showDeleteProgress)
                .doAfterTerminate(this::hideDeleteProgress)
                .subscribe(this::onDeleteSuccess, this::onDeleteFailure)
        )
    }


    // Handle UI
    private fun initViews() {
        binding.backButton.setOnClickListener(this::onBackClick)

        binding.srList.apply {
            setColorSchemeResources(
                R.color.colorPrimary,
                R.color.colorAccent,
                R.color.colorSecondary
            )
            // A pull-down on the list calls onRefresh, which reloads the same schedule id.
            setOnRefreshListener(this@ScheduleDetailsActivity::onRefresh)
        }

        binding.btnDelete.setOnClickListener(this::onDeleteClick)
        binding.btnEditSchedule.setOnClickListener(this::onEditClick)

    }

    private fun parseIntentData() {
        // Both extras are required. If either is missing, the `!!` throws a NullPointerException
        // while the screen is being created.
        scheduleDataModel = intent.getParcelableExtra<GetScheduleAtributeModel>("SCHEDULE")!!

        deviceDataModel = intent.getParcelableExtra<CommonDeviceModel>("DEVICE_MODEL")!!

    }

    // Handle API Response
    private fun showDeleteProgress(disposable: Disposable) {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideDeleteProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun showRefreshing(disposable: Disposable) {
        binding.srList.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    /**
     * Single dispatcher for both requests. A resultCode of 0 counts as success. For details,
     * success stores the data and redraws, while a failure code shows the server's resultDesc. For
     * delete, success shows a toast and finishes, while a failure code shows a generic failure
     * text. Strings come from the error handlers and are shown as is. Any other type is ignored.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {
                is ScheduleResponseModel -> {
                    if (response.responseHeader.resultCode == 0.toLong()) {
                        scheduleDataModel = response.data
                        populateScheduleData()

                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                    }
                }

                is DeleteScheduleResponseModel -> {
                    if (response.responseHeader.resultCode == 0.toLong()) {
                        showToastLong(this, getString(R.string.text_deleted_successfully))
                        finish()

                    } else {
                        showToastLong(this, getString(R.string.text_operation_failed))
                    }
                }

                is String -> {
                    showToastLong(this, response)
                }

                else -> {
                    // dead end
                }
            }
        } catch (e: Exception) {
            // Any exception thrown while dispatching or binding the views is reduced to a generic
            // toast, so the screen stays open.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }

    }

    @SuppressLint("SetTextI18n")
    private fun populateScheduleData() {
        binding.tvFullName2.apply {
            if(!deviceDataModel.deviceName.isNullOrEmpty()){
                text = deviceDataModel.deviceName
            }else{
                text = ""
            }

        }

        binding.tvTime.apply {
            if(!scheduleDataModel.hour.isNullOrEmpty() && !scheduleDataModel.minute.isNullOrEmpty() ){
                // The parts are joined without padding, so hour 7 and minute 5 give "7:5". That is
                // why the input pattern is H:m, and the output pattern is the 12-hour hh:mm a.
                val time = IotUtils.parseDateTimeWithFormat(scheduleDataModel.hour + ":" + scheduleDataModel.minute, "H:m", "hh:mm a")
                text = time
            }else {
                text = ""
            }
        }

        binding.tvRepeat.apply {
            if(scheduleDataModel.repeated != null){
                Log.e("schedule repeated value", scheduleDataModel.repeated.toString())
                // true shows "Repeated" and false shows "Once". The null case is handled by the
                // else branch.
                val operationMode = if(scheduleDataModel.repeated!!) "Repeated" else "Once"
                text = operationMode
            }else{
                text = ""
            }
        }

        binding.tvDays.apply {
            if(!scheduleDataModel.weekdayes.isNullOrEmpty()){
                // The weekday text is shown exactly as the server sent it.
                text = scheduleDataModel.weekdayes
            }else{
                text = ""
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun handleDetailsResponse(response: Any?) {
        // The details and delete paths both forward to the same dispatcher. The branch taken
        // depends only on the type of object the view model returned.
        handleApiResponse(response)
    }

    @SuppressLint("CheckResult")
    private fun onDetailsSuccess(response: Any) {
        handleDetailsResponse(response)
    }

    @SuppressLint("CheckResult")
    private fun handleDeleteResponse(response: Any?) {
        handleApiResponse(response)
    }

    @SuppressLint("CheckResult")
    private fun onDeleteSuccess(response: Any) {
        handleDeleteResponse(response)
    }


    // Handle API error response
    private fun handleDetailsError(error: Throwable) {
        error.printStackTrace()
        // Errors become message strings and go through the String branch of handleApiResponse. For
        // example, a SocketTimeoutException shows the timeout text, and any type not listed shows
        // the generic text.
        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    private fun handleDeleteError(error: Throwable) {
        // Same mapping as for the details error, but without printing the stack trace.
        if (error is UnknownHostException) {
            handleApiResponse(getString(R.string.data_connection_error))
        } else if (error is SocketTimeoutException) {
            handleApiResponse(getString(R.string.text_request_time_out_try_again))
        } else {
            handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    @SuppressLint("CheckResult")
    private fun onDetailsFailure(error: Throwable) {
        handleDetailsError(error)
    }

    @SuppressLint("CheckResult")
    private fun onDeleteFailure(error: Throwable) {
        handleDeleteError(error)
    }


    // onClickListeners
    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh() {
        // The pull gesture's spinner is cleared at once. showRefreshing sets it again when the new
        // request subscribes.
        binding.srList.isRefreshing = false
        getScheduleDetails(scheduleDataModel.id!!)
    }

    private fun onDeleteClick(view: View){
        showDeleteAlert()
    }

    private fun onEditClick(view: View){
        // Passes the current model, which may already hold server data from the last fetch, under
        // the SWITCH_MODEL key. onResume reloads the schedule when that screen returns.
        startActivity(Intent(this, UpdateScheduleActivity::class.java).putExtra("SWITCH_MODEL", scheduleDataModel))
    }

    private fun showDeleteAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.text_delete_alert_title_common))
        builder.setMessage(getString(R.string.text_delete_alert_desc_common))

        // The delete request is sent only from the positive button, and the negative button just
        // dismisses the dialog.
        builder.setPositiveButton(getString(R.string.btn_delete)) { _, _ ->
            deleteSchedule(scheduleDataModel.id!!)
        }

        builder.setNegativeButton(getString(R.string.cancel)) { _, _ ->
            // Do nothing
        }

        val dialog = builder.create()
        dialog.show()
    }

    // Initialize Dependency
    private fun initDependency() {
        // Must succeed because every request reads the user token from these preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))

        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this).get(ScheduleDetailsViewModel::class.java)
    }

    companion object {
        /**
         * javaClass here is evaluated inside the companion object, so the tag is the companion's
         * class name rather than the activity's.
         */
        private val TAG: String = javaClass.name
    }
}
