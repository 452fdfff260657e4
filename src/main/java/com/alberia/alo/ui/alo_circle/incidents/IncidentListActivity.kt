/*
 * Shows a refreshable list of incident logs fetched from a remote API with the fixed query "WFM",
 * and opens the add or detail screens from it. onCreate inflates the binding, then sets up the API
 * service and view model before building the RecyclerView and swipe-refresh, so both the service
 * and the adapter exist when onResume starts the first fetch. Every fetch runs through one Rx
 * chain whose success and failure paths both end in handleApiResponse, which fills the adapter,
 * shows the empty placeholder or shows a toast. Fetch subscriptions live in one
 * CompositeDisposable that is cleared in onDestroy.
 */
package com.alberia.alo.ui.alo_circle.incidents

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityIncidentListBinding
import com.alberia.alo.model.alo_circle.incident.IncidentListResponseModel
import com.alberia.alo.model.alo_circle.incident.IncidentLogModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.alo_circle.ACCalibrationVM
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale

class IncidentListActivity : AppCompatActivity(),
    IncidentListAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityIncidentListBinding

    private lateinit var viewModel: ACCalibrationVM
    /**
     * Holds each fetch subscription so onDestroy can dispose them all at once, which stops pending
     * results from reaching the views after the activity is destroyed.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: IncidentListAdapter

    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncidentListBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.rootView)
        initDependency()
        initView()
    }


    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Fetching here rather than in onCreate reloads the list each time the screen returns to
        // the foreground, for example after coming back from AddIncidentActivity.
        getIncidentList()
        super.onResume()
    }

    private fun getIncidentList() {
        val authToken = getUserToken(prefs)
        val query = "WFM"
        // A missing token is sent as an empty string. The forced non-null in map turns a null body
        // from bodyOrError into an exception, which goes to the error callback. Work is subscribed
        // on a background scheduler and observed on the main thread, so handleApiResponse can
        // touch views.
        compositeDisposable.add(
            apiService.getIncident(authToken ?: "", query)
                .map { rawData ->
                    ACCalibrationVM.bodyOrError<IncidentListResponseModel>(rawData)!!
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.srlList.isRefreshing = true }
                .doAfterTerminate { binding.srlList.isRefreshing = false }
                .subscribe({
                    handleApiResponse(it)
                }, {
                    it.printStackTrace()

                    // The placeholder is shown before the message, and the exception type only
                    // picks which string is passed on. Any type other than the two network
                    // exceptions gets the generic message.
                    showNoDataView(true)
                    when (it) {
                        is UnknownHostException -> {
                            handleApiResponse(getString(R.string.data_connection_error))
                        }
                        is SocketTimeoutException -> {
                            handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        }
                        else -> {
                            handleApiResponse(getString(R.string.error_occured_please_try_later))
                        }
                    }
                })
        )

    }

    /**
     * Takes either a parsed response or a message string and ignores any other type. Any exception
     * thrown while reading the response is caught and reported with the generic error toast.
     */
    private fun handleApiResponse(any: Any) {
        logWarn("handleResponse() response: $any", TAG)
        try {
            when (any) {
                is IncidentListResponseModel -> {
                    // With resultCode 0 and, say, 3 items, the adapter gets those 3 rows and the
                    // list is shown. With code 0 and no items, the adapter data is still replaced,
                    // which clears old rows, and the placeholder is shown. Any other code shows
                    // resultDesc as a toast.
                    if (any.responseHeader.resultCode == 0L && any.data.isNotEmpty()) {
                        adapter.dateList = ArrayList(any.data)
                        adapter.notifyDataSetChanged()
                        showNoDataView(false)

                    } else if (any.responseHeader.resultCode == 0L && any.data?.isEmpty() == true) {
                        adapter.dateList = ArrayList(any.data)
                        adapter.notifyDataSetChanged()
                        showNoDataView(true)
                    } else {
                        showToastLong(this, (any.responseHeader.resultDesc))
                        showNoDataView(true)
                    }
                }

                is String -> {
                    showToastLong(this, (any))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }



    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        viewModel = ViewModelProvider(this).get(ACCalibrationVM::class.java)

        val retrofit =
            FederalApiRetrofitClient.getInstance(this)
        apiService = FederalApiRetrofitClient.apiClientService(retrofit)

    }

    private fun initView() {
        binding.rvExpenseList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The activity is passed as the adapter's click listener, so row taps come back through
        // onSelectClick.
        adapter = IncidentListAdapter(this)

        binding.rvExpenseList.adapter = adapter

        binding.srlList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        // The indicator is switched off first. getIncidentList then turns it on in doOnSubscribe
        // and off again in doAfterTerminate, so it stays visible for as long as the request runs.
        binding.srlList.setOnRefreshListener {
            binding.srlList.isRefreshing = false
            getIncidentList()
        }

        binding.btnAddTask.setOnClickListener {
            startActivity(Intent(this, AddIncidentActivity::class.java))
        }
        binding.backButton.setOnClickListener {
            finish()
        }

    }


    /**
     * Switches between the placeholder card and the list, so only one of them is visible at a
     * time.
     */
    private fun showNoDataView(isVisible: Boolean) {
        if (isVisible) {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
            binding.rvExpenseList.visibility = View.GONE
        } else {
            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
            binding.rvExpenseList.visibility = View.VISIBLE
        }
    }

    override fun onSelectClick(incidentLogModel: IncidentLogModel) {
            val intent = Intent(this, IncidentDetailsActivity::class.java)
            // putExtra only accepts the model because IncidentLogModel is Parcelable or
            // Serializable. The detail screen gets it under this key.
            intent.putExtra("INCIDENT_MODEL", incidentLogModel)
            startActivity(intent)

    }

    companion object {
        /**
         * Inside the companion object, javaClass refers to the companion itself, so this tag is
         * the companion's class name.
         */
        private val TAG = javaClass.name
    }
}
