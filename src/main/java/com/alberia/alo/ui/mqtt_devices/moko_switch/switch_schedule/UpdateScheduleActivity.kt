/*
 * Lets the user edit an existing switch schedule. It reads the schedule passed in the launch
 * intent and prefills the form with its name, switch states, time, repeat flag and weekdays. It
 * loads the active remote-switch devices into a dropdown and sends the edited schedule back to the
 * server. onCreate must bind the layout, build dependencies, read the intent and then set up
 * views, in that order, because view setup reads the parsed schedule and starts the device query
 * through the DAO and view model. The chosen days live in weekdaysList and the chosen device in
 * scheduleInfo, and every Rx subscription is held in one CompositeDisposable that onDestroy
 * clears.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddSwitchScheduleBinding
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
import org.json.JSONObject
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class UpdateScheduleActivity : AppCompatActivity() {

    private var devices: ArrayList<CommonLovModel> = arrayListOf()
    private lateinit var binding: ActivityAddSwitchScheduleBinding
    /**
     * The device picked in the dropdown; it is assigned only in the spinner's onItemSelected, so
     * code that reads it first checks isInitialized.
     */
    private lateinit var scheduleInfo: CommonDeviceModel
    /**
     * The schedule being edited, taken from the "SWITCH_MODEL" intent extra in parseIntentData;
     * initView and initDeviceDropdown both read it, so it must be set before either runs.
     */
    private lateinit var scheduleDataModel: GetScheduleAtributeModel
    private var trackerInfo: CommonLovModel? = null
    private var fuelTypeInfo: CommonLovModel? = null
    private var deviceCategory: String? = null
    private lateinit var apiService: FederalApiService
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var prefs: SharedPreferences
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Working set of selected day codes such as "MON". It is seeded from the existing schedule by
     * bindWeekDayData, toggled by setUpWeekdayList, checked for emptiness in validation and joined
     * into the request, so its order is the order the days were added.
     */
    private var weekdaysList = ArrayList<String>()
    /**
     * Upper-cased copy of the schedule's stored weekday string, parsed by setWeekDays to
     * pre-select the day buttons.
     */
    private var weekDaysListModel: String? = ""
    /**
     * Holds the device query and update request subscriptions so onDestroy can clear them and stop
     * callbacks from touching views after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Class name of the companion object, used as the log tag.
        private val TAG: String = Companion::class.java.name
    }

    /**
     * Creates the preferences, view model, API service and device DAO. It must run before
     * parseIntentData and initView, because initView ends by calling getActiveDevices, which needs
     * viewModel and deviceDao.
     */
    private fun initDependency() {
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this)[ScheduleViewModel::class.java]
        apiService =
            FederalApiRetrofitClient.apiClientService(
                FederalApiRetrofitClient.getInstance(
                    this
                )
            )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    /**
     * Queries active devices of the ALO_REMOTE_SWITCH category and shows either the empty
     * placeholder or the schedule form. A null list is ignored, and errors are only printed, so
     * the previous UI state stays as it was.
     */
    private fun getActiveDevices() {
        viewModel.getActiveDevicesByCategory(
            deviceDao,
            DeviceCategory.ALO_REMOTE_SWITCH.category
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deviceList ->
                deviceList?.let {
                    logWarn("getDeviceCategory() $deviceList", TAG)
                    // An empty list hides the whole form, so no device can be selected and
                    // updateSchedule cannot proceed.
                    if (deviceList.isEmpty()) {
                        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                        binding.switchScheduleContainer.visibility = View.GONE
                    } else {
                        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                        binding.switchScheduleContainer.visibility = View.VISIBLE
                        // Rebuilding the dropdown also reselects the schedule's own device, which
                        // sets scheduleInfo.
                        initDeviceDropdown(deviceList)
                    }
                }

            }, { throwable ->
                throwable.printStackTrace()

            })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Wires every listener first and then prefills the form from scheduleDataModel. The order
     * matters because setting the switches programmatically fires the listeners registered here,
     * which paint each tile and its on/off label.
     */
    private fun initView() {
        binding.backButton.setOnClickListener { finish() }
        binding.tvTitle.text = getString(R.string.update_schedule)
        binding.tvSaveBtn.text = getString(R.string.update)
        binding.btnAdd.setOnClickListener {
            validateUpdateSchedule()
        }
        binding.srList.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorSecondary
        )
        // Pull-to-refresh drops the spinner at once and just reloads the device list; the list
        // query itself never shows the refresh indicator.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getActiveDevices()

        }

        // Checked paints the tile in the accent colour with white text and the "on" label;
        // unchecked restores the grey tile and the dark "off" text. The other three switch
        // listeners follow the same pattern.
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
        binding.scSwitch2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.switch2Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch2.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch2.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch2.text = getString(R.string.text_on)

            } else if (!binding.scSwitch2.isChecked) {
                binding.switch2Container.setBackgroundColor(getColor(R.color.divider_grey))
                binding.tvNameSwitch2.setTextColor(getColor(R.color.black_10))
                binding.tvCBStatusSwitch2.setTextColor(getColor(R.color.black_60))
                binding.tvCBStatusSwitch2.text = getString(R.string.text_off)
            }
        }
        binding.scSwitch3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.scSwitch3.isChecked) {
                binding.switch3Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch3.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch3.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch3.text = getString(R.string.text_on)

            } else if (!binding.scSwitch3.isChecked) {
                binding.switch3Container.setBackgroundColor(getColor(R.color.divider_grey))
                binding.tvNameSwitch3.setTextColor(getColor(R.color.black_10))
                binding.tvCBStatusSwitch3.setTextColor(getColor(R.color.black_60))
                binding.tvCBStatusSwitch3.text = getString(R.string.text_off)
            }
        }
        binding.scSwitch4.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.scSwitch4.isChecked) {
                binding.switch4Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch4.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch4.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch4.text = getString(R.string.text_on)

            } else if (!binding.scSwitch4.isChecked) {
                binding.switch4Container.setBackgroundColor(getColor(R.color.divider_grey))
                binding.tvNameSwitch4.setTextColor(getColor(R.color.black_10))
                binding.tvCBStatusSwitch4.setTextColor(getColor(R.color.black_60))
                binding.tvCBStatusSwitch4.text = getString(R.string.text_off)
            }
        }
        // Tapping a tile only flips its switch; the switch's change listener does the repainting.
        binding.btnSwitch1.setOnClickListener {
            binding.scSwitch1.isChecked = !binding.scSwitch1.isChecked
        }
        binding.btnSwitch2.setOnClickListener {
            binding.scSwitch2.isChecked = !binding.scSwitch2.isChecked
        }
        binding.btnSwitch3.setOnClickListener {
            binding.scSwitch3.isChecked = !binding.scSwitch3.isChecked
        }
        binding.btnSwitch4.setOnClickListener {
            binding.scSwitch4.isChecked = !binding.scSwitch4.isChecked
        }
        // Each day button toggles its day code in weekdaysList and restyles itself through
        // setUpWeekdayList.
        binding.btnSunday.setOnClickListener {
            setUpWeekdayList("SUN")
        }
        binding.btnMonday.setOnClickListener {
            setUpWeekdayList("MON")
        }
        binding.btnTuesday.setOnClickListener {
            setUpWeekdayList("TUE")
        }
        binding.btnWednesday.setOnClickListener {
            setUpWeekdayList("WED")
        }
        binding.btnThursday.setOnClickListener {
            setUpWeekdayList("THU")
        }
        binding.btnFriday.setOnClickListener {
            setUpWeekdayList("FRI")
        }
        binding.btnSaturday.setOnClickListener {
            setUpWeekdayList("SAT")
        }
        binding.scRepeatSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_on)
            } else {
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_off)
            }
        }

        // The prefill below is split into separate try blocks, so a bad or missing field leaves
        // only its own controls at their layout defaults and the rest still load.
        binding.etScheduleName.setText(scheduleDataModel.scheduleName)
        try {
            // The stored message is a JSON object with switch_state_01 to switch_state_03, each
            // "on" or anything else. A missing key among those three throws and skips every later
            // switch in this block. For example, if switch_state_02 is absent, only switch 1 is
            // set.
            val messageObj = JSONObject(scheduleDataModel.message!!)
            binding.scSwitch1.isChecked = messageObj.getString("switch_state_01") == "on"
            binding.scSwitch2.isChecked = messageObj.getString("switch_state_02") == "on"
            binding.scSwitch3.isChecked = messageObj.getString("switch_state_03") == "on"
            // switch_state_04 is optional, and a missing key means off.
            binding.scSwitch4.isChecked = if (messageObj.has("switch_state_04"))
                messageObj.getString("switch_state_04") == "on" else false
            // scheduleInfo is normally still unset here because devices load asynchronously, so
            // the fourth button's visibility is usually decided later by the spinner listener.
            if (::scheduleInfo.isInitialized && scheduleInfo.topic == "tgwdjrsqlr6kxpxa") {
                binding.btnSwitch4.visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }
        try {
            // A null or non-numeric hour or minute throws, and the picker keeps its current time.
            binding.timePickerView.hour = scheduleDataModel.hour!!.toInt()
            binding.timePickerView.minute = scheduleDataModel.minute!!.toInt()
        } catch (e: Exception) {

        }
        try {
            val isRepeated = scheduleDataModel.repeated!!
            if (isRepeated) {
                binding.scRepeatSwitch.isChecked = true
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_on)
            } else {
                binding.scRepeatSwitch.isChecked = false
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_off)
            }
        } catch (e: Exception) {

        }
        try {
            // Shows the stored days upper-cased, so "mon,wed" is displayed as "MON,WED".
            binding.etScheduleDays.setText(scheduleDataModel.weekdayes!!.uppercase())
        } catch (e: Exception) {

        }
        // Pre-selects the day buttons before the device query starts.
        setWeekDays()
        getActiveDevices()
    }

    /**
     * Toggles one day code: if it is present it is removed and the button gets the outline style
     * with black text; otherwise it is appended and gets the solid style with white text.
     * Afterwards the days field is rewritten from the whole list, so with MON and WED selected,
     * tapping TUE gives "MON,WED,TUE" in tap order, not calendar order.
     */
    private fun setUpWeekdayList(day: String) {
        when (day) {
            "SUN" -> {
                if (weekdaysList.contains("SUN")) {
                    weekdaysList.remove("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.white))
                }
            }
            "MON" -> {
                if (weekdaysList.contains("MON")) {
                    weekdaysList.remove("MON")
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("MON")
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.white))
                }
            }
            "TUE" -> {
                if (weekdaysList.contains("TUE")) {
                    weekdaysList.remove("TUE")
                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("TUE")
                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.white))
                }
            }
            "WED" -> {
                if (weekdaysList.contains("WED")) {
                    weekdaysList.remove("WED")
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("WED")
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.white))
                }
            }
            "THU" -> {
                if (weekdaysList.contains("THU")) {
                    weekdaysList.remove("THU")
                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("THU")
                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.white))
                }
            }
            "FRI" -> {
                if (weekdaysList.contains("FRI")) {
                    weekdaysList.remove("FRI")
                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("FRI")
                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.white))
                }
            }
            "SAT" -> {
                if (weekdaysList.contains("SAT")) {
                    weekdaysList.remove("SAT")
                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.black))
                } else {
                    weekdaysList.add("SAT")
                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.white))
                }
            }
        }
        // Joined with a bare comma and no spaces, the same form updateSchedule sends.
        val scheduleDaysText = weekdaysList.joinToString(",").uppercase()
        binding.etScheduleDays.setText(scheduleDaysText)
    }

    /**
     * Splits the stored weekday string on commas and trims each part before matching, so "MON,
     * WED" selects Monday and Wednesday. A value without a comma is passed whole as a single day.
     * Null or empty selects nothing.
     */
    private fun setWeekDays() {
        if (!weekDaysListModel.isNullOrEmpty() && weekDaysListModel!!.contains(",")) {
            val weekdaysArr = weekDaysListModel!!.split(",")
            for (day in weekdaysArr) {
                bindWeekDayData(day.trim().toString())
            }
        } else if (!weekDaysListModel.isNullOrEmpty() && !weekDaysListModel!!.contains(",")) {
            bindWeekDayData(weekDaysListModel!!)
        }
    }

    /**
     * Marks one stored day as selected by adding its code to weekdaysList and using the solid
     * style. Codes other than the seven upper-case abbreviations match no branch and are ignored,
     * which is why parseIntentData upper-cases the string first.
     */
    private fun bindWeekDayData(day: String) {
        when (day) {
            "SUN" -> {
                if (day.contains("SUN")) {
                    weekdaysList.add("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.white))
                } else {
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvSunday.setTextColor(getColor(R.color.black))
                }
            }
            "MON" -> {
                if (day.contains("MON")) {
                    weekdaysList.add("MON")
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.white))
                } else {
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvMonday.setTextColor(getColor(R.color.black))
                }
            }
            "TUE" -> {
                if (day.contains("TUE")) {
                    weekdaysList.add("TUE")
                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.white))
                } else {
                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvTuesday.setTextColor(getColor(R.color.black))
                }
            }
            "WED" -> {
                if (day.contains("WED")) {
                    weekdaysList.add("WED")
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.white))
                } else {
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvWednesday.setTextColor(getColor(R.color.black))
                }
            }
            "THU" -> {
                if (day.contains("THU")) {
                    weekdaysList.add("THU")
                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.white))
                } else {
                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvThursday.setTextColor(getColor(R.color.black))
                }
            }
            "FRI" -> {
                if (day.contains("FRI")) {
                    weekdaysList.add("FRI")
                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.white))
                } else {
                    binding.fridayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvFriday.setTextColor(getColor(R.color.black))
                }
            }
            "SAT" -> {
                if (day.contains("SAT")) {
                    weekdaysList.add("SAT")
                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue,
                        null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.white))
                } else {
                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.rectangle_shape_rounded_corner_color_accent_blue,
                        null
                    )
                    binding.tvSaturday.setTextColor(getColor(R.color.black))
                }
            }
        }
    }

    /**
     * Fills the spinner with the given devices and tracks the selection in scheduleInfo. It then
     * moves the selection to the device whose deviceId equals the schedule's deviceId, which must
     * be non-null. If no device matches, the spinner keeps its default first position.
     */
    private fun initDeviceDropdown(data: List<CommonDeviceModel>) {
        binding.spinnerSwitchScheduleList.adapter =
            CommonDeviceListSpinnerAdapter(this, data)
        binding.spinnerSwitchScheduleList.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    scheduleInfo = data[position]
                    // The fourth switch button is shown only for devices with this one topic value
                    // and hidden but still taking its space for all others; updateSchedule applies
                    // the same test when adding switch_state_04.
                    if (scheduleInfo.topic == "tgwdjrsqlr6kxpxa") {
                        binding.btnSwitch4.visibility = View.VISIBLE
                    } else {
                        binding.btnSwitch4.visibility = View.INVISIBLE
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        // With several matches, the last matching index wins because each match calls setSelection
        // again.
        data.forEachIndexed { index, commonDeviceModel ->
            if (commonDeviceModel.deviceId == scheduleDataModel.deviceId!!) {
                binding.spinnerSwitchScheduleList.setSelection(index)
            }
        }

    }

    /**
     * Requires a non-blank name, shown as an error on its input layout, and at least one selected
     * day, shown as a toast; only then does it send the update under the schedule's id, which must
     * be non-null.
     */
    private fun validateUpdateSchedule() {
        if (binding.etScheduleName.text.toString()
                .trim().isEmpty()
        ) {
            binding.scheduleNameLayout.error =
                getString(R.string.please_insert_valid_information)
            return
        } else {
            // Clearing the error text removes an earlier validation message once the name is
            // fixed.
            binding.scheduleNameLayout.error = ""
        }
        if (weekdaysList.size == 0) {
            showToastLong(this, getString(R.string.please_select_days))
            return
        }
        updateSchedule(scheduleDataModel.id!!)

    }

    /**
     * Builds the request from the current form and posts it. It silently does nothing until a
     * device has been selected in the dropdown.
     */
    private fun updateSchedule(id: Long) {
        if (!::scheduleInfo.isInitialized) return

        // The message is rebuilt as JSON with "on" or "off" for each switch, the same keys
        // initView reads back.
        val payloadObj = JSONObject()
        payloadObj.put("switch_state_01", if (binding.scSwitch1.isChecked) "on" else "off")
        payloadObj.put("switch_state_02", if (binding.scSwitch2.isChecked) "on" else "off")
        payloadObj.put("switch_state_03", if (binding.scSwitch3.isChecked) "on" else "off")
        if (scheduleInfo.topic == "tgwdjrsqlr6kxpxa") {
            payloadObj.put("switch_state_04", if (binding.scSwitch4.isChecked) "on" else "off")
        }
        // Every "device" in the stored topic becomes "app", so a topic "abc/device/1" is sent as
        // "abc/app/1". The topic and imeiMac must be non-null. Hour and minute are sent unpadded,
        // so 07:05 becomes hour "7" and minute "5", and the repeat flag becomes 1 or 0.
        val mRequestobj =
            UpdateScheduleRequestModel(
                deviceId = scheduleInfo.deviceId,
                topic = scheduleInfo.topic!!.replace("device", "app"),
                mac = scheduleInfo.imeiMac!!,
                minute = binding.timePickerView.minute.toString(),
                hour = binding.timePickerView.hour.toString(),
                weekDays = weekdaysList.joinToString(","),
                isRepeated = if (binding.scRepeatSwitch.isChecked) 1 else 0,
                message = payloadObj.toString(),
                scheduleName = binding.etScheduleName.text.toString()
            )
        // Sends the schedule id, the stored user token or an empty string when none is stored, a
        // fixed "WFM" argument and the request body. The raw result goes through
        // FederalApiService.objectFromServer before handleApiResponse checks its type.
        apiService.updateSchedule(
            id,
            getUserToken(prefs) ?: "",
            "WFM",
            mRequestobj
        ).map { FederalApiService.objectFromServer(it) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.srList.isRefreshing = true }
            .doAfterTerminate { binding.srList.isRefreshing = false }
            .subscribe({ response ->
                handleApiResponse(response)

            }, { throwable ->
                throwable.printStackTrace()
                // Network errors become user-facing strings and go through the same handler, which
                // shows them as a toast: no DNS or connection gives the connection message, a
                // timeout gives the retry message, and anything else gives the generic error.
                when (throwable) {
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
            })?.let { compositeDisposable.add(it) }
    }

    /**
     * Accepts either the parsed server model or an error string. A result code of 0 toasts success
     * and closes the screen; any other code toasts the server's resultDesc. Any exception while
     * reading the header shows the generic error instead.
     */
    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        try {

            if (response is UpdateScheduleResponseModel) {
                if (response.responseHeader.resultCode.toLong() == 0L) {
                    showToastLong(this, getString(R.string.text_updated_successfully))
                    finish()
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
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
     * Reads the schedule from the "SWITCH_MODEL" extra and keeps an upper-cased copy of its
     * weekdays for setWeekDays. A missing extra or null weekdays throws here, before any view is
     * prefilled.
     */
    private fun parseIntentData() {
        scheduleDataModel =
            intent.getParcelableExtra<Parcelable>("SWITCH_MODEL") as GetScheduleAtributeModel
        weekDaysListModel = scheduleDataModel.weekdayes!!.uppercase()
    }

    /**
     * The binding must exist before initDependency and parseIntentData, and parseIntentData must
     * come before initView, which reads scheduleDataModel to prefill the form.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSwitchScheduleBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        initDependency()
        parseIntentData()
        initView()

    }

    /**
     * Reloads the device list every time the screen returns to the foreground, which refreshes the
     * dropdown and reapplies the schedule's device selection.
     */
    override fun onResume() {
        getActiveDevices()
        super.onResume()

    }

    /**
     * Clearing disposes every pending query or update so their callbacks never run against a
     * destroyed activity.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }


}
