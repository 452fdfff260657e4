/*
 * Bottom sheet that lets the user pick alert severities (Critical, Major, Minor) and device
 * categories, then hands the picks to the host through AlertFilterListener. onCreateView inflates
 * the layout and runs initDependency, which must happen before onViewCreated because the category
 * load there needs the view model and DAO. onViewCreated wires the toggle, reset and apply
 * buttons, attaches the list adapter, and loads categories from the DAO off the main thread.
 * severityList and deviceTypeList are the shared selection state: button clicks and adapter
 * callbacks change them, and Apply passes them out.
 */
package com.alberia.alo.ui.notification

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.alberia.alo.R
import com.alberia.alo.databinding.DialogAlertFilterBinding
import com.alberia.alo.db.CommonDeviceDao
import com.alberia.alo.db.RoomDBHelper
import com.alberia.alo.model.common.CommonLovModel
import com.alberia.alo.model.device.DeviceCategoryGroupModel
import com.alberia.alo.network.FederalApiService
import com.alberia.alo.network.retrofit.FederalApiRetrofitClient
import com.alberia.alo.util.SharedPreferenceUtil
import com.alberia.alo.util.showToastLong
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AlertFilterDialogFragment : BottomSheetDialogFragment(),
    AlertFilterCategoryListAdapter.OnSelectClickListener {
    /**
     * Holds the localized label strings from resources, so onApply receives display text rather
     * than fixed keys; a label being in the list is what marks its severity as selected.
     */
    private var severityList: ArrayList<String> = ArrayList()
    /**
     * Category names checked in the adapter; it is also passed to submitData so the rows can show
     * which are checked.
     */
    private var deviceTypeList: ArrayList<String> = ArrayList()
    /**
     * Categories loaded from the DAO, plus one extra "other" entry added after loading.
     */
    private var deviceCategoryList: ArrayList<DeviceCategoryGroupModel> = ArrayList()
    private var apiService: FederalApiService? = null
    private lateinit var deviceDao: CommonDeviceDao
    private val compositeDisposable = CompositeDisposable()
    private lateinit var binding: DialogAlertFilterBinding
    private lateinit var adapter: AlertFilterCategoryListAdapter
    private lateinit var prefs: SharedPreferences
    private lateinit var viewModel: AlertSettingsVM
    /**
     * The host must set this before the user taps Reset or Apply, or the lateinit access throws.
     */
    lateinit var alertFilterListener: AlertFilterListener

    companion object {
        private val TAG: String = this::class.java.name
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before calling super so that the dialog super builds uses the transparent
        // bottom-sheet theme.
        setStyle(STYLE_NORMAL, R.style.MyTransparentBottomSheetDialogTheme)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogAlertFilterBinding.inflate(inflater, container, false)

        // Lets a tap outside the sheet dismiss it, which skips Apply and leaves the host's filter
        // unchanged.
        dialog?.setCanceledOnTouchOutside(true)
        // Runs here rather than in onViewCreated, so viewModel and deviceDao are ready before
        // getDeviceCategory reads them.
        initDependency()
        return binding.rootView
    }


    private fun initDependency() {
        // The !! throws a NullPointerException if the util returns no preferences.
        prefs = SharedPreferenceUtil.getSharedPreferences(requireContext())!!
        // Scoped to this fragment, so the view model lasts only as long as the dialog does.
        viewModel = ViewModelProvider(this)[AlertSettingsVM::class.java]
        apiService = FederalApiRetrofitClient.apiClientService(
            FederalApiRetrofitClient.getInstance(requireContext())
        )
        deviceDao = RoomDBHelper.getInstance(requireActivity().application).getCommonDeviceDao()
    }

    override fun onDestroyView() {
        // clear cancels an in-flight category load so its callback cannot touch the binding or
        // adapter of a destroyed view, and it leaves the container usable for a later view.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCritical.setOnClickListener {
            // Toggle: if the label is present it is removed and the box is shown unselected,
            // otherwise it is added and shown selected; Major and Minor follow the same pattern.
            if (severityList.contains(getString(R.string.text_critical))) {
                severityList.remove(getString(R.string.text_critical))
                binding.tvCritical.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.alert_checked_text_box_un_selected_bg,
                    null
                )
            } else {
                severityList.add(getString(R.string.text_critical))
                binding.tvCritical.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.alert_checked_text_box_selected_bg, null)
            }
        }
        binding.btnMajor.setOnClickListener {
            if (severityList.contains(getString(R.string.text_major))) {
                severityList.remove(getString(R.string.text_major))
                binding.tvMajor.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.alert_checked_text_box_un_selected_bg,
                    null
                )
            } else {
                severityList.add(getString(R.string.text_major))
                binding.tvMajor.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.alert_checked_text_box_selected_bg, null)

            }
        }
        binding.btnMinor.setOnClickListener {
            if (severityList.contains(getString(R.string.text_minor))) {
                severityList.remove(getString(R.string.text_minor))
                binding.tvMinor.background = ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.alert_checked_text_box_un_selected_bg,
                    null
                )
            } else {
                severityList.add(getString(R.string.text_minor))
                binding.tvMinor.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.alert_checked_text_box_selected_bg, null)
            }
        }
        binding.btnReset.setOnClickListener {

            // If either list is empty, the host is told to reset and the sheet closes. With
            // Critical chosen and no device types, onReset fires. With Critical and one type
            // chosen, the selections are only cleared and the sheet stays open. The clearing below
            // runs in both cases.
            if (severityList.isEmpty() || deviceTypeList.isEmpty()) {
                alertFilterListener.onReset()
                dismiss()
            }
            severityList.clear()
            deviceTypeList.clear()
            // Passing the now-empty deviceTypeList makes the adapter redraw every row as
            // unchecked.
            adapter.submitData(deviceCategoryList, deviceTypeList)
            binding.tvCritical.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.alert_checked_text_box_un_selected_bg,
                null
            )
            binding.tvMinor.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.alert_checked_text_box_un_selected_bg,
                null
            )
            binding.tvMajor.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.alert_checked_text_box_un_selected_bg,
                null
            )
        }

        binding.btnApply.setOnClickListener {
            // At least one severity or device type is required; otherwise a toast is shown and the
            // sheet stays open.
            if (severityList.isEmpty() && deviceTypeList.isEmpty()) {
                requireContext().showToastLong(getString(R.string.please_insert_valid_information))
            } else {
                // The listener receives this fragment's own list instances, not copies.
                alertFilterListener.onApply(severityList = severityList, deviceTypeList)
                dismiss()
            }
        }
        binding.rvList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter = AlertFilterCategoryListAdapter(this)
        binding.rvList.adapter = adapter
        getDeviceCategory()
    }

    override fun onCheckChangeListener(model: DeviceCategoryGroupModel, isChecked: Boolean) {
        if (isChecked) {
            // Removing before adding keeps at most one entry per category, even if the adapter
            // reports the same row as checked twice.
            deviceTypeList.remove(model.deviceCategory)
            deviceTypeList.add(model.deviceCategory)
        } else {
            deviceTypeList.remove(model.deviceCategory)
        }
    }

    @SuppressLint("CheckResult")
    private fun getDeviceCategory() {
        // The DAO query runs on the computation scheduler, and results are delivered on the main
        // thread where the adapter and toasts are touched.
        compositeDisposable.add(viewModel.getDeviceCategoryList(deviceDao).subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({
                if (it != null) {
                    Log.e(AlertNotifyingMethodFragment.TAG, "getDeviceCategory() $it")
                    val responseList = mutableListOf<CommonLovModel>()
                    // With no categories there is nothing to filter by, so the user is told and
                    // the sheet closes without showing an "other" row.
                    if (it.isEmpty()) {
                        requireContext().showToastLong(getString(R.string.text_no_device_error))
                        dismiss()
                    } else {
                        it.forEach { it1 ->
                            val list = CommonLovModel(0L, it1.deviceCategory)
                            responseList.add(list)
                        }
                        deviceCategoryList.clear()
                        // Replaced with a copy of the result, then the "other" entry with id 0 is
                        // appended; a result of [A, B] gives the adapter [A, B, Other].
                        deviceCategoryList = ArrayList(it)
                        deviceCategoryList.add(DeviceCategoryGroupModel(getString(R.string.text_other), 0L))
                        adapter.submitData(deviceCategoryList, deviceTypeList)
                    }
                }
            }, {
                // Errors are only printed; the sheet stays open with an empty category list.
                it.printStackTrace()
            }))
    }

    /**
     * Implemented by the host: onApply gets the chosen severities and device types, and onReset is
     * called when Reset finds either list empty.
     */
    interface AlertFilterListener {
        fun onApply(severityList: ArrayList<String>, deviceTypeList: ArrayList<String>)
        fun onReset()
    }
}
