/*
 * Lists nearby Wi-Fi networks while a smart switch is being added, and opens a password sheet for
 * the network the user picks. onCreateView registers a receiver for scan-result broadcasts before
 * initView starts a scan, so no result broadcast is missed. Both a fresh scan and a failed one end
 * in parseResults, which reads the system's latest results, filters them, fills the adapter and
 * the cached list, and replaces the loading animation with the list. The receiver is registered on
 * each view creation and unregistered in onDestroyView.
 */
package com.alberia.alo.ui.add_device.smart_switch

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alberia.alo.databinding.FragmentAddDeviceWifiBinding
import com.alberia.alo.model.common.WifiNetworksModel
import com.alberia.alo.ui.add_device.WifiNetworkListAdapter
import com.alberia.alo.util.logDebug
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn
import com.alberia.alo.util.SharedPreferenceUtil

class WifiFragmentSwitch : Fragment(), WifiNetworkListAdapter.OnSelectClickListener {

    lateinit var wifiListAdapter: WifiNetworkListAdapter
    private lateinit var binding: FragmentAddDeviceWifiBinding
    private var deviceSerialNumber = ""
    private lateinit var prefs: SharedPreferences

    private var hasSelectedWiFiSource = false
    /**
     * Copy of the last filtered list, emptied and refilled on every parse.
     */
    private val cachedWiFiList = ArrayList<WifiNetworksModel>()
    /**
     * Both this and previousWiFiSSID are loaded from preferences in initView, and default to an
     * empty string when nothing is saved.
     */
    lateinit var wifiPassword: String
    lateinit var previousWiFiSSID: String


    lateinit var wifiManager: WifiManager

    lateinit var wifiScanReceiver: BroadcastReceiver

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddDeviceWifiBinding.inflate(inflater, container)
        // Must run before initView, because scanWifi uses wifiManager, which is set here; in the
        // reverse order the lateinit access would throw.
        registerScanWifiFilter()
        initView()
        return binding.root
    }

    @Suppress("DEPRECATION")
    private fun initView() {
        // The !! throws if the utility returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!


        binding.rvWifiNetworkList.layoutManager = LinearLayoutManager(requireContext())
        wifiListAdapter = WifiNetworkListAdapter(this@WifiFragmentSwitch)
        binding.rvWifiNetworkList.adapter = wifiListAdapter
        hasSelectedWiFiSource = false

        // These keys are shared with the password sheet, which writes them only when its save box
        // is checked.
        wifiPassword = prefs.getString("pref_cached_wifi_password", "") ?: ""
        previousWiFiSSID = prefs.getString("pref_cached_wifi_ssid", "") ?: ""

        binding.lottieAnimationView.setAnimation("device_loader.json")
        // The loader keeps playing until parseResults pauses and hides it.
        binding.lottieAnimationView.repeatCount = 500
        binding.lottieAnimationView.playAnimation()

        binding.lottieAnimationView.visibility = View.VISIBLE
        scanWifi()
    }

    private fun handleBroadcastResponse(intent: Intent) {
        // A missing extra reads as false, so it is treated like a failed scan; scanFailure still
        // shows whatever results the system holds.
        val data = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
        when {
            data -> scanSuccess()
            else -> scanFailure()
        }
    }

    private fun parseResults(listResult: List<ScanResult>) {
        logDebug("parseResults() scanned sized: ${listResult.size}", tag = TAG)
        val listWifi: ArrayList<WifiNetworksModel> = arrayListOf()

        // Entries with a null or empty SSID or BSSID (such as hidden networks) are dropped. For
        // example, 12 raw results that include 2 hidden networks give 10 rows.
        listResult.forEach { result ->
            if (!result.SSID.isNullOrEmpty() && !result.BSSID.isNullOrEmpty()) {
                listWifi.add(WifiNetworksModel(result.SSID, result.BSSID))
            }
        }
        logWarn("parseResults() parsed sized: ${listWifi.size}", tag = TAG)

        // The whole list is replaced, so the adapter is told that its full data set changed.
        wifiListAdapter.dateList = listWifi
        wifiListAdapter.notifyDataSetChanged()

        cachedWiFiList.clear()
        listWifi.forEach {
            cachedWiFiList.add(it)
        }

        binding.lottieAnimationView.pauseAnimation()
        binding.lottieAnimationView.visibility = View.GONE
        binding.rvWifiNetworkList.visibility = View.VISIBLE
    }

    private fun registerScanWifiFilter() {
        wifiManager = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The filter registers only this action, and the check ignores any other intent.
                if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                    handleBroadcastResponse(intent)
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        requireContext().registerReceiver(wifiScanReceiver, intentFilter)
    }

    // Falls back to the most recent results the system still has
    private fun scanFailure() {
        logError("scanFailure() called", tag = TAG)

        val results = wifiManager.scanResults

        logWarn("scanFailure() ${results.size} and $results", tag = TAG)


        parseResults(results)
    }

    private fun scanSuccess() {
        logInfo("scanSuccess() called", tag = TAG)

        val results = wifiManager.scanResults
        logWarn("scanSuccess() ${results.size} and $results", tag = TAG)


        parseResults(results)
    }

    private fun scanWifi() {
        logInfo("scanWifi() called", tag = TAG)
        // When startScan returns false, the system refused to start a scan, so cached results are
        // shown at once. When it returns true, the list waits for the broadcast.
        val scanSuccess = wifiManager.startScan()
        if (!scanSuccess) {
            scanFailure()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Balances the registerReceiver call made in onCreateView for the same view lifecycle.
        requireContext().unregisterReceiver(wifiScanReceiver)
    }

    override fun onSelectClick(model: WifiNetworksModel) {
        // The !! relies on each row coming from parseResults, which only keeps entries with a
        // non-empty SSID.
        val dialogFragment = WifiPasswordDialogFragmentSwitch(model.ssid!!)
        dialogFragment.isCancelable = true
        dialogFragment.exitTransition
        dialogFragment.show(childFragmentManager, "WifiPasswordDialogFragment")
    }

    companion object {
        private val TAG = Companion::class.java.name
    }

}
