/*
 * Shows a searchable list of smart switches and opens the switch dashboard when one is picked.
 * onCreate inflates the binding and loads the preferences, then initView wires up the back button,
 * the list with its SwitchListAdapter, pull-to-refresh and the search view, and fills the list
 * with two fixed Device entries. Search text is passed to the adapter's filter. A row tap comes
 * back through onSelectClick, which starts the dashboard and closes this screen.
 */
package com.alberia.alo.ui.mqtt_devices.moko_switch.switch_management

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.databinding.ActivitySmartSwitchListBinding
import com.alberia.alo.model.device.Device
import com.alberia.alo.ui.dashboard.mqtt.moko_switch.MokoSwitchDashBoardActivity
import com.alberia.alo.util.SharedPreferenceUtil

/**
 * Implements the adapter's click interface, so the adapter is built with this activity as its row
 * listener.
 */
class SmartSwitchListActivity : AppCompatActivity(), SwitchListAdapter.OnSelectClickListener {
    private lateinit var prefs: SharedPreferences

    private lateinit var binding: ActivitySmartSwitchListBinding
    private lateinit var adapter: SwitchListAdapter
    /**
     * This same list instance is handed to the adapter, which keeps it as its unfiltered data
     * rather than a copy.
     */
    private var deviceList = ArrayList<Device>()

    companion object {
        private val TAG = Companion::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmartSwitchListBinding.inflate(layoutInflater)
        // The !! makes onCreate throw if no preferences object is returned.
        prefs = SharedPreferenceUtil.getSharedPreferences(this)!!
        setContentView(binding.rootView)
        initView()
    }

    private fun initView() {
        binding.btnBack.setOnClickListener {
            // First collapse an open search view, otherwise leave the screen
            if (!binding.searchView.isIconified) {
                binding.searchView.isIconified = true
                binding.title.visibility = View.VISIBLE
            } else
                finish()
        }
        binding.rvDevice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = SwitchListAdapter(this)
        binding.rvDevice.adapter = adapter

        // Refreshing only stops the spinner right away; no data is reloaded.
        binding.srlDevices.setOnRefreshListener {
            binding.srlDevices.isRefreshing = false
        }

        // Hides the title while the search view is open; the back button shows it again when it
        // collapses the search.
        binding.searchView.setOnClickListener {
            binding.title.visibility = View.GONE
        }
        // Both submit and text change run the filter, so the list narrows with each keystroke;
        // returning false leaves the SearchView's default handling in place.
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                adapter.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                adapter.filter.filter(newText)
                return false
            }
        })

        populateDeviceData()
    }

    private fun populateDeviceData() {
        // Clearing first keeps repeated calls from adding the sample entries twice.
        deviceList.clear()

        // Fixed sample switches
        deviceList.add(Device("ABC", "Bed Room", "SWITCH", "SWITCH", 1, 1, 123, "123", "123", 0))
        deviceList.add(Device("ABC", "Stairs", "SWITCH", "SWITCH", 1, 1, 123, "123", "123", 0))

        adapter.setDataAndNotify(deviceList)
    }

    private fun showEmptyView(isViewVisible: Boolean) {
        binding.emptyViewPlaceHolder.cardPlaceholder.isVisible = isViewVisible
    }

    override fun onSelectClick(device: Device) {
        // Finishing here removes the list from the back stack, so going back from the dashboard
        // does not return to it.
        startActivity(Intent(this, MokoSwitchDashBoardActivity::class.java))
        finish()
    }
}
