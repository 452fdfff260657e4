package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityAddSchedulerBinding
import com.alberia.alo.model.common.CommonDeviceModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleRequestModel
import com.alberia.alo.model.mqtt.schedule.AddScheduleResponseModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.getUserToken
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.json.JSONObject

/**
 * Adds a schedule for the three gangs of the switch it is given (extra DEVICE_MODEL): the state of
 * each gang, the time, the weekdays and whether it repeats.
 */
class AddSchedulerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddSchedulerBinding
    private lateinit var prefs: SharedPreferences
    private lateinit var apiService: FederalApiService
    private lateinit var device: CommonDeviceModel
    private val weekListAdapter = WeekListAdapter()
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSchedulerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        apiService = FederalApiRetrofitClient.apiClientService(FederalApiRetrofitClient.getInstance(this))
        device = intent.getParcelableExtra("DEVICE_MODEL")!!

        binding.weekListView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.weekListView.adapter = weekListAdapter
        binding.btnBack.setOnClickListener { finish() }
        binding.saveScheduleButton.setOnClickListener { validateAndSave() }
        listOf(binding.switchRepeatTypeView, binding.switchSC1, binding.switchSC2, binding.switchSC3).forEach {
            it.setOnCheckedChangeListener(::handleCheckedChange)
            handleCheckedChange(it, it.isChecked)
        }
    }

    private fun handleCheckedChange(button: CompoundButton, isChecked: Boolean) {
        val text = when (button) {
            binding.switchRepeatTypeView -> binding.repeatTypeView
            binding.switchSC1 -> binding.switchSCText1
            binding.switchSC2 -> binding.switchSCText2
            else -> binding.switchSCText3
        }
        text.text = if (button == binding.switchRepeatTypeView) {
            getString(if (isChecked) R.string.note_repeat_on else R.string.note_repeat_off)
        } else {
            getString(if (isChecked) R.string.text_on else R.string.text_off)
        }
    }

    private fun validateAndSave() {
        if (binding.scheduleName.text.trim().isEmpty()) {
            binding.scheduleName.error = getString(R.string.please_insert_valid_information)
            return
        }
        val weekdays = weekListAdapter.getAllSelected()
        if (weekdays.isEmpty()) {
            showToastLong(this, getString(R.string.please_select_days))
            return
        }
        val message = JSONObject()
            .put("switch_state_01", if (binding.switchSC1.isChecked) "on" else "off")
            .put("switch_state_02", if (binding.switchSC2.isChecked) "on" else "off")
            .put("switch_state_03", if (binding.switchSC3.isChecked) "on" else "off")
        val request = AddScheduleRequestModel(
            device.deviceId,
            (device.topic ?: "").replace("device", "app"),
            device.imeiMac ?: "",
            binding.timePickerView.minute.toString(),
            binding.timePickerView.hour.toString(),
            weekdays.joinToString(","),
            binding.switchRepeatTypeView.isChecked,
            message.toString(),
            binding.scheduleName.text.toString()
        )
        compositeDisposable.add(
            apiService.addSchedule(getUserToken(prefs), "WFM", request)
                .map { FederalApiService.objectFromServer(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::handleApiResponse) { throwable ->
                    throwable.printStackTrace()
                    when (throwable) {
                        is UnknownHostException -> handleApiResponse(getString(R.string.data_connection_error))
                        is SocketTimeoutException -> handleApiResponse(getString(R.string.text_request_time_out_try_again))
                        else -> handleApiResponse(getString(R.string.error_occured_please_try_later))
                    }
                }
        )
    }

    private fun handleApiResponse(response: Any) {
        logWarn("handleResponse() response: $response", TAG)
        if (response is AddScheduleResponseModel) {
            if (response.responseHeader.resultCode == 0L) {
                showToastLong(this, getString(R.string.text_add_schedule_successful))
                finish()
            } else {
                showToastLong(this, response.responseHeader.resultDesc)
            }
        } else if (response is String) {
            showToastLong(this, response)
        }
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        val TAG: String = AddSchedulerActivity::class.java.name
    }
}
