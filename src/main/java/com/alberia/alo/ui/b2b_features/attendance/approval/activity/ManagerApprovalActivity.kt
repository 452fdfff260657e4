/*
 * Hosts a two-tab pager holding the leave and out-of-office approval fragments, shows each tab's
 * pending approval count as a red badge, and lets the manager pick a date range that both
 * fragments reload with. onCreate sets up the services and the badges, so both are ready when
 * onResume fetches the counts. Each count request runs as an Rx chain on the attendance service.
 * Successes and errors both go through handleResponse, which shows error strings as a snackbar and
 * passes a successful counts response to populatePendingCounts. All subscriptions live in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.b2b_features.attendance.approval.activity

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityB2bFeatureManagerApprovalBinding
import com.alberia.alo.network.AttendanceApiService
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.AttendanceRetrofitClient
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.b2b_features.attendance.approval.data.ApprovalVM
import com.alberia.alo.ui.b2b_features.attendance.approval.data.ManagerPendingApprovalCountsResponse
import com.alberia.alo.ui.b2b_features.attendance.approval.data.ManagerPendingApprovalCountsResponseData
import com.alberia.alo.ui.b2b_features.attendance.leave_management.fragment.LeaveApprovalFragment
import com.alberia.alo.ui.b2b_features.attendance.out_of_office_management.fragment.OutOfOfficeApprovalFragment
import com.alberia.alo.ui.geofence.GeoFenceTabViewPagerAdapter
import com.alberia.alo.ui.b2b_features.home.data.bodyOrRefusal
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showSnackbarLong
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ManagerApprovalActivity : AppCompatActivity() {
    private lateinit var binding: ActivityB2bFeatureManagerApprovalBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var attendanceApiService: AttendanceApiService
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: ApprovalVM
    private lateinit var leaveApprovalFragment: LeaveApprovalFragment
    private lateinit var outOfOfficeApprovalFragment: OutOfOfficeApprovalFragment
    private lateinit var badgeDrawableLeave: BadgeDrawable
    private lateinit var badgeDrawableOutOfOffice: BadgeDrawable
    /**
     * Collects every count request so onDestroy can dispose it and stop callbacks from touching
     * the view after the activity is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Written only by the range picker's positive button, as an API date followed by "00:00:00".
     */
    private var startDate: String = "".toString()
    private var endDate: String = "".toString()
    /**
     * The picker reports its selection as UTC-midnight epoch millis, so formatting in UTC keeps
     * the shown day equal to the picked day whatever the device zone.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Locale.US keeps the digits sent to the API in ASCII whatever the device locale is, and UTC
     * matches the picker's millis.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    companion object {
        private val TAG = this::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityB2bFeatureManagerApprovalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both run in onCreate, so prefs, the API service and both badges exist before onResume
        // first calls getApprovalPendingCounts.
        initDependency()
        initView()
    }

    private fun initDependency() {
        // The !! throws at startup if the preferences helper returns null.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(ApprovalVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        attendanceApiService = AttendanceRetrofitClient.apiClientService(AttendanceRetrofitClient.getInstance(this))
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }

        // Fragments are added in order, so leave becomes tab 0 and out-of-office tab 1, the
        // indices the badge setup below relies on.
        val adapter = GeoFenceTabViewPagerAdapter(supportFragmentManager)
        leaveApprovalFragment = LeaveApprovalFragment()
        outOfOfficeApprovalFragment = OutOfOfficeApprovalFragment()

        adapter.addFragment(leaveApprovalFragment, getString(R.string.text_leave))
        adapter.addFragment(outOfOfficeApprovalFragment, getString(R.string.text_out_of_office))

        binding.tabViewPager.adapter = adapter
        binding.tabs.setupWithViewPager(binding.tabViewPager)

        // The !! assumes setupWithViewPager has already made one tab per adapter page. The badge
        // starts hidden and is shown only once a positive count arrives.
        binding.tabs.getTabAt(0)!!.let { tab ->
            badgeDrawableLeave = tab.orCreateBadge
            badgeDrawableLeave.backgroundColor = getColor(R.color.danger_red)
            badgeDrawableLeave.isVisible = false
            badgeDrawableLeave.horizontalOffset = 25
            badgeDrawableLeave.verticalOffset = 0
        }

        binding.tabs.getTabAt(1)!!.let { tab ->
            badgeDrawableOutOfOffice = tab.orCreateBadge
            badgeDrawableOutOfOffice.backgroundColor = getColor(R.color.danger_red)
            badgeDrawableOutOfOffice.isVisible = false
        }

        // Push the second tab right so the first tab's badge has room
        val tabLayout = binding.tabs.getChildAt(0) as ViewGroup
        // A TabLayout's first child is its internal strip of tab views, so child 1 of that strip
        // is the second tab.
        val tab = tabLayout.getChildAt(1)
        val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
        // The 12 dp margin is converted to pixels, and requestLayout makes the new margin take
        // effect.
        layoutParams.setMargins(IotUtils.dpToPx(this, 12f), 0, 0, 0)
        tab.requestLayout()

        binding.btnCalender.setOnClickListener {
            val builder = MaterialDatePicker.Builder.dateRangePicker()

            // DateValidatorPointBackward.now() leaves days after today unselectable.
            builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(
                DateValidatorPointBackward.now()
            ).build())

            builder.setTheme(R.style.MaterialDateRangePicker)

            val calendar = Calendar.getInstance()

            // Preselects today as both the start and the end of the range.
            builder.setSelection(Pair(calendar.timeInMillis, calendar.timeInMillis))
            val datePicker = builder.build()

            datePicker.addOnNegativeButtonClickListener { datePicker.dismiss() }
            datePicker.addOnPositiveButtonClickListener { selection ->
                val startDate = selection.first
                val endDate = selection.second

                // Both ends are midnight millis, so a single-day range gives 0. Ends 61 days apart
                // pass; ends 62 days apart show the toast and keep the previous range and button
                // text.
                val diffInMillis = (endDate - startDate)
                val diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMillis)

                if (diffInDays > 61) {
                    showToastLong(this, getString(R.string.text_please_select_60_days_max))
                    return@addOnPositiveButtonClickListener
                }

                binding.btnCalender.text = "${viewDateFormat.format(startDate)}-${
                    viewDateFormat.format(
                        endDate
                    )
                }"

                // The start is padded to the beginning of its day and the end to the last second
                // of its day, so the whole end day is inside the range.
                this.startDate = "${apiDateFormat.format(startDate)} 00:00:00"
                this.endDate = "${apiDateFormat.format(endDate)} 23:59:59"

                // The same pair of strings goes to both fragments, so the two tabs show the same
                // range.
                leaveApprovalFragment.loadApiData(this.startDate, this.endDate)
                outOfOfficeApprovalFragment.loadApiData(this.startDate, this.endDate)
            }

            datePicker.show(supportFragmentManager, datePicker.toString())
        }
    }

    /**
     * A null or zero count hides the badge instead of showing 0. A positive count is narrowed with
     * toInt for the badge number.
     */
    private fun populatePendingCounts(data: ManagerPendingApprovalCountsResponseData) {
        val pendingLeave = data.pendingLeave
        if (pendingLeave != null && pendingLeave > 0) {
            badgeDrawableLeave.isVisible = true
            badgeDrawableLeave.number = pendingLeave.toInt()
        } else {
            badgeDrawableLeave.isVisible = false
        }

        val pendingOutOfOffice = data.pendingOutOfOffice
        if (pendingOutOfOffice != null && pendingOutOfOffice > 0) {
            badgeDrawableOutOfOffice.isVisible = true
            badgeDrawableOutOfOffice.number = pendingOutOfOffice.toInt()
        } else {
            badgeDrawableOutOfOffice.isVisible = false
        }
    }

    /**
     * Called from onResume, so the badges refresh each time the screen returns to the foreground.
     * A missing token is sent as an empty string.
     */
    fun getApprovalPendingCounts() {
        // The request is subscribed on the computation scheduler and observed on the main thread,
        // so the progress bar and the badges are changed only on the UI thread. The bar is shown
        // on subscribe and hidden after either success or error.
        compositeDisposable.add(
            attendanceApiService.getApprovalPendingCounts(
                getUserToken(prefs) ?: "",
                "WFM"
            ).map { it.bodyOrRefusal() }
                .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
                .doAfterTerminate { binding.progressBar.visibility = View.GONE }.subscribe(
                    { handleResponse(it!!) }, { throwable ->
                        throwable.printStackTrace()

                        // A timeout and an unknown host each get their own message, and every
                        // other error gets a generic one. Each is passed as a String, so
                        // handleResponse shows it as a snackbar.
                        when (throwable) {
                            is SocketTimeoutException -> handleResponse(getString(R.string.text_request_time_out_try_again))
                            is UnknownHostException -> handleResponse(getString(R.string.data_connection_error))
                            else -> handleResponse(getString(R.string.error_occured_please_try_later))
                        }
                    })
        )
    }

    /**
     * Takes Any so that one entry point serves both the error strings and the parsed responses.
     * Values of any other type are logged and then ignored.
     */
    private fun handleResponse(response: Any) {
        logWarn("handleResponse() response: $response", ManagerApprovalActivity::class.java.name)
        try {
            if (response is String) {
                showSnackbarLong(this, response)
                return
            }

            when (response) {
                is ManagerPendingApprovalCountsResponse -> {
                    // The badges change only when resultCode is 0 and data is present. Otherwise
                    // they keep their last state.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        populatePendingCounts(response.data)
                    }
                }
            }

        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        // Disposes any in-flight count request before the activity is torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        getApprovalPendingCounts()
    }
}
