/*
 * Shows the expiry status of a vehicle's papers for the paper-log ID passed in the intent,
 * together with buttons to update each paper and a list of uploaded files. The ID is read in
 * onCreate. Every onResume and every swipe-to-refresh fetches the record over the network in
 * getPaperLogDetailsById, and handleApiResponse receives the result. On success it stores
 * paperLogModel and looks up the matching device in the local Room database; only once that lookup
 * succeeds are the tracker fields and paper details drawn. All subscriptions go into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.alberia.alo.ui.vts.paper

import android.content.Intent
import android.content.SharedPreferences
import android.icu.text.SimpleDateFormat
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityPaperDetailsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.FilesDataModel
import com.alberia.alo.model.vts.paper.PaperLogDateModel
import com.alberia.alo.model.vts.paper.PaperLogDetailsResponseModel
import com.alberia.alo.model.vts.paper.PaperLogModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.fuel_log.FuelLogDetailsActivity
import com.alberia.alo.util.FullScreenImageViewActivity
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

/**
 * Implements the adapter's select listener, so a tap on an uploaded file in the list opens it full
 * screen through onSelectClick.
 */
class PaperDetailsActivity : AppCompatActivity(), ImageFileListAdapter.OnSelectClickListener {
    private lateinit var binding: ActivityPaperDetailsBinding
    private lateinit var viewModel: PaperLogVM
    private lateinit var apiService: FederalApiService
    private lateinit var prefs: SharedPreferences
    private lateinit var adapter: ImageFileListAdapter
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Assigned only inside the device lookup's success callback, and setTrackerInfo runs only
     * after that assignment, so it is never read uninitialised.
     */
    private lateinit var trackerInfo: CommonDeviceModel

    /**
     * Replaced by the required "ID" extra before any fetch runs, and sent with every details
     * request.
     */
    private var paperId = ""
    /**
     * Collects both the network subscription and the database subscription, so onDestroy can
     * dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Parses API dates and also truncates the current time to midnight in getFormattedExpiryDate;
     * no locale is passed, so the default locale applies.
     */
    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val viewDateFormat = SimpleDateFormat("dd MMMM yyyy")

    /**
     * Stays null until the first successful response; handleApiResponse closes the screen on a
     * failed response only while it is still null.
     */
    private var paperLogModel: PaperLogModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val v = layoutInflater.inflate(R.layout.activity_paper_details, null, false)
        binding = ActivityPaperDetailsBinding.bind(v)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.root)
        // parseIntentData must run before anything fetches, because the fetch in onResume sends
        // paperId.
        parseIntentData()
        initDependency()
        initView()
    }

    private fun parseIntentData() {
        // getStringExtra returns null when the extra is absent, so the !! makes the activity crash
        // unless the caller supplies "ID".
        paperId = intent.getStringExtra("ID")!!
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        // ViewModelProvider returns the same PaperLogVM across configuration changes of this
        // activity.
        viewModel = ViewModelProvider(this).get(PaperLogVM::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = ImageFileListAdapter(this)
        binding.rvList.adapter = adapter
        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        binding.srList.setOnRefreshListener {
            // The swipe spinner is hidden at once; progressBar shows loading during the fetch
            // instead.
            binding.srList.isRefreshing = false
            getPaperLogDetailsById()
        }
    }

    /**
     * Does nothing while paperLogModel is null. Each of the six papers gets the same treatment:
     * formatted expiry text plus a card that is shown only when the paper has expired.
     */
    private fun populatePaperDetails() {
        paperLogModel?.run {
            val vehicleIcon = ResourcesCompat.getDrawable(
                resources,
                IotUtils.getVehicleTypeIcon(vehicleType),
                null
            )
            binding.ivVehicleType.setImageDrawable(vehicleIcon)

            val regExpiryDate = getFormattedExpiryDate(regExpiryDt)
            binding.tvRegistrationExpiry.text = regExpiryDate.expiryDate
            binding.mcvRegistration.visibility =
                if (regExpiryDate.isExpire) View.VISIBLE else View.GONE

            val insuExpiryDate = getFormattedExpiryDate(insuExpiryDt)
            binding.tvInsuranceExpiry.text = insuExpiryDate.expiryDate
            binding.mcvInsurance.visibility =
                if (insuExpiryDate.isExpire) View.VISIBLE else View.GONE

            val fitnessExpiryDate = getFormattedExpiryDate(fitnessExpiryDt)
            binding.tvFitnessExpiry.text = fitnessExpiryDate.expiryDate
            binding.mcvFitness.visibility =
                if (fitnessExpiryDate.isExpire) View.VISIBLE else View.GONE

            val taxTokenExpiryDate = getFormattedExpiryDate(taxTokenExpiryDt)
            binding.tvRTaxTokenExpiry.text = taxTokenExpiryDate.expiryDate
            binding.mcvTaxToken.visibility =
                if (taxTokenExpiryDate.isExpire) View.VISIBLE else View.GONE

            val routePermitExpiryDate = getFormattedExpiryDate(routePermitExpiryDt)
            binding.tvRoutePermitExpiry.text = routePermitExpiryDate.expiryDate
            binding.mcvRoutePermit.visibility =
                if (routePermitExpiryDate.isExpire) View.VISIBLE else View.GONE

            val othersExpiryDate = getFormattedExpiryDate(othersExpiryDt)
            binding.tvOtherPapersExpiry.text = othersExpiryDate.expiryDate
            binding.mcvOtherPapers.visibility =
                if (othersExpiryDate.isExpire) View.VISIBLE else View.GONE

            // Each listener reads paperLogModel again when clicked, so after a refresh it sends
            // the newest model. It passes the paper type, the device ID as a string, the expiry
            // date, renew date and note (empty string when null), and the whole model.
            binding.btnRegistration.setOnClickListener {
                paperLogModel?.run {
                    startActivity(Intent(this@PaperDetailsActivity, PaperUpdateActivity::class.java).apply {
                        putExtra("ACTION_TYPE", "Registration")
                        putExtra("DEVICE_ID", deviceId.toString())
                        putExtra("EXP_DATE", regExpiryDt ?: "")
                        putExtra("RENEW_DATE", regRenewDt ?: "")
                        putExtra("NOTE", regNote ?: "")
                        putExtra("PAPER_MODEL", this@run)
                    })
                }
            }

            binding.btnInsurance.setOnClickListener {
                paperLogModel?.run {
                    startActivity(Intent(this@PaperDetailsActivity, PaperUpdateActivity::class.java).apply {
                        putExtra("ACTION_TYPE", "Insurance")
                        putExtra("DEVICE_ID", deviceId.toString())
                        putExtra("EXP_DATE", insuExpiryDt ?: "")
                        putExtra("RENEW_DATE", insuRenewDt ?: "")
                        putExtra("NOTE", insuNote ?: "")
                        putExtra("PAPER_MODEL", this@run)
                    })
                }
            }

            binding.btnFitness.setOnClickListener {
                paperLogModel?.run {
                    startActivity(Intent(this@PaperDetailsActivity, PaperUpdateActivity::class.java).apply {
                        putExtra("ACTION_TYPE", "Fitness")
                        putExtra("DEVICE_ID", deviceId.toString())
                        putExtra("EXP_DATE", fitnessExpiryDt ?: "")
                        putExtra("RENEW_DATE", fitnessRenewDt ?: "")
                        putExtra("NOTE", fitnessNote ?: "")
                        putExtra("PAPER_MODEL", this@run)
                    })
                }
            }

            binding.btnTaxToken.setOnClickListener {
                paperLogModel?.run {
                    startActivity(Intent(this@PaperDetailsActivity, PaperUpdateActivity::class.java).apply {
                        putExtra("ACTION_TYPE", "TaxToken")
                        putExtra("DEVICE_ID", deviceId.toString())
                        putExtra("EXP_DATE", taxTokenExpiryDt ?: "")
                        putExtra("RENEW_DATE", taxTokenRenewDt ?: "")
                        putExtra("NOTE", taxTokenNote ?: "")
                        putExtra("PAPER_MODEL", this@run)
                    })
                }
            }

            binding.btnRoutePermit.setOnClickListener {
                paperLogModel?.run {
                    startActivity(Intent(this@PaperDetailsActivity, PaperUpdateActivity::class.java).apply {
                        putExtra("ACTION_TYPE", "RoutePermit")
                        putExtra("DEVICE_ID", deviceId.toString())
                        putExtra("EXP_DATE", routePermitExpiryDt ?: "")
                        putExtra("RENEW_DATE", routePermitRenewDt ?: "")
                        putExtra("NOTE", routePermitNote ?: "")
                        putExtra("PAPER_MODEL", this@run)
                    })
                }
            }

            binding.btnOtherPapers.setOnClickListener {
                paperLogModel?.run {
                    startActivity(Intent(this@PaperDetailsActivity, PaperUpdateActivity::class.java).apply {
                        putExtra("ACTION_TYPE", "Other")
                        putExtra("DEVICE_ID", deviceId.toString())
                        putExtra("EXP_DATE", othersExpiryDt ?: "")
                        putExtra("RENEW_DATE", othersRenewDt ?: "")
                        putExtra("NOTE", othersNote ?: "")
                        putExtra("PAPER_MODEL", this@run)
                    })
                }
            }

            // A null or empty file list hides both the list and its heading. Otherwise the
            // adapter's data is replaced and fully redrawn.
            if (!files.isNullOrEmpty()) {
                adapter.dataList = files!!
                adapter.notifyDataSetChanged()
                binding.rvList.visibility = View.VISIBLE
                binding.tvUploadedFiles.visibility = View.VISIBLE
            } else {
                binding.rvList.visibility = View.GONE
                binding.tvUploadedFiles.visibility = View.GONE
            }
        }
    }

    /**
     * Returns "N/A" and not-expired for a null or empty string, and also when parsing throws.
     * Otherwise it compares the date with today. Example: a date equal to today parses to today's
     * midnight, is not less than it, and gives "Valid till …". The day before gives "Expired on …"
     * with isExpire true.
     */
    private fun getFormattedExpiryDate(dateString: String?): PaperLogDateModel {
        try {
            if (dateString.isNullOrEmpty())
                return PaperLogDateModel("N/A", false)

            val parsedDate = apiDateFormat.parse(dateString)
            apiDateFormat.run {
                // Formatting Date() and parsing it back drops the time of day, so both sides of
                // the comparison are at midnight.
                return if (parsedDate < parse(format(Date()))) {
                    // Parses dateString again for display; the value equals parsedDate.
                    PaperLogDateModel("Expired on ${viewDateFormat.format(parse(dateString))}", true)
                } else {
                    PaperLogDateModel("Valid till ${viewDateFormat.format(parse(dateString))}", false)
                }
            }
        } catch (e: Exception) {
            // A malformed date is only printed and falls through to the "N/A" result below.
            e.printStackTrace()
        }
        return PaperLogDateModel("N/A", false)
    }

    private fun setTrackerInfo() {
        // Values come from the locally stored device record, not from the paper response.
        binding.tvVehicleName.text = trackerInfo.deviceName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo
    }

    override fun onResume() {
        // Refetches on every resume, so returning from PaperUpdateActivity shows the changed
        // dates.
        getPaperLogDetailsById()
        super.onResume()
    }

    override fun onDestroy() {
        // Disposes pending subscriptions so their callbacks do not touch views after the activity
        // is destroyed.
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Reads the device by ID through the view model on the computation scheduler and delivers it
     * on the main thread. A null result changes nothing, and an error is only printed, so the
     * paper details stay undrawn in both cases.
     */
    private fun getDeviceDetailsById(deviceId: Long) {
        viewModel.getDeviceDetailsById(deviceDao, deviceId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    response?.let {
                        Log.e(TAG, "getDeviceCategory() $it")
                        trackerInfo = it
                        setTrackerInfo()
                        // Runs after setTrackerInfo. This is the only place the paper details get
                        // drawn, so they appear only once the device has loaded.
                        populatePaperDetails()
                    }
                },
                { t -> t.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    /**
     * The progress bar is shown on subscribe and hidden after success or error. Results and errors
     * both end in handleApiResponse.
     */
    private fun getPaperLogDetailsById() {
        val responseHandler = viewModel.getPaperLogDetailsById(apiService, prefs, paperId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.progressBar.visibility = View.VISIBLE }
            .doAfterTerminate { binding.progressBar.visibility = View.GONE }
            .subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()
                // Maps network failures to user-facing strings; handleApiResponse shows a String
                // as a toast.
                when (it) {
                    is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                    is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                    else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                }
            })
        compositeDisposable.add(responseHandler)
    }

    /**
     * Accepts either the response model or an error string; any other type is ignored. A result
     * code of 0 with data stores the model and chains the device lookup. A code of 0 without data,
     * or any other code, shows a toast and closes the screen only if nothing was loaded earlier,
     * so a failed refresh keeps the old data on screen.
     */
    private fun handleApiResponse(response: Any) {
        // Logs under the tag defined in FuelLogDetailsActivity.
        logWarn("handleResponse() response: $response", FuelLogDetailsActivity.TAG)
        try {
            when (response) {
                is PaperLogDetailsResponseModel -> {
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        paperLogModel = response.data
                        getDeviceDetailsById(paperLogModel!!.deviceId)
                    } else if (response.responseHeader.resultCode == 0L && response.data == null) {
                        showToastLong(this, getString(R.string.text_paper_details_not_found))
                        if (paperLogModel == null) finish()
                    } else {
                        showToastLong(
                            this,
                            response.message ?: getString(R.string.text_operation_failed)
                        )
                        if (paperLogModel == null) finish()
                    }
                }
                is String -> showToastLong(this, response)
            }
        } catch (e: Exception) {
            // Any exception raised while handling the response, including in the chained lookup
            // setup, becomes a generic error toast.
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }

    }

    override fun onSelectClick(model: FilesDataModel) {
        // The file's download URL is passed as the image path.
        startActivity(Intent(this, FullScreenImageViewActivity::class.java).apply {
            putExtra("IMAGE_PATH", model.downloadUrl)
        })
    }

    companion object {
        /**
         * javaClass is evaluated on the companion object here, so the name ends in "$Companion".
         */
        val TAG: String = javaClass.name
    }
}
