/*
 * Collects an out-of-office request and submits it: a reason type loaded from the attendance
 * service, a day type, one date or a date range within the current calendar year, and a free-text
 * description. onCreate inflates the binding, runs initDependency and then initView, which wires
 * every listener and starts loading the reason types. The listeners write the chosen values into
 * mutable fields, checkAndEnableApplyButton re-evaluates them after each change, and
 * applyOutOfOffice reads them to build the request. Both network calls share one Rx pipeline that
 * sends results and errors to handleResponse, which dispatches on the runtime type. Pending
 * subscriptions are held in compositeDisposable until onDestroy.
 */
package com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bFeatureApplyOutOfOfficeBinding
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter.LeaveBalanceClickableAdapter
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApplyOutOfOfficeRequestModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.ApplyOutOfOfficeResponseModel
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeReasonTypesData
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeTypesResponse
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.data.OutOfOfficeVM
import com.alberia.alo.util.Material3OutlineShapedSpinnerAdapter
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ApplyOutOfOfficeActivity : AppCompatActivity() {
    companion object {
        private val TAG = this::class.java.name
    }

    private lateinit var viewModel: OutOfOfficeVM
    private lateinit var binding: ActivityB2bFeatureApplyOutOfOfficeBinding
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService
    private lateinit var prefs: SharedPreferences
    private var adapter: LeaveBalanceClickableAdapter? = null
    /**
     * Holds the subscriptions for both requests so onDestroy can drop any that are still in
     * flight.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Filled in initView with three fixed entries; only the ids' names are used, and index 0 (Full
     * Day) is the only choice that keeps range selection.
     */
    private val dayTypeLov = ArrayList<CommonLovModel>()
    /**
     * Holds the display name, not the id, and that name is what the request carries; it is preset
     * to the first entry, so it is never empty.
     */
    private var selectedDayType: String = ""
    /**
     * Both dates use the form "yyyy-MM-dd HH:mm:ss", with the start at 00:00:00 and the end at
     * 23:59:59; an empty startDate means no date is chosen and keeps Apply disabled.
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * Yields the four-digit current year, used both to bound the calendar and as the last request
     * field.
     */
    private val yearFormat: SimpleDateFormat = SimpleDateFormat("yyyy")
    /**
     * 0 stands for "no reason chosen" in checkAndEnableApplyButton; a reason type whose paycodeId
     * is null is also mapped to 0.
     */
    private var selectedPayCodeId: Long = 0L
    private var selectedLeaveDays: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityB2bFeatureApplyOutOfOfficeBinding.inflate(layoutInflater).apply {
            binding = this
            setContentView(root)
        }

        // initDependency has to come first, because initView calls getOutOfOfficeTypes, which
        // reads prefs and attendanceApiService.
        initDependency()
        initView()
    }

    private fun initDependency() {
        // The !! makes onCreate throw a NullPointerException if no preferences object is returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel =
            ViewModelProvider(this)[OutOfOfficeVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this));
        attendanceApiService = AttendanceRetrofitClient.apiClientService(AttendanceRetrofitClient.getInstance(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() = binding.apply {
        backButton.setOnClickListener {
            finish()
        }
        // Restricts selection to 1 January through 31 December of the current year, with months
        // counted from 0 as in the Calendar.set calls below; for year Y the bounds are (Y, 0, 1)
        // and (Y, 11, 31).
        calendarView.state().edit().setMinimumDate(
            CalendarDay.from(
                yearFormat.format(System.currentTimeMillis()).toInt(), 0, 1
            )
        )
            .setMaximumDate(
                CalendarDay.from(
                    yearFormat.format(System.currentTimeMillis()).toInt(), 11, 31
                )
            )
            .commit()

        // Only starts the request; the reason spinner is filled later on the main thread by
        // populateLeaveBalance.
        getOutOfOfficeTypes()
        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        dayTypeLov.add(CommonLovModel(1, "Full Day"))
        dayTypeLov.add(CommonLovModel(2, "First Half"))
        dayTypeLov.add(CommonLovModel(3, "Second Half"))
        Material3OutlineShapedSpinnerAdapter(this@ApplyOutOfOfficeActivity, dayTypeLov).also {
            spinnerDayType.setAdapter(it)
        }
        // Passing false to setText shows the first entry without filtering the dropdown; the field
        // is set alongside so state and display agree from the start.
        spinnerDayType.setText(dayTypeLov[0].name, false)
        selectedDayType = dayTypeLov[0].name
        // A half day spans a single date, so any choice other than index 0 switches the calendar
        // to single-date mode, and choosing Full Day switches it back to ranges.
        spinnerDayType.setOnItemClickListener { _, _, pos, _ -> // pos is the selected index in your List
            selectedDayType = dayTypeLov[pos].name
            if (pos == 0) calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
            else calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        }
        val format = SimpleDateFormat("yyyy-MM-dd")
        // Handles a single date: selecting day 5 of month index 2 gives "Y-03-05 00:00:00" to
        // "Y-03-05 23:59:59" and one day; deselecting clears both dates, so Apply turns disabled.
        calendarView.setOnDateChangedListener { widget, date, selected ->
            if (selected) {
                tvApply.text = "${getString(R.string.btn_apply_out_of_office)} for 1 day"
                val calendar = Calendar.getInstance()
                // Calendar.set keeps the current time of day, but only the date part is formatted,
                // so the time fields have no effect.
                calendar.set(date.year, date.month, date.day)
                startDate = "${format.format(Date(calendar.timeInMillis))} 00:00:00"
                endDate = "${format.format(Date(calendar.timeInMillis))} 23:59:59"
                selectedLeaveDays = 1
            } else {
                tvApply.text = getString(R.string.btn_apply_out_of_office)
                startDate = ""
                endDate = ""
            }
            checkAndEnableApplyButton()
        }
        // Takes the first and last entries of dates as start and end, and its size as the day
        // count; for days 10 through 12 the label reads "for 3 days" and the range runs from the
        // 10th at 00:00:00 to the 12th at 23:59:59.
        calendarView.setOnRangeSelectedListener { _, dates ->
            tvApply.text = "${getString(R.string.btn_apply_out_of_office)} for ${dates.size} days"
            val calendarStart = Calendar.getInstance()
            calendarStart.set(dates[0].year, dates[0].month, dates[0].day)
            startDate = "${format.format(Date(calendarStart.timeInMillis))} 00:00:00"
            // The same Calendar instance is reused for the end date after startDate has already
            // been formatted from it.
            calendarStart.set(
                dates[(dates.size - 1)].year,
                dates[(dates.size - 1)].month,
                dates[(dates.size - 1)].day
            )
            endDate = "${format.format(Date(calendarStart.timeInMillis))} 23:59:59"
            selectedLeaveDays = dates.size
            checkAndEnableApplyButton()
        }

        // The click goes to tvApply, while the enable state is applied to btnApply, so
        // validateAndApplyLeave repeats the date and description checks on this path.
        tvApply.setOnClickListener {
            validateAndApplyLeave()
        }

        // Re-evaluates on every keystroke, so clearing the text disables Apply again.
        etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                checkAndEnableApplyButton()
            }

            override fun afterTextChanged(editable: Editable?) = Unit
        })
    }

    /**
     * All four values must be present; disabling only changes clickable, focusable and the
     * background drawable, and leaves isEnabled untouched.
     */
    private fun checkAndEnableApplyButton() {
        if (selectedPayCodeId != 0L && selectedDayType.isNotEmpty() && startDate.isNotEmpty() && binding.etDescription.text.toString().isNotEmpty()) {
            binding.apply {
                btnApply.isClickable = true
                btnApply.isFocusable = true
                btnApplyLeaveBg.setBackgroundResource(R.drawable.rectangle_shape_rounded_corner_color_primary_filled)
            }
        } else {
            binding.apply {
                btnApply.isClickable = false
                btnApply.isFocusable = false
                btnApplyLeaveBg.setBackgroundResource(R.drawable.rectangle_shape_rounded_corner_button_disabled)
            }
        }
    }

    private fun validateAndApplyLeave() {
        if (binding.calendarView.selectedDate == null || binding.calendarView.selectedDates.isEmpty()) {
            showToastLong(getString(R.string.toast_select_dates))
        } else {
            // The description is trimmed here but not in checkAndEnableApplyButton, so text made
            // only of spaces enables Apply and then shows this field error.
            if (binding.etDescription.text?.trim()?.isEmpty() == true) {
                binding.descriptionLayout.error =
                    getString(R.string.hint_error_field_cannot_be_empty)
            } else applyOutOfOffice()
        }
    }

    /**
     * Loads the reason types; a missing token is sent as an empty string, and the result reaches
     * handleResponse as an OutOfOfficeTypesResponse.
     */
    private fun getOutOfOfficeTypes() {
        val userToken = prefs.getUserToken()
        // Perform async operation using RxJava
        val applyLeaveReq = attendanceApiService.getOutOfOfficeTypes(userToken ?: "", "WFM")

        // The call runs on the computation scheduler and the result is delivered on the main
        // thread. doOnSubscribe runs on the thread that calls subscribe, which here is the main
        // thread. doAfterTerminate hides the progress bar after either outcome.
        val disposable = applyLeaveReq
            .map { response -> response.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Action to be performed when the processing starts
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // Action to be performed when processing finishes (either success or error)
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                { response ->// Update UI with the processed result
                    handleResponse(response)
                },
                { error ->
                    // Handle error
                    handleError(error)
                }
            )

        compositeDisposable.add(disposable)
    }
    /**
     * Runs only after validateAndApplyLeave has found dates and a description. The body carries
     * the pay code, the untrimmed description, the day-type name, both dates and the current year,
     * in that order.
     */
    private fun applyOutOfOffice() {
        val outOfOfficeRequestBody = ApplyOutOfOfficeRequestModel(
            selectedPayCodeId,
            binding.etDescription.text.toString(),
            selectedDayType,
            startDate,
            endDate,
            yearFormat.format(System.currentTimeMillis())
        )
        val userToken = prefs.getUserToken()
        // Uses the same pipeline as getOutOfOfficeTypes; the reply reaches handleResponse as an
        // ApplyOutOfOfficeResponseModel.
        val applyLeaveReq = attendanceApiService.applyOutOfOffice(
            userToken ?: "",
            "WFM",
            outOfOfficeRequestBody
        )
        // Perform async operation using RxJava
        val disposable = applyLeaveReq
            .map { response -> response.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Action to be performed when the processing starts
                binding.progressBar.visibility = View.VISIBLE
            }
            .doAfterTerminate {
                // Action to be performed when processing finishes (either success or error)
                binding.progressBar.visibility = View.GONE
            }
            .subscribe(
                { response ->// Update UI with the processed result
                    handleResponse(response)
                },
                { error ->
                    // Handle error
                    handleError(error)
                }
            )

        compositeDisposable.add(disposable)
    }

    /**
     * Turns the error into a user message and passes it to handleResponse, whose String branch
     * shows it as a snackbar.
     */
    private fun handleError(error: Throwable) {
        error.printStackTrace()
        if (error is UnknownHostException) {
            handleResponse(getString(R.string.data_connection_error));
        } else if (error is SocketTimeoutException) {
            handleResponse(getString(R.string.text_request_time_out_try_again));
        } else {
            handleResponse(getString(R.string.error_occured_please_try_later));
        }
    }

    /**
     * Dispatches on the runtime type; any other type is ignored, and an exception thrown inside
     * the try is swallowed without a message.
     */
    private fun handleResponse(response: Any?) {
        logWarn("handleResponse() response: $response", this::class.java.name)

        try {
            if (response is String) {
                showSnackbarLong(response)
            } else if (response is OutOfOfficeTypesResponse) {
                // The form cannot be used without reason types, so any non-zero result code or
                // null data shows a dialog that cannot be cancelled and whose OK button closes the
                // screen.
                if (response.responseHeader.resultCode == 0L && response.data != null) {
                    populateLeaveBalance(response.data)
                } else {
                    AlertDialog.Builder(this@ApplyOutOfOfficeActivity).apply {
                        setMessage(getString(R.string.alert_outofofficetype_error))
                        setPositiveButton(getString(R.string.ok_alert)) { _, _ ->
                            finish()
                        }

                        create().apply {
                            setCancelable(false)
                            show()
                        }
                    }
                }
            } else if (response is ApplyOutOfOfficeResponseModel) {
                // On success the screen returns RESULT_OK with an empty Intent and finishes; on
                // failure it stays open so the user can retry, with the server message shown when
                // there is one.
                if (response.responseHeader.resultCode == 0L) {
                    showToastLong(response.message ?: getString(R.string.text_added_successfully))
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                } else {
                    showToastLong(response.message ?: getString(R.string.text_operation_failed))
                }
            }

        } catch (e: Exception) {
        }
    }

    /**
     * Maps each entry to its paycodeId (or 0) and type (or ""), then preselects the first one.
     * With an empty list, leaveTypesList[0] throws, handleResponse catches the exception, and
     * selectedPayCodeId stays 0.
     */
    private fun populateLeaveBalance(data: List<OutOfOfficeReasonTypesData>) {
        val leaveTypesList = ArrayList<CommonLovModel>()
        for (leaveBalance in data) {
            leaveTypesList.add(CommonLovModel(leaveBalance.paycodeId ?: 0L, leaveBalance.type ?: ""))
        }
        Material3OutlineShapedSpinnerAdapter(this@ApplyOutOfOfficeActivity, leaveTypesList).also {
            binding.spinnerSelectReason.setAdapter(it)
        }
        binding.spinnerSelectReason.setText(leaveTypesList[0].name, false)
        selectedPayCodeId = leaveTypesList[0].id
        // A spinner choice replaces the preselected id; pos indexes leaveTypesList in the same
        // order as the adapter.
        binding.spinnerSelectReason.setOnItemClickListener { _, _, pos, _ ->
            selectedPayCodeId = leaveTypesList[pos].id
        }
    }

    override fun onDestroy() {
        // Dispose subscriptions to prevent memory leaks
        compositeDisposable.clear()
        super.onDestroy()
    }
}
