/*
 * Shows today's alerts for one device category, which comes from the launching intent. The alerts
 * are fetched from the alert API into a swipe-to-refresh list with All, Critical, Major and Minor
 * quick filters. onCreate sets up dependencies and then views, and each onResume reloads the list
 * and cancels the app's posted notifications. Both network calls are held in one
 * CompositeDisposable and send their result to handleApiResponse, which branches on the result's
 * runtime type; error messages arrive there as plain strings. The full list is kept in alertList
 * so "All" can restore it, while severity buttons hand filtering to the adapter, whose count comes
 * back through onFilter.
 */
package com.alberia.alo.ui.dashboard

import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityVtsAlertListDashboardBinding
import com.alberia.alo.enums.showAbleNameForCategory
import com.alberia.alo.model.alert.AlertListResponseModelAll
import com.alberia.alo.model.alert.AlertModelAPI
import com.alberia.alo.model.alert.GetAlertRequestModel
import com.alberia.alo.model.alert.UpdateAlertRequestModel
import com.alberia.alo.model.alert.UpdateAlertResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.dashboard.vts.VTSDashboardAlertListAdapter
import com.alberia.alo.ui.dashboard.vts.VTSDashboardVM
import com.alberia.alo.ui.notification.AlertDetailsDialogFragment
import com.alberia.alo.ui.notification.VTSAlertDetailsActivity
import com.alberia.alo.ui.vts.fuel_log.FuelLogListActivity
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.showToastLong

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the adapter's click listener, so the adapter can report a tapped alert through
 * onSelectClick and a filtered count through onFilter.
 */
class DashboardTodaysAlertActivity : AppCompatActivity(), VTSDashboardAlertListAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityVtsAlertListDashboardBinding
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: VTSDashboardVM
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: VTSDashboardAlertListAdapter
    /**
     * Holds the subscriptions of both the list request and the update request so they can be
     * dropped together in onDestroy.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Set only when a successful response has data, and read by the "All" filter to restore the
     * unfiltered list; while it is null, "All" only recolours the buttons.
     */
    private var alertList: List<AlertModelAPI>? = null
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    /**
     * Locale.US keeps the date digits in ASCII whatever the device locale, so the request dates
     * stay in a fixed yyyy-MM-dd form.
     */
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Filled in initViews with today's bounds, for example a yyyy-MM-dd day followed by "
     * 00:00:00" and the same day followed by " 23:59:59".
     */
    private var startDate: String = ""
    private var endDate: String = ""
    /**
     * severityList stays empty here and is cleared again on refresh; deviceTypeList holds only the
     * category taken from the intent.
     */
    private var severityList: ArrayList<String> = ArrayList()
    private var deviceTypeList: ArrayList<String> = ArrayList()


    /**
     * Builds the request from the four fields, so initViews must already have set the dates. A
     * missing token is sent as an empty string. The map step turns a missing body into an error
     * string, so handleApiResponse always receives either a model or a String.
     */
    private fun getAlertList() {
        val getAlertListRequestModel =
            GetAlertRequestModel(severityList, deviceTypeList, startDate, endDate)
        compositeDisposable.add(
            apiService.getAlertList(
                getUserToken(prefs) ?: "", "WFM", getAlertListRequestModel
            ).map<Any> { it.body() ?: getString(R.string.error_occured_please_try_later) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {
                    // The refresh spinner is shown for the whole request, and doAfterTerminate
                    // hides it after both success and error.
                    binding.srList.isRefreshing = true
                }.doAfterTerminate { binding.srList.isRefreshing = false }
                .subscribe({ handleApiResponse(it) }, {
                    it.printStackTrace()
                    // On any failure the empty placeholder replaces the list before a message is
                    // chosen.
                    showNoDataView(true)
                    // An unreachable host gives the connection message, a timeout gives the retry
                    // message, and every other error gives the generic message.
                    when (it) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                })
        )
    }


    /**
     * Branches on the runtime type of the result; a type not listed is ignored. The try block
     * turns any exception thrown while updating views into a generic toast.
     */
    private fun handleApiResponse(response: Any) {
        Log.w(FuelLogListActivity.TAG, "handleResponse() response: $response")
        try {
            when (response) {
                is AlertListResponseModelAll -> {
                    // Three outcomes: result code 0 with alerts, result code 0 with none, or any
                    // other code, which shows the server's description.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        // The adapter receives a copy, while alertList keeps the response list for
                        // later "All" restores.
                        adapter.setDataAndNotify(ArrayList(response.data))
                        alertList = response.data
                        showNoDataView(false)
                        showAlertCount(response.data.size)
                        // Resets the buttons to "All" and feeds the list to the adapter again, so
                        // a severity chosen before the reload is dropped and the count is set a
                        // second time through onFilter.
                        setUpQuickFilter("All")
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        showNoDataView(true)
                        // With no alerts the count label is hidden rather than showing "0 Alert".
                        binding.tvAlertCount.visibility = View.GONE
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        showNoDataView(true)
                        binding.tvAlertCount.visibility = View.GONE
                    }
                }
                is UpdateAlertResponseModel -> {
                    if (response.responseHeader.resultCode == 0L) {
                        // A successful update re-fetches the list, so the screen reflects the
                        // server's new state.
                        getAlertList()
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)

                    }
                }
                is String -> showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))

        }
    }


    private fun initDependency() {
        // The non-null assertion throws at startup if no preferences object is returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this@DashboardTodaysAlertActivity)[VTSDashboardVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        // The intent must carry "device_category", or this assertion throws; its value is the only
        // entry in deviceTypeList, and initViews reads index 0 of that list for the title.
        val deviceType: String = intent.getStringExtra("device_category")!!
        deviceTypeList.add(deviceType)

    }

    private fun initViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
        val deviceTypeTitle = deviceTypeList[0].showAbleNameForCategory
        binding.tvTitle.text = deviceTypeTitle
        // Both bounds use the date at the time initViews runs, so they stay fixed until the
        // activity is created again.
        startDate = apiDateFormat.format(Calendar.getInstance().time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"
        val linearLayoutManager = LinearLayoutManager(this)
        binding.rvList.layoutManager = linearLayoutManager
        adapter = VTSDashboardAlertListAdapter(this)
        binding.rvList.adapter = adapter
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
        )
        // The spinner is turned off at once because getAlertList turns it back on when the request
        // is subscribed.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            severityList.clear()
            getAlertList()
        }

        binding.btnAll.setOnClickListener {
            setUpQuickFilter("All")
        }

        binding.btnCritical.setOnClickListener {
            setUpQuickFilter("Critical")
        }

        binding.btnMajor.setOnClickListener {
            setUpQuickFilter("Major")
        }


        binding.btnMinor.setOnClickListener {
            setUpQuickFilter("Minor")
        }
    }

    /**
     * The chosen label gets black text on the 60 percent background, and the others get the tint
     * colour on the 90 percent background. Only "All" restores alertList itself; each severity
     * passes its name to the adapter's filter, and the count changes only when onFilter is called.
     * A string that matches no branch changes nothing.
     */
    private fun setUpQuickFilter(filter: String) {
        when (filter) {
            "All" -> {
                alertList?.let {
                    adapter.setDataAndNotify(ArrayList(it))
                    onFilter(it.size)
                }
                binding.tvAll.setTextColor(getColor(R.color.black))
                binding.tvCritical.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvMajor.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvMinor.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvCritical.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvMajor.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvMinor.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
            }
            "Critical" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvCritical.setTextColor(getColor(R.color.black))
                binding.tvMajor.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvMinor.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                adapter.filter.filter(filter)
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvCritical.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvMajor.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvMinor.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
            }
            "Major" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvCritical.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvMajor.setTextColor(getColor(R.color.black))
                binding.tvMinor.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                adapter.filter.filter(filter)
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvCritical.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvMajor.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvMinor.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
            }
            "Minor" -> {
                binding.tvAll.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvCritical.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvMajor.setTextColor(getColor(R.color.driver_details_blue_card_tint))
                binding.tvMinor.setTextColor(getColor(R.color.black))
                adapter.filter.filter(filter)
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvCritical.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvMajor.setBackgroundColor(resources.getColor(R.color.accent_90_percent_light, null))
                binding.tvMinor.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
            }
        }
    }

    /**
     * Uses the singular form for one alert; for example 5 gives "5 Alerts". Zero also swaps the
     * list for the placeholder.
     */
    private fun showAlertCount(alertCount: Int) {
        when (alertCount) {
            0 -> {
                binding.tvAlertCount.visibility = View.VISIBLE
                binding.tvAlertCount.text = "0 Alert"
                showNoDataView(true)
            }

            1 -> {
                binding.tvAlertCount.visibility = View.VISIBLE
                binding.tvAlertCount.text = "1 Alert"
                showNoDataView(false)
            }

            else -> {
                binding.tvAlertCount.visibility = View.VISIBLE
                binding.tvAlertCount.text = "$alertCount Alerts"
                showNoDataView(false)
            }
        }
    }

    /**
     * Keeps the placeholder and the list in opposite visibility, so exactly one of them is shown.
     */
    private fun showNoDataView(isVisible: Boolean) {
        if (isVisible) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvList.visibility = View.VISIBLE
        }
    }


    /**
     * Unlike getAlertList, this call shows no spinner, and on error it only prints the stack
     * trace, so the list is not reloaded after a failed update.
     */
    private fun updateAlert(list: ArrayList<Long>) {
        compositeDisposable.add(
            apiService.updateAlert(
                getUserToken(prefs) ?: "", "WFM", UpdateAlertRequestModel(list)
            ).map<Any> { it.body() ?: getString(R.string.error_occured_please_try_later) }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe {

                }.doAfterTerminate {

                }.subscribe({
                    handleApiResponse(it)
                }, {
                    it.printStackTrace()
                })
        )
    }

    /**
     * cancelAll removes every notification this app has posted, not only those for this category.
     */
    fun cancelNotification() {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVtsAlertListDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initViews()
    }

    /**
     * Clearing disposes any pending request, so no callback touches the views after the activity
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }

    /**
     * Called by the adapter with the number of rows left after filtering.
     */
    override fun onFilter(count: Int) {
        showAlertCount(count)
    }

    /**
     * Runs on every resume, including the first one after onCreate, so coming back from the
     * details screen reloads the alerts.
     */
    override fun onResume() {
        getAlertList()
        cancelNotification()
        super.onResume()
    }

    /**
     * An alert that lacks a latitude, a longitude or a unique id opens the details dialog here and
     * sends its id to updateAlert. An alert with all three opens the details activity with its
     * unique id, and no update is sent from this screen.
     */
    override fun onSelectClick(model: AlertModelAPI) {
        val tempList = ArrayList<Long>()
        tempList.add(model.id)
        if (model.latitude == null || model.longitude == null || model.uniqueId == null) {
            val vehicleStatusBSDF = AlertDetailsDialogFragment(model)
            vehicleStatusBSDF.isCancelable = true
            vehicleStatusBSDF.exitTransition
            val dialog: Dialog? = vehicleStatusBSDF.dialog
            if (dialog != null)
                dialog.setOnDismissListener {
                }
            vehicleStatusBSDF.show(
                supportFragmentManager, "alertDetailsDialogFragment"
            )
            // The update is sent right after the dialog is shown; on success handleApiResponse
            // reloads the list behind the dialog.
            updateAlert(tempList)

        } else {
            startActivity(
                Intent(
                    this, VTSAlertDetailsActivity::class.java
                ).putExtra("UNIQUE_ID", model.uniqueId)
            )

        }
    }

    companion object {
        private val TAG: String = javaClass.name

    }
}
