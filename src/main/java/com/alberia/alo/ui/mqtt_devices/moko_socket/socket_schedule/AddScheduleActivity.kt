/*
 * Lets the user build a weekly on/off timer for a remote socket and send it to the server. On
 * creation the activity first sets up its preferences, view model, API service and DAO, then wires
 * the views and loads the socket devices from the local database into a spinner. Picking a device
 * stores it in scheduleInfo, and the weekday buttons toggle codes in weekdaysList. Add checks the
 * name and days, then posts a request built from the spinner, time picker, weekday list and
 * switches, and closes the screen on a zero result code. Both Rx subscriptions go into one
 * CompositeDisposable, which is cleared in onDestroy.
 */
package com.alberia.alo.ui.mqtt_devices.moko_socket.socket_schedule

import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddSocketScheduleBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.enums.DeviceCategory
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleRequestModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logError
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class AddScheduleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddSocketScheduleBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var deviceDao: CommonDeviceDao

    /**
     * Holds the add-schedule request and every device-list load, so clearing it in onDestroy drops
     * results that arrive after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Three-letter day codes in the order they were tapped. setUpWeekdayList checks contains
     * before adding, so a code is never stored twice.
     */
    private val weekdaysList = ArrayList<String>()
    private val devices = ArrayList<CommonLovModel>()

    private var deviceCategory: String? = null
    private var fuelTypeInfo: CommonLovModel? = null
    private var trackerInfo: CommonLovModel? = null
    /**
     * Set only by the spinner's item-selected callback. addSchedule and initDeviceDropdown check
     * isInitialized first, because no device may have been selected yet.
     */
    private lateinit var scheduleInfo: CommonDeviceModel

    private var selectedHour = ""
    private var selectedMin = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSocketScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        initView()
    }

    override fun onDestroy() {
        // clear() disposes every pending subscription but leaves the container usable, which
        // matters if the Activity object outlives this call.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Reloads the device list each time the screen comes back to the foreground, so sockets
        // added elsewhere show up. initDeviceDropdown keeps the earlier choice when it can.
        getActiveDevices()
        super.onResume()
    }

    private fun initDependency() {
        // The !! throws at startup if the helper returns null, before any view work starts.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener { onBackClick() }
        binding.btnAdd.setOnClickListener { onAddClick() }


        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )

        binding.srList.setOnRefreshListener {
            // The device load reads local data and never shows the indicator, so the pull
            // gesture's spinner is stopped at once. Only the add request calls showRefreshing.
            binding.srList.isRefreshing = false
            getActiveDevices()
        }

        // Recolors the switch card and its status text to match the checked state. It fires for
        // both user taps and the programmatic toggle in onSwitch1Click.
        binding.scSwitch1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.scSwitch1.isChecked) {
                binding.switch1Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch1.setTextColor(getColor(R.color.white))
                binding.tvStatusSwitch1.setTextColor(getColor(R.color.white))
                binding.tvStatusSwitch1.text = getString(R.string.text_on)
            } else if (!binding.scSwitch1.isChecked) {
                binding.switch1Container.setBackgroundColor(getColor(R.color.divider_grey))
                binding.tvNameSwitch1.setTextColor(getColor(R.color.black_10))
                binding.tvStatusSwitch1.setTextColor(getColor(R.color.black_60))
                binding.tvStatusSwitch1.text = getString(R.string.text_off)
            }
        }

        binding.btnSwitch1.setOnClickListener {
            onSwitch1Click()
        }

        binding.btnSunday.setOnClickListener {
            onSundayClick()
        }

        binding.btnMonday.setOnClickListener {
            onMondayClick()
        }

        binding.btnTuesday.setOnClickListener {
            onTuesdayClick()
        }

        binding.btnWednesday.setOnClickListener {
            onWednesdayClick()
        }

        binding.btnThursday.setOnClickListener {
            onThursdayClick()
        }

        binding.btnFriday.setOnClickListener {
            onFridayClick()
        }

        binding.btnSaturday.setOnClickListener {
            onSaturdayClick()
        }

        // Logs the picker's starting hour and minute at error level. The values actually sent are
        // read again in addSchedule.
        logError("${binding.timePickerView.hour}", TAG)
        logError("${binding.timePickerView.minute}", TAG)

        // Only swaps the explanatory note. The switch's checked state is read when the request is
        // built and sent as isRepeated.
        binding.scRepeatSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_on)
            } else {
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_off)
            }
        }

        // Loads the device list on first open. onResume runs right after onCreate and loads it
        // again.
        getActiveDevices()

    }

    /**
     * Toggles one day code in weekdaysList and styles that day's chip to match. A second tap
     * removes the code and restores the outlined drawable with black text. A code that matches no
     * branch changes no list entry, but the text field below is still rewritten.
     */
    private fun setUpWeekdayList(selectedDay: String) {
        when (selectedDay) {
            "SUN" -> {
                if (weekdaysList.contains("SUN")) {
                    weekdaysList.remove("SUN")
                    binding.sundayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvSunday.setTextColor(getColor(R.color.black))
                    Log.e("week days", weekdaysList.toString())
                } else {
                    weekdaysList.add("SUN")
                    binding.sundayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvSunday.setTextColor(getColor(R.color.white))
                    Log.e("week days", weekdaysList.toString())
                }
            }

            "MON" -> {
                if (weekdaysList.contains("MON")) {
                    weekdaysList.remove("MON")
                    binding.mondayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvMonday.setTextColor(getColor(R.color.black))
                    Log.e("week days", weekdaysList.toString())
                } else {
                    weekdaysList.add("MON")
                    binding.mondayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvMonday.setTextColor(getColor(R.color.white))
                    Log.e("week days", weekdaysList.toString())
                }
            }

            "TUE" -> {
                if (weekdaysList.contains("TUE")) {
                    weekdaysList.remove("TUE")
                    binding.tuesdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvTuesday.setTextColor(getColor(R.color.black))
                    Log.e("week days", weekdaysList.toString())
                } else {
                    weekdaysList.add("TUE")
                    binding.tuesdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvTuesday.setTextColor(getColor(R.color.white))
                    Log.e("week days", weekdaysList.toString())
                }
            }

            "WED" -> {
                if (weekdaysList.contains("WED")) {
                    weekdaysList.remove("WED")
                    binding.wednesdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvWednesday.setTextColor(getColor(R.color.black))
                    Log.e("week days", weekdaysList.toString())
                } else {
                    weekdaysList.add("WED")
                    binding.wednesdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvWednesday.setTextColor(getColor(R.color.white))
                    Log.e("week days", weekdaysList.toString())
                }
            }

            "THU" -> {
                if (weekdaysList.contains("THU")) {
                    weekdaysList.remove("THU")
                    binding.thursdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvThursday.setTextColor(getColor(R.color.black))
                    Log.e("week days", weekdaysList.toString())
                } else {
                    weekdaysList.add("THU")
                    binding.thursdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvThursday.setTextColor(getColor(R.color.white))
                    Log.e("week days", weekdaysList.toString())
                }
            }

            "FRI" -> {
                if (weekdaysList.contains("FRI")) {
                    weekdaysList.remove("FRI")
                    binding.fridayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvFriday.setTextColor(getColor(R.color.black))
                    Log.e("week days", weekdaysList.toString())
                } else {
                    weekdaysList.add("FRI")
                    binding.fridayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvFriday.setTextColor(getColor(R.color.white))
                    Log.e("week days", weekdaysList.toString())
                }
            }

            "SAT" -> {
                if (weekdaysList.contains("SAT")) {
                    weekdaysList.remove("SAT")
                    binding.saturdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvSaturday.setTextColor(getColor(R.color.black))
                    Log.e("week days", weekdaysList.toString())
                } else {
                    weekdaysList.add("SAT")
                    binding.saturdayContainer.background =
                        ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvSaturday.setTextColor(getColor(R.color.white))
                    Log.e("week days", weekdaysList.toString())
                }
            }

        }

        // Mirrors the list into the read-only days field in tap order. For example, tapping MON,
        // then SUN, then MON again leaves "SUN". Tapping TUE then MON gives "TUE,MON".
        binding.etScheduleDays.setText(weekdaysList.joinToString(",").uppercase())
    }

    private fun onBackClick() {
        finish()
    }

    private fun onAddClick() {
        validateAddSchedule()
    }

    private fun onSwitch1Click() {
        // Flipping isChecked here triggers the checked-change listener, so the card colors and
        // status text update without extra code.
        binding.scSwitch1.isChecked = !binding.scSwitch1.isChecked

    }

    private fun onSundayClick() {
        setUpWeekdayList("SUN")
    }

    private fun onMondayClick() {
        setUpWeekdayList("MON")
    }

    private fun onTuesdayClick() {
        setUpWeekdayList("TUE")
    }

    private fun onWednesdayClick() {
        setUpWeekdayList("WED")
    }

    private fun onThursdayClick() {
        setUpWeekdayList("THU")
    }

    private fun onFridayClick() {
        setUpWeekdayList("FRI")
    }

    private fun onSaturdayClick() {
        setUpWeekdayList("SAT")
    }

    /**
     * Runs the checks in order and stops at the first failure, so an empty name is reported before
     * missing days.
     */
    private fun validateAddSchedule() {
        // Trims before the empty check, so a name of only spaces is rejected. If the field's text
        // is null, the safe-call chain yields null, the comparison is false, and the name check
        // passes.
        if (binding.etScheduleName.text?.trim()?.isEmpty() == true) {
            val errorText: String = getString(R.string.please_insert_valid_information)
            binding.scheduleNameLayout.error = errorText
            return
        } else {
            // Clears any error left by an earlier failed attempt once the name is acceptable.
            binding.scheduleNameLayout.error = ""
        }

        // At least one day must be selected. The toast is the only feedback here, because the days
        // field shows no inline error.
        if (weekdaysList.size == 0) {
            showToastLong(this, getString(R.string.please_select_days))
            return
        }

        addSchedule()

    }

    private fun addSchedule() {
        // Returns with no message when no spinner item has been selected yet, for example when the
        // device list came back empty.
        if (!::scheduleInfo.isInitialized) return

        // Builds the message the server is given for the device. It carries the device's imeiMac
        // as id and a data object whose switch_state is "on" when the switch card is checked and
        // "off" otherwise.
        val topicPayLoad = JSONObject()
        topicPayLoad.put("msg_id", 2001)
        topicPayLoad.put("id", scheduleInfo.imeiMac)

        val data = JSONObject()
        data.put("switch_state", if (binding.scSwitch1.isChecked) "on" else "off")

        topicPayLoad.put("data", data)

        // Hour and minute come from the TimePicker as plain numbers without padding: 07:05 is sent
        // as hour "7" and minute "5". The hour uses the picker's 0–23 range. Weekdays use the same
        // tap-ordered comma list shown in the days field.
        val reqModel = AddScheduleRequestModel(
            deviceId = scheduleInfo.deviceId,
            topic = (scheduleInfo.topic ?: "") + "/app_to_device",
            mac = scheduleInfo.imeiMac ?: "",
            minute = "${binding.timePickerView.minute}",
            hour = "${binding.timePickerView.hour}",
            weekDays = "${weekdaysList.joinToString(",")}",
            isRepeated = binding.scRepeatSwitch.isChecked,
            message = topicPayLoad.toString(),
            scheduleName = "${binding.etScheduleName.text}",
        )

        // A missing user token is sent as an empty string. The network call runs on the
        // computation scheduler, and the result is observed on the main thread so the handlers can
        // touch views.
        val disposable = apiService.addSchedule(
            getUserToken(prefs) ?: "",
            "WFM",
            reqModel
        ).map { FederalApiService.objectFromServer(it) }
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { disposable ->
                showRefreshing()
            }
            .doAfterTerminate {
                // doAfterTerminate runs after both success and error, so the refresh indicator
                // always stops once the request ends.
                hideRefreshing()
            }.subscribe({ response ->
                handleScheduleResult(response)
            }, { e ->
                return@subscribe handleScheduleError(e)
            })

        // Each tap on Add adds another subscription here. Nothing stops a second request while one
        // is in flight.
        compositeDisposable.add(disposable)

    }

    private fun getActiveDevices() {
        // Reads only devices in the remote-socket category through the view model and DAO. The
        // result drives both the empty placeholder and the spinner.
        viewModel.getActiveDevicesByCategory(deviceDao, DeviceCategory.ALO_REMOTE_SOCKET.category)
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { response ->
                    handleDeviceList(response)
                }) { error ->
                logDeviceError(error)
            }
            .also { compositeDisposable.add(it) }
    }

    private fun handleScheduleResult(response: Any?) {
        handleApiResponse(response)
    }

    /**
     * Turns the failure type into a user-facing string and passes it to handleApiResponse, whose
     * String branch shows it as a toast. An unknown host and a socket timeout get specific
     * messages, and everything else gets the generic one.
     */
    private fun handleScheduleError(throwable: Throwable) {
        throwable.printStackTrace()
        if (throwable is UnknownHostException) {
            val response = getString(R.string.data_connection_error)
            handleApiResponse(response)

        } else if (throwable is SocketTimeoutException) {
            val response = getString(R.string.text_request_time_out_try_again)
            handleApiResponse(response)

        } else {
            val response = getString(R.string.error_occured_please_try_later)
            handleApiResponse(response)
        }
    }

    private fun logDeviceError(error: Throwable) {
        error.printStackTrace()
    }

    private fun handleDeviceList(response: List<CommonDeviceModel>?) {
        // A null list is ignored, so the placeholder and schedule container keep whatever
        // visibility they had before.
        if (response != null) {
            Log.d(TAG, "getDeviceCategory() $response")
            if (response.isEmpty()) {
                binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                binding.switchScheduleContainer.visibility = View.GONE
            } else {
                binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                binding.switchScheduleContainer.visibility = View.VISIBLE
                initDeviceDropdown(response)
            }
        }
    }

    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, deviceList)

        binding.spinnerSwitchScheduleList.adapter = adapter
        // On a reload, finds the previously chosen device by deviceId and selects it again. If
        // that device is gone, the spinner stays at its default position.
        if (::scheduleInfo.isInitialized) {
            val previousIndex = deviceList.indexOfFirst { it.deviceId == scheduleInfo.deviceId }
            if (previousIndex >= 0) binding.spinnerSwitchScheduleList.setSelection(previousIndex)
        }

        binding.spinnerSwitchScheduleList.onItemSelectedListener =

            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {

                    // Indexes the list captured by this call, so after a reload the position
                    // always matches the adapter that was just set.
                    scheduleInfo = deviceList[position]
                    binding.tvNameSwitch1.text = scheduleInfo.deviceName
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    /**
     * Accepts either a parsed AddScheduleResponseModel or a ready-made message String. Any other
     * type, including null, is only logged.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AddScheduleResponseModel) {
                // A result code of 0 means success: the screen shows a toast and closes. Any other
                // code shows the server's resultDesc and keeps the form open for another try.
                if (response.responseHeader.resultCode == 0L) {

                    val responseText: String = getString(R.string.text_add_schedule_successful)
                    showToastLong(this, responseText)

                    finish()

                } else {
                    val responseMessage = response.responseHeader.resultDesc
                    showToastLong(this, responseMessage)
                }
            } else if (response is String) {
                showToastLong(this, response)
            }

        } catch (t: Exception) {
            t.printStackTrace()
            val errorResponse = getString(R.string.error_occured_please_try_later)
            showToastLong(this, errorResponse)
        }
    }

    private fun showRefreshing() {
        binding.srList.isRefreshing = true
    }

    private fun hideRefreshing() {
        binding.srList.isRefreshing = false
    }

    companion object {
        /**
         * javaClass here is the companion object's class, so the tag is the activity's name
         * followed by "$Companion".
         */
        private val TAG: String = javaClass.name
    }
}
