/*
 * Lists nearby Wi-Fi networks during socket setup and opens a password sheet for the one the user
 * taps. onCreateView registers a receiver for scan-result broadcasts before initView starts a
 * scan, so the reply to that scan has a listener. Every outcome ends in parseResults, which fills
 * the adapter and swaps the loading animation for the list: a broadcast with fresh results, a
 * broadcast without them, or startScan refusing to run. The receiver is unregistered in
 * onDestroyView. A row tap calls onSelectClick, which hands that network's SSID to
 * WifiPasswordDialogFragmentMokoSocket.
 */
package com.alberia.alo.ui.add_device.moko_socket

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

class WifiFragmentMokoSocket: Fragment(), WifiNetworkListAdapter.OnSelectClickListener {
    private lateinit var binding: FragmentAddDeviceWifiBinding
    lateinit var wifiManager: WifiManager
    lateinit var wifiScanReceiver: BroadcastReceiver
    lateinit var wifiListAdapter: WifiNetworkListAdapter
    private lateinit var prefs: SharedPreferences
    lateinit var wifiPassword: String
    lateinit var previousWiFiSSID: String

    private var hasSelectedWiFiSource = false

    private var deviceSerialNumber: String = ""
    private val cachedWiFiList: ArrayList<WifiNetworksModel> = ArrayList()

    private fun initView() {
        val context = requireContext()
        // requireNotNull throws IllegalStateException if the util returns null, so the screen
        // fails here rather than later.
        prefs = requireNotNull(SharedPreferenceUtil.getSharedPreferences(context))
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.rvWifiNetworkList.layoutManager = linearLayoutManager
        wifiListAdapter = WifiNetworkListAdapter(this@WifiFragmentMokoSocket)
        binding.rvWifiNetworkList.adapter = wifiListAdapter

        hasSelectedWiFiSource = false

        // These keys are written by the password sheet when its save box is checked; the elvis
        // covers a null stored value.
        wifiPassword = prefs.getString("pref_cached_wifi_password", "")?:""
        previousWiFiSSID = prefs.getString("pref_cached_wifi_ssid", "")?:""

        binding.lottieAnimationView.setAnimation("device_loader.json")
        binding.lottieAnimationView.repeatCount = 500
        binding.lottieAnimationView.playAnimation()
        binding.lottieAnimationView.visibility = View.VISIBLE

        // scanWifi uses wifiManager, which registerScanWifiFilter sets, so onCreateView must call
        // that method before initView.
        scanWifi()
    }

    private fun parseResults(wifiList: MutableList<ScanResult>) {
        logDebug("parseResults() scanned sized: ${wifiList.size}", TAG)
        // parse filtered wifi list and generate current wifi models
        val currentListModel = mutableListOf<WifiNetworksModel>()
        for (result in wifiList) {
            // Entries with an empty or null SSID or BSSID (such as hidden networks) are dropped.
            // For example, 5 results with 2 blank SSIDs give 3 rows. Two access points with the
            // same SSID keep separate rows because their BSSIDs differ.
            if (result.SSID.isNullOrEmpty() || result.BSSID.isNullOrEmpty()) continue
            currentListModel.add(WifiNetworksModel(result.SSID, result.BSSID))
        }
        logWarn("parseResults() parsed sized: ${currentListModel.size}", TAG)
        // update adapter list
        wifiListAdapter.dateList = ArrayList(currentListModel)
        wifiListAdapter.notifyDataSetChanged()
        cachedWiFiList.clear()
        cachedWiFiList.addAll(currentListModel)
        // The loader is hidden after any parse, so an empty result shows an empty list, not an
        // endless spinner.
        binding.lottieAnimationView.pauseAnimation()
        binding.lottieAnimationView.visibility = View.GONE
        binding.rvWifiNetworkList.visibility = View.VISIBLE
    }

    private fun registerScanWifiFilter() {
        // The application context keeps the manager from holding on to the activity.
        wifiManager = requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                // action can be null; Kotlin's nullable equals then returns false and the intent
                // is ignored.
                if (action.equals(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)) {
                    handleBroadcastResponse(intent)
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        requireContext().registerReceiver(wifiScanReceiver, intentFilter)
    }

    private fun handleBroadcastResponse(intent: Intent) {
        // A missing extra defaults to false, so it takes the failure path.
        val success = intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)
        if (success) {
            scanSuccess()
        } else {
            // scan failure handling
            scanFailure()
        }
    }

    private fun scanFailure() {
        logError("scanFailure() called", TAG)
        // handle failure: new scan did NOT succeed
        // consider using old scan results: these are the OLD results!
        val results: MutableList<ScanResult> = wifiManager.scanResults
        logWarn("scanFailure() ${results.size} and $results", TAG)

        parseResults(results)
    }

    private fun scanSuccess() {
        logInfo("scanSuccess() called", TAG)
        // handle success: new scan results are available
        val results: MutableList<ScanResult> = wifiManager.scanResults
        logWarn("scanSuccess() ${results.size} and $results", TAG)
        parseResults(results)
    }

    private fun scanWifi() {
        logInfo("scanWifi() called", TAG)
        // startScan returns false when the system refuses, for example when it throttles scans. No
        // broadcast is then certain, so the old results are shown at once.
        val success = wifiManager.startScan()
        if (!success) {
            // scan failure handling
            scanFailure()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddDeviceWifiBinding.inflate(inflater, container)
        val view = binding.rootView
        registerScanWifiFilter()
        initView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with the registerReceiver call in onCreateView; each view gets one receiver.
        requireContext().unregisterReceiver(wifiScanReceiver)
    }

    companion object {
        /**
         * The tag is evaluated inside the companion, so javaClass names the companion class.
         */
        private val TAG = javaClass.name
    }

    override fun onSelectClick(model: WifiNetworksModel) {
        // The !! cannot fail for rows built by parseResults, which only adds non-empty SSIDs.
        val wifiPasswordDialogFragment = WifiPasswordDialogFragmentMokoSocket(model.ssid!!)
        wifiPasswordDialogFragment.isCancelable = true
        wifiPasswordDialogFragment.exitTransition
        // childFragmentManager makes this fragment the sheet's parent; the sheet itself reports to
        // the activity.
        wifiPasswordDialogFragment.show(childFragmentManager, "WifiPasswordDialogFragment")
    }
}
