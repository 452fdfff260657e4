package com.alberia.alo.ui.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.alberia.alo.R
import com.alberia.alo.databinding.FragmentHomeDashboardV5Binding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DashboardFragment : Fragment() {
    private lateinit var binding: FragmentHomeDashboardV5Binding
    private lateinit var prefs: SharedPreferences
    private var startDate = ""
    private var endDate = ""

    private val apiDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())




    private fun initView() {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        startDate = apiDateFormat.format(cal.time) + " 00:00:00"

        endDate = apiDateFormat.format(Calendar.getInstance().time) + " 23:59:59"
        val format = SimpleDateFormat("EEEE, MMM dd")
        binding.tvTodaysDate.text = format.format(Calendar.getInstance().time)
        binding.srHome.setColorSchemeResources(
            R.color.colorPrimary, R.color.colorAccent, R.color.colorSecondary
        )
        binding.srHome.setOnRefreshListener {
            onRefresh()
        }

        binding.includeVTSComponent.btnVtsViewDashBoard.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.VTS_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToGpsViewDetailsFragment())
        }
        binding.includeVTSComponent.btnVtsViewDashBoardCircle.setOnClickListener {
            prefs.setClickedCardViewCircle(AppConstant.VTS_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAloCircleFragment())
        }
        binding.includeVTSComponent.btnVtsTrackVehicle.setOnClickListener {
            getVtsTrackDevice()
        }
        binding.includeVTSComponent.btnVtsGeoFence.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.VTS_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToGeoFenceFragment())
        }
        binding.includeVTSComponent.btnVtsTrips.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.VTS_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToTripsDashboardFragment())
        }
        binding.includeATComponent.btnAtViewDashBoard.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.AUTOMOTIVE_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToGpsViewDetailsFragment())
        }
        binding.includeATComponent.btnAtViewDashBoardCircle.setOnClickListener {
            prefs.setClickedCardViewCircle(AppConstant.AUTOMOTIVE_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAloCircleFragment())
        }
        binding.includeATComponent.btnAtTrackVehicle.setOnClickListener {
            prefs.setClickedCardViewAutoMotive(AutoMotiveConstant.AUTO_MOTIVE_MODEL)
            getTrackDeviceAutoMotive()
        }
        binding.includeATComponent.btnAtGeoFence.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.AUTOMOTIVE_DEVICE)
            if (BuildConfig.DEBUG) {
                findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToScanQRCodeActivity())
            } else {
                findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAutomotiveGeoFenceGraph())
            }
        }
        binding.includeATComponent.btnAtHistory.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.AUTOMOTIVE_DEVICE)
            //this will navigate to the graph, and direct to the HistoryDialog
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToHistoryDialog())
        }

        binding.includeATComponent.atMcvEngineOnContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(AutoMotiveConstant.IMEI_NO), CommandServer.ALWAYS_ON
            )
        }
        binding.includeATComponent.atEngineOffContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(AutoMotiveConstant.IMEI_NO), CommandServer.ALWAYS_OFF
            )
        }

        binding.includeSocketComponent.btnSocketViewDashBoard.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.GAS_DETECTOR_DEVICE)
            if (BuildConfig.DEBUG)
                findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToGpsViewDetailsFragment())
            else
                findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToObdViewDetailsV2Fragment())
        }
        binding.includeSocketComponent.btnSocketDashBoardCircle.setOnClickListener {
            prefs.setClickedCardViewCircle(AppConstant.GAS_DETECTOR_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAloCircleFragment())
        }
        binding.includeSocketComponent.btnSchedules.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.REMOTE_SOCKET_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToSchedulesFragment())
        }
        binding.includeSocketComponent.btnHighlights.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.REMOTE_SOCKET_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToHighlightsFragment())
        }
        binding.includeSocketComponent.btnReports.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.REMOTE_SOCKET_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToReportsFragment())
        }
        binding.includeSocketComponent.mcvEngineOnContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(RemoteSocketConstant.IMEI_NO),
                CommandServer.ALWAYS_ON,
                AppConstant.REMOTE_SOCKET_DEVICE
            )
        }
        binding.includeSocketComponent.engineOffContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(RemoteSocketConstant.IMEI_NO),
                CommandServer.ALWAYS_OFF,
                AppConstant.REMOTE_SOCKET_DEVICE
            )
        }

        binding.includeGasSnifferComponent.btnVtsViewDashBoard.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SMOKE_DETECTOR_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToGpsViewDetailsFragment())
        }
        binding.includeGasSnifferComponent.btnVtsViewDashBoardCircle.setOnClickListener {
            prefs.setClickedCardViewCircle(AppConstant.SMOKE_DETECTOR_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAloCircleFragment())
        }
        binding.includeGasSnifferComponent.btnHighlights.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SMOKE_DETECTOR_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToHighlightsFragment())
        }
        binding.includeGasSnifferComponent.btnHistory.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SMOKE_DETECTOR_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToHistoryFragment())
        }
        binding.includeGasSnifferComponent.btnSettings.setOnClickListener {
            prefs.setPrivacySettings(true)
            prefs.setClickedCardVeiwDetailNew(AppConstant.SMOKE_DETECTOR_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToGpsSettingsFragment("${prefs.getValueString(
                AppConstant.USER_ID)}|${prefs.getValueString(SmokeDetectorConstant.IMEI_NO)}|${prefs.getValueString(SmokeDetectorConstant.DEVICE_MODEL)}"))
        }
        binding.includeGasSnifferComponent.mcvEngineOnContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(SmokeDetectorConstant.IMEI_NO),
                CommandServer.ALWAYS_ON,
                AppConstant.SMOKE_DETECTOR_DEVICE
            )
        }
        binding.includeGasSnifferComponent.engineOffContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(SmokeDetectorConstant.IMEI_NO),
                CommandServer.ALWAYS_OFF,
                AppConstant.SMOKE_DETECTOR_DEVICE
            )
        }
        binding.includeSmokeDetectorComponent.btnVtsViewDashBoard.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SMOKE_DETECTOR_V2_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToObdViewDetailsV2Fragment())
        }
        binding.includeSmokeDetectorComponent.btnVtsViewDashBoardCircle.setOnClickListener {
            prefs.setClickedCardViewCircle(AppConstant.SMOKE_DETECTOR_V2_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAloCircleFragment())
        }
        binding.includeSmokeDetectorComponent.btnHighlights.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SMOKE_DETECTOR_V2_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToObdHighlightsV2Fragment())
        }
        binding.includeSmokeDetectorComponent.btnAlerts.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SMOKE_DETECTOR_V2_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAlertsFragmentV2())
        }
        binding.includeSmokeDetectorComponent.btnUserManual.setOnClickListener {
            Utils.openPdfFileFromAssets(requireContext(), USER_MANUAL_SMOKE_DETECTOR_FILE_NAME, PDF_FILE_NAME)
        }
        binding.includeSmokeDetectorComponent.mcvEngineOnContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(AppConstant.IMEI_NUMBER),
                CommandServer.ALWAYS_ON,
                AppConstant.SMOKE_DETECTOR_V2_DEVICE
            )
        }
        binding.includeSmokeDetectorComponent.engineOffContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(AppConstant.IMEI_NUMBER),
                CommandServer.ALWAYS_OFF,
                AppConstant.SMOKE_DETECTOR_V2_DEVICE
            )
        }

        val name = prefs.getString("pref_user_name", "Good Day")
        binding.tvCustomerName.text = name

        binding.includedDevicesAllSummaryContainer.btnGasDetector.setOnClickListener {
            prefs.setDevicesSummaryBoolean(true)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToMyDevicesFragment())
        }
        binding.includedDevicesAllSummaryContainer.btnRemoteSocket.setOnClickListener {
            prefs.setDevicesSummaryBoolean(true)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToMyDevicesFragment())
        }
        binding.includedDevicesAllSummaryContainer.btnSmokeDetector.setOnClickListener {
            prefs.setDevicesSummaryBoolean(true)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToMyDevicesFragment())
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTracker.setOnClickListener {
            prefs.setDevicesSummaryBoolean(true)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToMyDevicesFragment())
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerObd.setOnClickListener {
            prefs.setDevicesSummaryBoolean(true)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToMyDevicesFragment())
        }
        binding.includedDevicesAllSummaryContainer.btnVehicleTrackerPro.setOnClickListener {
            prefs.setDevicesSummaryBoolean(true)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToMyDevicesFragment())
        }

        binding.btnAlert.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAlertsFragment())
        }

        binding.btnProfileInfo.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToProfileFragmentDetails())
        }

        binding.ivProfilePic.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToProfileFragmentDetails())
        }

        binding.btnPurchaseOnlineSmartProducts.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToShopsListFragment())
        }

        binding.btnPurchaseOnlineSmartTrackers.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToShopsListFragment())
        }

        binding.btnPlayTutorial1.setOnClickListener {
            val url = "https://www.youtube.com/watch?v=vdlSsOKGF-s"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding.btnPlayTutorial2.setOnClickListener {
            val url = "https://www.youtube.com/watch?v=vdlSsOKGF-s"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding.btnAddDevice.setOnClickListener {
            logBreadCrumb(AppStatics.Analytics_TITLES.ANALYTICS_DEVICES_ADD_BUTTON)
            requireActivity().showCustomToast("Coming soon")
        }

        binding.includeSwitchComponent.btnSwitchViewDashBoardCircle.setOnClickListener {
            prefs.setClickedCardViewCircle(AppConstant.SWITCH_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAloCircleFragment())
        }

        binding.includeSwitchComponent.btnSwitchViewDashBoard.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SWITCH_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToSwitchViewDetailsFragment())
        }

        binding.includeSwitchComponent.btnHighlights.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SWITCH_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToSwitchHighlightsFragment())
        }

        binding.includeSwitchComponent.btnSchedules.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SWITCH_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToSwitchSchedulesFragment())
        }

        binding.includeSwitchComponent.btnReports.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.SWITCH_DEVICE)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToSwitchReportsFragment())
        }

        binding.includeSwitchComponent.mcvEngineOnContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(SwitchConstant.IMEI_NO),
                CommandServer.ALWAYS_ON,
                AppConstant.SWITCH_DEVICE,
                prefs.getValueString(SwitchConstant.PROTOCOL_NO)!!
            )
        }

        binding.includeSwitchComponent.engineOffContainer.setOnClickListener {
            sendEngineOnOffAlert(
                prefs.getValueString(SwitchConstant.IMEI_NO),
                CommandServer.ALWAYS_OFF,
                AppConstant.SWITCH_DEVICE,
                prefs.getValueString(SwitchConstant.PROTOCOL_NO)!!
            )
        }

        binding.includeVTSComponent.mcvEngineOnContainer.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.VTS_DEVICE)
            prefs.setOutputAlertType(OUTPUT_ON)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAlertOutputListFragment(isClickedOnCard = 2))
        }
        binding.includeVTSComponent.engineOffContainer.setOnClickListener {
            prefs.setClickedCardVeiwDetailNew(AppConstant.VTS_DEVICE)
            prefs.setOutputAlertType(OUTPUT_OFF)
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAlertOutputListFragment(isClickedOnCard = 2))
        }
        binding.includePaymentDue.btnReactivate.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToTransactionListDueAmountFragment())
        }

        loadBannerImages()

        binding.btnFabBot.setOnClickListener {
            findNavController().navigate(DashboardFragmentDirections.actionHomeFragmentToAskEvaChatBotFragment())
        }


    }

}
