/*
 * Lets the user apply for leave in the current year. The user picks exactly one leave type from a
 * list of balances fetched on start, picks a day type (full day or one half), picks dates on a
 * calendar and enters a description. Each input listener writes its choice into shared fields
 * (leave type id, day type, start and end strings, day count, balance) and then calls
 * checkAndEnableApplyButton to recompute whether the apply button is active. Pressing it validates
 * again and posts the request. Every network result or error message goes through handleResponse,
 * which acts on its runtime type, and a successful apply returns RESULT_OK to the caller.
 */
package com.alberia.alo.ui.b2b_features.attendance.leave_management.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bFeatureApplyLeaveBinding
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.leave_management.adapter.LeaveBalanceClickableAdapter
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApplyLeaveRequestModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.ApplyLeaveResponseModel
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveBalanceResponse
import com.alberia.alo.ui.b2b_features.attendance.leave_management.data.LeaveVM
import com.alberia.alo.ui.b2b_features.home.data.EmployeeLeaveBalanceData
import com.alberia.alo.util.Material3OutlineShapedSpinnerAdapter
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Also receives check events from the leave-balance list through OnSelectClickListener.
 */
class ApplyLeaveActivity : AppCompatActivity(), LeaveBalanceClickableAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityB2bFeatureApplyLeaveBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: LeaveVM
    private lateinit var apiService: FederalApiService
    private lateinit var attendanceApiService: AttendanceApiService

    private lateinit var adapter: LeaveBalanceClickableAdapter

    private val compositeDisposable = CompositeDisposable()

    /**
     * The ids 1 to 3 are never sent; only the chosen name goes into the request as the day type.
     */
    private val dayTypeLov = ArrayList<CommonLovModel>()
    /**
     * Empty only until initView sets it to "Full Day".
     */
    private var selectedDayType = ""
    /**
     * Both strings use the form yyyy-MM-dd HH:mm:ss. An empty startDate means no dates are
     * selected, and the button check looks only at startDate.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Yields the current four-digit year, used for the calendar bounds, the balance title and the
     * request.
     */
    private val yearFormat = SimpleDateFormat("yyyy")

    /**
     * Shared with the adapter so it can mark the checked row; holds at most one id.
     */
    private var selectedLeaveItems = ArrayList<Long>()
    private var leaveBalances = ArrayList<EmployeeLeaveBalanceData>()

    /**
     * 0 means no leave type is chosen, including when the item's id was null.
     */
    private var selectedLeaveTypeId: Long = 0
    /**
     * Counts calendar days in the selection; a half day counts as 1.
     */
    private var selectedLeaveDays: Int = 0
    /**
     * Taken from the last item clicked, whether it was checked or unchecked.
     */
    private var maxBalance = 0.0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityB2bFeatureApplyLeaveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initDependency()
        initView()
    }

    private fun initDependency() {
        // The !! throws at startup if no preferences object is returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        viewModel = ViewModelProvider(this)[LeaveVM::class.java]

        val apiClient = FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(apiClient)

        val apiClient2 = AttendanceRetrofitClient.getInstance(this)
        attendanceApiService = AttendanceRetrofitClient.apiClientService(apiClient2)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        // set min max date
        with(binding.calendarView) {
            // Months here follow java.util.Calendar indices, matching the date listeners, so 0/1
            // and 11/31 bound the calendar to January 1 through December 31 of the current year.
            state().edit().apply {
                setMinimumDate(
                    CalendarDay.from(
                        yearFormat.format(Date()).toInt(),
                        0,
                        1
                    )
                )  // Set the minimum date
                setMaximumDate(
                    CalendarDay.from(
                        yearFormat.format(Date()).toInt(),
                        11,
                        31
                    )
                )  // Set the maximum date
            }.commit()
        }

        binding.tvLeaveBalanceTitle.text =
            getString(R.string.text_available_leave_balances_year) + " " + yearFormat.format(Date())

        val layoutManager =
            GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.rvList.layoutManager = layoutManager
        adapter = LeaveBalanceClickableAdapter(this)
        binding.rvList.adapter = adapter
        // The request runs asynchronously; the list stays empty until handleResponse fills it.
        getUserLeaveBalance()

        // set calendar; range selection for full days, single selection for half days
        binding.calendarView.selectionMode =
            MaterialCalendarView.SELECTION_MODE_RANGE

        // Position 0 must stay "Full Day", because the spinner listener switches the calendar to
        // range mode only for position 0.
        dayTypeLov.add(CommonLovModel(1, "Full Day"))
        dayTypeLov.add(CommonLovModel(2, "First Half"))
        dayTypeLov.add(CommonLovModel(3, "Second Half"))
        val adapter0 = Material3OutlineShapedSpinnerAdapter(this, dayTypeLov)
        binding.spinnerDayType.setAdapter(adapter0)
        // Passing false sets the text without triggering the dropdown's filtering.
        binding.spinnerDayType.setText(dayTypeLov[0].name, false)
        selectedDayType = dayTypeLov[0].name
        binding.spinnerDayType.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, id ->
                selectedDayType = dayTypeLov[position].name
                // Full days allow a multi-day range; each half-day type restricts selection to a
                // single date.
                if (position == 0) {
                    binding.calendarView.selectionMode =
                        MaterialCalendarView.SELECTION_MODE_RANGE
                } else {
                    binding.calendarView.selectionMode =
                        MaterialCalendarView.SELECTION_MODE_SINGLE
                }
            }

        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        // A selected date becomes a whole-day span; deselecting clears both bounds so the button
        // check sees no dates.
        binding.calendarView.setOnDateChangedListener(OnDateSelectedListener { widget, date, selected ->
            if (selected) {
                binding.tvApplyLeave.text =
                    getString(R.string.btn_apply_leave) + " for 1 day"
                // Indexing with [year, month] = day calls Calendar.set(year, month, date). Only
                // the date part is formatted, so the current time of day is ignored and fixed
                // times are appended as text.
                val c = Calendar.getInstance()
                c[date.year, date.month] = date.day
                startDate = dateFormat.format(Date(c.timeInMillis)) + " 00:00:00"
                endDate = dateFormat.format(Date(c.timeInMillis)) + " 23:59:59"
                selectedLeaveDays = 1
            } else {
                binding.tvApplyLeave.text = getString(R.string.btn_apply_leave)
                startDate = ""
                endDate = ""
            }
            checkAndEnableApplyButton()
        })
        // The list covers every day from first to last inclusive. For example, three selected days
        // give "for 3 days", a start at the first day 00:00:00 and an end at the last day
        // 23:59:59.
        binding.calendarView.setOnRangeSelectedListener { widget, dates ->
            binding.tvApplyLeave.text =
                getString(R.string.btn_apply_leave) + " for " + dates.size + " days"
            val c = Calendar.getInstance()
            c[dates[0].year, dates[0].month] = dates[0].day
            startDate = dateFormat.format(Date(c.timeInMillis)) + " 00:00:00"

            c[dates[dates.size - 1].year, dates[dates.size - 1].month] =
                dates[dates.size - 1].day
            endDate = dateFormat.format(Date(c.timeInMillis)) + " 23:59:59"
            selectedLeaveDays = dates.size
            checkAndEnableApplyButton()
        }

        binding.btnApplyLeave.setOnClickListener {
            validateAndApplyLeave()
        }

        binding.etDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Re-evaluated on every keystroke so the button tracks whether the description is
            // empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkAndEnableApplyButton()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    /**
     * Disabled if any one holds: no leave type, no day type, no start date, empty description, or
     * balance below the day count. For example, a balance of 2.5 allows 2 days but not 3. Only
     * clickability, focus and the background change.
     */
    private fun checkAndEnableApplyButton() {
        if (selectedLeaveTypeId == 0L || selectedDayType.isEmpty() || startDate.isEmpty() || binding.etDescription.length() <= 0 || maxBalance < selectedLeaveDays) {
            binding.btnApplyLeave.isClickable = false
            binding.btnApplyLeave.isFocusable = false

            binding.btnApplyLeaveBg.setBackgroundResource(R.drawable.rectangle_shape_rounded_corner_button_disabled)
        } else {
            binding.btnApplyLeave.isClickable = true
            binding.btnApplyLeave.isFocusable = true

            binding.btnApplyLeaveBg.setBackgroundResource(R.drawable.rectangle_shape_rounded_corner_color_primary_filled)
        }
    }

    /**
     * Errors are turned into user-facing strings and routed through handleResponse like normal
     * results, so they show as a snackbar.
     */
    private fun getUserLeaveBalance() {
        viewModel.getUserLeaveBalance(
            attendanceApiService,
            prefs
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe(
                { response -> handleResponse(response) },
                { error: Throwable ->
                    error.printStackTrace()

                    // Unknown host means no connection, a socket timeout means the request timed
                    // out, and anything else gets a generic message.
                    when (error) {
                        is UnknownHostException -> {
                            val errorMsg = getString(R.string.data_connection_error)
                            handleResponse(response = errorMsg)
                        }

                        is SocketTimeoutException -> {
                            val errorMsg = getString(R.string.text_request_time_out_try_again)
                            handleResponse(response = errorMsg)
                        }

                        else -> {
                            val errorMsg = getString(R.string.error_occured_please_try_later)
                            handleResponse(response = errorMsg)
                        }
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    /**
     * Clearing the selected ids drops any earlier check mark before the adapter receives the new
     * list.
     */
    private fun populateLeaveBalance(data: List<EmployeeLeaveBalanceData>) {
        selectedLeaveItems.clear()
        leaveBalances.clear()
        leaveBalances = ArrayList(data)

        adapter.setItem(
            data = leaveBalances,
            selectedItems = selectedLeaveItems
        )
    }

    /**
     * The leave year is always the current year, which matches the calendar bounds.
     */
    private fun applyLeave() {
        val request = ApplyLeaveRequestModel(
            selectedLeaveTypeId, binding.etDescription.text.toString(), selectedDayType,
            startDate, endDate, yearFormat.format(Date())
        )

        // A missing token is sent as an empty string.
        attendanceApiService.applyLeave(prefs.getUserToken() ?: "", "WFM", request)
            .map { it.bodyOrRefusal() }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe(
                { response -> handleResponse(response) },
                { error: Throwable ->
                    error.printStackTrace()

                    when (error) {
                        is UnknownHostException -> {
                            val errorMsg = getString(R.string.data_connection_error)
                            handleResponse(response = errorMsg)
                        }

                        is SocketTimeoutException -> {
                            val errorMsg = getString(R.string.text_request_time_out_try_again)
                            handleResponse(response = errorMsg)
                        }

                        else -> {
                            val errorMsg = getString(R.string.error_occured_please_try_later)
                            handleResponse(response = errorMsg)
                        }
                    }
                }
            ).let { compositeDisposable.add(it) }
    }

    /**
     * Input can be a message String, a LeaveBalanceResponse or an ApplyLeaveResponseModel. Other
     * types are ignored, and any exception thrown while handling is swallowed.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", this::class.java.name)

        try {
            when (response) {
                is String -> {
                    showSnackbarLong(this, response)
                }

                is LeaveBalanceResponse -> {
                    // A nonzero result code or null data leaves the screen without balances, so OK
                    // on the dialog closes the activity.
                    if (response.responseHeader.resultCode != 0L || response.data == null) {
                        val builder = AlertDialog.Builder(this)
                        builder.setMessage(getString(R.string.alert_leave_balance_error))

                        // OK Button
                        builder.setPositiveButton(
                            getString(R.string.ok_alert)
                        ) { dialog, which ->
                            finish()
                        }
                        // Create and show the dialog
                        val alertDialog = builder.create()
                        // The dialog is not cancelable, so OK, which finishes the activity, is its
                        // only button.
                        alertDialog.setCancelable(false)
                        alertDialog.show()
                    } else {
                        populateLeaveBalance(response.data)
                    }
                }

                is ApplyLeaveResponseModel -> {
                    // Result code 0 means success. Either way the server message is shown, with a
                    // local fallback when it is null.
                    if (response.responseHeader.resultCode == 0L) {
                        // success
                        showToastLong(
                            this,
                            (response.message ?: getString(R.string.text_added_successfully))
                        )
                        // Tells the calling screen that a leave was submitted; the intent carries
                        // no extras.
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    } else {
                        showToastLong(
                            this,
                            (response.message ?: getString(R.string.text_operation_failed))
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Gives single selection. Checking an item replaces any previous id, and unchecking resets the
     * id to 0, which disables the button.
     */
    override fun onCheckChangeListener(model: EmployeeLeaveBalanceData, isChecked: Boolean) {
        if (isChecked) {
            selectedLeaveItems.clear() // only single select is enable
            selectedLeaveItems.add(model.leaveTypeId ?: 0)
            selectedLeaveTypeId = model.leaveTypeId ?: 0
        } else {
            selectedLeaveItems.remove(model.leaveTypeId)
            selectedLeaveTypeId = 0
        }

        maxBalance = model.leaveBalance ?: 0.0f

        // Pushes both lists again so the adapter redraws the check marks.
        adapter.setItem(
            data = leaveBalances,
            selectedItems = selectedLeaveItems
        )
        // The chosen type and its balance both change, so the button state is recomputed.
        checkAndEnableApplyButton()
    }

    /**
     * The description is checked trimmed here, so whitespace-only text passes the length check
     * that enables the button but is stopped at this point with a field error.
     */
    private fun validateAndApplyLeave() {
        if (binding.calendarView.selectedDate != null && binding.calendarView.selectedDates.isNotEmpty()) {
            if (binding.etDescription.text?.trim()?.isEmpty() == true) {
                binding.descriptionLayout.error =
                    getString(R.string.hint_error_field_cannot_be_empty)
            } else {
                applyLeave()
            }
        } else {
            showToastLong(this, getString(R.string.toast_select_dates))
        }
    }

    override fun onDestroy() {
        // Disposes pending requests so their callbacks no longer touch the views after
        // destruction.
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Holds the companion's class name, which ends in "$Companion".
         */
        val TAG: String = Companion::class.java.name
    }
}
