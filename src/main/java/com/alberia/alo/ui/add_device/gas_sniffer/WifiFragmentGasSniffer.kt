/*
 * Lists nearby Wi-Fi networks and, when one is tapped, opens a bottom sheet asking for its
 * password. onCreateView registers a receiver for scan-result broadcasts, then initView prepares
 * the list and starts a scan. Both the success and the failure path read wifiManager.scanResults
 * and pass them to parseResults, which fills the adapter, mirrors the rows into cachedWiFiList and
 * swaps the loader for the list. A tapped row reaches onSelectClick, which shows
 * WifiPasswordDialogFragmentGasSniffer for that SSID, and onDestroyView unregisters the receiver.
 */
package com.alberia.alo.ui.add_device.gas_sniffer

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
import androidx.recyclerview.widget.RecyclerView

import com.alberia.alo.databinding.FragmentAddDeviceWifiBinding
import com.alberia.alo.model.common.WifiNetworksModel
import com.alberia.alo.ui.add_device.WifiNetworkListAdapter
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.logDebug
import com.alberia.alo.util.logError
import com.alberia.alo.util.logInfo
import com.alberia.alo.util.logWarn

class WifiFragmentGasSniffer : Fragment(), WifiNetworkListAdapter.OnSelectClickListener {

    private var deviceSerialNumber: String = ""

    private lateinit var prefs: SharedPreferences
    private lateinit var binding: FragmentAddDeviceWifiBinding
    lateinit var wifiManager: WifiManager
    /**
     * Cleared and refilled on every parse, so it always holds the same entries as the adapter's
     * latest list.
     */
    private val cachedWiFiList = ArrayList<WifiNetworksModel>()
    private var hasSelectedWiFiSource: Boolean = false
    /**
     * Loaded in initView from the preference keys that the password sheet writes when its save box
     * is checked; both are empty strings when nothing was saved.
     */
    lateinit var wifiPassword: String
    lateinit var previousWiFiSSID: String
    lateinit var wifiScanReceiver: BroadcastReceiver


    lateinit var wifiListAdapter: WifiNetworkListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddDeviceWifiBinding.inflate(inflater, container)

        val view: View = binding.rootView

        // This must run before initView, because scanWifi uses the wifiManager assigned here and
        // the receiver must exist before the scan it starts can report back.
        registerScanWifiFilter()
        initView()

        return view
    }

    private fun initView() {
        // The non-null assertion throws if the util returns null, before any view setup runs.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        binding.rvWifiNetworkList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        wifiListAdapter = WifiNetworkListAdapter(this@WifiFragmentGasSniffer)
        binding.rvWifiNetworkList.adapter = wifiListAdapter
        hasSelectedWiFiSource = false

        wifiPassword = prefs.getString("pref_cached_wifi_password", "") ?: ""
        previousWiFiSSID = prefs.getString("pref_cached_wifi_ssid", "") ?: ""

        binding.lottieAnimationView.setAnimation("device_loader.json")
        binding.lottieAnimationView.repeatCount = 500
        binding.lottieAnimationView.playAnimation()
        binding.lottieAnimationView.visibility = View.VISIBLE

        // The scan starts last because a refused scan calls parseResults at once, and that needs
        // the adapter and binding that were set above.
        scanWifi()
    }

    private fun registerScanWifiFilter() {
        wifiManager =
            requireActivity().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

        wifiScanReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
                    handleBroadcastResponse(intent = intent)
                }
            }
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        requireContext().registerReceiver(wifiScanReceiver, intentFilter)
    }

    private fun handleBroadcastResponse(intent: Intent) {
        // When the flag is false, the broadcast carries no fresh scan, so the failure path lists
        // whatever results the WifiManager still holds.
        if (intent.getBooleanExtra(WifiManager.EXTRA_RESULTS_UPDATED, false)) {
            scanSuccess()
        } else {
            scanFailure()
        }
    }

    /**
     * Apart from its log lines, this does the same work as scanSuccess, so the loader gives way to
     * a list in either case.
     */
    private fun scanFailure() {
        logError("scanFailure() called", TAG)
        val results: List<ScanResult> = wifiManager.scanResults
        logWarn("scanFailure() ${results.size} and $results", TAG)
        parseResults(results)
    }

    private fun scanSuccess() {
        logInfo("scanSuccess() called", TAG)
        val results: List<ScanResult> = wifiManager.scanResults
        logWarn("scanSuccess() ${results.size} and $results", TAG)
        parseResults(results)
    }

    private fun scanWifi() {
        logInfo("scanWifi() called", TAG)
        // When startScan returns false, the stored results are shown right away instead of waiting
        // for a broadcast.
        if (!wifiManager.startScan()) {
            scanFailure()
        }
    }

    private fun parseResults(scanResultList: List<ScanResult>) {
        logDebug("parseResults() scanned sized: ${scanResultList.size}", TAG)
        val res = ArrayList<WifiNetworksModel>()

        // Networks without an SSID or BSSID are skipped
        scanResultList.forEach {
            // Example: of three results, one with an empty SSID, only two rows are added. This
            // also makes model.ssid non-empty in onSelectClick.
            if (it.SSID.isNullOrEmpty() || it.BSSID.isNullOrEmpty()) return@forEach
            res.add(WifiNetworksModel(ssid = it.SSID, mac = it.BSSID))
        }
        logWarn("parseResults() parsed sized: ${res.size}", TAG)

        // The whole list is replaced, and notifyDataSetChanged redraws every row.
        wifiListAdapter.dateList = res
        wifiListAdapter.notifyDataSetChanged()

        cachedWiFiList.clear()
        cachedWiFiList.addAll(res)

        // This runs even when res is empty, so an empty list replaces the loader instead of the
        // animation playing on.
        binding.lottieAnimationView.pauseAnimation()
        binding.lottieAnimationView.visibility = View.GONE
        binding.rvWifiNetworkList.visibility = View.VISIBLE
    }

    /**
     * The non-null assertion holds because parseResults builds models only from results with a
     * non-empty SSID.
     */
    override fun onSelectClick(model: WifiNetworksModel) {
        val wiFiPasswordDialog =
            WifiPasswordDialogFragmentGasSniffer(model.ssid!!)
        wiFiPasswordDialog.isCancelable = true
        wiFiPasswordDialog.exitTransition
        wiFiPasswordDialog.show(
            childFragmentManager,
            "WifiPasswordDialogFragment"
        )
    }

    companion object {
        private val TAG = this::class.java.name

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // This pairs with the registration in onCreateView, so each view lifetime registers the
        // receiver once and removes it once.
        requireContext().unregisterReceiver(wifiScanReceiver)
    }
}
