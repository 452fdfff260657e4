/*
 * Lets the user build a timed on/off schedule for a remote switch device and send it to the
 * server. Opening the screen loads the active devices of the remote-switch category from the local
 * database into a spinner, and the picked device is kept in scheduleInfo. The user sets switch
 * states, a time, weekdays (held in weekdaysList) and a repeat flag. Pressing add validates the
 * form, builds an AddScheduleRequestModel and posts it through apiService, and the reply or a
 * mapped error message goes to handleApiResponse. Every Rx subscription is gathered in
 * compositeDisposable and cleared in onDestroy.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_schedule

import android.content.SharedPreferences
import android.os.Bundle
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
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import org.json.JSONObject

class AddScheduleActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddSwitchScheduleBinding
    /**
     * Collects the device-list and add-schedule subscriptions so onDestroy can dispose them in one
     * call, which stops their callbacks from reaching binding afterwards.
     */
    private val compositeDisposable = CompositeDisposable()
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: ScheduleViewModel
    private lateinit var apiService: FederalApiService
    private lateinit var deviceDao: CommonDeviceDao
    /**
     * Day codes from "SUN" to "SAT" that are toggled on, kept in tap order. setUpWeekdayList
     * removes a code that is already present instead of adding it again, so no code appears twice.
     * Joined with commas, the list becomes both the request's days and the text in etScheduleDays.
     */
    private var weekdaysList = arrayListOf<String>()
    /**
     * The device picked in the spinner. Only onItemSelected assigns it, so addSchedule checks
     * isInitialized before reading it.
     */
    private lateinit var scheduleInfo: CommonDeviceModel

    companion object {
        private val TAG = javaClass.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSwitchScheduleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initDependency must run before initView, because initView ends by calling
        // getActiveDevices, which needs viewModel and deviceDao.
        initDependency()
        initView()
    }

    private fun initDependency() {
        // The non-null assertion throws here at start-up if no preferences object is returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        viewModel = ViewModelProvider(this).get(ScheduleViewModel::class.java)
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(this)
        )
        deviceDao = RoomDBHelper.getInstance(application).getCommonDeviceDao()
    }

    private fun initView() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.btnAdd.setOnClickListener {
            validateAddSchedule()
        }

        binding.srList.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary)
        // Pull-to-refresh hides the indicator right away and then reloads; the reload itself does
        // not drive the indicator.
        binding.srList.setOnRefreshListener {
            binding.srList.isRefreshing = false
            getActiveDevices()
        }

        // Each switch listener reads isChecked rather than the callback's flag. When checked, the
        // tile gets an accent background, white text and the "on" label; otherwise it gets a grey
        // background, dark text and "off". Switches 2 to 4 below follow the same pattern.
        binding.scSwitch1.setOnCheckedChangeListener { _, _ ->
            if (binding.scSwitch1.isChecked) {
                binding.switch1Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch1.setTextColor(getColor(R.color.white))
                binding.tvStatusSwitch1.setTextColor(getColor(R.color.white))
                binding.tvStatusSwitch1.text = getString(R.string.text_on)
            }else{
                if (!binding.scSwitch1.isChecked) {
                    binding.switch1Container.setBackgroundColor(getColor(R.color.divider_grey))
                    binding.tvNameSwitch1.setTextColor(getColor(R.color.black_10))
                    binding.tvStatusSwitch1.setTextColor(getColor(R.color.black_60))
                    binding.tvStatusSwitch1.text = getString(R.string.text_off)
                }
            }
        }


        binding.scSwitch2.setOnCheckedChangeListener { _, _ ->
            if (binding.scSwitch2.isChecked) {
                binding.switch2Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch2.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch2.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch2.text = getString(R.string.text_on)
            }else {
                if(!binding.scSwitch2.isChecked) {
                    binding.switch2Container.setBackgroundColor(getColor(R.color.divider_grey))
                    binding.tvNameSwitch2.setTextColor(getColor(R.color.black_10))
                    binding.tvCBStatusSwitch2.setTextColor(getColor(R.color.black_60))
                    binding.tvCBStatusSwitch2.text = getString(R.string.text_off)
                }
            }
        }

        binding.scSwitch3.setOnCheckedChangeListener { _, _ ->
            if (binding.scSwitch3.isChecked) {
                binding.switch3Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch3.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch3.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch3.text = getString(R.string.text_on)
            }else{
                if(!binding.scSwitch3.isChecked) {
                    binding.switch3Container.setBackgroundColor(getColor(R.color.divider_grey))
                    binding.tvNameSwitch3.setTextColor(getColor(R.color.black_10))
                    binding.tvCBStatusSwitch3.setTextColor(getColor(R.color.black_60))
                    binding.tvCBStatusSwitch3.text = getString(R.string.text_off)
                }
            }
        }

        binding.scSwitch4.setOnCheckedChangeListener { _, _ ->
            if (binding.scSwitch4.isChecked) {
                binding.switch4Container.setBackgroundColor(getColor(R.color.colorAccent))
                binding.tvNameSwitch4.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch4.setTextColor(getColor(R.color.white))
                binding.tvCBStatusSwitch4.text = getString(R.string.text_on)
            }else{
                if(!binding.scSwitch4.isChecked) {
                    binding.switch4Container.setBackgroundColor(getColor(R.color.divider_grey))
                    binding.tvNameSwitch4.setTextColor(getColor(R.color.black_10))
                    binding.tvCBStatusSwitch4.setTextColor(getColor(R.color.black_60))
                    binding.tvCBStatusSwitch4.text = getString(R.string.text_off)
                }
            }
        }

        // The tile buttons only flip their switch; the flip fires the listener above, so styling
        // lives in one place.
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

        // Each day button toggles its code through setUpWeekdayList.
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

        logError(binding.timePickerView.hour.toString(), TAG)
        logError(binding.timePickerView.minute.toString(), TAG)

        // Only the note text changes here; addSchedule reads the repeat value straight from the
        // switch.
        binding.scRepeatSwitch.setOnCheckedChangeListener { _, _ ->
            if (binding.scRepeatSwitch.isChecked) {
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_on)
            }else{
                binding.tvRepeatStatus.text = getString(R.string.note_repeat_off)
            }
        }

        // First load of the device list; onResume reloads it again.
        getActiveDevices()

    }
    /**
     * Checks run in order and stop at the first failure. A name of only spaces counts as blank and
     * sets the field error, and no selected days shows a toast. So when both are missing, only the
     * name error appears.
     */
    private fun validateAddSchedule() {
        if(binding.etScheduleName.text?.trim()?.isEmpty() == true) {
            binding.scheduleNameLayout.error = getString(R.string.please_insert_valid_information)
            return
        }

        // Clears an error left over from an earlier failed attempt once the name passes.
        binding.scheduleNameLayout.error = ""

        if(weekdaysList.size == 0) {
            showToastLong(this, getString(R.string.please_select_days))
            return
        }

        addSchedule()

    }

    private fun addSchedule() {
        // With no device selected, nothing is sent and no message is shown.
        if (!::scheduleInfo.isInitialized) return
        // Switch states are sent as "on"/"off" strings. For example, switches 1 and 3 checked
        // gives {"switch_state_01":"on","switch_state_02":"off","switch_state_03":"on"}, which
        // travels as a string field of the request.
        val json = JSONObject()
        json.put("switch_state_01", if(binding.scSwitch1.isChecked) "on" else "off")
        json.put("switch_state_02", if(binding.scSwitch2.isChecked) "on" else "off")
        json.put("switch_state_03", if(binding.scSwitch3.isChecked) "on" else "off")
        // The fourth state is included only for a device with this exact topic, the same test that
        // shows btnSwitch4 in initDeviceDropdown.
        if(scheduleInfo.topic == "tgwdjrsqlr6kxpxa") {
            json.put("switch_state_04", if(binding.scSwitch4.isChecked) "on" else "off")
        }

        // Every "device" in the topic is replaced by "app", so "x/device/y" becomes "x/app/y". The
        // time goes as unpadded integers, so 7:05 sends minute "5" and hour "7". Days are joined
        // in tap order, e.g. "MON,FRI". topic and imeiMac are non-null asserted and throw if
        // missing.
        val req = AddScheduleRequestModel(
            scheduleInfo.deviceId,
            scheduleInfo.topic!!.replace("device", "app"),
            scheduleInfo.imeiMac!!,
            binding.timePickerView.minute.toString(),
            binding.timePickerView.hour.toString(),
            weekdaysList.joinToString(","),
            binding.scRepeatSwitch.isChecked,
            json.toString(),
            binding.etScheduleName.text.toString()
        )
        // The raw reply is converted by objectFromServer inside map. Work runs on the computation
        // scheduler and results come back on the main thread, so the callbacks may touch views.
        compositeDisposable.add(apiService.addSchedule(getUserToken(prefs) ?: "", "WFM", req)
            .map {
                FederalApiService.objectFromServer(it)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The swipe indicator serves as progress while the request runs; doAfterTerminate
                // hides it after either success or error.
                binding.srList.isRefreshing = true
            }
            .doAfterTerminate {
                binding.srList.isRefreshing = false
            }
            .subscribe({
                handleApiResponse(it)
            }, {
                it.printStackTrace()
                // Network errors become user-facing strings and go down the same handleApiResponse
                // path, which toasts any String it receives.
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
            }))
    }

    private fun getActiveDevices() {
        // Reads remote-switch devices from the Room DAO through the view model. Each call adds a
        // new subscription to compositeDisposable.
        viewModel.getActiveDevicesByCategory(deviceDao, DeviceCategory.ALO_REMOTE_SWITCH.category)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A null list leaves the views unchanged. An empty list swaps the form for the
                // placeholder card. Otherwise the form is shown and the spinner is rebuilt.
                if (it != null) {
                    logWarn("getDeviceCategory() $it", TAG)
                    if (it.isEmpty()) {
                        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.VISIBLE
                        binding.switchScheduleContainer.visibility = View.GONE

                    } else {
                        binding.emptyViewPlaceHolder.cardPlaceholder.visibility = View.GONE
                        binding.switchScheduleContainer.visibility = View.VISIBLE
                        initDeviceDropdown(it)
                    }
                }

            }, { it.printStackTrace() })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Toggles one day. A present code is removed, and its tile returns to the outlined drawable
     * with black text. An absent code is added, and its tile gets the filled drawable with white
     * text. For example, tapping MON, FRI, MON leaves ["FRI"]. A code not listed in the when
     * leaves the list alone, but the text below is still refreshed.
     */
    private fun setUpWeekdayList(day: String){
        when(day){
            "FRI" -> {
                if(weekdaysList.contains("FRI")){
                    weekdaysList.remove("FRI")
                    binding.fridayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvFriday.setTextColor(getColor(R.color.black))
                }else{
                    weekdaysList.add("FRI")
                    binding.fridayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvFriday.setTextColor(getColor(R.color.white))
                }

            }
            "MON" -> {
                if(weekdaysList.contains("MON")){
                    weekdaysList.remove("MON")
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvMonday.setTextColor(getColor(R.color.black))
                }else{
                    weekdaysList.add("MON")
                    binding.mondayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvMonday.setTextColor(getColor(R.color.white))
                }
            }
            "SAT" -> {
                if(weekdaysList.contains("SAT")){
                    weekdaysList.remove("SAT")
                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvSaturday.setTextColor(getColor(R.color.black))
                }else{
                    weekdaysList.add("SAT")
                    binding.saturdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvSaturday.setTextColor(getColor(R.color.white))
                }
            }
            "SUN" -> {
                if(weekdaysList.contains("SUN")){
                    weekdaysList.remove("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvSunday.setTextColor(getColor(R.color.black))
                }else{
                    weekdaysList.add("SUN")
                    binding.sundayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvSunday.setTextColor(getColor(R.color.white))
                }
            }
            "THU" -> {
                if(weekdaysList.contains("THU")){
                    weekdaysList.remove("THU")
                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvThursday.setTextColor(getColor(R.color.black))
                }else{
                    weekdaysList.add("THU")
                    binding.thursdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvThursday.setTextColor(getColor(R.color.white))
                }
            }
            "TUE" -> {
                if(weekdaysList.contains("TUE")){
                    weekdaysList.remove("TUE")
                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvTuesday.setTextColor(getColor(R.color.black))
                }else{
                    weekdaysList.add("TUE")
                    binding.tuesdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvTuesday.setTextColor(getColor(R.color.white))
                }
            }
            "WED" -> {
                if(weekdaysList.contains("WED")){
                    weekdaysList.remove("WED")
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_color_accent_blue, null)
                    binding.tvWednesday.setTextColor(getColor(R.color.black))
                }else{
                    weekdaysList.add("WED")
                    binding.wednesdayContainer.background = ResourcesCompat.getDrawable(resources, R.drawable.rectangle_shape_rounded_corner_solid_color_accent_blue, null)
                    binding.tvWednesday.setTextColor(getColor(R.color.white))
                }
            }
        }

        // The field mirrors the list after every tap, in tap order rather than week order, e.g.
        // tapping FRI then MON shows "FRI,MON".
        binding.etScheduleDays.setText(weekdaysList.joinToString(",").uppercase(Locale.ROOT))


    }

    /**
     * Takes either the parsed server reply or an error message string; any other value is only
     * logged.
     */
    private fun handleApiResponse(response: Any?) {
        logWarn("handleResponse() response: $response", TAG)
        try {
            if (response is AddScheduleResponseModel) {
                // A result code of 0 counts as success: a toast is shown and finish closes the
                // screen. Any other code shows the server's resultDesc.
                if (response.responseHeader.resultCode == 0.toLong()) {
                    showToastLong(this, getString(R.string.text_add_schedule_successful))
                    finish()
                } else {
                    showToastLong(this, response.responseHeader.resultDesc)
                }
            } else if (response is String) {
                showToastLong(this, response)
            }
        }catch (e: Exception) {
            // Any exception thrown while reading the reply falls back to the generic error toast.
            e.printStackTrace()
            showToastLong(this, getString(R.string.error_occured_please_try_later))
        }
    }

    /**
     * Runs on every non-empty reload, so it replaces the adapter and the selection listener each
     * time.
     */
    private fun initDeviceDropdown(deviceList: List<CommonDeviceModel>){
        val spinnerAdapter = CommonDeviceListSpinnerAdapter(this, deviceList)
        binding.spinnerSwitchScheduleList.adapter = spinnerAdapter
        // Keeps the user's earlier choice across reloads by matching deviceId. If that device is
        // no longer in the list, the spinner keeps its default position.
        if (::scheduleInfo.isInitialized) {
            val previousIndex = deviceList.indexOfFirst { it.deviceId == scheduleInfo.deviceId }
            if (previousIndex >= 0) binding.spinnerSwitchScheduleList.setSelection(previousIndex)
        }
        binding.spinnerSwitchScheduleList.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                // The only place scheduleInfo is assigned. The fourth switch tile is shown only
                // for the topic that addSchedule sends a fourth state for. INVISIBLE, unlike GONE,
                // keeps the tile's layout space.
                scheduleInfo = deviceList[position]
                if(scheduleInfo.topic == "tgwdjrsqlr6kxpxa") {
                    binding.btnSwitch4.visibility = View.VISIBLE
                }else{
                    binding.btnSwitch4.visibility = View.INVISIBLE
                }
            }

            // Losing the selection leaves scheduleInfo as it was.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    override fun onResume() {
        // Reloads the device list each time the screen returns to the foreground, so devices
        // changed in the database meanwhile are picked up.
        getActiveDevices()
        super.onResume()
    }

    override fun onDestroy() {
        // clear disposes every pending subscription, so a late response can no longer call finish
        // or touch views.
        compositeDisposable.clear()
        super.onDestroy()
    }
}
