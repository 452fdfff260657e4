/*
 * Shows one fuel log fetched by id from the remote API, combined with vehicle data read from the
 * local Room database, and lets the user refresh, edit or delete it. Each onResume fetches the
 * details, and handleApiResponse stores the returned FuelLogModel. It then looks up the device by
 * that model's deviceId, and once the device arrives populateFuelLogDetails fills the views from
 * both objects. Deleting goes through a confirmation dialog and an API call, and the screen closes
 * when the delete succeeds. Network errors become message strings that are sent through the same
 * handleApiResponse and shown as toasts, and every subscription is held in compositeDisposable
 * until onDestroy.
 */
package com.alberia.alo.ui.vts.fuel_log

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityFuelLogDetailsBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.vts.fuel_log.DeleteFuelLogResponseModel
import com.alberia.alo.model.vts.fuel_log.FuelLogDetailsResponseModel
import com.alberia.alo.model.vts.fuel_log.FuelLogModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.vts.expense_log.ExpenseLogDetailsActivity
import com.alberia.alo.ui.vts.bodyOrError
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

class FuelLogDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFuelLogDetailsBinding

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set from the "ID" extra in onCreate, so it is filled before the first fetch that onResume
     * starts.
     */
    private var fuelLogId: String = ""

    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: FuelLogVM
    private lateinit var prefs: SharedPreferences
    /**
     * Null until the first successful fetch; edit and delete do nothing while it is null, and a
     * failed fetch closes the screen only in that state.
     */
    private var fuelLogModel: FuelLogModel? = null
    /**
     * Assigned only in onDeviceInfo, immediately before populateFuelLogDetails reads it.
     */
    private lateinit var trackerInfo: CommonDeviceModel
    private lateinit var deviceDao: CommonDeviceDao


    companion object {
        val TAG: String = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFuelLogDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Intent data and dependencies must be ready here, because onResume runs next and its
        // fetch needs fuelLogId, prefs and apiService.
        parseIntentData()
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // Disposes pending requests so their callbacks cannot touch the views of a destroyed
        // activity.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Fetching on every resume means that returning from UpdateFuelLogActivity shows the
        // edited values.
        getFuelLogDetailsById()
        super.onResume()
    }

    private fun parseIntentData() {
        // Throws if the "ID" extra is missing, so callers must always supply it.
        fuelLogId = intent.getStringExtra("ID")!!
    }

    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[FuelLogVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnDelete.setOnClickListener {
            showDeleteAlert()
        }

        binding.btnEdit.setOnClickListener {
            // Taps are ignored until the details have loaded, because there is no model to pass
            // yet.
            val model = fuelLogModel ?: return@setOnClickListener
            startActivity(
                Intent(this, UpdateFuelLogActivity::class.java)
                    .putExtra("FUEL_LOG_MODEL", model)
            )
        }

        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // The swipe spinner is hidden at once; the progressBar, toggled around the request,
            // shows the load instead.
            binding.srList.isRefreshing = false
            getFuelLogDetailsById()
        }
    }

    private fun showDeleteAlert() {
        AlertDialog.Builder(this).apply {
            setTitle(this@FuelLogDetailsActivity.getString(R.string.text_delete_alert_title_common))
            setMessage(this@FuelLogDetailsActivity.getString(R.string.text_delete_alert_desc_common))
            // Deletes the currently loaded log; if none is loaded, the button only closes the
            // dialog.
            setPositiveButton(this@FuelLogDetailsActivity.getString(R.string.btn_delete)) { _, _ ->
                fuelLogModel?.let { deleteFuelLog(it.id.toString()) }
            }
            setNegativeButton(getString(R.string.cancel)) { _, _ ->
            }
            show()
        }
    }

    /**
     * The geofenceId argument holds the fuel log id passed in from showDeleteAlert.
     */
    private fun deleteFuelLog(geofenceId: String) {
        val userToken = getUserToken(prefs)

        // A missing token is sent as an empty string. The mapped body goes to onResponse and any
        // failure goes to onDeleteError.
        apiService.deleteFuelLog(
            userToken ?: "", "WFM", geofenceId
        )
            .map { response ->
                response.bodyOrError(TAG)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress(this, it) }
            .doAfterTerminate { hideProgress(this) }
            .subscribe({ onResponse(this, it) }) { onDeleteError(this, it) }
            .also { compositeDisposable.add(it) }
    }

    private fun onDeleteError(activity: FuelLogDetailsActivity, error: Throwable?) {
        // Turns the exception type into a user message, which handleApiResponse then toasts as a
        // String.
        when (error) {
            is UnknownHostException -> activity.handleApiResponse(activity.getString(R.string.data_connection_error))
            is SocketTimeoutException -> activity.handleApiResponse(activity.getString(R.string.text_request_time_out_try_again))
            else -> activity.handleApiResponse(activity.getString(R.string.error_occured_please_try_later))
        }
    }

    private fun showProgress(activity: FuelLogDetailsActivity, disposable: Disposable) {
        activity.binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress(activity: FuelLogDetailsActivity) {
        activity.binding.progressBar.visibility = View.GONE
    }

    private fun onResponse(activity: FuelLogDetailsActivity, response: Any) {
        activity.handleApiResponse(response)
    }


    /**
     * ===========================================
     * Get Device / Tracker Info
     * ===========================================
     */

    private fun getDeviceDetailsById(deviceId: Long) {
        // The database read runs on the computation scheduler, and its result is delivered on the
        // main thread where the views are updated.
        viewModel.getDeviceByIdFromDB(deviceDao, deviceId)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> onDeviceInfo(this, response) },
                { error -> onDeviceInfoError(error) }
            )
            .also { compositeDisposable.add(it) }
    }

    private fun onDeviceInfo(activity: FuelLogDetailsActivity, response: CommonDeviceModel?) {
        // A null device leaves the screen unpopulated, with no message to the user.
        if (response != null) {
            Log.e(ExpenseLogDetailsActivity.TAG, "getDeviceCategory() $response")

            activity.trackerInfo = response
            activity.populateFuelLogDetails()
        }
    }

    private fun onDeviceInfoError(error: Throwable) {
        error.printStackTrace()
    }


    private fun populateFuelLogDetails() {
        // The vehicle icon is chosen from the device's vehicleType.
        val vehicleIconRes = IotUtils.getVehicleTypeIcon(trackerInfo.vehicleType)
        binding.ivVehicleType.setImageDrawable(ResourcesCompat.getDrawable(resources, vehicleIconRes, null))

        binding.tvVehicleName.text = fuelLogModel!!.vehicleName
        binding.tvVehicleModel.text = trackerInfo.deviceSubCategory
        binding.tvVehicleType.text = trackerInfo.vehicleNo

        binding.tvDriverName.text = fuelLogModel!!.driverName
        binding.tvDriverNumber.text = fuelLogModel!!.driverMobile

        binding.tvFuelType.text = fuelLogModel!!.fuelTypeName

        // Every numeric field is formatted with IotUtils.getDoublePrecised, using 2 as the
        // precision argument.
        binding.tvTotalPrice.text = IotUtils.getDoublePrecised(2, fuelLogModel!!.totalPriceBdt)
        binding.tvRate.text = IotUtils.getDoublePrecised(2, fuelLogModel!!.ratePerLitre)
        binding.tvVolume.text = IotUtils.getDoublePrecised(2, fuelLogModel!!.volumnInLitre)
        binding.tvOdoMeter.text = IotUtils.getDoublePrecised(2, fuelLogModel!!.odometerReading)
    }


    /**
     * ===========================================
     * Get Fuel Log By Id
     * ===========================================
     */

    private fun getFuelLogDetailsById() {
        val userToken = getUserToken(prefs)

        // Unlike the delete call, the id comes first in this argument list; a missing token is
        // again sent as an empty string.
        apiService.getFuelLogDetailsById(fuelLogId, userToken ?: "", "WFM")
            .map { response ->
                response.bodyOrError(TAG)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress(this, it) }
            .doAfterTerminate { hideProgress(this) }
            .subscribe({ onResponse(this, it) }) { onFetchError(this, it) }
            .also { compositeDisposable.add(it) }
    }

    private fun onFetchError(activity: FuelLogDetailsActivity, error: Throwable?) {
        error?.printStackTrace()
        // Uses the same mapping as onDeleteError, after printing the stack trace.
        when (error) {
            is UnknownHostException -> activity.handleApiResponse(activity.getString(R.string.data_connection_error))
            is SocketTimeoutException -> activity.handleApiResponse(activity.getString(R.string.text_request_time_out_try_again))
            else -> activity.handleApiResponse(activity.getString(R.string.error_occured_please_try_later))
        }
    }


    /**
     * Single handler for every outcome, dispatched on the runtime type: delete results, detail
     * results and error strings; any other type is ignored. Any exception thrown while handling,
     * such as a null deviceId, is caught below and shown as a generic error.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            when (response) {
                is DeleteFuelLogResponseModel -> {
                    // A resultCode of 0 counts as success; closing the screen returns the user to
                    // the previous one, because the log no longer exists.
                    if (response.responseHeader.resultCode == 0L) {
                        showToastLong(this, getString(R.string.text_deleted_successfully))
                        finish()
                    } else {
                        showToastLong(this, getString(R.string.text_operation_failed))
                    }
                }

                is FuelLogDetailsResponseModel -> {
                    // Success needs both resultCode 0 and non-null data. The model is stored
                    // first, because populateFuelLogDetails reads it after the device lookup
                    // completes.
                    if (response.responseHeader.resultCode == 0L && response.data != null) {
                        fuelLogModel = response.data
                        getDeviceDetailsById(fuelLogModel!!.deviceId!!.toLong())
                    } else {
                        showToastLong(this, response.responseHeader.resultDesc.toString())

                        // A failed refresh keeps the details already shown, but a failed first
                        // load closes the screen because there is nothing to display.
                        if (fuelLogModel == null) {
                            finish()
                        }
                    }
                }

                is String -> {
                    // Strings come only from onDeleteError and onFetchError.
                    showToastLong(this, response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }
}
