/*
 * Lets the user edit an existing socket schedule received through the intent and sends the changed
 * schedule to the server. onCreate sets up dependencies, reads the schedule, then fills the form
 * with its name, its on/off state parsed from the stored JSON message, its time, its repeat flag
 * and its weekday chips. The socket list comes from the local device DAO through
 * ScheduleViewModel. Picking a spinner entry sets scheduleInfo, which the update cannot run
 * without. Day taps keep weekdaysList and the chip styles in step. The Add button validates the
 * form, builds a command JSON plus a request model and posts it; on success it shows a toast and
 * closes the screen. Every Rx subscription goes into one CompositeDisposable that is cleared in
 * onDestroy.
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
import com.alberia.alo.model.mqtt.schedule.GetScheduleAtributeModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleRequestModel
import com.alberia.alo.model.mqtt.schedule.UpdateScheduleResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.ui.map_and_location.CommonDeviceListSpinnerAdapter
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import com.alberia.alo.util.SharedPreferenceUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject

class UpdateScheduleActivity : AppCompatActivity() {

    companion object {
        /**
         * Companion::class.java.name gives the companion object's class name, which ends in
         * "$Companion", rather than the activity's own name.
         */
        private val TAG = Companion::class.java.name
    }


    private lateinit var binding: ActivityAddSocketScheduleBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var deviceDao: CommonDeviceDao
    private lateinit var apiService: FederalApiService
    /**
     * The schedule being edited. It supplies the id sent in the update call, the deviceId used to
     * preselect the spinner, and every prefilled field.
     */
    private lateinit var scheduleDataModel: GetScheduleAtributeModel
    private var trackerInfo: CommonLovModel? = null
    private var fuelTypeInfo: CommonLovModel? = null
    /**
     * Set only by the spinner's selection listener. updateSchedule checks isInitialized, because
     * it stays unset until a device has been selected.
     */
    private lateinit var scheduleInfo: CommonDeviceModel
    private var deviceCategory: String? = null
    /**
     * Holds the device-list and update subscriptions so onDestroy can dispose them in one call.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Selected day tokens such as "MON", kept in the order they were added. This list, not the
     * chips, is what validation checks and what the request sends.
     */
    private var weekdaysList = ArrayList<String>()
    private var devices = ArrayList<CommonLovModel>()
    /**
     * Uppercased stored weekday string from the intent. setWeekDays reads it once to seed
     * weekdaysList.
     */
    private var weekDaysListModel: String? = ""


    /**
     * initDependency must run first because initView calls getActiveDevices, which needs viewModel
     * and deviceDao. parseIntentData must come before initView, which reads scheduleDataModel and
     * weekDaysListModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSocketScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDependency()
        parseIntentData()
        initView()
    }

    override fun onDestroy() {
        // Disposes pending DB and network work so their callbacks no longer touch the binding once
        // the activity is being torn down.
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onResume() {
        // Runs on every resume, including right after onCreate. On a fresh start the device list
        // therefore loads twice, once from initView and once here, and each load replaces the
        // spinner adapter and listener.
        getActiveDevices()
        super.onResume()
    }

    private fun initDependency() {
        // The !! throws if the helper returns null, which would fail onCreate.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }


    private fun parseIntentData() {
        // Both !! operators throw if the "SWITCH_MODEL" extra or its weekdayes value is missing,
        // so the screen cannot open without them.
        scheduleDataModel = intent.getParcelableExtra("SWITCH_MODEL")!!
        // Uppercasing lets stored tokens match the "SUN".."SAT" cases in bindWeekDayData, e.g.
        // "mon,fri" becomes "MON,FRI".
        weekDaysListModel = scheduleDataModel.weekdayes!!.uppercase()
    }


    /**
     * Queries the DAO on a computation thread for devices of the remote-socket category and
     * handles the result on the main thread. Errors are only printed, so a failed query leaves the
     * screen as it was.
     */
    private fun getActiveDevices() {
        viewModel.getActiveDevicesByCategory(
            deviceDao, DeviceCategory.ALO_REMOTE_SOCKET.category
        )
            .subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { data ->
                    // on success case
                    data?.let {

                        // A null result skips this whole block. An empty list shows the
                        // placeholder and hides the form, so no device can be chosen and
                        // scheduleInfo stays unset.
                        Log.d(TAG, "getDeviceCategory() " + it.size)
                        if (it.isEmpty()) {
                            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                            binding.switchScheduleContainer.visibility = View.GONE
                        } else {
                            binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                            binding.switchScheduleContainer.visibility = View.VISIBLE
                            initDeviceDropdown(it)
                        }
                    }
                }, { error ->
                    // on error case
                    error.printStackTrace()
                })
            .also { compositeDisposable.add(it) }

    }

    /**
     * Rebuilds the spinner from the given devices. The selection listener is what records the
     * chosen device in scheduleInfo and shows its name on the switch card.
     */
    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        val adapter = CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerSwitchScheduleList.adapter = adapter
        binding.spinnerSwitchScheduleList.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>, view: View?, position: Int, id: Long
            ) {
                // position indexes the same list the adapter was built from, so data[position] is
                // the device shown in the spinner.
                scheduleInfo = data[position]
                binding.tvNameSwitch1.text = scheduleInfo.deviceName
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Preselects the device the schedule belongs to. If several entries match, the last one
        // wins; if none match, the spinner keeps its default position. deviceId!! throws when the
        // schedule has no deviceId and the list is non-empty.
        data.forEachIndexed { index, model ->
            if (model.deviceId == scheduleDataModel.deviceId!!) {
                binding.spinnerSwitchScheduleList.setSelection(index)
            }
        }
    }

    /**
     * Wires every control first and then prefills the form from scheduleDataModel. Each prefill
     * step sits in its own try block, so a bad or missing field leaves only that control at its
     * layout default.
     */
    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.tvTitle.text = getString(R.string.update_schedule)
        binding.tvSaveBtn.text = getString(R.string.update)
        binding.btnAdd.setOnClickListener { validateUpdateSchedule() }
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
        )
        binding.srList.setOnRefreshListener {
            // The indicator is cleared at once because the DB reload has no progress callback to
            // clear it later.
            binding.srList.isRefreshing = false
            getActiveDevices()
        }
        // Restyles the switch card to match the checked state. It runs only when the state
        // actually changes, both for user flips and for the prefill assignment below.
        binding.scSwitch1.setOnCheckedChangeListener { compoundButton, _ ->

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
            // Flipping isChecked fires the listener above, so tapping the card restyles it the
            // same way the switch itself does.
            binding.scSwitch1.isChecked = !binding.scSwitch1.isChecked
        }
        // Each button toggles one day token, with the same string constants that bindWeekDayData
        // and the request use.
        binding.btnSunday.setOnClickListener { setUpWeekdayList("SUN") }
        binding.btnMonday.setOnClickListener { setUpWeekdayList("MON") }
        binding.btnTuesday.setOnClickListener { setUpWeekdayList("TUE") }
        binding.btnWednesday.setOnClickListener { setUpWeekdayList("WED") }
        binding.btnThursday.setOnClickListener { setUpWeekdayList("THU") }
        binding.btnFriday.setOnClickListener { setUpWeekdayList("FRI") }
        binding.btnSaturday.setOnClickListener { setUpWeekdayList("SAT") }
        binding.scRepeatSwitch.setOnCheckedChangeListener { compoundButton, isChecked ->

            if (isChecked) {
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_on)

            } else
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_off)
        }
        // Prefill order matters. The listeners above are already set, so assignments that change a
        // state restyle it right away.
        binding.etScheduleName.setText(scheduleDataModel.scheduleName)
        try {

            // Reads back the format updateSchedule writes: {"data":{"switch_state":"on"}} checks
            // the switch. A null message becomes "", which throws a JSONException that is
            // swallowed, so the switch keeps its default.
            val cmdRcv = JSONObject(scheduleDataModel.message ?: "")
            if (cmdRcv.has("data") && cmdRcv.getJSONObject("data").has("switch_state")) {
                binding.scSwitch1.isChecked =
                    cmdRcv.getJSONObject("data").getString("switch_state") == "on"

            }
        } catch (e: Exception) {
        }
        try {
            // A null or non-numeric hour or minute throws and is swallowed. If hour parses but
            // minute does not, only the hour is applied.
            binding.timePickerView.hour = scheduleDataModel.hour?.toInt()!!
            binding.timePickerView.minute = scheduleDataModel.minute?.toInt()!!
        } catch (e: Exception) {
        }
        try {
            // The label is set here as well because the listener fires only on a real change. If
            // the switch already holds the value, no callback runs. A null repeated flag throws
            // and leaves the switch untouched.
            if (scheduleDataModel.repeated!!) {
                binding.scRepeatSwitch.isChecked = true
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_on)

            } else {
                binding.scRepeatSwitch.isChecked = false
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_off)
            }
        } catch (e: Exception) {
        }
        try {
            // Shows the stored days as text. setWeekDays below then builds weekdaysList from the
            // same string.
            binding.etScheduleDays.setText(scheduleDataModel.weekdayes!!.uppercase())

        } catch (e: Exception) {
        }
        // Must follow parseIntentData, which sets weekDaysListModel, so the chips and weekdaysList
        // show the stored days before the user taps anything.
        setWeekDays()

        // Loads the spinner now; onResume triggers another load right after.
        getActiveDevices()

    }

    /**
     * Toggles one day. If it is in weekdaysList it is removed and the chip gets the outlined
     * drawable with black text; otherwise it is added and gets the solid drawable with white text.
     * An unrecognised token changes nothing but still refreshes the text below.
     */
    private fun setUpWeekdayList(day: String) {
        when (day) {
            "SUN" -> {

                if (weekdaysList.contains("SUN")) {
                    weekdaysList.remove("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.white))
                }

            }
            "MON" -> {


                if (weekdaysList.contains("MON")) {
                    weekdaysList.remove("MON")
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("MON")
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.white))
                }

            }
            "TUE" -> {

                if (weekdaysList.contains("TUE")) {

                    weekdaysList.remove("TUE")
                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("TUE")

                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.white))
                }

            }
            "WED" -> {

                if (weekdaysList.contains("WED")) {

                    weekdaysList.remove("WED")
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("WED")

                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.white))
                }

            }
            "THU" -> {


                if (weekdaysList.contains("THU")) {

                    weekdaysList.remove("THU")
                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("THU")

                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.white))
                }

            }
            "FRI" -> {


                if (weekdaysList.contains("FRI")) {

                    weekdaysList.remove("FRI")
                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("FRI")

                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.white))
                }

            }
            "SAT" -> {

                if (weekdaysList.contains("SAT")) {

                    weekdaysList.remove("SAT")
                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("SAT")

                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.white))
                }

            }

        }
        // The text follows insertion order, not week order. With [MON, WED], tapping SUN gives
        // "MON,WED,SUN", and tapping MON again gives "WED,SUN".
        binding.etScheduleDays.setText(weekdaysList.joinToString(",").uppercase())
    }

    /**
     * Seeds one day from stored data. Only the exact tokens "SUN".."SAT" match; anything else,
     * such as "MONDAY", is ignored. A matched token is added and styled as selected with no
     * duplicate check, so a token repeated in the stored string is added once per occurrence.
     */
    private fun bindWeekDayData(data: String) {
        when (data) {
            "SUN" -> {

                if (data.contains("SUN")) {
                    weekdaysList.add("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.white))
                } else {
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.black))
                }

            }
            "MON" -> {


                if (data.contains("MON")) {
                    weekdaysList.add("MON")

                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.white))
                } else {
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.black))
                }

            }
            "TUE" -> {

                if (data.contains("TUE")) {
                    weekdaysList.add("TUE")

                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.white))
                } else {

                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.black))
                }

            }
            "WED" -> {

                if (data.contains("WED")) {
                    weekdaysList.add("WED")
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.white))
                } else {

                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.black))
                }

            }
            "THU" -> {


                if (data.contains("THU")) {
                    weekdaysList.add("THU")

                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.white))
                } else {

                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.black))
                }

            }
            "FRI" -> {


                if (data.contains("FRI")) {
                    weekdaysList.add("FRI")

                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.white))
                } else {

                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.black))
                }

            }
            "SAT" -> {

                if (data.contains("SAT")) {
                    weekdaysList.add("SAT")

                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.white))
                } else {

                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.black))
                }

            }

        }
    }

    /**
     * Splits the stored string on commas and trims each part. For example, " MON, WED" gives "MON"
     * and "WED", and both are bound. A null or empty string binds nothing, so no day starts
     * selected.
     */
    private fun setWeekDays() {

        if (!weekDaysListModel.isNullOrEmpty()) {

            if (weekDaysListModel!!.contains(",")) {

                val dataArray = weekDaysListModel!!.split(",")

                for (element in dataArray) {
                    val data = element.trim()
                    bindWeekDayData(data)


                    // Logs the whole array once for each element, not just the current element.
                    Log.e("week list array:", dataArray.toString())
                }
                return
            }
        }
        // The no-comma case treats the whole string as one token. "MON" binds Monday, while "MON
        // WED" matches nothing.
        if (!weekDaysListModel.isNullOrEmpty() && !weekDaysListModel!!.contains(",")) {
            bindWeekDayData(weekDaysListModel!!)


        }
    }


    /**
     * Requires a non-blank schedule name and at least one selected day before sending. The name
     * error is cleared on every valid pass so a previous error does not linger.
     */
    private fun validateUpdateSchedule() {

        if (binding.etScheduleName.text?.trim()?.isEmpty() == true) {
            binding.scheduleNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        } else {
            binding.scheduleNameLayout.error = ""
        }

        // With no days selected only a toast is shown and no request is made.
        if (weekdaysList.size == 0) {
            showToastLong(this, getString(R.string.please_select_days))
        } else {
            // id!! throws if the schedule carries no id.
            updateSchedule(scheduleDataModel.id!!)
        }
    }


    /**
     * Sends the edited schedule for the given id. The stored message is a JSON command carrying
     * the chosen switch state, and initView parses the same structure back on the next edit.
     */
    private fun updateSchedule(id: Long) {
        // Returns without any message while no device has been selected, e.g. when the device list
        // came back empty.
        if (!::scheduleInfo.isInitialized) return

        // For a checked switch this produces
        // {"msg_id":2001,"id":<imeiMac>,"data":{"switch_state":"on"}}.
        val cmd = JSONObject().apply {
            put("msg_id", 2001)
            put("id", scheduleInfo.imeiMac)


            val data = JSONObject().apply {


                put("switch_state", if (binding.scSwitch1.isChecked) "on" else "off")
            }
            put("data", data)
        }

        // --------------------- send request ---------------------
        val requestData = UpdateScheduleRequestModel(
            deviceId = scheduleInfo.deviceId,
            topic = (scheduleInfo.topic ?: "") + "/app_to_device",
            mac = scheduleInfo.imeiMac ?: "",
            minute = binding.timePickerView.minute.toString(),
            hour = binding.timePickerView.hour.toString(),
            weekDays = weekdaysList.joinToString(","),
            isRepeated = if (binding.scRepeatSwitch.isChecked) 1 else 0,
            message = cmd.toString(),
            scheduleName = binding.etScheduleName.text.toString(),

            )

        // A missing user token is sent as an empty authorization value, not skipped.
        val call = apiService.updateSchedule(
            scheduleId = id, authorization = getUserToken(prefs) ?: "", channel = "WFM", request = requestData
        )

        // The refresh indicator serves as the progress spinner. It is turned on at subscription
        // and turned off after either success or error. The mapped result is handed to
        // handleApiResponse on the main thread.
        call.map { FederalApiService.objectFromServer(it) }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(
                { binding.srList.isRefreshing = true }).doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ data ->
                // on success case
                handleApiResponse(data!!)
            }, { error ->
                // on error case
                error.printStackTrace()
                // Maps network failures to user-facing strings, which handleApiResponse shows as
                // toasts through its String branch.
                when (error) {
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
            }).also { compositeDisposable.add(it) }

    }


    /**
     * Accepts either a parsed response model or a ready-made message string. Any other type is
     * only logged.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)

        try {
            when (response) {

                is UpdateScheduleResponseModel -> {
                    // A result code of 0 counts as success. The screen then closes, which ends its
                    // disposables through onDestroy.
                    if (response.responseHeader.resultCode == 0L) {
                        val message = getString(R.string.text_updated_successfully)
                        showToastLong(this, message)
                        finish()
                    } else {
                        // Any other result code shows the server's description and keeps the form
                        // open for another try.
                        showToastLong(this, response.responseHeader.resultDesc)

                    }
                }
                is String -> showToastLong(this, response)
            }
        } catch (e: Exception) {
            // Any exception while reading the response, such as a missing header, falls back to
            // the generic error toast.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }
}
