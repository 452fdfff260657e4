/*
 * Shows one switch schedule passed in through the intent, fetches it fresh from the server on
 * every resume, and lets the user delete it or open the edit screen. onCreate reads the extras,
 * builds the preferences and API service, then wires the listeners, and onResume starts the fetch.
 * Both requests run through RxJava, deliver on the main thread and end in handleApiResponse, which
 * fills the views or finishes the screen. scheduleDataModel is replaced by each successful fetch,
 * so later edits, deletes and refreshes use the latest copy.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityScheduleDetailsBinding
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt.schedule.DeleteScheduleResponseModel
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel
import com.alberia.alo.model.mqtt.schedule.ScheduleResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.IotUtils
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject

class ScheduleDetailsActivity : AppCompatActivity() {

	companion object {
		/**
		 * Companion::class names the companion object's own class, so the tag ends in
		 * "$Companion".
		 */
		private val TAG = Companion::class.java.name
	}

	/**
	 * Holds every request subscription so onDestroy can dispose them before callbacks touch views
	 * of a dead activity.
	 */
	private val compositeDisposable: CompositeDisposable = CompositeDisposable()

	private lateinit var viewModel: ScheduleDetailsViewModel
	private lateinit var binding: ActivityScheduleDetailsBinding
	private lateinit var prefs: SharedPreferences
	private lateinit var apiService: FederalApiService
	private lateinit var scheduleDataModel: GetScheduleAtributeModel
	private lateinit var deviceDataModel: CommonDeviceModel


	/**
	 * Both extras are required: the !! throws on launch if either is missing, and onResume needs
	 * scheduleDataModel.id.
	 */
	private fun parseIntentData() {
		this.scheduleDataModel = this.intent?.getParcelableExtra("SCHEDULE")!!
		this.deviceDataModel = this.intent?.getParcelableExtra("DEVICE_MODEL")!!
	}

	/**
	 * Called only from handleApiResponse after a successful fetch, so the intent's copy is never
	 * drawn directly and any JSON error here ends in its catch block.
	 */
	private fun populateScheduleData()
	{
		if (deviceDataModel.deviceName.isNullOrEmpty()) {
			this.binding.tvFullName2.text = ""
		} else {
			this.binding.tvFullName2.text = deviceDataModel.deviceName
		}

		if (this.scheduleDataModel.hour.isNullOrEmpty() || this.scheduleDataModel.minute.isNullOrEmpty()) {
			this.binding.tvTime.text = ""
		} else {
			// Joins hour and minute, for example "7" and "5" into "7:5", then reformats it from
			// the H:m pattern into the hh:mm a pattern.
			val tempTime = IotUtils.parseDateTimeWithFormat(this.scheduleDataModel.hour + ":" + this.scheduleDataModel.minute, "H:m", "hh:mm a")
			this.binding.tvTime.text = tempTime
		}

		if (this.scheduleDataModel.message.isNullOrEmpty())
		{
			this.binding.tvSwitch1.text = ""
			this.binding.tvSwitch2.text = ""
			this.binding.tvSwitch3.text = ""
		}
		else
		{
			// The message holds a JSON object with the target state of each switch
			val switchString = this.scheduleDataModel.message!!.trim()

			// Throws if the message is not valid JSON or a switch key is missing.
			val json = JSONObject(switchString)
			// Only the exact, case-sensitive value "on" shows as turned on, and any other value
			// shows as turned off.
			this.binding.tvSwitch1.text = getString(if ("on" == json.getString("switch_state_01")) { R.string.text_turned_on } else { R.string.text_turned_off })
			this.binding.tvSwitch2.text = getString(if ("on" == json.getString("switch_state_02")) { R.string.text_turned_on } else { R.string.text_turned_off })
			this.binding.tvSwitch3.text = getString(if ("on" == json.getString("switch_state_03")) { R.string.text_turned_on } else { R.string.text_turned_off })

		}

		if (this.scheduleDataModel.repeated==null){
			this.binding.tvRepeat.text = ""
		}else {
			Log.e("schedule repeated value", this.scheduleDataModel.repeated.toString())
			// True shows "Repeated" and false shows "Once".
			this.binding.tvRepeat.text = if (this.scheduleDataModel.repeated!!) { "Repeated" } else { "Once" }
		}

		if (this.scheduleDataModel.weekdayes.isNullOrEmpty()) {
			this.binding.tvDays.text = ""
		} else {
			this.binding.tvDays.text = scheduleDataModel.weekdayes
		}
	}

	/**
	 * A missing token is sent as an empty string. On success the screen closes, and on a nonzero
	 * result code it stays open with a failure toast.
	 */
	private fun deleteSchedule(
		id: Long
	)
	{
		val disposable: Disposable
		val token = prefs.getUserToken()
		val deviceRequest = apiService.deleteSchedule(id, token ?: "", "WFM")

		// objectFromServer turns the raw reply into a model, and handleApiResponse then picks a
		// branch by its runtime type.
		disposable = deviceRequest.map { responseJson ->
			FederalApiService.objectFromServer(responseJson)
		}.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe {
				binding.progressBar.visibility = View.VISIBLE
			}
			.doAfterTerminate {
				// Runs after both success and error, so the progress bar never stays visible.
				binding.progressBar.visibility = View.GONE
			}.subscribe({
				handleApiResponse(it)
			}, {
				// Errors become message strings, so they reach the user through the String branch
				// of handleApiResponse.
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
		compositeDisposable.add(disposable)
	}

	/**
	 * Same flow as deleteSchedule, but progress shows through the pull-to-refresh spinner and a
	 * success redraws the details.
	 */
	private fun getScheduleDetails(
		id: Long
	)
	{
		val disposable: Disposable
		val token = prefs.getUserToken()
		val deviceRequest = apiService.getScheduleDetails(id, token ?: "", "WFM")

		disposable = deviceRequest.map { responseJson ->
			FederalApiService.objectFromServer(responseJson)
		}.subscribeOn(Schedulers.computation())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnSubscribe {
				binding.srList.isRefreshing = true
			}
			.doAfterTerminate {
				binding.srList.isRefreshing = false
			}.subscribe({
				handleApiResponse(it)
			}, {
				it.printStackTrace()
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
		compositeDisposable.add(disposable)
	}

	/**
	 * Any response type it does not handle is ignored. The try block catches errors thrown while
	 * filling the views and shows a generic toast instead.
	 */
	private fun handleApiResponse(response: Any?) {
		logWarn("handleResponse() response: ${response}", TAG)

		try {

			if (response is ScheduleResponseModel) {
				// Zero means success, and any other code shows the server's description.
				if (response.responseHeader.resultCode != 0L) {
					showToastLong(this, response.responseHeader.resultDesc)
				} else {
					this.scheduleDataModel = response.data
					populateScheduleData()
				}
			} else if (response is DeleteScheduleResponseModel) {
				if (response.responseHeader.resultCode != 0L) {
					showToastLong(this, getString(R.string.text_operation_failed))
				} else {
					showToastLong(this, getString(R.string.text_deleted_successfully))
					finish()
				}
			} else if (response is String) {
				showToastLong(this, response)
			}
		} catch (e: Exception) {
			e.printStackTrace()
			showToastLong(this, getString(R.string.error_occured_please_try_later))
		}
	}

	/**
	 * Must run before any request, because prefs and apiService are lateinit and used by both
	 * calls.
	 */
	private fun initDependency() {
		this.prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
		this.viewModel = ViewModelProvider(this)[ScheduleDetailsViewModel::class.java]
		this.apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
	}

	private fun initViews() {
		binding.backButton.setOnClickListener {
			finish()
		}

		val colorSchemes = intArrayOf(
			R.color.colorPrimary,
			R.color.colorAccent,
			R.color.colorSecondary
		)
		binding.srList.setColorSchemeResources(*colorSchemes)
		binding.srList.setOnRefreshListener {
			// Cleared here, then set again by doOnSubscribe once the fetch subscribes.
			binding.srList.isRefreshing = false
			getScheduleDetails(this.scheduleDataModel.id!!)
		}

		binding.btnDelete.setOnClickListener {
			showDeleteAlert()
		}

		binding.btnEditSchedule.setOnClickListener {
			// Passes the current model under "SWITCH_MODEL". On return, onResume fetches the
			// schedule again, so edits appear.
			val intent = Intent(this, UpdateScheduleActivity::class.java).putExtra("SWITCH_MODEL", this.scheduleDataModel)
			startActivity(intent)
		}
	}

	private fun showDeleteAlert() {
		val builder = androidx.appcompat.app.AlertDialog.Builder(this)
		builder.setTitle(getString(R.string.text_delete_alert_title_common))
		builder.setMessage(getString(R.string.text_delete_alert_desc_common))

		// Deletion runs only after this confirmation, and Cancel does nothing.
		builder.setPositiveButton(getString(R.string.btn_delete)) { dialog, which ->
			deleteSchedule(this.scheduleDataModel.id!!)
		}

		builder.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
		}
		builder.show()
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding must exist before initViews wires listeners to it.
		binding = ActivityScheduleDetailsBinding.inflate(layoutInflater)
		setContentView(binding.root)

		parseIntentData()

		initDependency()

		initViews()
	}

	override fun onDestroy() {
		// Disposes of pending requests so their callbacks no longer run.
		compositeDisposable.clear()
		super.onDestroy()
	}

	override fun onResume() {
		// Runs on the first start and on every return to the screen, always with the id of the
		// latest model.
		getScheduleDetails(this.scheduleDataModel.id!!)
		super.onResume()
	}

}
