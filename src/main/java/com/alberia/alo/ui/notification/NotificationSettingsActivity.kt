/*
 * Lets the user pick a product type and then one of that type's devices, and shows the
 * notification channel settings for the chosen device. onCreate inflates the binding, loads
 * preferences and calls initViews. initViews fills the per-product name lists and deviceMap
 * through parseDevices, sets up both spinners with their listeners, and attaches the recycler
 * adapter. Choosing a product swaps the device spinner's list. Choosing a real device runs
 * parseNotification, which resets the channel controls, empties the type list and reveals the
 * settings layout.
 */
package com.alberia.alo.ui.notification

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.alberia.alo.R
import com.alberia.alo.databinding.ActivityNotificationSettingsBinding
import com.alberia.alo.model.notificationSettingsModel.DeviceDetails
import com.alberia.alo.model.notificationSettingsModel.NotificationTypeAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong

class NotificationSettingsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationSettingsBinding
    private lateinit var prefs: SharedPreferences
    /**
     * Guards the per-product branches in the product listener and is set true only at the end of
     * parseDevices.
     */
    var deviceLoad: Boolean = false
    /**
     * Holds the toString of the selected product entry, which is compared against literal product
     * names.
     */
    var productType: String = ""
    var deviceName: String = ""
    private val notificationSettingsAdapter = NotificationSettingsAdapter(this)
    private var notificationTypeList = ArrayList<NotificationTypeAdapter>()
    /**
     * Each of these lists keeps the select-device placeholder at index 0, and the device listener
     * relies on that position.
     */
    var switchDevicesNames = ArrayList<String>()
    var gasDevicesNames = ArrayList<String>()
    var trackerLiteDevicesNames = ArrayList<String>()
    var vehicleTrackerDevicesNames = ArrayList<String>()
    var bikeTrackerDevicesNames = ArrayList<String>()
    var IDCardDevicesNames = ArrayList<String>()
    var smokeDetectorDevicesNames = ArrayList<String>()
    var smartSocketDevicesNames = ArrayList<String>()
    var EVTSVoiceDevicesNames = ArrayList<String>()
    /**
     * Keyed by the same display name that is added to the matching name list.
     */
    var deviceMap: MutableMap<String, DeviceDetails> = mutableMapOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNotificationSettingsBinding.inflate(layoutInflater)
        // The !! throws a NullPointerException if no preferences are returned, so the activity
        // cannot start without them.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!

        setContentView(binding.root)
        initViews()
    }

    /**
     * The adapter wraps the given list itself, so the spinner shows whatever that list holds.
     */
    private fun initDeviceSpinner(deviceList: ArrayList<String>) {
        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, deviceList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.deviceSpinner.adapter = adapter
    }

    /**
     * These entries must match the literals in the product listener exactly, or no branch fires
     * and the device spinner keeps its previous list.
     */
    private fun initProductSpinner() {
        ArrayAdapter.createFromResource(
            this,
            R.array.product_array,
            android.R.layout.simple_spinner_item
        ).also { adapter ->
            // Specify the layout to use when the list of choices appears
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Apply the adapter to the spinner
            binding.productSpinner.adapter = adapter
        }
    }

    private fun initViews() {
        binding.btnBack.setOnClickListener { finish() }

        // Runs before any listener is attached, so the lists and deviceLoad are ready when the
        // product spinner reports its first selection.
        parseDevices()
// Initializing product spinner
        initProductSpinner()
        // Starts with only the placeholder, which the device listener ignores at position 0.
        var deviceList = arrayListOf<String>()
        deviceList.add(getString(R.string.select_device_item))
        initDeviceSpinner(deviceList)
        val product = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
                // getItem returns Any?, and a null item becomes the string "null", which matches
                // no branch.
                val deviceNames = parent?.adapter?.getItem(pos)
                productType = deviceNames.toString()

                when {
                    // Unavailable products hide the settings layout and leave only a "no device"
                    // entry, which sits at position 0 and so is never acted on.
                    productType == "AC Control" || productType == "Motion Detector" -> {
                        binding.notificationTypeLayout.visibility = View.GONE
                        showToastLong(this@NotificationSettingsActivity, getString(R.string.coming_soon))
                        // Builds a new list rather than editing the one held by the earlier
                        // adapter.
                        deviceList = arrayListOf()
                        deviceList.add(getString(R.string.no_device_available))
                        initDeviceSpinner(deviceList)
                        return
                    }
                    productType == "Surveillance" || productType == "Key Tracker" -> {
                        binding.notificationTypeLayout.visibility = View.GONE
                        showToastLong(
                            this@NotificationSettingsActivity,
                            getString(R.string.notification_not_available)
                        )
                        deviceList = arrayListOf()
                        deviceList.add(getString(R.string.no_device_available))
                        initDeviceSpinner(deviceList)

                        return
                    }
                    // Matched products do not hide the settings layout, so the previous device's
                    // settings stay visible until a new device is picked. For example, "Gas
                    // Detector" shows [placeholder, "Kitchen Gas Detector"], while "Tracker Lite"
                    // shows only the placeholder.
                    productType == "Switch" && deviceLoad -> {
                        initDeviceSpinner(switchDevicesNames)
                        return
                    }
                    productType == "Gas Detector" && deviceLoad -> {
                        initDeviceSpinner(gasDevicesNames)
                        return
                    }
                    productType == "Tracker Lite" && deviceLoad -> {
                        initDeviceSpinner(trackerLiteDevicesNames)
                        return
                    }
                    productType == "Vehicle Tracker" && deviceLoad -> {
                        initDeviceSpinner(vehicleTrackerDevicesNames)
                        return
                    }
                    productType == "Bike Tracker" && deviceLoad -> {
                        initDeviceSpinner(bikeTrackerDevicesNames)
                        return
                    }
                    productType == "ID Card" && deviceLoad -> {
                        initDeviceSpinner(IDCardDevicesNames)
                        return
                    }
                    productType == "E-VTS Voice" && deviceLoad -> {
                        initDeviceSpinner(EVTSVoiceDevicesNames)
                        return
                    }
                    productType == "Smoke Detector" && deviceLoad -> {
                        initDeviceSpinner(smokeDetectorDevicesNames)
                        return
                    }
                    productType == "Smart Socket" && deviceLoad -> {
                        initDeviceSpinner(smartSocketDevicesNames)
                        return
                    }

                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
        binding.productSpinner.onItemSelectedListener = product
        binding.deviceSpinner.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Position 0 is always a placeholder or unavailable entry, so only positions of 1
                // or more count as devices; in the Switch list, position 1 is "Bed Room".
                if (position > 0) {
                    val name = parent?.adapter?.getItem(position)
                    deviceName = name.toString()

                    if (deviceName.isNotEmpty()) {
                        parseNotification()
                    }
                } else return
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }


        setRecyclerAdapter()
    }

    /**
     * Called once from initViews, and a second call would append duplicate placeholders and names
     * to every list.
     */
    private fun parseDevices() {
        // Each list starts with the "select device" placeholder, followed by fixed sample devices
        switchDevicesNames.add(getString(R.string.select_device_item))
        gasDevicesNames.add(getString(R.string.select_device_item))
        trackerLiteDevicesNames.add(getString(R.string.select_device_item))
        vehicleTrackerDevicesNames.add(getString(R.string.select_device_item))
        bikeTrackerDevicesNames.add(getString(R.string.select_device_item))
        IDCardDevicesNames.add(getString(R.string.select_device_item))
        smokeDetectorDevicesNames.add(getString(R.string.select_device_item))
        smartSocketDevicesNames.add(getString(R.string.select_device_item))
        EVTSVoiceDevicesNames.add(getString(R.string.select_device_item))

        gasDevicesNames.add("Kitchen Gas Detector")
        // The map key equals the name added to the list, so a spinner selection can be looked up
        // here.
        deviceMap["Kitchen Gas Detector"] =
            DeviceDetails("1", "GAS DETECTOR", "Kitchen Gas Detector", "123", "123")

        vehicleTrackerDevicesNames.add("Car 1")
        deviceMap["Car 1"] = DeviceDetails("3", "VEHICLE TRACKER", "Car 1", "123", "123")

        switchDevicesNames.add("Bed Room")
        deviceMap["Bed Room"] = DeviceDetails("2", "SWITCH", "Bed Room", "", "123")


        // Set only after every list is filled, so the guarded branches never see a partial list.
        deviceLoad = true
    }

    private fun parseNotification() {
        // actionMap lives in the companion object, so all instances of this activity share it. It
        // is emptied each time a device is chosen.
        actionMap.clear()
        val typeList = ArrayList<NotificationTypeAdapter>()
        binding.apply {
            // Every channel starts checked, and the SMS field is filled from the stored
            // "pref_key_msisdn" value, or an empty string when it is absent.
            smsRadioCheck.isChecked = true
            emailRadioCheck.isChecked = true
            inAppRadioCheck.isChecked = true
            smsET.setText(prefs.getString("pref_key_msisdn", ""))
            emailET.setText("demo@mail.example")
        }
        // typeList is still empty here, so the recycler shows no rows after a device is selected.
        setArrayAdapter(typeList)
        binding.notificationTypeLayout.visibility = View.VISIBLE
    }

    /**
     * Replaces the adapter's list reference and requests a full redraw rather than item-level
     * updates.
     */
    private fun setArrayAdapter(notificationTypeAdapterList: ArrayList<NotificationTypeAdapter>) {
        notificationSettingsAdapter.notificationTypeList = notificationTypeAdapterList
        notificationSettingsAdapter.notifyDataSetChanged()
    }

    private fun setRecyclerAdapter() {
        // Vertical and not reversed, so notification types are listed top to bottom.
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.notiTypeRecyclerView.layoutManager = linearLayoutManager
        binding.notiTypeRecyclerView.adapter = notificationSettingsAdapter
        // After this, the field and the adapter refer to the same, now empty, list instance.
        notificationTypeList.clear()
        notificationSettingsAdapter.notificationTypeList = notificationTypeList
        notificationSettingsAdapter.notifyDataSetChanged()
    }

    companion object {
        private val TAG = Companion::class.java.name
        /**
         * Maps string keys to integer values for the whole process and is cleared by
         * parseNotification.
         */
        var actionMap: MutableMap<String, Int> = mutableMapOf()
    }
}
