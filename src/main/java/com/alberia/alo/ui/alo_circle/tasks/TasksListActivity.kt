/*
 * Shows the user's tasks in a pull-to-refresh list and lets the user narrow it with five status
 * chips and a search box. Each onResume calls getTaskList, which fetches tasks with RxJava off the
 * main thread and turns the HTTP result into either a response model or an error string.
 * handleApiResponse then fills the adapter and switches between the list and an empty placeholder.
 * Chip taps and search typing both go through setUpQuickFilter, which remembers the status, passes
 * a JSON filter to the adapter and recolours the chips. onCreate must set up the lateinit fields
 * before the first onResume request uses them.
 */
package com.alberia.alo.ui.alo_circle.tasks

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAloCircleTasksListBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.alo_circle.tasks.TaskListResponseModel
import com.alberia.alo.model.alo_circle.tasks.TaskResponseDataModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.json.JSONObject

/**
 * Registers itself with the adapter as the row-click listener, so a selected task comes back
 * through onSelectClick.
 */
class TasksListActivity : AppCompatActivity(), TaskListAdapter.OnSelectClickListener {

    companion object {
        private val TAG = this::class.java.name
    }

    /**
     * Holds every request subscription. onDestroy clears it so pending results no longer reach the
     * views after the activity is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: ActivityAloCircleTasksListBinding
    private lateinit var viewModel: TaskVM
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: TaskListAdapter
    /**
     * Set in initView to a seven-day window: the start of the day a week back and the end of
     * today, each written as apiDateFormat plus a time suffix.
     */
    private var startDate = ""
    private var endDate = ""
    /**
     * Short month and day, for example "Mar 5"; apiDateFormat below gives the four-digit year,
     * month and day separated by dashes.
     */
    val viewDateFormat = SimpleDateFormat("MMM d", Locale.getDefault())
    val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * The status of the last chip tapped. It starts empty, so searching before any chip is tapped
     * sends status "" and the chip colours fall to the else branch, which looks the same as All.
     */
    private var statusSelected = ""

    /**
     * The binding is inflated before setContentView. initDependency runs before initView, so the
     * adapter and API service exist before any listener or onResume can use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAloCircleTasksListBinding.inflate(layoutInflater)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        initDependency()
        initView()
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[TaskVM::class.java]
        // The Retrofit service used by getTaskList. It is built from a client instance obtained
        // with this activity as context.
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        // Moves a calendar seven days back from now; only its date part is used for startDate.
        val c = Calendar.getInstance()
        c.add(Calendar.DATE, -7)
        binding.backButton.setOnClickListener { finish() }
        startDate = apiDateFormat.format(c.time) + " 00:00:00"
        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"

        binding.rvList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = TaskListAdapter(this)
        binding.rvList.adapter = adapter
        val srlColors = intArrayOf(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srlList.setColorSchemeResources(*srlColors)
        // The spinner is switched off right away, and getTaskList's doOnSubscribe turns it on
        // again for as long as the request runs.
        binding.srlList.setOnRefreshListener {
            binding.srlList.isRefreshing = false
            getTaskList()
        }

        // The labels passed here must match the when branches in setUpQuickFilter exactly. The
        // Done chip sends "Completed".
        binding.btnAll.setOnClickListener {
            setUpQuickFilter("All", binding.etSearch.text.toString())
        }

        binding.btnTodo.setOnClickListener {
            setUpQuickFilter("To Do", binding.etSearch.text.toString())
        }

        binding.btnPending.setOnClickListener {
            setUpQuickFilter("Pending", binding.etSearch.text.toString())
        }

        binding.btnInProgress.setOnClickListener {
            setUpQuickFilter("In Progress", binding.etSearch.text.toString())
        }

        binding.btnDone.setOnClickListener {
            setUpQuickFilter("Completed", binding.etSearch.text.toString())
        }

        // Runs after every keystroke. It keeps the last chosen status and applies it again with
        // the new search text, so the list filters live as the user types.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                setUpQuickFilter(statusSelected, binding.etSearch.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // Opens the add-task screen. When the user comes back, onResume fetches the list again, so
        // a new task shows up without a manual refresh.
        binding.btnAddExpenseLog.setOnClickListener {
            val i = Intent(this, AddTaskActivity::class.java)
            startActivity(i)
        }
    }

    /**
     * Paints the All chip as selected and the other four as unselected. It changes only colours,
     * not statusSelected or the adapter's current filter.
     */
    private fun resetQuickFilter() {
        binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
        binding.tvPending.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
        binding.tvTodo.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
        binding.tvInProgress.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
        binding.tvDone.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))

        binding.tvAll.setTextColor(resources.getColor(R.color.colorPrimary, null))
        binding.tvPending.setTextColor(resources.getColor(R.color.black_30, null))
        binding.tvTodo.setTextColor(resources.getColor(R.color.black_30, null))
        binding.tvInProgress.setTextColor(resources.getColor(R.color.black_30, null))
        binding.tvDone.setTextColor(resources.getColor(R.color.black_30, null))
    }

    /**
     * Builds the filter text as a JSON object. For example, status "Pending" and search "abc" give
     * {"status":"Pending","searchKey":"abc"}, which the adapter's Filter reads. The chip colours
     * are updated after the filter is started.
     */
    private fun setUpQuickFilter(status: String, searchKey: String) {
        statusSelected = status
        val filterObj = JSONObject()
        filterObj.put("status", status)
        filterObj.put("searchKey", searchKey)
        adapter.filter.filter(filterObj.toString())

        // A selected chip gets the accent background and colorPrimary text. Every other chip gets
        // the light blue background and black_30 text. Only the branch matching the status marks
        // its chip.
        when (status) {
            "All" -> {
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvPending.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvTodo.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvInProgress.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvDone.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))

                binding.tvAll.setTextColor(resources.getColor(R.color.colorPrimary, null))
                binding.tvPending.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvTodo.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvInProgress.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvDone.setTextColor(resources.getColor(R.color.black_30, null))
            }
            "To Do" -> {
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvPending.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvTodo.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvInProgress.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvDone.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))

                binding.tvAll.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvPending.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvTodo.setTextColor(resources.getColor(R.color.colorPrimary, null))
                binding.tvInProgress.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvDone.setTextColor(resources.getColor(R.color.black_30, null))
            }
            "Pending" -> {
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvPending.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvTodo.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvInProgress.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvDone.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))

                binding.tvAll.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvPending.setTextColor(resources.getColor(R.color.colorPrimary, null))
                binding.tvTodo.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvInProgress.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvDone.setTextColor(resources.getColor(R.color.black_30, null))
            }
            "In Progress" -> {
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvPending.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvTodo.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvInProgress.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvDone.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))

                binding.tvAll.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvPending.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvTodo.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvInProgress.setTextColor(resources.getColor(R.color.colorPrimary, null))
                binding.tvDone.setTextColor(resources.getColor(R.color.black_30, null))
            }
            "Completed" -> {
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvPending.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvTodo.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvInProgress.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvDone.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))

                binding.tvAll.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvPending.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvTodo.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvInProgress.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvDone.setTextColor(resources.getColor(R.color.colorPrimary, null))
            }
            else -> {
                binding.tvAll.setBackgroundColor(resources.getColor(R.color.accent_60_percent_light, null))
                binding.tvPending.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvTodo.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvInProgress.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))
                binding.tvDone.setBackgroundColor(resources.getColor(R.color.card_background_light_blue_20_percent, null))

                binding.tvAll.setTextColor(resources.getColor(R.color.colorPrimary, null))
                binding.tvPending.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvTodo.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvInProgress.setTextColor(resources.getColor(R.color.black_30, null))
                binding.tvDone.setTextColor(resources.getColor(R.color.black_30, null))
            }
        }
    }

    /**
     * Requests the task list and sends the outcome to onResponse or onRequestError. The
     * subscription is kept in compositeDisposable.
     */
    private fun getTaskList() {
        // Uses an empty token when none is stored, so the call is still made and the server
        // decides the response.
        val api = apiService.getTaskList(getUserToken(prefs) ?: "", "WFM")
            .map {
                // Reduces the HTTP response to one value whose type carries the outcome. A 2xx
                // result gives the body, 404 gives the error_404 text, and any other code gives
                // the error_500 text. handleApiResponse then tells them apart with `is` checks.
                when {
                    it.isSuccessful -> it.body() as Any
                    it.code() == 404 -> getString(R.string.error_404)
                    else -> getString(R.string.error_500)
                }
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { d -> onRequestStarted(d) }
            .doAfterTerminate { onRequestFinished() }
            .subscribe({ o -> onResponse(o) }, { e -> onRequestError(e) })
        compositeDisposable.add(api)
    }

    /**
     * Only shows the spinner; the disposable is already tracked through compositeDisposable.
     */
    private fun onRequestStarted(d: Disposable?) {
        binding.srlList.isRefreshing = true
    }

    private fun onRequestFinished() {
        binding.srlList.isRefreshing = false
    }

    private fun onResponse(o: Any?) {
        handleApiResponse(o)
    }

    /**
     * Handles thrown failures, not HTTP error codes, which map already turned into strings. It
     * shows the placeholder first, then picks a message by exception type: an unknown host gives
     * the data connection text, a socket timeout gives the timeout text, and anything else gives
     * the generic error.
     */
    private fun onRequestError(e: Throwable) {
        e.printStackTrace()
        showNoDataView(true)
        when (e) {
            is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
            is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
            else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Dispatches on the runtime type of the value. Task models update the list, strings are shown
     * as a long toast, and any other value, including null, is ignored.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is TaskListResponseModel -> {
                    // resultCode 0 means success. A non-empty list replaces the adapter data and
                    // shows the list. The chips go back to All, while statusSelected keeps its
                    // earlier value.
                    if (response.responseHeader.resultCode == 0L && response.data.isNotEmpty()) {
                        resetQuickFilter()
                        adapter.setDataAndNotify(ArrayList(response.data))
                        showNoDataView(false)
                    } else if (response.responseHeader.resultCode == 0L && response.data.isEmpty()) {
                        resetQuickFilter()
                        adapter.setDataAndNotify(ArrayList(response.data))
                        showNoDataView(true)
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc)
                        showNoDataView(true)
                    }
                }
                is String -> showToastLong(this, response)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Makes exactly one of the placeholder card and the list visible. true shows the placeholder
     * and hides the list; false does the opposite.
     */
    private fun showNoDataView(show: Boolean) {
        when (show) {
            true -> {
                binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                binding.rvList.visibility = View.GONE
            }
            false -> {
                binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                binding.rvList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Clears the subscriptions before the superclass call, so in-flight requests stop delivering
     * results.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Reloads on every resume. This covers the first launch after onCreate and each return from
     * the add or detail screens.
     */
    override fun onResume() {
        getTaskList()
        super.onResume()
    }

    /**
     * Opens the detail screen for the tapped task, passing its id as a String extra under the key
     * "ID".
     */
    override fun onSelectClick(model: TaskResponseDataModel) {
        val i = Intent(this, TaskDetailsActivity::class.java)
        i.putExtra("ID", model.id.toString())
        startActivity(i)
    }
}
